/*
 * Drives a chat message list: a message's numeric type, plus its isSelf flag for
 * direction-dependent kinds, picks a view type in getItemViewType and a row class in
 * createItemView, and getItemView rebinds each recycled row to its message. ChatRow rows get the
 * message and a show-time flag computed over the whole list, and BaseChatRow rows also get the
 * constructor's listener. The two onMessage methods patch the ids, send status and read permission
 * of an existing item in place, searching from the end of the list.
 */
package com.evlario.old.emotion.chat;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.evlario.old.chat.AnswerRow;
import com.evlario.old.chat.BaseChatRow;
import com.evlario.old.chat.ChatRow;
import com.evlario.old.chat.CustomEmojiChatRow;
import com.evlario.old.chat.FeedBackRow;
import com.evlario.old.chat.HtmlChatRow;
import com.evlario.old.chat.IMessageItemListener;
import com.evlario.old.chat.ImageChatRow;
import com.evlario.old.chat.PromptChatRow;
import com.evlario.old.chat.QuestionRow;
import com.evlario.old.chat.SharedUrlChatRow;
import com.evlario.old.chat.TextChatRow;
import com.evlario.old.chat.UnknownChatRow;
import com.evlario.old.chat.VoiceChatRow;
import com.evlario.old.domain.dbflow.model.ChatMessage;
import com.evlario.old.ui.dialog.MyBaseAdapter;
import com.evlario.old.ui.dialog.ViewHolder;
import com.evlario.old.utils.ui.ChatUIUtils;

import java.util.List;

public class ChatAdapter extends MyBaseAdapter<ChatMessage> {

    /**
     * View type ids; direction-dependent kinds have a send id and a receive id, while prompts,
     * questions, answers and feedback have one id each.
     */
    private static final int TYPE_SYSTEM = 6;

    private static final int TYPE_RECEIVE_TEXT = 0;
    private static final int TYPE_SEND_TEXT = 1;

    private static final int TYPE_RECEIVE_IMAGE = 2;
    private static final int TYPE_SEND_IMAGE = 3;

    private static final int TYPE_RECEIVE_VOICE = 4;
    private static final int TYPE_SEND_VOICE = 5;

    private static final int TYPE_RECEIVE_SHARED_URL = 8;
    private static final int TYPE_SEND_SHARED_URL = 7;

    private static final int TYPE_RECEIVE_UNKNOWN = 10;
    private static final int TYPE_SEND_UNKNOWN = 9;

    private static final int TYPE_SEND_HTML_CONTENT = 11;
    private static final int TYPE_RECEIVE_HTML_CONTENT = 12;

    private static final int TYPE_SEND_CUSTOM_EMOJI = 13;
    private static final int TYPE_RECEIVE_CUSTOM_EMOJI = 14;

    private static final int TYPE_QUESTION = 15;
    private static final int TYPE_ANSWER = 16;
    private static final int TYPE_FEEDBACK = 17;

    private IMessageItemListener mMessageItemListener;

    public ChatAdapter(Context context, List<ChatMessage> data, IMessageItemListener messageItemListener) {
        super(context, data);
        mMessageItemListener = messageItemListener;
    }

    @Override
    public int getItemResource(int type) {
        // Returns 0 for every type; the row views here come from createItemView.
        return 0;
    }

    /**
     * Allows ids 0 to 17; the highest id used here is 17, so a new type needs this count raised.
     */
    @Override
    public int getViewTypeCount() {
        return 17 + 1;
    }

    @Override
    public int getItemViewType(int position) {
        ChatMessage msg = getItem(position);

        // Types 14 to 17 get the view type matching the row class that createItemView builds.
        switch (((ChatMessage) getItem(position)).type) {
            // Types 1 and 5 share text rows; an isSelf of 1 gives the send id and any other value
            // gives the receive id, so a type 5 message with isSelf 0 gets TYPE_RECEIVE_TEXT,
            // which is 0.
            case 1:
            case 5:
                return msg.isSelf == 1 ? TYPE_SEND_TEXT : TYPE_RECEIVE_TEXT;
            case 2:
                return msg.isSelf == 1 ? TYPE_SEND_IMAGE : TYPE_RECEIVE_IMAGE;
            case 3:
                return msg.isSelf == 1 ? TYPE_SEND_VOICE : TYPE_RECEIVE_VOICE;
            case 6:
            case 7:
            case 8:
            case 14:
                return TYPE_SYSTEM;
            case 11:
                return msg.isSelf == 1 ? TYPE_SEND_SHARED_URL : TYPE_RECEIVE_SHARED_URL;
            case 12:
                return msg.isSelf == 1 ? TYPE_SEND_HTML_CONTENT : TYPE_RECEIVE_HTML_CONTENT;
            case 13:
                return msg.isSelf == 1 ? TYPE_SEND_CUSTOM_EMOJI : TYPE_RECEIVE_CUSTOM_EMOJI;
            case 15:
                return TYPE_QUESTION;
            case 16:
                return TYPE_ANSWER;
            case 17:
                return TYPE_FEEDBACK;
            // Any unlisted type, such as 4 or 9, maps to an unknown id, and this must match the
            // default branch of createItemView.
            default:
                return msg.isSelf == 1 ? TYPE_SEND_UNKNOWN : TYPE_RECEIVE_UNKNOWN;
        }
    }

