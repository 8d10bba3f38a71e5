/*
 * Renders a chat row that shows a send time and one prompt text. setup fills the time, then the
 * prompt, then caps the prompt width. For type 14 the message content is shown directly. Other
 * types fetch their text asynchronously from MessageManager, and the text is applied on the UI
 * thread only if the row still holds the same message.
 */
package com.evlario.old.chat;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evlario.comm.R;
import com.evlario.old.CommonLoadingListener;
import com.evlario.old.domain.dbflow.model.ChatMessage;
import com.evlario.old.manager.MessageManager;
import com.evlario.old.utils.TimeUtils;
import com.evlario.old.utils.ui.ChatUIUtils;

public class PromptChatRow extends ChatRow {

    private TextView mTvSendTime;
    private TextView mTvPrompt;

    public PromptChatRow(Context context, ChatMessage chatMessage) {
        super(context, chatMessage);
    }

    @Override
    protected void inflateView() {
        // Inflated without a parent, so the root's XML layout params are not applied; the params
        // set next decide its width and height.
        View view = LayoutInflater.from(getContext())
                .inflate(R.layout.chat_row_prompt, null);
        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        this.addView(view);
        findView(view);
    }

    @Override
    protected void findView(View contentView) {
        mTvSendTime = (TextView) contentView.findViewById(R.id.tv_time);
        mTvPrompt = (TextView) contentView.findViewById(R.id.tv_prompt);
    }

    @Override
    public void setup(ChatMessage message, boolean showTime) {
        super.setup(message, showTime);
        initShowTime(showTime);
        initPrompt();
        initWidth();
    }

    private void initWidth() {
        ChatUIUtils.setMaxWidth(mTvPrompt, getContext());
        // The width cap is applied now and again from a Runnable posted to this view, which runs
        // later on the UI thread.
        post(new Runnable() {
            @Override
            public void run() {
                ChatUIUtils.setMaxWidth(mTvPrompt, getContext());
            }
        });
    }

    private void initPrompt() {
        if (mMessage.type == 14) {
            mTvPrompt.setVisibility(View.VISIBLE);
            mTvPrompt.setText(mMessage.content);
        } else {
            // Captures the message this request is for; the callback compares it with mMessage by
            // reference, so a response arriving after mMessage has changed is dropped rather than
            // shown for the wrong message.
            final ChatMessage requestedMessage = mMessage;
            MessageManager.getInstance().getSystemMessage(mMessage, new CommonLoadingListener<String>() {
                @Override
                public void onResponse(final String s) {
                    // The listener may fire off the UI thread, so the view update is posted to
                    // mTvPrompt.
                    mTvPrompt.post(new Runnable() {
                        @Override
                        public void run() {
                            if (requestedMessage != mMessage) {
                                return;
                            }
                            mTvPrompt.setVisibility(View.VISIBLE);
                            mTvPrompt.setText(s);
                        }
                    });
                }
            });
        }
    }

    private void initShowTime(boolean showTime) {
        mTvSendTime.setVisibility(showTime ? View.VISIBLE : View.GONE);
        // The time text is filled even when the time view is hidden.
        mTvSendTime.setText(TimeUtils.formatTimeString(mMessage.createTime));
    }
}
