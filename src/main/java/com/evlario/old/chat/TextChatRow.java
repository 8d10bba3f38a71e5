/*
 * Renders a text message bubble with emoji rendering, tappable links and a copy action on long
 * press; its translation area and divider start hidden. setup resets style and text, fills the
 * content, caps the width and wires up touch and long-click handling. Type 5 messages show their
 * content inside a format string and may track unread state for group messages. Other non-empty
 * content gets a send-status indicator and goes through textFormat. The touch listener and the
 * long-press menu share upReturn, so the finger lift that ends a long press is swallowed.
 */
package com.evlario.old.chat;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.URLSpan;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evlario.comm.R;
import com.evlario.module.IOldAppModule;
import com.evlario.old.BaseTeacherApp;
import com.evlario.old.CommonLoadingListener;
import com.evlario.old.LPApp;
import com.evlario.old.LogUtil;
import com.evlario.old.ToastUtil;
import com.evlario.old.domain.dbflow.dao.UnreadMessageDao;
import com.evlario.old.domain.dbflow.model.ChatMessage;
import com.evlario.old.manager.MessageManager;
import com.evlario.old.utils.AppUtils;
import com.evlario.old.utils.ui.ChatUIUtils;

import java.util.List;

public class TextChatRow extends BaseChatRow {
    private LinearLayout ll_layout;
    private TextView mTvContent;
    private TextView mTvTranslate;
    private View mViewLine;

