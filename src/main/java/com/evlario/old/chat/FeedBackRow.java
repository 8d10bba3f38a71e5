/*
 * Shows an end-of-consultation notice as a plain centred prompt. The raw message content becomes
 * the prompt text, the header is hidden, and a long press adds no menu entries.
 */
package com.evlario.old.chat;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.evlario.comm.R;
import com.evlario.old.domain.dbflow.model.ChatMessage;

import java.util.List;

/**
 * The notice that a service consultation has ended (type 17), shown as a centred prompt without
 * avatar.
 */
public class FeedBackRow extends BaseChatRow {
    private TextView mTvPrompt;

    public FeedBackRow(Context context, ChatMessage message) {
        super(context, message);
    }

    @Override
    protected View getContentView() {
        return LayoutInflater.from(getContext()).inflate(R.layout.chat_row_prompt, null);
    }

    @Override
    protected void findView(View view) {
        mTvPrompt = view.findViewById(R.id.tv_prompt);
    }

    @Override
    public void setup(ChatMessage message, boolean showTime) {
        super.setup(message, showTime);
        // Shows the content as-is, with no parsing or formatting.
        mTvPrompt.setText(mMessage.content);
    }

    /**
     * Always true, so this row has no header.
     */
    @Override
    public boolean isGoneHeader() {
        return true;
    }

    /**
     * No long-press actions for this row.
     */
    @Override
    protected void onMessageLongClick(List<String> listMenu, List<Runnable> listAction) {
    }
}
