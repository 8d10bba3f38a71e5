/*
 * Shows a custom emoji message as a text bubble that names the emoji. setup parses the message
 * content as an EmojiMessage JSON object and fills a string resource with its ShowName. The bubble
 * colours depend on whether the current user sent it, and long-press adds no menu entries.
 */
package com.evlario.old.chat;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.evlario.comm.R;
import com.evlario.old.LogUtil;
import com.evlario.old.domain.beans.message.EmojiMessage;
import com.evlario.old.domain.dbflow.model.ChatMessage;

import java.util.List;

/**
 * A custom emoji message (type 13). The app holds no emoji art, so the emoji's name is shown.
 */
public class CustomEmojiChatRow extends BaseChatRow {
    private TextView mTvContent;

    public CustomEmojiChatRow(Context context, ChatMessage message) {
        super(context, message);
    }

    @Override
    protected View getContentView() {
        // Inflated without a parent, so the layout's root layout params are not applied here.
        return LayoutInflater.from(getContext()).inflate(R.layout.chat_row_text, null);
    }

    @Override
    protected void findView(View view) {
        mTvContent = view.findViewById(R.id.tv_content);
    }

    @Override
    public void setup(ChatMessage message, boolean showTime) {
        super.setup(message, showTime);
        // Stays empty when the content is missing, is not JSON, or has no ShowName, so the row
        // still renders.
        String name = "";
        try {
            EmojiMessage emoji = JSON.parseObject(mMessage.content, EmojiMessage.class);
            if (emoji != null && emoji.ShowName != null) {
                name = emoji.ShowName;
            }
        } catch (Exception e) {
            // A parse failure is only logged, and the empty name is shown.
            LogUtil.exception(e);
        }
        // Own messages get white text on the self bubble, and others get the preference text
        // colour on the friend bubble.
        mTvContent.setTextColor(isSelf() ? Color.WHITE : getResources().getColor(R.color.common_preference_item_text_color));
        mTvContent.setBackgroundResource(isSelf() ? R.drawable.bg_chat_me : R.drawable.bg_chat_friend);
        // The emoji name is filled into the tip_conversation_emoji format string.
        mTvContent.setText(getContext().getString(R.string.tip_conversation_emoji, name));
    }

    /**
     * Left empty, so a long press offers no actions for this row.
     */
    @Override
    protected void onMessageLongClick(List<String> listMenu, List<Runnable> listAction) {
    }
}
