/*
 * Shows a message whose content is HTML as a styled text bubble. setup converts the content with
 * Html.fromHtml, colours the bubble by sender, makes links tappable and caps the width through
 * ChatUIUtils. A long press adds no menu entries.
 */
package com.evlario.old.chat;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.evlario.comm.R;
import com.evlario.old.domain.dbflow.model.ChatMessage;
import com.evlario.old.utils.ui.ChatUIUtils;

import java.util.List;

/**
 * A rich-text message (type 12): its HTML content shown as styled text with working links.
 */
public class HtmlChatRow extends BaseChatRow {
    private TextView mTvContent;

    public HtmlChatRow(Context context, ChatMessage message) {
        super(context, message);
    }

    @Override
    protected View getContentView() {
        return LayoutInflater.from(getContext()).inflate(R.layout.chat_row_text, null);
    }

    @Override
    protected void findView(View view) {
        mTvContent = view.findViewById(R.id.tv_content);
    }

    @Override
    public void setup(ChatMessage message, boolean showTime) {
        super.setup(message, showTime);
        boolean self = isSelf();
        mTvContent.setTextColor(self ? Color.WHITE : getResources().getColor(R.color.common_preference_item_text_color));
        mTvContent.setBackgroundResource(self ? R.drawable.bg_chat_me : R.drawable.bg_chat_friend);
        // Null content becomes an empty string before conversion, so the bubble shows empty
        // instead of failing.
        mTvContent.setText(Html.fromHtml(mMessage.content == null ? "" : mMessage.content));
        // Without LinkMovementMethod, the URLSpans that Html.fromHtml produces would display but
        // not respond to taps.
        mTvContent.setMovementMethod(LinkMovementMethod.getInstance());
        // Caps the bubble width so long HTML wraps instead of stretching the row.
        ChatUIUtils.setMaxWidth(mTvContent, getContext());
    }

    /**
     * No long-press actions for rich-text rows.
     */
    @Override
    protected void onMessageLongClick(List<String> listMenu, List<Runnable> listAction) {
    }
}
