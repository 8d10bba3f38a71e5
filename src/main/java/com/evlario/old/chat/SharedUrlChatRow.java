/*
 * Shows a shared link as a card with a title, a description and an icon, sized to two thirds of
 * the screen width and drawn left or right by sender. setup sizes and styles the card, then fills
 * it from the SharedMessageModel that MessageManager derives from the message. Tapping the card
 * opens the model's URL in the module's web activity. A long press offers forwarding when the user
 * holds the required right.
 */
package com.evlario.old.chat;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.evlario.comm.R;
import com.evlario.module.IOldAppModule;
import com.evlario.old.BaseTeacherApp;
import com.evlario.old.domain.beans.shared.SharedMessageModel;
import com.evlario.old.domain.dbflow.model.ChatMessage;
import com.evlario.old.manager.MessageManager;
import com.evlario.old.manager.UserSettingManager;
import com.evlario.old.utils.ui.ScreenUtil;

import java.util.List;

public class SharedUrlChatRow extends BaseChatRow {
    private RelativeLayout mRlContent;
    private TextView mTvContent;
    private TextView mTvSharedTitle;
    private ImageView mImvIcon;
    /**
     * Set by initContent; when MessageManager yields no model it stays null, and a tap then does
     * nothing.
     */
    private SharedMessageModel mSharedMessage;

    private View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (null != mSharedMessage) {
                //点击查看原文
                ((IOldAppModule) BaseTeacherApp.getInstance().getModuleManager().
                        getModule("IOldAppModule")).openWebActivity(getContext(), mSharedMessage.getUrl());
            }
        }
    };

    public SharedUrlChatRow(Context context, ChatMessage chatMessage) {
        super(context, chatMessage);
    }

    @Override
    protected View getContentView() {
        return LayoutInflater.from(getContext()).inflate(R.layout.chat_row_shared_url, null);
    }

    @Override
    protected void onMessageLongClick(List<String> captions, List<Runnable> actions) {
        //权限
        if (UserSettingManager.getInstance().checkHasRight("R000018")) {
            // Caption and action both go to index 0, which keeps the two lists aligned and puts
            // forwarding at the top of the list as built so far.
            captions.add(0, getContext().getString(R.string.operate_forward));
            actions.add(0, new Runnable() {
                @Override
                public void run() {
                    IOldAppModule iOldAppModule = (IOldAppModule) BaseTeacherApp.getInstance().getModuleManager().
                            getModule("IOldAppModule");
                    Intent intent = new Intent(getContext(), iOldAppModule.getSelectSharedTargetActivity());
                    // The whole shared model is passed as the "shared_message" extra to the
                    // activity that picks a target.
                    intent.putExtra("shared_message", mSharedMessage);
                    getContext().startActivity(intent);
                }
            });
        }
    }

    @Override
    protected void findView(View contentView) {
        mRlContent = (RelativeLayout) contentView.findViewById(R.id.rl_content);
        mTvContent = (TextView) contentView.findViewById(R.id.tv_shared_content);
        mTvSharedTitle = (TextView) contentView.findViewById(R.id.tv_shared_title);
        mImvIcon = (ImageView) contentView.findViewById(R.id.imv_shared_icon);
    }

    @Override
    public void setup(ChatMessage message, boolean showTime) {
        super.setup(message, showTime);
        initWidth();
        // The card side follows isSelf == 1; any other value is drawn as another sender's message.
        initStyle(message.isSelf == 1);
        initContent();
    }

    private void initWidth() {
        int maxContentWidth = ScreenUtil.getScreenWidth(getContext());
        // Multiplies before dividing in integer math: a 1080-pixel-wide screen gives 720.
        maxContentWidth = maxContentWidth * 2 / 3;
        // Replaces the card's layout params, fixing its width while the height wraps its content.
        mRlContent.setLayoutParams(new FrameLayout.LayoutParams(maxContentWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    private void initContent() {
        mSharedMessage = MessageManager.getInstance().getSharedMessageModel(mMessage);
        if (null != mSharedMessage) {
            String title = mSharedMessage.getTitle();
            // A null or empty title falls back to the default shared title string.
            if (TextUtils.isEmpty(title)) {
                title = getContext().getString(R.string.shared_message_default_title);
            }
            mTvSharedTitle.setText(title);

            String des = mSharedMessage.getDes();
            if (TextUtils.isEmpty(des)) {
                // When there is no description, the URL itself is shown.
                des = mSharedMessage.getUrl();
            }
            mTvContent.setText(des);

            if (!TextUtils.isEmpty(mSharedMessage.getImage())) {
                // Glide loads the image URL as a bitmap into the icon; when there is no image, the
                // bundled logo is used.
                Glide.with(getContext()).asBitmap().load(mSharedMessage.getImage()).into(mImvIcon);
            } else {
                mImvIcon.setImageResource(R.drawable.ic_shared_logo);
            }
        }

        // The listener is attached even when no model was found.
        mContentView.setOnClickListener(mOnClickListener);
    }

    private void initStyle(boolean self) {
        mRlContent.setBackgroundResource(self ? R.drawable.chat_frame_white_right : R.drawable.chat_frame_white_left);
    }
}
