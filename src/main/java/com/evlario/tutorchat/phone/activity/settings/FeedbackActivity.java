/*
 * Collects free-text feedback and sends it as a chat message to the help-desk id held in
 * resources. onCreate loads the colours and length limit before initView, because the first
 * counter refresh already uses them. A commit tap has MessageManager build a ChatMessage, converts
 * the text on an IO thread, then sends it from the main thread with a feedback prefix. Success
 * opens FeedbackSuccessActivity and closes this screen.
 */
package com.evlario.tutorchat.phone.activity.settings;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.evlario.old.BaseActivity;
import com.evlario.old.CommonLoadingListener;
import com.evlario.old.R;
import com.evlario.old.ToastUtil;
import com.evlario.old.domain.dbflow.model.ChatMessage;
import com.evlario.old.manager.AppManager;
import com.evlario.old.manager.MessageManager;
import com.evlario.old.ui.common.HeaderLayout;
import com.evlario.old.utils.FaceConversionUtil;
import com.evlario.old.utils.ui.EnableStateUtil;
import com.meldelin.iteacher.utils.inject.annotation.InjectView;
import com.meldelin.iteacher.utils.inject.annotation.OnClick;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class FeedbackActivity extends BaseActivity implements TextWatcher
{
    @InjectView(id = R.id.common_actionbar)
    HeaderLayout mHeaderLayout;
    @InjectView(id = R.id.edt_content)
    EditText mEdtContent;
    @InjectView(id = R.id.tv_content_length)
    TextView mTvContentLength;
    @InjectView(id = R.id.tv_commit)
    TextView mTvCommit;

    /**
     * Loaded once in onCreate; checkRemainLength compares the typed length with mMaxLen to choose
     * between the two colours.
     */
    private int mMaxColor;
    private int mTipColor;
    private int mMaxLen;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        mMaxColor = getResources().getColor(R.color.bg_record_cancel_text_color);
        mTipColor = getResources().getColor(R.color.text_color_chat_read);
        mMaxLen = getResources().getInteger(R.integer.feedback_content_max_len);
        initView();
    }

    private void initView() {
        mHeaderLayout.title(getString(R.string.title_feedback)).autoCancel(this);
        // Registering this activity as the watcher makes afterTextChanged refresh the counter on
        // every edit.
        mEdtContent.addTextChangedListener(this);
        EnableStateUtil.proxy(mTvCommit, mEdtContent);
        // Runs once so the counter is filled in before any typing.
        checkRemainLength();
    }

    private void checkRemainLength() {
        Editable content = mEdtContent.getText();
        // The value is the number of characters typed so far, so 5 typed characters show 5 in the
        // tip.
        int remainCount = content.length();
        mTvContentLength.setText(getString(R.string.tip_feedback_content_remain, remainCount));
        // The warning colour applies only when the length equals mMaxLen exactly; any other length
        // uses the tip colour.
        mTvContentLength.setTextColor(remainCount == mMaxLen ? mMaxColor : mTipColor);
    }

    @OnClick(id = R.id.tv_commit)
    void onCommitClick(View view) {
        final String content = mEdtContent.getText().toString();
        // Whitespace-only input is ignored, but the untrimmed text is what gets sent.
        if (TextUtils.isEmpty(content.trim())) {
            return;
        }
        MessageManager.getInstance().createSendMessage(content, 1,
                getString(R.string.sa_id_tutor_chat_help_desk), new CommonLoadingListener<ChatMessage>() {
                    @Override
                    public void onResponse(final ChatMessage messageModel) {
                        // The empty string only starts the chain: the map step runs on an IO
                        // thread and its result is delivered on the main thread.
                        Observable.just("").subscribeOn(Schedulers.io())
                                .map(new Func1<String, ChatMessage>() {
                                    @Override
                                    public ChatMessage call(String s) {
                                        // Overwrites the content of the message from
                                        // createSendMessage with the converted text before it is
                                        // sent.
                                        messageModel.content = FaceConversionUtil
                                                .getInstace().sendExpressionZhToServer(
                                                        content);
                                        return messageModel;
                                    }
                                }).observeOn(AndroidSchedulers.mainThread()).subscribe( new Action1<ChatMessage>() {
                            @Override
                            public void call(ChatMessage chatMessage) {
                                // Sending waits for this main-thread callback, so it always sees
                                // the converted content.
                                sendMessageToServer(chatMessage);
                            }
                        });
                    }
                }, 3, false);

    }

    private void sendMessageToServer(final ChatMessage messageModel) {
        // Only the text sent to the server gets the prefix; messageModel.content itself is left
        // unchanged.
        String content = "[From Feedback] " + messageModel.content;
        MessageManager.getInstance().SendServiceMessageRequest(this, "",
                getString(R.string.sa_id_tutor_chat_help_desk), messageModel.sessionId,
                content, messageModel.type, new CommonLoadingListener<Boolean>() {
                    @Override
                    public void onResponse(Boolean success) {
                        // On failure a toast appears only when no network is detected; other
                        // failures leave the screen open without any message.
                        if (success) {
                            startActivity(new Intent(mContext, FeedbackSuccessActivity.class));
                            finish();
                        } else if (!AppManager.getInstance().hasNetwork()) {
                            ToastUtil.show(R.string.tip_home_wifi_disconnected);
                        }
                    }
                });
    }

    /**
     * Only this callback does work; the other two watcher methods are required by the interface
     * and stay empty.
     */
    @Override
    public void afterTextChanged(Editable arg0) {
        checkRemainLength();
    }

    @Override
    public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
    }

    @Override
    public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
    }
}
