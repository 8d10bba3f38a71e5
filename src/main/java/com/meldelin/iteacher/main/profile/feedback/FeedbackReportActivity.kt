/*
 * Shows a feedback report screen where the user picks a rating and a date, with a list of
 * FeedbackResult rows below. onCreate binds the layout, seeds both labels and attaches the
 * adapter; clicks then reach onClick through the binding, which opens either the rating dialog or
 * a date picker. Each choice writes straight back into the binding's rating or date text.
 */
package com.meldelin.iteacher.main.profile.feedback

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.evlario.old.InterviewBaseActivity
import com.evlario.old.StringUtil
import com.evlario.old.utils.TimeUtils
import com.evlario.old.view.FeedbackRatingDialog
import com.meldelin.iteacher.R
import com.meldelin.iteacher.databinding.ActivityFeedReportBinding
import com.meldelin.iteacher.utils.DateUtil
import kotlinx.android.synthetic.main.activity_feed_report.*

class FeedbackReportActivity : InterviewBaseActivity(), View.OnClickListener {
    lateinit var viewModel: FeedbackViewModel
    lateinit var binding: ActivityFeedReportBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before recyclerView is used, since the synthetic view lookup needs the content
        // view to be set.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_feed_report)
        binding.lifecycleOwner = this
        // The layout routes its clicks to onClick through this variable.
        binding.clickListener = this
        binding.rating = getString(R.string.rating)
        // The date label starts at today's date until the picker changes it.
        binding.date = StringUtil.getCurrentYMD()

        viewModel = ViewModelProviders.of(this).get(FeedbackViewModel::class.java)

        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = FeedbackAdapter(this)
    }


    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvRating -> {
                showRatingSelector()
            }
            com.tutorabc.iTeach.R.id.tvDate -> {
                DateUtil.showYMDPicker(
                    this,
                    OnTimeSelectListener { date, v ->
                        val formatTime = TimeUtils.formatTime(
                            date,
                            TimeUtils.DATE_FORMAT_DATE
                        )
                        binding.date = formatTime
                    }
                )
            }
        }
    }

    private fun showRatingSelector() {
        val dialog = FeedbackRatingDialog()
        dialog.activity = this
        dialog.listener = object : FeedbackRatingDialog.RatingListener {
            override fun onRating(rating: Int) {
                // Values above 10 reset to the plain label; otherwise the number is appended, so a
                // rating of 7 shows the label followed by " 7".
                binding.rating =
                    if (rating > 10) getString(R.string.rating) else "${getString(R.string.rating)} $rating"
            }

        }
        dialog.show(supportFragmentManager, FeedbackRatingDialog::class.java.name)
    }

}