    /**
     * True from a long press until the next ACTION_DOWN.
     */
    private boolean upReturn = false;
    private View.OnTouchListener mOnContentTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                // Returning true for the lift after a long press stops the view's own touch
                // handling, so that lift does not also count as a click.
                return upReturn;
            }
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                upReturn = false;
            }
            return false;
        }
    };

    public TextChatRow(Context context, ChatMessage chatMessage) {
        super(context, chatMessage);
    }

    @Override
    protected View getContentView() {
        return LayoutInflater.from(getContext()).inflate(R.layout.chat_row_text, null);
    }

    @Override
    protected void findView(View contentView) {
        ll_layout = (LinearLayout) contentView.findViewById(R.id.ll_layout);
        mTvContent = (TextView) contentView.findViewById(R.id.tv_content);
        mTvTranslate = (TextView) contentView.findViewById(R.id.tv_translate);
        mViewLine = contentView.findViewById(R.id.v_line);
    }

    @Override
    public void setup(ChatMessage message, boolean showTime) {
        super.setup(message, showTime);
        initStyle(isSelf());
        initContent();
        initWidth();
        mContentView.setOnTouchListener(mOnContentTouchListener);
        // The text and the divider share the same inherited long-click listener.
        mTvContent.setOnLongClickListener(mOnContentLongClickListener);
        mViewLine.setOnLongClickListener(mOnContentLongClickListener);
    }

    private void initWidth() {
        ChatUIUtils.setMaxWidth(mTvContent, getContext());
        // The width cap is re-applied from a posted Runnable that runs later on the UI thread.
        post(new Runnable() {
            @Override
            public void run() {
                ChatUIUtils.setMaxWidth(mTvContent, getContext());
            }
        });
    }

    @Override
    protected void onMessageLongClick(List<String> captions, List<Runnable> actions) {
        // Marks the long press, so the following ACTION_UP is consumed by the touch listener.
        upReturn = true;
        captions.add(getContext().getString(R.string.msg_operation_copy));
        actions.add(new Runnable() {
            @Override
            public void run() {
                // When there is a translation, both texts are copied, separated by a blank line.
                if (TextUtils.isEmpty(mMessage.translateContent)) {
                    AppUtils.copyToClipboard(mTvContent.getText().toString());
                } else {
                    AppUtils.copyToClipboard(mTvContent.getText().toString() + "\n\n"
                            + mTvTranslate.getText().toString());
                }
                ToastUtil.show(R.string.copy_clipboard_done);
            }
        });
    }

    protected void textFormat(final TextView tv, final String content) {//解析文字
        String replaceNewContent = content;

        IOldAppModule module = (IOldAppModule) BaseTeacherApp.getInstance().getModuleManager().getModule("IOldAppModule");
        int index = content.indexOf(module.getTXT_MSG_PRE());
        if (index > -1) {
            // String.replace removes every occurrence of the prefix, not just the first.
            replaceNewContent = replaceNewContent.replace(module.getTXT_MSG_PRE(), "");//去除文字中前缀
        }

        // Emoji are rendered at size 24 asynchronously, and the callback merges link spans in
        // afterwards.
        MessageManager.getInstance().loadEmojiText(getContext(), tv, replaceNewContent, 24, new CommonLoadingListener<SpannableString>() {
            @Override
            public void onResponse(SpannableString spannableString) {
                // Link spans are read from the view's current text, so nothing happens unless that
                // text is Spannable; a null result also leaves the view unchanged.
                if (null == spannableString || !(tv.getText() instanceof Spannable)) {
                    return;
                }
                try {
                    int end = spannableString.length();
                    Spannable sp = (Spannable) tv.getText();
                    // Collects the URLSpans within the emoji text's length and re-adds each one as
                    // a MyURLSpan at the same start and end in a copy of the emoji text.
                    URLSpan[] urls = sp.getSpans(0, end, URLSpan.class);
                    SpannableStringBuilder style = new SpannableStringBuilder(spannableString);
                    for (URLSpan span : urls) {
                        int start = sp.getSpanStart(span);
                        end = sp.getSpanEnd(span);
                        MyURLSpan myURLSpan = new MyURLSpan(getContext(), span.getURL());
                        // With SPAN_EXCLUSIVE_INCLUSIVE, text inserted at the span's end becomes
                        // part of the link.
                        style.setSpan(myURLSpan, start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                    }
                    tv.setText(style);
                } catch (Exception e) {
                    // Any failure is logged, and the view keeps its current text.
                    LogUtil.exception(e);
                }
            }
        });
    }


    /**
     * 实现内容数据
     */
    private void initContent() {
        if (mMessage.type == 5) {
            //公告信息显示@all
            mTvContent.setText(LPApp.getApplicationContext().getString(R.string.msg_content_alt_all, mMessage.content));
            if (!isSelf() && !TextUtils.isEmpty(mMessage.groupId)) {
                //非自己消息，群信息需要读取未读信息处理
                if (UnreadMessageDao.getInst().isMessageUnread(mMessage.messageId)) {
                    mStatusView.setBackgroundRed();
                    // A tap clears the red status, disables the text view so the tap cannot
                    // repeat, and asks MessageManager to mark the announcement as read.
                    mTvContent.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mStatusView.setBackgroudNull();
                            mTvContent.setEnabled(false);
                            MessageManager.getInstance().setGroupAnnouncementIsReadFromReceiverID(mMessage);
                        }
                    });
                } else {
                    mStatusView.setBackgroudNull();
                }
            }
        } else if (!TextUtils.isEmpty(mMessage.content)) {
            // Own messages show their send status; other people's messages have the indicator
            // cleared.
            if (isSelf()) {
                mStatusView.setViewByMessageStatus(mMessage.messageSendStatus);
            } else {
                mStatusView.setBackgroudNull();
            }
            textFormat(mTvContent, mMessage.content);
        }
    }

    /**
     * 实现样式
     *
     * @param self
     */
    private void initStyle(boolean self) {
        mTvContent.setTextColor(self ? Color.WHITE : getResources().getColor(R.color.common_preference_item_text_color));
        mTvTranslate.setTextColor(self ? Color.WHITE : getResources().getColor(R.color.common_preference_item_text_color));
        ll_layout.setBackgroundResource(self ?
                R.drawable.bg_chat_me : R.drawable.bg_chat_friend);
        mTvContent.setLinkTextColor(self ? Color.WHITE : getResources().getColor(R.color.bg_actionbar));
        mTvTranslate.setLinkTextColor(self ? Color.WHITE : getResources().getColor(R.color.bg_actionbar));
        // Clears both texts and hides the translation and divider, so each setup starts from an
        // empty bubble with no translation.
        mTvContent.setText("");
        mTvTranslate.setText("");
        mTvTranslate.setVisibility(View.GONE);
        mViewLine.setVisibility(View.GONE);
    }
}
