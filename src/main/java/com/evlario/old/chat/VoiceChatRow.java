/*
 * Shows one voice message in a chat list as a bubble whose width grows with the clip length, with
 * a play animation and, for received messages, an unread marker. setup sizes the bubble, then
 * either loads the local audio file or downloads it; a successful download stores the duration in
 * the message and the database before the row becomes clickable. Tapping starts playback through
 * MediaManager and marks the message read. One static ImageView records the animation that is
 * running, so starting or finishing a clip resets the previous row's icon. A long press stops this
 * row's playback and offers a switch between speaker and earpiece.
 */
package com.evlario.old.chat;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evlario.comm.R;
import com.evlario.old.CommonLoadingListener;
import com.evlario.old.LPApp;
import com.evlario.old.PixelUtil;
import com.evlario.old.ToastUtil;
import com.evlario.old.domain.dbflow.dao.MessageDao;
import com.evlario.old.domain.dbflow.model.ChatMessage;
import com.evlario.old.manager.AudioSensorManager;
import com.evlario.old.manager.FileManager;
import com.evlario.old.utils.ui.ScreenUtil;
import com.evlario.old.utils.voice.MediaManager;

import java.io.File;
import java.util.List;

public class VoiceChatRow extends BaseChatRow {

    private LinearLayout mLLContent;
    private FrameLayout  mFlVoice;
    private ImageView    mImvAnim;
    private TextView     mTvDuration;

    private TextView mTvReadStatus;

    /**
     * Shared by all rows: holds the animation view of the clip now playing, so any row, or a
     * caller of stopVoiceAnim, can reset it; it is null when nothing is animating.
     */
    private static ImageView sVoiceAnimView;

    public VoiceChatRow(Context context, ChatMessage chatMessage) {
        super(context, chatMessage);
    }

    @Override
    protected View getContentView() {
        // Own messages get the right-aligned layout; received ones get the left layout, which also
        // carries the read marker.
        int resId = isSelf() ? R.layout.chat_row_voice_right : R.layout.chat_row_voice_left;
        return LayoutInflater.from(getContext()).inflate(resId, null);
    }

    @Override
    protected void findView(View rootView) {
        mLLContent = (LinearLayout) rootView.findViewById(R.id.ll_voice_content);
        mFlVoice = (FrameLayout) rootView.findViewById(R.id.fl_voice_view);
        mImvAnim = (ImageView) rootView.findViewById(R.id.imv_voice_anim);
        mTvDuration = (TextView) rootView.findViewById(R.id.tv_voice_duration);
        // The read marker is looked up only for received messages, so mTvReadStatus stays null for
        // own ones and each use of it is guarded by !isSelf().
        if (!isSelf())
            mTvReadStatus = (TextView) rootView.findViewById(R.id.tv_read_status);
    }

    @Override
    protected void download() {
        downloadVoice();
    }

    @Override
    public void setup(ChatMessage message, boolean showDate) {
        super.setup(message, showDate);

        // The width comes from the stored voiceTime here and is set again in loadVoice once a
        // download supplies the duration.
        initWidth();
        initVoice();
        if (!isSelf())
            initStatus();
    }

    @Override
    protected void onMessageLongClick(List<String> operations, List<Runnable> actions) {
        // If this message is the one playing, playback is torn down before the menu is built so
        // the clip does not keep running behind it.
        if (MediaManager.isPlaying() && TextUtils.equals(MediaManager.sPlayMsgId, mMessage.messageId)) {
            MediaManager.destroy();
            stopVoiceAnim();
        }

        final AudioManager audioManager = (AudioManager) LPApp.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
        int mode = audioManager.getMode();
        // The label offers the opposite of the current routing: call or communication mode offers
        // normal playback, normal mode offers the earpiece, and any other mode adds no label.
        if (mode == AudioManager.MODE_IN_CALL || mode == AudioManager.MODE_IN_COMMUNICATION)
            operations.add(getContext().getString(R.string.msg_operation_voice_normal));
        else if (mode == AudioManager.MODE_NORMAL)
            operations.add(getContext().getString(R.string.msg_operation_voice_mode_incall));

        // The action reads the mode again when it runs, because it may have changed since the menu
        // was built; normal mode goes to the earpiece with the speaker off, and call modes go back
        // to normal with the speaker on.
        actions.add(new Runnable() {
            @Override
            public void run() {
                int mode = audioManager.getMode();
                if (mode == AudioManager.MODE_IN_CALL || mode == AudioManager.MODE_IN_COMMUNICATION) {
                    audioManager.setMode(AudioManager.MODE_NORMAL);
                    audioManager.setSpeakerphoneOn(true);
                    ToastUtil.show(R.string.msg_operation_voice_normal);
                } else if (mode == AudioManager.MODE_NORMAL) {
                    audioManager.setSpeakerphoneOn(false);
                    // MODE_IN_COMMUNICATION exists only from Honeycomb on, so older releases fall
                    // back to MODE_IN_CALL.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
                        audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
                    else
                        audioManager.setMode(AudioManager.MODE_IN_CALL);
                    ToastUtil.show(R.string.msg_operation_voice_mode_incall);
                }
            }
        });
    }

    private void initStatus() {
        mTvReadStatus.setVisibility(!isSelf() && mMessage.isRead == 0 ? View.VISIBLE : View.GONE);
    }

