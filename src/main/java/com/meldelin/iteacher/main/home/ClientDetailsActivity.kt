/*
 * Screen that shows client details through a data-bound layout set when the activity is created.
 */
package com.meldelin.iteacher.main.home

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.evlario.old.InterviewBaseActivity
import com.meldelin.iteacher.R
import com.meldelin.iteacher.databinding.ActivityClientDetailsBinding

class ClientDetailsActivity : InterviewBaseActivity() {

    var binding: ActivityClientDetailsBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding stays null until this runs, so it must not be read before onCreate.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_client_details)
    }
}
