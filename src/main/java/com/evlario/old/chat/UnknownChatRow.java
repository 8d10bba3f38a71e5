/*
 * Fallback row that reuses the text layout and always shows the not-supported string, with text
 * colour and background chosen by sender. setup styles the text, fills it, caps its width, then
 * installs the touch listener. No long-press actions are offered.
 */
package com.evlario.old.chat;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.evlario.comm.R;
import com.evlario.old.domain.dbflow.model.ChatMessage;
import com.evlario.old.utils.ui.ChatUIUtils;

import java.util.List;

public class UnknownChatRow extends BaseChatRow {
    private TextView mTvContent;
    private boolean upReturn = false;
    /**
     * ACTION_DOWN clears upReturn and ACTION_UP returns it, so the lift is consumed only when
     * upReturn became true during that touch.
     */
    private View.OnTouchListener mOnContentTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                return upReturn;
            }
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                upReturn = false;
            }
            return false;
        }
    };

    public UnknownChatRow(Context context, ChatMessage chatMessage) {
        super(context, chatMessage);
    }

    @Override
    protected View getContentView() {
        // Same layout as TextChatRow, but only tv_content is bound.
        return LayoutInflater.from(getContext()).inflate(R.layout.chat_row_text, null);
    }

    @Override
    protected void onMessageLongClick(List<String> captions, List<Runnable> actions) {

    }

    @Override
    protected void findView(View contentView) {
        mTvContent = (TextView) contentView.findViewById(R.id.tv_content);
    }

    @Override
    public void setup(ChatMessage message, boolean showTime) {
        super.setup(message, showTime);
        initStyle(isSelf());
        initContent();
        initWidth();
        mContentView.setOnTouchListener(mOnContentTouchListener);
    }

    private void initWidth() {
        ChatUIUtils.setMaxWidth(mTvContent, getContext());
        // The width cap is applied now and again from a posted Runnable that runs later on the UI
        // thread.
        post(new Runnable() {
            @Override
            public void run() {
                ChatUIUtils.setMaxWidth(mTvContent, getContext());
            }
        });
    }

    /**
     * 实现内容数据
     */
    private void initContent() {
        mTvContent.setText(R.string.message_type_not_supported);
    }

    /**
     * 实现样式
     *
     * @param self
     */
    private void initStyle(boolean self) {
        mTvContent.setTextColor(self ? Color.WHITE : getResources().getColor(R.color.common_preference_item_text_color));
        // The bubble background is set on the text view itself.
        mTvContent.setBackgroundResource(self ?
                R.drawable.bg_chat_me : R.drawable.bg_chat_friend);
        mTvContent.setLinkTextColor(self ? Color.WHITE : getResources().getColor(R.color.bg_actionbar));
    }
}
