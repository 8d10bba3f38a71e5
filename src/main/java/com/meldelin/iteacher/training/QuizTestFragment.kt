/*
 * Runs a training quiz. It observes the current test list of the activity-scoped
 * TrainingViewModel, then steps questionIndex through that list. For each question it rebuilds
 * quizItems as a title row, option rows and an optional time tip, and sends the progress text and
 * time limit back to the view model. Each tap on the button collects the adapter's chosen answer.
 * After the last question the answers are uploaded; on success the result is loaded and shown with
 * a result adapter. Redo starts again at question one with the quiz adapter.
 */
package com.meldelin.iteacher.training

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.evlario.old.ApiCallback
import com.evlario.old.TeacherBaseActivity
import com.evlario.old.model.ConTrainingTest
import com.evlario.old.model.TrainingAnswer
import com.evlario.old.model.ViewQuizResult
import com.meldelin.iteacher.R
import com.meldelin.iteacher.base.BaseFragment
import com.meldelin.iteacher.base.BaseRecyclerAdapter
import com.meldelin.iteacher.databinding.FragConTrainingTestQuizBinding

/**
 * The quiz of one training content: one single-choice question at a time under the activity's
 * timer, then the answers are submitted and the result list is shown.
 */
class QuizTestFragment : BaseFragment() {

    lateinit var binding: FragConTrainingTestQuizBinding
    /**
     * Nullable and set in onCreateView; every use goes through ?. so a missing model turns calls
     * into no-ops.
     */
    var viewModel: TrainingViewModel? = null

    private var tests: List<ConTrainingTest> = ArrayList()
    private var questionIndex = 0
    private val answers = ArrayList<TrainingAnswer>()
    private val quizItems = ArrayList<QuizItem>()
    /**
     * Filled by fillQuizResult from the server's quiz record.
     */
    private val resultItems = ArrayList<QuizAnswerResult>()
    private var quizAdapter: QuizAdapter? = null

    override fun initViewId(): Int {
        return R.layout.frag_con_training_test_quiz
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragConTrainingTestQuizBinding.inflate(inflater, container, false)
        // Scoped to the activity, so the quiz index, the time limit and the test list are the same
        // instances the activity and its other fragments see.
        viewModel = ViewModelProviders.of(requireActivity()).get(TrainingViewModel::class.java)
        return binding.root
    }

    override fun createView(savedInstanceState: Bundle?) {
        binding.rvQuiz.layoutManager = LinearLayoutManager(context)
        quizAdapter = QuizAdapter(requireContext(), quizItems)
        quizAdapter?.itemClickListener = object : BaseRecyclerAdapter.OnItemClickListener<QuizItem> {
            override fun onItemClick(position: Int, data: QuizItem?) {
                // Only option rows (type 0) can be chosen; one at a time.
                if (data?.type != 0) return
                // Clearing every row before marking the tapped one keeps at most one option
                // selected.
                quizItems.forEach { it.isSelect = false }
                data.isSelect = true
                quizAdapter?.clickIndex = position
                quizAdapter?.notifyDataSetChanged()
            }
        }
        binding.rvQuiz.adapter = quizAdapter
        binding.tvRedo.setText(R.string.quiz_redo)
        binding.tvRedo.visibility = View.GONE
        // Redo is only made visible by showResult, so it always restarts a quiz that has already
        // loaded.
        binding.tvRedo.setOnClickListener { startQuiz() }

        viewModel?.currentTest?.observe(viewLifecycleOwner, Observer {
            // A null or empty list is ignored; a new non-empty list restarts from the first
            // question and discards the answers given so far.
            if (!it.isNullOrEmpty()) {
                tests = it
                startQuiz()
            }
        })
    }

    private fun startQuiz() {
        questionIndex = 0
        answers.clear()
        binding.tvRedo.visibility = View.GONE
        // Sets the quiz adapter again, which undoes showResult's switch to the result adapter.
        binding.rvQuiz.adapter = quizAdapter
        // Points the button back at nextQuestion after showResult pointed it at onQuizComplete.
        binding.tvComplete.setOnClickListener { nextQuestion() }
        showQuestion()
    }

