/*
 * Uses a plain ListView as the whole screen and fills it with one "enName nationValue" row per
 * entry from selectNationCountryCode. On a tap it returns the matching entry to the caller and
 * closes.
 */
package com.meldelin.iteacher.main.profile.edit

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.ListView
import com.evlario.old.Api
import com.evlario.old.InterviewBaseActivity
import com.evlario.old.model.SelectNationCountryCodeResult
import com.meldelin.iteacher.R
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Opens the dialing-code list; the chosen TelCodeData comes back under RESULT_CODE_SELECT_CODE as
 * the "object" extra.
 */
fun Activity.startTelephoneCodeActivity() {
    startActivityForResult(Intent(this, TelephoneCodeActivity::class.java), RESULT_CODE_SELECT_CODE)
}

/**
 * Lists the countries' international dialing codes from the server; a tap returns that entry.
 */
class TelephoneCodeActivity : InterviewBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = getString(R.string.title_telphone_code)
        val listView = ListView(this)
        setContentView(listView)
        // Loading stays up until the request answers, whether it succeeds or fails.
        showLoading()
        Api.getInstance().selectNationCountryCode(object : Callback<SelectNationCountryCodeResult> {
            override fun onResponse(call: Call<SelectNationCountryCodeResult>, response: Response<SelectNationCountryCodeResult>) {
                dimissLoading()
                // A missing body or data leaves the list empty and with no click handler.
                val codes = response.body()?.data ?: return
                listView.adapter = ArrayAdapter(this@TelephoneCodeActivity, android.R.layout.simple_list_item_1,
                    codes.map { "${it.enName} ${it.nationValue}" })
                listView.setOnItemClickListener { _, _, position, _ ->
                    setResult(Activity.RESULT_OK, Intent().putExtra("object", codes[position]))
                    finish()
                }
            }

            override fun onFailure(call: Call<SelectNationCountryCodeResult>, t: Throwable) {
                dimissLoading()
            }
        })
    }
}
