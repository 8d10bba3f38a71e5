/*
 * The help-robot chat screen. It binds its layout to RobotViewModel, sets up a horizontal keyword
 * list and a chat list drawn in reverse, and sends keyword taps, typed text and question taps to
 * the view model. The activity is also the chat adapter's QuestionListener, so taps inside chat
 * messages come back through onClickQuestion and onOpenQuestion. Opening the screen logs a robot
 * click and finish logs the close. The keywords are requested last in onCreate, after every view
 * is wired.
 */
package com.meldelin.iteacher.robot

import android.os.Bundle
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evlario.old.Api
import com.evlario.old.InterviewBaseActivity
import com.evlario.old.model.RecordLogBody
import com.evlario.old.store.isFirstRobot
import com.evlario.old.store.userConsn
import com.evlario.old.store.userResp
import com.meldelin.iteacher.R
import com.meldelin.iteacher.base.BaseRecyclerAdapter
import com.meldelin.iteacher.databinding.ActivityAnswerRobotBinding
import com.meldelin.iteacher.robot.adapter.KeywordAdapter
import com.meldelin.iteacher.robot.adapter.RobotChatAdapter

/**
 * The help robot's chat: keyword chips on top, the conversation below (the view model keeps it
 * newest first, shown from the bottom up) and a box to ask in free text. The guide overlay shows
 * on the first visit.
 */
class AnswerRobotActivity : InterviewBaseActivity(), QuestionListener {

    lateinit var binding: ActivityAnswerRobotBinding
    lateinit var viewModel: RobotViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_answer_robot)
        // Without a lifecycle owner, LiveData used in the layout's bindings would not update the
        // views.
        binding.lifecycleOwner = this
        // Scoped to this activity, so the conversation survives configuration changes such as
        // rotation.
        viewModel = ViewModelProviders.of(this).get(RobotViewModel::class.java)

        val keywordAdapter = KeywordAdapter(this, ArrayList())
        keywordAdapter.itemClickListener = object : BaseRecyclerAdapter.OnItemClickListener<String> {
            override fun onItemClick(position: Int, data: String?) {
                // A tap that delivers a null keyword is ignored.
                data?.let { viewModel.loadQuestionByKeyword(it) }
            }
        }
        binding.rvKeywords.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.rvKeywords.adapter = keywordAdapter
        // reverseLayout true draws item 0 at the bottom, next to the input box.
        binding.rvMessages.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, true)
        // The activity is passed as the question listener, together with the user's photo path,
        // which is null when there is no userResp.
        binding.rvMessages.adapter = RobotChatAdapter(this, ArrayList(), this, userResp?.photoPath)
        // Gives the layout the view model, so its bindings can observe it.
        binding.viewModel = viewModel

        findViewById<TextView>(R.id.tvSend).setOnClickListener {
            val etInput = findViewById<EditText>(R.id.etInput)
            val input = etInput.text.toString().trim()
            // Input is trimmed first, so a box holding only spaces sends nothing and keeps its
            // text.
            if (input.isNotEmpty()) {
                viewModel.loadModelByInput(input)
                etInput.setText("")
            }
        }
        if (isFirstRobot) {
            GuideRobotDialog(this).show()
        }
        // Logs the opening with the user's consn before the keywords load.
        Api.getInstance().recordLog(RecordLogBody(userConsn, RobotService.ROBOT_CLICK))
        viewModel.loadKeyWords()
    }

    override fun onClickQuestion(question: String, questionId: String) {
        // Called by the chat adapter when a question in a message is tapped.
        viewModel.loadAnswerByQuestion(question, questionId)
    }

    override fun onOpenQuestion(position: Int) {
        // Called by the chat adapter to expand the message at that list position.
        viewModel.openQuestion(position)
    }

    override fun finish() {
        // Logged in finish rather than onDestroy, so the close is recorded on back or finish but
        // not when the system recreates the activity, for example on rotation.
        Api.getInstance().recordLog(RecordLogBody(userConsn, RobotService.CLOSE_ROBOT, dialogFlag = true))
        super.finish()
    }
}
