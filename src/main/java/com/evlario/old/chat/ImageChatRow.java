/*
 * Shows a picture message by loading its content, used as an image source, into an ImageView built
 * in code. The view is limited to half the screen width in both directions, and a long press adds
 * no menu entries.
 */
package com.evlario.old.chat;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.evlario.comm.R;
import com.evlario.old.domain.dbflow.model.ChatMessage;

import java.util.List;

/**
 * A picture message (type 2): the picture its content points to.
 */
public class ImageChatRow extends BaseChatRow {
    private ImageView mImvContent;

    public ImageChatRow(Context context, ChatMessage message) {
        super(context, message);
    }

    @Override
    protected View getContentView() {
        // adjustViewBounds lets the max sizes below scale the picture while keeping its aspect
        // ratio.
        ImageView imageView = new ImageView(getContext());
        imageView.setAdjustViewBounds(true);
        imageView.setMaxWidth(getResources().getDisplayMetrics().widthPixels / 2);
        // The height limit also uses widthPixels, so the largest box is a square half the screen
        // width across.
        imageView.setMaxHeight(getResources().getDisplayMetrics().widthPixels / 2);
        return imageView;
    }

    @Override
    protected void findView(View view) {
        // The cast holds only while mContentView is the ImageView that getContentView builds.
        mImvContent = (ImageView) mContentView;
    }

    @Override
    public void setup(ChatMessage message, boolean showTime) {
        super.setup(message, showTime);
        // The content string is handed to Glide as the image source, and the friend bubble shows
        // until the bitmap arrives.
        Glide.with(getContext()).asBitmap().load(mMessage.content)
                .placeholder(R.drawable.bg_chat_friend)
                .into(mImvContent);
    }

    @Override
    protected void onMessageLongClick(List<String> listMenu, List<Runnable> listAction) {
    }
}