    @Override
    public View createItemView(int position) {
        ChatMessage data = getItem(position);

        // The row class depends on data.type alone; the send/receive split lives only in the view
        // type, so a row built for a sent text is recycled only for other sent texts.
        switch (data.type) {
            case 1:
            case 5:
                return new TextChatRow(mContext, data);

            case 2:
                return new ImageChatRow(mContext, data);

            case 3:
                return new VoiceChatRow(mContext, data);

            case 6:
            case 7:
            case 8:
            case 14:
                return new PromptChatRow(mContext, data);

            case 11:
                return new SharedUrlChatRow(mContext, data);

            case 12:
                return new HtmlChatRow(mContext, data);

            case 13:
                return new CustomEmojiChatRow(mContext, data);
            case 15:
                return new QuestionRow(mContext, data);
            case 16:
                return new AnswerRow(mContext, data);
            case 17:
                return new FeedBackRow(mContext, data);
            default:
                return new UnknownChatRow(mContext, data);
        }
    }

    @Override
    public View getItemView(int position, View convertView, ViewHolder holder) {
        bindData(position, convertView, holder);
        return convertView;
    }

    private void bindData(int position, View convertView, ViewHolder holder) {
        if (convertView instanceof ChatRow) {
            // needShowTime gets the whole list and the position, so the flag can depend on entries
            // other than this one.
            ChatMessage data = mData.get(position);
            ((ChatRow) convertView).setup(data, ChatUIUtils.needShowTime(mData, position));
            if (convertView instanceof BaseChatRow) {
                ((BaseChatRow) convertView).setMessageItemListener(mMessageItemListener);
            }
        }
    }

    // 1:发送成功
    public void onMessageSendSuccess(String sendingId, ChatMessage chatMessage) {
        // Walks backwards from the last item and updates the first item whose messageId equals
        // sendingId, taking messageId and read permission from chatMessage and setting
        // messageSendStatus to 1. An empty sendingId, a null chatMessage or no match leaves the
        // list unchanged, and the adapter is not notified here.
        int itemCount = getCount();
        if (itemCount > 0) {
            for (int i = itemCount - 1; i >= 0; i--) {
                ChatMessage data = getItem(i);
                if (data != null && chatMessage != null) {
                    if (!TextUtils.isEmpty(sendingId) && TextUtils.equals(sendingId, data.messageId)) {
                        data.messageId = chatMessage.messageId;
                        data.messageSendStatus = 1;
                        data.accessReadStatusPermission = chatMessage.accessReadStatusPermission;
                        break;
                    }
                }
            }
        }
    }

    /**
     * Uses the same backward search, but an item matches when its messageId equals the incoming
     * localId or messageId, and the send status is copied rather than fixed at 1.
     */
    public void onMessageChange(ChatMessage chatMessage) {
        int itemCount = getCount();
        if (itemCount > 0 && chatMessage != null) {
            for (int i = itemCount - 1; i >= 0; i--) {
                ChatMessage data = getItem(i);
                // TextUtils.equals counts two nulls as equal, so an item with a null messageId
                // matches when either incoming id is null.
                if (data != null && (TextUtils.equals(chatMessage.localId, data.messageId) || TextUtils.equals(chatMessage.messageId, data.messageId))) {
                    data.messageId = chatMessage.messageId;
                    data.messageSendStatus = chatMessage.messageSendStatus;
                    data.accessReadStatusPermission = chatMessage.accessReadStatusPermission;
                    break;
                }
            }
        }
    }

}
