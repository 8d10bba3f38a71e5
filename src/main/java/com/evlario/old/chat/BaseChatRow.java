/*
 * Shared frame for chat rows. Inflation runs from ChatRow's constructor: it picks the chat-box,
 * right or left layout and nests the subclass content view in fl_content. It then binds the common
 * views, the subclass views and the header visibility. setup loads the avatar, sender info, time
 * label and click handlers for the new message. Long-pressing the content opens a menu with delete
 * and, when allowed, read-status, which subclasses may extend. Delete, resend and download act
 * only after setMessageItemListener has supplied a listener.
 */
package com.evlario.old.chat;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.bumptech.glide.Glide;
import com.evlario.comm.R;
import com.evlario.module.IOldAppModule;
import com.evlario.old.BaseTeacherApp;
import com.evlario.old.CommonLoadingListener;
import com.evlario.old.config.APIConstant;
import com.evlario.old.domain.dbflow.model.ChatMessage;
import com.evlario.old.domain.dbflow.model.UserInfo;
import com.evlario.old.manager.AccountManager;
import com.evlario.old.manager.AudioSensorManager;
import com.evlario.old.manager.MessageManager;
import com.evlario.old.manager.UserInfoManager;
import com.evlario.old.utils.TimeUtils;
import com.evlario.old.utils.ui.ListDialogHelper;
import com.evlario.old.utils.voice.MediaManager;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseChatRow extends ChatRow{
	
	private ImageView mImvAvatar;
	private TextView mTvName;
	private TextView mTvTitle;
	private TextView mTvSendTime;
	private FrameLayout flHeader;
	public IMessageItemListener mMessageItemListener;
	public MessageStatusView mStatusView;
	public View mContentView;
	
	public BaseChatRow(Context context, ChatMessage message) {
		super(context, message);
	}

	@Override
	protected void inflateView() {
		int layoutId;
		// Chat-box rows ignore isSelf. Otherwise isSelf == 1 picks the right-hand layout and any
		// other value picks the left.
		if (isChatBoxLayout()) {
			layoutId = R.layout.list_item_chat_box;
		} else {
			layoutId = mMessage.isSelf == 1 ? R.layout.list_item_chat_right : R.layout.list_item_chat_left;
		}
		View inflate = LayoutInflater.from(getContext()).inflate(layoutId, null);
		inflate.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		FrameLayout frameLayout = inflate.findViewById(R.id.fl_content);
		// This runs inside the super constructor, before subclass field initializers, so
		// getContentView may only use inherited state such as getContext().
		mContentView = getContentView();
		frameLayout.addView(mContentView);
		addView(inflate);
		// Common views are found before subclass views. setFlHeader runs last because it needs
		// flHeader.
		findCommonView(inflate);
		findView(inflate);
		setFlHeader();
	}

    private void setFlHeader() {
        if (isGoneHeader()){
			flHeader.setVisibility(GONE);
		}
    }

    private void findCommonView(View view) {
		flHeader=view.findViewById(R.id.fl_header);
		mImvAvatar = view.findViewById(R.id.imv_header);
		mTvSendTime = view.findViewById(R.id.tv_time);
		mStatusView = view.findViewById(R.id.view_message_state);
		// Name and title are looked up only for received messages, so for own messages these
		// fields stay null.
		if (!isSelf()) {
			mTvName = view.findViewById(R.id.tv_name);
			mTvTitle = view.findViewById(R.id.tv_title);
		}
	}

    @Override
	public void setup(ChatMessage message, boolean showTime) {
		// mMessage is replaced first, so every step below reads the new message.
		super.setup(message, showTime);
		initAccount(isSelf());
		initShowTime(showTime);
		initListener();
		initStatus();
	}

	private void initListener() {
		mContentView.setOnLongClickListener(mOnContentLongClickListener);
		mImvAvatar.setOnClickListener(mOnAvatarClickListener);
		mImvAvatar.setOnLongClickListener(mOnAvatarLongClickListener);
		if (isSelf()) {
			// The retry handler is attached only for status -1 and a type other than 5, while the
			// status view is drawn for every own message.
			if (-1 == mMessage.messageSendStatus && mMessage.type != 5) {
				mStatusView.setOnClickListener(mOnResendClickListener);
			}
			mStatusView.setViewByMessageStatus(mMessage.messageSendStatus);
		} else {
			// 接收到消息，判断消息类型，图片，语音，视频是否下载完毕
			if (mMessage.type == 2 || mMessage.type == 3) {
				mStatusView.setOnClickListener(mOnDownloadClickListener);
			}
		}
	}

	/**
	 * 是否显示时间
	 * 
	 * @param showTime
	 */
	private void initShowTime(boolean showTime) {
		mTvSendTime.setVisibility(showTime ? VISIBLE : GONE);
		mTvSendTime.setText(TimeUtils.formatTimeString(mMessage.createTime));
	}

	private void initAccount(boolean isSelf) {
		if (isSelf) {
			UserInfo userInfo = AccountManager.getInstance().getCurrentUser();
			if (userInfo != null) {
				loadAvatar(userInfo.Image);
			}
		} else {
			// Captures the message this request was made for. If the row is set up with another
			// message before the lookup answers, the stale result is dropped instead of drawing
			// the wrong sender.
			final ChatMessage requestedMessage = mMessage;
			UserInfoManager.getInstance().getUserInfo(mMessage.posterId, new CommonLoadingListener<UserInfo>() {
				@Override
				public void onResponse(UserInfo response) {
					if (requestedMessage != mMessage) {
						return;
					}
					loadAvatar(response.Image);
					// Name and title show only for messages with a non-empty groupId.
					showUserInfo(!TextUtils.isEmpty(mMessage.groupId), response);
				}
			});
		}
		
	}
	
	private void showUserInfo(boolean isSetTitle, UserInfo userInfo) {
		if (isSetTitle) {
			mTvName.setText(userInfo.Name);
			mTvTitle.setText(userInfo.Title);
			mTvName.setVisibility(VISIBLE);
			mTvTitle.setVisibility(VISIBLE);
		} else {
			mTvName.setVisibility(GONE);
			mTvTitle.setVisibility(GONE);
		}
		
	}

	private void loadAvatar(String avatarRl) {
		// Loads unless the context is an Activity that is already destroyed. isDestroyed exists
		// only from API 17, so older versions always load.
		boolean isIntegraActivity = Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1
				|| !(getContext() instanceof Activity) || !((Activity) getContext()).isDestroyed();
		if (isIntegraActivity) {
			Glide.with(getContext()).asBitmap()
					.load(APIConstant.URL_IMAGE_AVATAR + avatarRl)
					.placeholder(R.drawable.head_personal_blue)
					.into(mImvAvatar);
		}
	}

	protected OnLongClickListener mOnContentLongClickListener = new OnLongClickListener() {
		
		@Override
		public boolean onLongClick(View v) {
			// Delete is always the first item. Labels and actions are added in matching pairs, and
			// the subclass hook appends its own after the base ones.
			List<Runnable> listAction = new ArrayList<Runnable>();
			List<String> listMenu = new ArrayList<String>();
			
			listMenu.add(getContext().getString(R.string.msg_operation_delete));
			listAction.add(mRunnableActionDelete);

            if (mMessage.accessReadStatusPermission == 1) {
                listMenu.add(getContext().getString(R.string.msg_operation_read));
                listAction.add(mRunnableActionReadStatus);
            }

			onMessageLongClick(listMenu, listAction);

			new ListDialogHelper(getContext(), listMenu, listAction).show();
			
			// Returning true consumes the long press.
			return true;
		}
	};

	private OnClickListener mOnAvatarClickListener = new OnClickListener() {
		
		@Override
		public void onClick(View v) {
		}
	};

	
	private OnLongClickListener mOnAvatarLongClickListener = new OnLongClickListener() {
		@Override
		public boolean onLongClick(View v) {
			if (mMessageItemListener != null) {
                UserInfoManager.getInstance().getUserInfo(mMessage.posterId, new CommonLoadingListener<UserInfo>() {
                    @Override
                    public void onResponse(UserInfo response) {
                        mMessageItemListener.onAvatarLongClick(response);
                    }
                });
			}
			return true;
		}
	};

	
	private OnClickListener mOnResendClickListener = new OnClickListener() {
		
		@Override
		public void onClick(View v) {
			if (mMessageItemListener != null) {
				// The status view is reset to state 0 before the listener resends.
				mStatusView.setViewByMessageStatus(0);
				mMessageItemListener.resend(mMessage);
			}
		}
	};
	
	private OnClickListener mOnDownloadClickListener = new OnClickListener() {
		
		@Override
		public void onClick(View v) {
			if (mMessageItemListener != null) {
				mStatusView.setViewByMessageStatus(0);
				download();
			}
		}
	};

	/**
	 * 删除消息
	 */
	private Runnable mRunnableActionDelete = new Runnable() {
		@Override
		public void run() {
			if (mMessageItemListener != null) {
				boolean isEqualPlayVoice = TextUtils.equals(mMessage.messageId, MediaManager.sPlayMsgId);
				// If this message is the one MediaManager is playing and its type is 3, the audio
				// sensor listener is unregistered before deletion.
				if (isEqualPlayVoice && mMessage.type == 3) {
					// 当前删除的是正在播放的音频消息，取消监听
					if (MediaManager.isPlaying()) {
						AudioSensorManager.getInstance().unRegister();
					}
				}
				// The item listener is told first, then MessageManager drops the message; without
				// a listener neither happens.
				mMessageItemListener.delete(mMessage);
				MessageManager.getInstance().removeMessageById(mMessage);
			}
		}
	};

	private Runnable mRunnableActionRecall = new Runnable() {
		@Override
		public void run() {
			// Recall is forwarded only when TimeUtils.isIn2minute accepts the message's
			// createTime; otherwise a dialog shows the over-time message.
			if (!TimeUtils.isIn2minute(System.currentTimeMillis(), mMessage.createTime)) {
				new AlertDialog.Builder(getContext(), R.style.MyAlertDialogStyle)
						.setMessage(R.string.msg_over_time_info)
						.setPositiveButton(R.string.dialog_message_ok, null).show();
			} else {
				if (mMessageItemListener != null) {
					mMessageItemListener.recall(mMessage);
				}
			}
		}
	};

	private Runnable mRunnableActionReadStatus = new Runnable() {
		@Override
		public void run() {
			// The module is looked up by its string key and cast. The message goes to the
			// recipients screen as an Intent extra, which requires ChatMessage to be Parcelable or
			// Serializable.
			IOldAppModule oldAppModule = (IOldAppModule) BaseTeacherApp.getInstance()
					.getModuleManager().getModule("IOldAppModule");
			getContext().startActivity(new Intent(getContext(), oldAppModule.getMessageRecipientsListActivity())
					.putExtra("message", mMessage));
		}
	};

	/**
	 * Builds a new list in the base menu's order: delete at index 0, and read-status at index 1
	 * only when accessReadStatusPermission is 1. Subclass items are not included.
	 */
	public List<Runnable> getDelRunnable(){
		List<Runnable> del=new ArrayList<>();
		del.add(mRunnableActionDelete);
		if (mMessage.accessReadStatusPermission == 1) {
			del.add(mRunnableActionReadStatus);
		}

        return del;
    }

	private void initStatus() {
	}


	protected void download() {
	}
	
	protected abstract View getContentView();
	
	protected abstract void onMessageLongClick(List<String> listMenu, List<Runnable> listAction);

	public void setMessageItemListener(IMessageItemListener mMessageItemListener) {
		this.mMessageItemListener = mMessageItemListener;
	}

	public boolean isSelf() {
		return mMessage.isSelf == 1;
	}
	
	public boolean isChatBoxLayout(){
		return false;
	}

	public boolean isGoneHeader(){
		return false;
	}
}