    private fun showQuestion() {
        // tests is never empty here, because startQuiz only runs after the observer has accepted a
        // non-empty list.
        val test = tests[questionIndex]
        quizItems.clear()
        // Row types: 1 is the title, 0 an option and 2 the time tip; option codes start at 1, so
        // the first choice is 1 and 0 is left for no answer.
        quizItems.add(QuizItem(1, test.title ?: "", false, 0))
        test.choice?.forEachIndexed { i, s -> quizItems.add(QuizItem(0, s, false, i + 1)) }
        // A null answerTime counts as 0, which means no limit: no tip row, and quizTime is set to
        // null.
        val time = (test.answerTime ?: 0).toLong()
        if (time > 0) quizItems.add(QuizItem(2, getString(R.string.quiz_time_tip, time), false, -1))
        quizAdapter?.clickIndex = -1
        quizAdapter?.setData(quizItems)
        // On the last question the button reads submit: with 3 tests, index 2 equals 3 - 1.
        binding.tvComplete.setText(if (questionIndex == tests.size - 1) R.string.quiz_submit else R.string.quiz_next)
        // Shows the position starting at 1, for example index 1 of 5 tests gives 2/5.
        viewModel?.quizIndex?.value = SpannableStringBuilder("${questionIndex + 1}/${tests.size}")
        viewModel?.quizTime?.value = if (time > 0) time else null
    }

    /**
     * Takes the chosen answer (0 when none, e.g. when the timer ran out) and shows the next
     * question, or submits all answers after the last one.
     */
    fun nextQuestion() {
        // After the last answer questionIndex equals tests.size, so further taps do nothing while
        // the submit is pending.
        if (questionIndex >= tests.size) return
        // A missing adapter records answer 0.
        val answer = quizAdapter?.getAnswer() ?: TrainingAnswer(answer = 0)
        // An id that is not numeric gives a null quizId.
        answer.quizId = tests[questionIndex].id?.toLongOrNull()
        answers.add(answer)
        questionIndex++
        if (questionIndex < tests.size) {
            showQuestion()
        } else {
            submit()
        }
    }

    private fun submit() {
        viewModel?.quizTime?.value = null
        val act = activity as TeacherBaseActivity
        act.showLoading()
        // Passes a copy, so a later redo that clears answers cannot change the list being
        // submitted.
        viewModel?.uploadTrainingTestAnswer(act, true, ArrayList(answers), object : OnTestSubmitListener {
            override fun onTestSubmitSuccess() {
                viewModel?.loadQuizResult(act, object : ApiCallback<ViewQuizResult>() {
                    override fun onResponse(currentActivity: TeacherBaseActivity?, responseBody: ViewQuizResult) {
                        super.onResponse(currentActivity, responseBody)
                        // The result may arrive after the fragment is detached, and showResult's
                        // requireContext would then throw.
                        if (isAdded) showResult(responseBody)
                    }
                })
            }

            override fun onTestSubmitFail() {
                // The last answer is taken back, so the question can be submitted again.
                answers.removeAt(answers.size - 1)
                // questionIndex goes back to the last question, so the next tap, which still calls
                // nextQuestion, collects that answer again and submits.
                questionIndex--
            }
        })
    }

    private fun showResult(result: ViewQuizResult) {
        // The number of wrong answers, or 0 when there is no view model.
        val wrong = viewModel?.fillQuizResult(requireContext(), result.quizRecord, resultItems) ?: 0
        binding.rvQuiz.adapter = QuizResultAdapter(requireContext(), resultItems)
        // Redo is offered only when at least one answer is wrong.
        binding.tvRedo.visibility = if (wrong > 0) View.VISIBLE else View.GONE
        binding.tvComplete.setText(R.string.training_complete)
        // The button now completes the training instead of moving to a next question.
        binding.tvComplete.setOnClickListener { viewModel?.onQuizComplete() }
    }
}