    private void initVoice() {
        // The local file is used only when a nonzero duration is also known; a file with voiceTime
        // 0 is downloaded again so the callback can supply the duration.
        if (new File(FileManager.getInstance().getVoicePathByFileId(mMessage.content)).exists()
                && mMessage.voiceTime != .0f) {
            loadVoice();
        } else {
            downloadVoice();
        }
    }

    private void downloadVoice() {
        FileManager.getInstance().downloadVoiceFile(mMessage.content, new CommonLoadingListener<Integer>() {
            @Override
            public void onResponse(Integer duration) {
                // The listener reports the clip duration, with -1 meaning failure; on failure,
                // status -1 is set in memory, on the status view and in the database, and the row
                // stays unclickable.
                if (duration != -1) {
                    mMessage.voiceTime = duration;
                    loadVoice();

                    // Saving the duration lets the next setup take the local-file branch instead
                    // of downloading again.
                    MessageDao.getInst().updateVoiceTime(mMessage.messageId, mMessage.voiceTime);
                } else {
                    mMessage.messageSendStatus = -1;
                    mStatusView.setViewByMessageStatus(-1);
                    MessageDao.getInst().updateMessageSendStatus(mMessage.messageId, -1);
                }
            }
        });
    }

    private void loadVoice() {
        initWidth();
        // The duration is rounded up to whole seconds and followed by a double quote, so 3.2
        // seconds shows as 4".
        mTvDuration.setText((int) Math.ceil(mMessage.voiceTime) + "\"");

        if (!isSelf()) {
            if (mMessage.isRead == 1)
                mTvReadStatus.setVisibility(View.GONE);
            else
                mTvReadStatus.setVisibility(View.VISIBLE);

            // A received message whose audio is available gets status 1 in the view, in memory and
            // in the database.
            mStatusView.setViewByMessageStatus(1);
            mMessage.messageSendStatus = 1;
            MessageDao.getInst().updateMessageSendStatus(mMessage.messageId, 1);
        }

        // The click listener is attached only here, so a row cannot play until its audio has
        // loaded.
        mContentView.setOnClickListener(mOnClickListener);
    }

    private void initWidth() {
        int screenWidth = ScreenUtil.getScreenWidth(getContext());
        ViewGroup.LayoutParams layoutParams = mFlVoice.getLayoutParams();
        // 100dp plus a third of the screen spread over 60 seconds, times the rounded duration: on
        // a 1080px screen a 30s clip adds 1080/3/60*30 = 180px, and a 60s clip adds a full third.
        layoutParams.width = (int) (PixelUtil.dp2px(100.0f) + screenWidth / 3 / 60.0f * Math.rint(mMessage.voiceTime));
    }

    /**
     * A second tap on the message that is playing stops it; otherwise any other animation is reset
     * and this clip starts.
     */
    private View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (MediaManager.isPlaying() && TextUtils.equals(mMessage.messageId, MediaManager.sPlayMsgId)) {
                stopVoiceAnim();
                MediaManager.reset();
                // The audio sensor stays registered for the whole playback and is released on stop
                // or on completion.
                AudioSensorManager.getInstance().unRegister();
                return;
            }

            if (!isSelf() && mMessage.isRead == 0) {
                // The read flag is written to the database first; the in-memory flag and the
                // marker are updated further down.
                MessageDao.getInst().setMessageRead(mMessage.messageId);
            }
            AudioSensorManager.getInstance().register();

            stopVoiceAnim();

            sVoiceAnimView = mImvAnim;
            sVoiceAnimView.setTag(R.id.tag_holder, mMessage.messageId);
            if (isSelf()) {
                // The tags record the message id and the side (1 own, 0 received), so
                // stopVoiceAnim can pick the idle drawable without the row.
                sVoiceAnimView.setTag(R.id.tag_default, 1);
                sVoiceAnimView.setBackgroundResource(R.drawable.play_right_anim);
            } else {
                mMessage.isRead = 1;
                mTvReadStatus.setVisibility(View.GONE);

                sVoiceAnimView.setTag(R.id.tag_default, 0);
                sVoiceAnimView.setBackgroundResource(R.drawable.play_left_anim);
            }
            // The background was just set to an animation drawable, so the cast holds and start
            // runs its frames.
            AnimationDrawable animationDrawable = (AnimationDrawable) mImvAnim.getBackground();
            animationDrawable.start();

            // Setting sPlayMsgId before playSound lets taps and long presses recognise this
            // message as playing; completion clears it.
            MediaManager.sPlayMsgId = mMessage.messageId;
            MediaManager.playSound(FileManager.getInstance().getVoicePathByFileId(mMessage.content), new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    AudioSensorManager.getInstance().unRegister();
                    MediaManager.sPlayMsgId = null;
                    stopVoiceAnim();
                }
            });
        }
    };

    /**
     * Resets the registered animation view to its side's idle image and forgets it; does nothing
     * when none is registered.
     */
    public static void stopVoiceAnim() {
        if (sVoiceAnimView == null)
            return;
        int tag = (int) sVoiceAnimView.getTag(R.id.tag_default);
        if (tag == 1)
            sVoiceAnimView.setBackgroundResource(R.drawable.v_anim_default);
        else
            sVoiceAnimView.setBackgroundResource(R.drawable.voice_left_anim3);
        sVoiceAnimView = null;
    }
}
