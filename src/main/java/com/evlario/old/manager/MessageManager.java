/*
 * Stores, reads back and sends chat messages, and builds the text shown for them in the
 * conversation list and in notifications. Messages from the server go through mFuncSaveMessage,
 * which normalizes each one and writes it to the message, unread and conversation DAOs before
 * posting EventBus events. Locally built messages (sent, group-created, service account question,
 * answer, auto-reply and session-end) are either saved directly or pushed through the same
 * pipeline. Server calls go through RequestHandler operation numbers, and most database work is
 * moved to the RxJava io scheduler; some callbacks come back on the main thread and some on io.
 * receiveOfflineMessages raises the Kernel offline flag around mFuncSaveMessage, and the pipeline
 * reads that flag to hold back MessageEvent. Generated system and recall texts are kept in the
 * ACache store named "translate", with keys that begin with the current user id.
 */
package com.evlario.old.manager;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.evlario.comm.R;
import com.evlario.old.CommonLoadingListener;
import com.evlario.old.CommonUtil;
import com.evlario.old.EventBusManager;
import com.evlario.old.LPApp;
import com.evlario.old.LogUtil;
import com.evlario.old.TargetTool;
import com.evlario.old.chat.Kernel;
import com.evlario.old.domain.beans.MessageModelByPage;
import com.evlario.old.domain.beans.ReceiverMessageIDsWithType;
import com.evlario.old.domain.beans.SendMessageResult;
import com.evlario.old.domain.beans.message.EmojiMessage;
import com.evlario.old.domain.beans.message.ServiceAccountMessage;
import com.evlario.old.domain.beans.message.SystemMessageModel;
import com.evlario.old.domain.beans.shared.SharedMessageModel;
import com.evlario.old.domain.dbflow.dao.ConversationDao;
import com.evlario.old.domain.dbflow.dao.MessageDao;
import com.evlario.old.domain.dbflow.dao.UnreadMessageDao;
import com.evlario.old.domain.dbflow.model.ChatMessage;
import com.evlario.old.domain.dbflow.model.UnreadMessage;
import com.evlario.old.domain.dbflow.model.UserInfo;
import com.evlario.old.domain.inter.ChildLoadingListener;
import com.evlario.old.domain.migration.MigrateHelper;
import com.evlario.old.domain.request.CheckIsReadRequest;
import com.evlario.old.domain.request.ReceiveMessageRequest;
import com.evlario.old.domain.request.SendGroupMessageRequest;
import com.evlario.old.domain.request.SendMessageRequest;
import com.evlario.old.domain.request.SendServiceMessageRequest;
import com.evlario.old.domain.request.SetReadRequest;
import com.evlario.old.domain.request.TranslateMessageRequest;
import com.evlario.old.domain.response.CheckIsReadResponse;
import com.evlario.old.domain.response.CommonResponse;
import com.evlario.old.domain.response.ReceiveMessageResponse;
import com.evlario.old.domain.response.SendMessageResponse;
import com.evlario.old.domain.response.SendServiceMessageResponse;
import com.evlario.old.domain.response.TranslateMessageResponse;
import com.evlario.old.event.ConversationEvent;
import com.evlario.old.event.MessageEvent;
import com.evlario.old.event.MessageReadEvent;
import com.evlario.old.event.RecallMessageEvent;
import com.evlario.old.event.UpdateGroupAnnouncementReadStatusEvent;
import com.evlario.old.event.UpdateMessageReadStatusEvent;
import com.evlario.old.saf.utils.Preconditions;
import com.evlario.old.saf.utils.StringUtils;
import com.evlario.old.service.QuestionData;
import com.evlario.old.utils.FaceConversionUtil;
import com.evlario.old.utils.MD5Util;
import com.evlario.old.utils.common.ACache;
import com.evlario.old.utils.common.cache.EmojiCache;
import com.evlario.old.utils.common.cache.SharedUrlCache;
import com.evlario.old.utils.common.cache.SyncReadCache;
import com.evlario.old.utils.network.NBundle;
import com.evlario.old.utils.network.RequestHandler;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import org.json.JSONObject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class MessageManager{

	/**
	 * Lazily created shared instance; every caller goes through getInstance, and the manager holds
	 * no per-user state besides the two public fields below.
	 */
	private static MessageManager sInstance;

	/**
	 * Uses a null check, then a lock on the class, then a second null check, so that threads
	 * racing on first use end up with one instance.
	 */
	public static MessageManager getInstance(){
		if(sInstance == null){
			synchronized(MessageManager.class){
				if(sInstance == null){
					sInstance = new MessageManager();
				}
			}
		}
		return sInstance;
	}

	/**
	 * Receipt kinds as stored in UnreadMessage.isReceipt and sent as SetReadRequest.IsRecipet;
	 * unread entries whose isReceipt is neither value are never reported as read by
	 * setMessageReadRequest.
	 */
	public static final int SET_READ_ISRECIPET_TYPE_1 = 1;
	public static final int SET_READ_ISRECIPET_TYPE_2 = 2;


	/**
	 * Reports read messages to the server, using their receiverMessageId rather than messageId.
	 * The call is a no-op unless the chat window is open or isDirectRequest is true, and it is
	 * also a no-op for a blank list. Example in the chat window: {type 1, isReceipt 1,
	 * receiverMessageId "a"}, {type 5, messageId "m"} and {type 2, isReceipt 2, receiverMessageId
	 * "b"} give one request with ["a"] as kind 1, one with ["b"] as kind 2, and an announcement
	 * event for ["m"].
	 */
	public void setMessageReadRequest(final List<UnreadMessage> unreadMessageList, boolean isDirectRequest){
		if(!AppManager.getInstance().inChatWindow() && !isDirectRequest){
			return;
		}
		if(Preconditions.isBlank(unreadMessageList)){
			return;
		}
		Observable.just(unreadMessageList).subscribeOn(Schedulers.io()).map(new Func1<List<UnreadMessage>, ReceiverMessageIDsWithType>() {
			@Override
			public ReceiverMessageIDsWithType call(List<UnreadMessage> unreadMessageList) {
				List<String> announcementIDs = new ArrayList<>();

				ReceiverMessageIDsWithType receiverMessageIDsWithType = new ReceiverMessageIDsWithType();
				receiverMessageIDsWithType.IsRecipetEqual1IDs = new ArrayList<>();
				receiverMessageIDsWithType.IsRecipetEqual2IDs = new ArrayList<>();
				// Checked again on the io thread, so the split follows the window state at that
				// moment. Inside the window, type 5 entries are taken out as announcements;
				// outside it (reachable only with isDirectRequest), type 3 entries are skipped and
				// type 5 entries are split by receipt kind like the rest.
				if(AppManager.getInstance().inChatWindow()){
					for(UnreadMessage unreadMessage: unreadMessageList){
						if(unreadMessage.messageType == 5){
							announcementIDs.add(unreadMessage.messageId);
						}else{
							if(unreadMessage.isReceipt == SET_READ_ISRECIPET_TYPE_1){
								receiverMessageIDsWithType.IsRecipetEqual1IDs.add(unreadMessage.receiverMessageId);
							}else if(unreadMessage.isReceipt == SET_READ_ISRECIPET_TYPE_2){
								receiverMessageIDsWithType.IsRecipetEqual2IDs.add(unreadMessage.receiverMessageId);
							}
						}
					}
				}else{
					for(UnreadMessage unreadMessage: unreadMessageList){
						if(unreadMessage.messageType != 3){
							if(unreadMessage.isReceipt == SET_READ_ISRECIPET_TYPE_1){
								receiverMessageIDsWithType.IsRecipetEqual1IDs.add(unreadMessage.receiverMessageId);
							}else if(unreadMessage.isReceipt == SET_READ_ISRECIPET_TYPE_2){
								receiverMessageIDsWithType.IsRecipetEqual2IDs.add(unreadMessage.receiverMessageId);
							}
						}
					}
				}
				// Announcement ids only update local UI state through the event; they are not sent
				// in the set-read requests below.
				if(Preconditions.isNotBlank(announcementIDs) && announcementIDs.size() > 0){
					EventBusManager.getInstance().post(new UpdateGroupAnnouncementReadStatusEvent(announcementIDs));
				}
				return receiverMessageIDsWithType;
			}
		}).observeOn(Schedulers.io()).subscribe(new Action1<ReceiverMessageIDsWithType>() {
			@Override
			public void call(ReceiverMessageIDsWithType receiverMessageIDsWithType) {
				// Each non-empty group is sent in its own request with its receipt type.
				if(Preconditions.isNotBlank(receiverMessageIDsWithType.IsRecipetEqual1IDs)){
					SetReadRequestWithType(receiverMessageIDsWithType.IsRecipetEqual1IDs,SET_READ_ISRECIPET_TYPE_1);
				}
				if(Preconditions.isNotBlank(receiverMessageIDsWithType.IsRecipetEqual2IDs)){
					SetReadRequestWithType(receiverMessageIDsWithType.IsRecipetEqual2IDs,SET_READ_ISRECIPET_TYPE_2);
				}

			}
		},CommonUtil.ACTION_EXCEPTION);

	}

	/**
	 * Sends one set-read request (operation 29) for ids sharing one receipt kind. The response
	 * handler is empty, so success and failure are both ignored by this class.
	 */
	private void SetReadRequestWithType(List<String> receiverMessageIDs,int isRecipet){
		if(Preconditions.isBlank(receiverMessageIDs)){
			return;
		}
		SetReadRequest setReadRequest = new SetReadRequest();
		setReadRequest.init();
		setReadRequest.receiverMessageIDs = receiverMessageIDs;
		setReadRequest.IsRecipet = isRecipet;

		new RequestHandler().operation(29).request(setReadRequest).exec(CommonResponse.class, new RequestHandler.RequestListener<CommonResponse>() {
			@Override
			public void onResponse(CommonResponse response, Bundle bundle) {

			}

		});

	}

	/**
	 * Marks a group announcement read in both local tables by its messageId, refreshes the read
	 * badges and the conversation for its target, and then tells the server using
	 * receiverMessageID. A blank message does nothing.
	 */
	public void setGroupAnnouncementIsReadFromReceiverID(final ChatMessage chatMessage){
		if(StringUtils.isBlank(chatMessage)){
			return;
		}
		Observable.just(chatMessage).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe(new Action1<ChatMessage>() {
			@Override
			public void call(ChatMessage chatMessage) {
				//更新本地的消息未读、已读
				UnreadMessageDao.getInst().setMessageRead(chatMessage.messageId);
				MessageDao.getInst().setMessageRead(chatMessage.messageId);
				EventBusManager.getInstance().post(new UpdateGroupAnnouncementReadStatusEvent(chatMessage.messageId));
				//更新红点数量
				EventBusManager.getInstance().post(UpdateMessageReadStatusEvent.getInstance());
				// Refreshes the target only after both tables are updated, so listeners re-query
				// data that is already marked read.
				ConversationManager.getInst().sendRefreshTargetEvent(chatMessage.targetId);
				List<String> receiverArrs = new ArrayList<>();
				List<String> messageIds = new ArrayList<>();
				receiverArrs.add(chatMessage.receiverMessageID);
				messageIds.add(chatMessage.messageId);
				//调用set_read接口
				SetReadRequest setReadRequest = new SetReadRequest();
				setReadRequest.init();
				setReadRequest.receiverMessageIDs = receiverArrs;
				// Server error code 600006 is excluded from the error toast for this request, and
				// the response itself is not inspected.
				new RequestHandler().operation(29).bundle(new NBundle().addIgnoreToastErrorCode(600006).build()).request(setReadRequest).exec(CommonResponse.class, new RequestHandler.RequestListener<CommonResponse>());

			}
		},CommonUtil.ACTION_EXCEPTION);
	}

	/**
	 * Asks the server (operation 30) for the read state of the given message ids; the response
	 * body is kept out of the log. The listener gets ReadInfoList only when a response object
	 * arrives, and it is not called on error.
	 */
	public void checkMessagesReadState(List<String> messageIds,final CommonLoadingListener<List<CheckIsReadResponse.ReadModel>> listener){
		CheckIsReadRequest checkIsReadRequest = new CheckIsReadRequest();
		checkIsReadRequest.init();
		checkIsReadRequest.MessageIDs = messageIds;

		new RequestHandler().operation(30).bundle(new NBundle().ignoreResponseLog().build()).request(checkIsReadRequest).exec(CheckIsReadResponse.class, new RequestHandler.RequestListener<CheckIsReadResponse>() {
			@Override
			public void onResponse(CheckIsReadResponse response, Bundle bundle) {
				if(response != null && listener != null){
					listener.onResponse(response.ReadInfoList);
				}
			}

		});

	}

	/**
	 * Orders messages by createTime, oldest first; for example, times 5 and 9 compare as negative,
	 * so 5 sorts ahead. Long.compare avoids the overflow that subtracting two long values could
	 * cause when cast to int.
	 */
	public Comparator<ChatMessage> sChatMessageComparator = new Comparator<ChatMessage>() {
		@Override
		public int compare(ChatMessage chatMessage, ChatMessage t1) {
			return Long.compare(chatMessage.createTime, t1.createTime);
		}
	};

	/**
	 * Delivers, on the main thread, only the messages that belong to the current user and to
	 * targetId. An empty target, a null list or an empty list returns without calling the
	 * listener.
	 */
	public void filterTargetMessage(final String targetId,final String serviceAccountId,List<ChatMessage> messageList,final CommonLoadingListener<List<ChatMessage>> listener){
		if(TextUtils.isEmpty(targetId) || messageList == null || messageList.size() == 0){
			return;
		}
		Observable.just(messageList).subscribeOn(Schedulers.io()).map(new Func1<List<ChatMessage>, List<ChatMessage>>() {
			@Override
			public List<ChatMessage> call(List<ChatMessage> chatMessages) {
				List<ChatMessage> targetMessageList = new ArrayList<>();
				String currentUserId = AccountManager.getInstance().getCurrentUserId();
				for(ChatMessage chatMessage: chatMessages){
					LogUtil.i("sendMessage  filterTargetMessage == "+currentUserId+" , "+chatMessage.currentUserId+" , "+targetId+" , "+chatMessage.targetId+" , "+serviceAccountId+" , "+chatMessage.serviceAccountId);
					if(TextUtils.equals(currentUserId,chatMessage.currentUserId) && TextUtils.equals(targetId,chatMessage.targetId)){
						// With no serviceAccountId, every message of the target passes; with one,
						// only messages carrying that exact serviceAccountId pass.
						if(TextUtils.isEmpty(serviceAccountId)){
							targetMessageList.add(chatMessage);
						}else if(serviceAccountId.equals(chatMessage.serviceAccountId)){
							targetMessageList.add(chatMessage);
						}
					}
				}
				return targetMessageList;
			}
		}).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<List<ChatMessage>>() {
			@Override
			public void call(List<ChatMessage> chatMessages) {
				if(listener != null){
					listener.onResponse(chatMessages);
				}
			}
		},CommonUtil.ACTION_EXCEPTION);
	}

	/**
	 * Runs on the caller's thread and touches only local state and notifications; no set-read
	 * request is sent to the server here.
	 */
	public void performReadMessage(List<String> messageIds){
		if(messageIds == null || messageIds.size() == 0){
			return;
		}
        /*
        ** 1、将未读消息标记为已读
        ** 2、发送已读事件并刷新通知栏状态
         **/
		UnreadMessageDao.getInst().setMessageRead(messageIds);
		EventBusManager.getInstance().post(new MessageReadEvent(messageIds));
		PushInfoManager.getInstance().refreshNotificationStatus(messageIds);
	}

	/**
	 * Ingest step shared by live, offline and locally built messages. It mutates each message in
	 * place, saves ordinary messages, applies recalls, records unread entries and posts events.
	 * The list it returns is the input list, so skipped types such as 8 and 9 are still handed to
	 * the caller.
	 */
	public Func1<List<ChatMessage>,List<ChatMessage>> mFuncSaveMessage = new Func1<List<ChatMessage>, List<ChatMessage>>() {
		@Override
		public List<ChatMessage> call(List<ChatMessage> receiverMessages) {
			List<ChatMessage> generalMessages = new ArrayList<>();
			List<String> deleteMessageIds = new ArrayList<>();
			//需要保存为未读并通知的消息列表
			List<ChatMessage> waitSendUnReadMessageList = new ArrayList<>();
			String currentUserId = AccountManager.getInstance().getCurrentUserId();
			for(ChatMessage chatMessage : receiverMessages){

				if(chatMessage.type == 9){
					//忽略自动回复消息
					continue;
				}
				// Copied before the type 7 rewrite below, so a recall message keeps its own server
				// id here even after its messageId becomes the recalled message's id.
				chatMessage.receiverMessageID = chatMessage.messageId;
				chatMessage.currentUserId = currentUserId;
				// targetType is derived only from groupId: 1 when it is empty and 2 otherwise;
				// values set by the caller are overwritten.
				chatMessage.targetType = (TextUtils.isEmpty(chatMessage.groupId) ? 1 : 2);
				// Types 15 and 16 keep the targetId that was set when they were built; every other
				// type has it recomputed from the message.
				if(15 != chatMessage.type && 16 != chatMessage.type)
					chatMessage.targetId = ConversationManager.getInst().getMessageTargetId(chatMessage);
				if(chatMessage.isSelf == 1){
					//自己端的每条消息的初始状态都为已读
					chatMessage.isRead = 1;
					//自己端的每条消息，都是默认发送成功状态
					chatMessage.messageSendStatus = 1;
					//自己端消息默认获得已读权限的状态
					chatMessage.accessReadStatusPermission = chatMessage.isReceipt;
				}
				//处理撤回消息
				if(chatMessage.type == 7){
					//被撤回消息的messageID,即发起撤回操作消息的content
					String recalledMessageID = chatMessage.content;
					// For a recall message, content holds the id of the message being recalled.
					// The recall message itself is not saved, but it joins the unread list under
					// that recalled id.
					deleteMessageIds.add(recalledMessageID);
					//将被撤回消息的messageID,赋值给被撤回消息的messageID
					chatMessage.messageId = recalledMessageID;
				}else if(chatMessage.type == 8){
					// System notices (type 8) are handed to SystemNoticeManager and skip all
					// saving, unread and event handling in this method.
					SystemNoticeManager.getInstance().receiveNoticeMessage(chatMessage);
					continue;
				}else{
					// Type 1 text has its expressions converted with getExpressionZhFromServer,
					// and type 6 system messages arrive already read. Types 10, 15 and 17 carry a
					// ServiceAccountMessage JSON whose inner content replaces the outer one.
					switch (chatMessage.type){
						case 1:
							chatMessage.content = FaceConversionUtil.getInstace().getExpressionZhFromServer(chatMessage.content);
							break;
						case 6:
							chatMessage.isRead = 1;
							break;
						case 10:
						case 15:
						case 17:
							//解析serviceAccount消息
							try{
								ServiceAccountMessage serviceAccountMessage = JSON.parseObject(chatMessage.content,ServiceAccountMessage.class);
								if(serviceAccountMessage != null){
									chatMessage.content = serviceAccountMessage.getContent();
									// Only type 10 takes the inner content type; for example, a
									// type 10 whose inner ContentType is 1 is stored as type 1.
									// Types 15 and 17 keep their own type.
									if(10 == chatMessage.type){
										chatMessage.type = serviceAccountMessage.getContentType();
									}
									if(15 != chatMessage.type && 16 != chatMessage.type)
										chatMessage.serviceAccountId = serviceAccountMessage.getServiceAccountId();
									chatMessage.sessionId = serviceAccountMessage.getSessionId();
									// Recomputed now that serviceAccountId and sessionId are
									// filled in. If parsing throws, the exception is swallowed and
									// the message goes on with its raw content and its earlier
									// targetId.
									chatMessage.targetId = ConversationManager.getInst().getMessageTargetId(chatMessage);
								}
							}catch(Exception e){

							}
							break;
					}
					// Types 15 and 16 are not written to the message table by this method, but
					// they still reach the unread and event steps below.
					if(15 != chatMessage.type && 16 != chatMessage.type)
						generalMessages.add(chatMessage);
				}
				// A message posted by the current user with neither a groupId nor a receiverId is
				// left out of the unread, event and conversation steps; every other message that
				// reaches this point is included.
				if(TextUtils.equals(chatMessage.posterId,currentUserId) && TextUtils.isEmpty(chatMessage.groupId) && TextUtils.isEmpty(chatMessage.receiverId)){
				}else{
					waitSendUnReadMessageList.add(chatMessage);
				}
			}
			// Saving comes before recalling, so a recall in this batch also reaches a message
			// saved in the same batch.
			if(generalMessages.size() != 0){
				MessageDao.getInst().save(generalMessages);
			}
			if(deleteMessageIds.size() != 0){
				MessageDao.getInst().recallMessage(deleteMessageIds);
			}
			LogUtil.i("sendMessage Manager mFuncSaveMessage ====  "+waitSendUnReadMessageList.size());
			if(waitSendUnReadMessageList.size() > 0){
				// saveUnreadMessage applies its own filters; right after it, unread entries for
				// recalled ids are marked read, so recalled messages do not stay in unread counts.
				saveUnreadMessage(waitSendUnReadMessageList);
				UnreadMessageDao.getInst().setMessageRead(deleteMessageIds);
				//接收离线消息时不发送消息事件
				if(!Kernel.getInstance().isTcpReceiveOfflineMessage()){
					EventBusManager.getInstance().post(new MessageEvent(waitSendUnReadMessageList));
				}
				ConversationDao.getInst().createConversations(waitSendUnReadMessageList);
			}
			if(deleteMessageIds.size() > 0){
				EventBusManager.getInstance().post(new RecallMessageEvent(deleteMessageIds));
			}
			// Messages in the returned list have been mutated in place (ids, types, content and
			// targets).
			return receiverMessages;
		}
	};
	/*
	** 保存未读消息
	 */
	public void saveUnreadMessage(List<ChatMessage> waitSendUnReadMessageList){
		// Builds UnreadMessage rows only for messages that are not from the current user (isSelf
		// not 1), still unread (isRead 0) and not of type 6, 7 or 8. Rows are saved as one batch,
		// and nothing is saved when no message qualifies.
		List<UnreadMessage> unreadMessageList = new ArrayList<>();
		for(ChatMessage chatMessage:waitSendUnReadMessageList){
			if(chatMessage.isSelf != 1 && chatMessage.isRead == 0 && chatMessage.type != 7 && chatMessage.type != 6 && chatMessage.type != 8){
				// A SyncReadCache hit means the message is already known as read: the entry is
				// removed, so it is used once, and the message is not stored as unread.
				if(SyncReadCache.getInst().get(chatMessage.messageId) != null){
					SyncReadCache.getInst().remove(chatMessage.messageId);
					continue;
				}
				String converTargetStr = TargetTool.getConverTargetStr(chatMessage);
				//当消息属于当前聊天对象时不用保存为未读消息，反之需要保存为未读消息。
				if(converTargetStr.equals(AppManager.getInstance().getChatTargetId())){// 当消息属于当前聊天对象前提下
					continue;
				}
				//当消息不属于当前聊天对象时，需要保存为未读消息
				UnreadMessage unreadMessage = new UnreadMessage();
				unreadMessage.messageId = chatMessage.messageId;
				unreadMessage.receiverMessageId = chatMessage.receiverMessageID;
				unreadMessage.targetId = converTargetStr;
				unreadMessage.currentUserId = chatMessage.currentUserId;
				unreadMessage.messageType = chatMessage.type;
				unreadMessage.createTime = chatMessage.createTime;

				// isAltMe is true only for group messages (targetType 2) whose altReceivers
				// contains this message's currentUserId.
				if(chatMessage.targetType == 2 && chatMessage.altReceivers != null && chatMessage.altReceivers.size() > 0 && chatMessage.altReceivers.contains(chatMessage.currentUserId)){
					unreadMessage.isAltMe = true;
				}else{
					unreadMessage.isAltMe = false;
				}
				unreadMessage.isReceipt = chatMessage.isReceipt;
				unreadMessageList.add(unreadMessage);
			}
		}
		if(unreadMessageList.size() > 0) UnreadMessageDao.getInst().save(unreadMessageList);

	}

	/**
	 * Runs mFuncSaveMessage on io and calls the listener on io as well, not on the main thread. A
	 * blank list returns without calling the listener.
	 */
	public void saveAndPostMessage(List<ChatMessage> originMessages,final CommonLoadingListener<List<ChatMessage>> listener){
		if(Preconditions.isBlank(originMessages)){
			return;
		}
		Observable.just(originMessages).subscribeOn(Schedulers.io()).map(mFuncSaveMessage).observeOn(Schedulers.io()).subscribe(new Action1<List<ChatMessage>>() {
			@Override
			public void call(List<ChatMessage> messageList) {
				if(listener != null){
					listener.onResponse(messageList);
				}
			}
		}, CommonUtil.ACTION_EXCEPTION);
	}

	/**
	 * Deletes the message row by messageId on io, then asks the conversation of its target to
	 * refresh.
	 */
	public void removeMessageById(ChatMessage chatMessage){
		Observable.just(chatMessage).observeOn(Schedulers.io()).map(new Func1<ChatMessage, ChatMessage>() {
			@Override
			public ChatMessage call(ChatMessage chatMessage) {
				MessageDao.getInst().removeMessage(chatMessage.messageId);
				return chatMessage;
			}
		}).subscribe(new Action1<ChatMessage>() {
			@Override
			public void call(ChatMessage chatMessage) {
				ConversationManager.getInst().sendRefreshTargetEvent(chatMessage.targetId);
			}
		},CommonUtil.ACTION_EXCEPTION);
	}

	/**
	 * Replaces a locally generated message id with the server's id in both the message and
	 * conversation tables, and stores the send status, read-permission flag and insert time. The
	 * callback then receives null on the main thread.
	 */
	public void updateLocalMessageByResponse(ChatMessage chatMessage,final String oldMessageId,final String newMessageId,final int messageSendStatus,final int isHavePermissionAccessReadStatus,final long insertTime,final CommonLoadingListener callback){
		Observable.just(oldMessageId).observeOn(Schedulers.io()).map(new Func1<String, Void>() {

			@Override
			public Void call(String messageId) {
				MessageDao.getInst().updateMessage(oldMessageId,newMessageId,messageSendStatus,isHavePermissionAccessReadStatus,insertTime);
				ConversationDao.getInst().updateMessageInfo(oldMessageId,newMessageId,insertTime);
				//会话刷新
				ConversationManager.getInst().sendRefreshTargetEvent(chatMessage.targetId);
				return null;
			}
		}).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Void>() {
			@Override
			public void call(Void aVoid) {
				if(callback != null)
					callback.onResponse(null);
			}
		},CommonUtil.ACTION_EXCEPTION);
	}

	/**
	 * Stores translated text for the message on io, refreshes its conversation, then calls back
	 * with null on the main thread.
	 */
	public void updateLocalMesasgeByTranslate(final ChatMessage chatMessage,final String translateContent,final CommonLoadingListener callback){
		Observable.just(chatMessage.messageId).observeOn(Schedulers.io()).map(new Func1<String, Void>() {
			@Override
			public Void call(String s) {
				MessageDao.getInst().updateTranslateMessage(translateContent,chatMessage.messageId);
				ConversationManager.getInst().sendRefreshTargetEvent(chatMessage.targetId);
				return null;
			}
		}).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Void>() {
			@Override
			public void call(Void aVoid) {
				if(callback != null){
					callback.onResponse(null);
				}
			}
		},CommonUtil.ACTION_EXCEPTION);
	}

	/**
	 * Counts the unread group announcements of the given user on io and delivers the count on the
	 * main thread.
	 */
	public void queryGroupAnnouncementUnReadCount(String currentUserId,final CommonLoadingListener<Long> listener){
		Observable.just(currentUserId).subscribeOn(Schedulers.io()).map(new Func1<String, Long>() {
			@Override
			public Long call(String s) {
				return UnreadMessageDao.getInst().countOfUnreadGroupAnnouncement(s);

			}
		}).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Long>() {
			@Override
			public void call(Long groupAnnouncementCount) {
				if(listener != null){
					listener.onResponse(groupAnnouncementCount);
				}
			}
		},CommonUtil.ACTION_EXCEPTION);
	}

	/*始终回调 null*/
	public void queryMessagesByMessageId(String targetId,String messageId,final CommonLoadingListener<MessageModelByPage> commonLoadingListener){
		Observable.just("").subscribeOn(Schedulers.io()).map(new Func1<String, MessageModelByPage>() {
			@Override
			public MessageModelByPage call(String s) {
				return null;
			}
		}).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<MessageModelByPage>() {
			@Override
			public void call(MessageModelByPage messages) {
				if(commonLoadingListener != null){
					commonLoadingListener.onResponse(messages);
				}
			}
		},CommonUtil.ACTION_EXCEPTION);
	}

	/**
	 * Loads the unread entries that the DAO treats as normal for the target on io and delivers
	 * them on the main thread. An empty targetId returns without a callback.
	 */
	public void getUnreadNormalMessagesOfTarget(String targetId,final CommonLoadingListener<List<UnreadMessage>> listener){
		if(TextUtils.isEmpty(targetId)){
			return ;
		}
		Observable.just(targetId).subscribeOn(Schedulers.io()).map(new Func1<String, List<UnreadMessage>>() {
			@Override
			public List<UnreadMessage> call(String s) {
				return UnreadMessageDao.getInst().getUnreadNormalMessageList(s);
			}
		}).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<List<UnreadMessage>>() {
			@Override
			public void call(List<UnreadMessage> unreadMessageList) {
				if(listener != null){
					listener.onResponse(unreadMessageList);
				}
			}
		},CommonUtil.ACTION_EXCEPTION);

	}




	/*Notification的通知消息文本*/
	public void getMessageNotificationText(final ChatMessage chatMessage, final CommonLoadingListener<String> callback){
		// Stays -1 only on paths that return before it is used. Types 1 and 12 send the raw
		// content unless the current user is mentioned, which uses the mention template; types 2,
		// 4 and 3 use per-type templates; types 5, 11, 13, 6 and 7 finish elsewhere. Any other
		// type, or an empty current user id, ends without a callback.
		int notificationTxtResId = -1;
		if(1 == chatMessage.type || 12 == chatMessage.type){
			String currentUserId = AccountManager.getInstance().getCurrentUserId();
			if(TextUtils.isEmpty(currentUserId)){
				return ;
			}
			if(chatMessage.altReceivers != null && chatMessage.altReceivers.size() > 0 && chatMessage.altReceivers.contains(currentUserId)){
				notificationTxtResId = R.string.msg_notification_receive_alt_me;
			}else{
				CommonUtil.sendResponse(chatMessage.content,callback);
				return ;
			}
		}else if(2 == chatMessage.type){
			notificationTxtResId = R.string.msg_notification_receive_pic;
		}else if(4 == chatMessage.type){
			notificationTxtResId = R.string.msg_notification_receive_file;
		}else if(3 == chatMessage.type){
			notificationTxtResId = R.string.msg_notification_receive_voice;
		}else if(5 == chatMessage.type){
			CommonUtil.sendResponse(LPApp.getApplicationContext().getString(R.string.msg_notification_receive_group_announcement),callback);
			return ;
		}else if(11 == chatMessage.type){
			loadSharedMessageInfo(chatMessage,callback);
			return ;
		}else if(13 == chatMessage.type){
			loadEmojiMessageInfo(chatMessage, callback);
			return;
		}else if(6 == chatMessage.type || 7 == chatMessage.type){
			getSystemMessage(chatMessage,callback);
			return ;
		}else{
			return ;
		}
		// Copied into a final local so that the anonymous listener below can capture it.
		final int finalNotificationTxtResId = notificationTxtResId;
		String posterId = chatMessage.posterId;
		// The template is filled with the poster's Name once the user lookup answers. With no
		// posterId, no text is produced; a formatting exception is logged and no text is sent.
		if(!TextUtils.isEmpty(posterId)){
			UserInfoManager.getInstance().getUserInfo(posterId,new CommonLoadingListener<UserInfo>(){
				@Override
				public void onResponse(UserInfo userInfo) {
					try{
						CommonUtil.sendResponse(LPApp.getApplicationContext().getString(finalNotificationTxtResId,userInfo.Name),callback);
					}catch(Exception e){
						LogUtil.exception(e);
					}
				}
			});
		}

	}

	/*消息会话列表的文本*/
	public String getMessageConversationText(final ChatMessage conversationMessage,final CommonLoadingListener<String> callback){
		// Plain types get their text at once: it is both returned and passed to the callback, so
		// type 2 yields msg_type_pic both ways. Types 6, 7, 11 and 13 return an empty string and
		// deliver their text only through the callback, possibly later.
		String conversationText = "";
		switch(conversationMessage.type){
			case 1:
			case 5:
			case 12:
			case 14:
				conversationText = conversationMessage.content;
				break;
			case 2:
				conversationText =  LPApp.getApplicationContext().getString(R.string.msg_type_pic);
				break;
			case 4:
				conversationText =  LPApp.getApplicationContext().getString(R.string.msg_type_file);
				break;
			case 3:
				conversationText =  LPApp.getApplicationContext().getString(R.string.msg_type_voice);
				break;
			case 6:
			case 7:
				getSystemMessage(conversationMessage,callback);
				break;
			case 11:
				loadSharedMessageInfo(conversationMessage,callback);
				break;
			case 13:
				loadEmojiMessageInfo(conversationMessage,callback);
				break;
			default:
				conversationText =  LPApp.getApplicationContext().getString(R.string.message_type_not_supported);
				break;
		}

		// Excludes the types whose helpers already call the callback, so each type gets one
		// callback from this method.
		if(callback != null &&conversationMessage.type != 6 &&conversationMessage.type != 11 && conversationMessage.type != 13 && conversationMessage.type != 7){
			callback.onResponse(conversationText);
		}
		return conversationText;
	}

	/**解析EmojiMessage消息**/
	private void loadEmojiMessageInfo(ChatMessage message, final CommonLoadingListener<String> callback){
		// Uses the parsed ShowName in the emoji tip template. For a group message posted by
		// someone else, the poster's Name and ":" go in front, after a user lookup.
		final EmojiMessage emojiMessage = getEmojiMessageModel(message);
		final String showName = emojiMessage.ShowName;
		final String posterId = message.posterId;
		if(!TextUtils.isEmpty(posterId) && !TextUtils.isEmpty(message.groupId) && !TextUtils.equals(posterId,AccountManager.getInstance().getCurrentUserId())){
			UserInfoManager.getInstance().getUserInfo(posterId,new CommonLoadingListener<UserInfo>(){
				@Override
				public void onResponse(UserInfo userInfo) {
					//群聊时如果不是自己发送，显示为 [发送者名字:表情文本] 的格式
					CommonUtil.sendResponse(userInfo.Name+":"+LPApp.getApplicationContext().getString(R.string.tip_conversation_emoji,showName),callback);

				}
			});
		}else{
			CommonUtil.sendResponse(LPApp.getApplicationContext().getString(R.string.tip_conversation_emoji,showName),callback);
		}
	}

	/**
	 * Returns null when content is not valid EmojiMessage JSON; the parse error is logged and not
	 * rethrown.
	 */
	private EmojiMessage getEmojiMessageModel(ChatMessage message){
		EmojiMessage emojiMessage = null;
		try{
			emojiMessage = JSON.parseObject(message.content,EmojiMessage.class);
		}catch(Exception e){
			LogUtil.exception(e);
		}
		return emojiMessage;
	}

	/**解析url消息**/
	private void loadSharedMessageInfo(final ChatMessage message, final CommonLoadingListener<String> callback){
		// Shows the title, or the URL when the title is empty, after the link label. A group
		// message posted by someone else is prefixed with the poster's Name and ":".
		final SharedMessageModel sharedMessageModel = getSharedMessageModel(message);
		String content = TextUtils.isEmpty(sharedMessageModel.getTitle()) ? sharedMessageModel.getUrl() : sharedMessageModel.getTitle();
		final String title = content;
		final String posterId = message.posterId;
		if(!TextUtils.isEmpty(posterId) && !TextUtils.isEmpty(message.groupId) && !TextUtils.equals(posterId, AccountManager.getInstance().getCurrentUserId())){
			UserInfoManager.getInstance().getUserInfo(posterId, new CommonLoadingListener<UserInfo>(){
				@Override
				public void onResponse(UserInfo userInfo) {
					CommonUtil.sendResponse(userInfo.Name + ":"+ LPApp.getApplicationContext().getString(R.string.msg_type_url_link)+title,callback);
				}
			});
		}else{
			CommonUtil.sendResponse(LPApp.getApplicationContext().getString(R.string.msg_type_url_link)+content,callback);
		}
	}

	//将 url消息从缓存或消息内容中取出转化为model
	public SharedMessageModel getSharedMessageModel(ChatMessage message) {
		// Cached by messageId, so content is parsed only once per message. On a parse failure the
		// error is logged, nothing is cached and null is returned.
		SharedMessageModel sharedMessageModel =  SharedUrlCache.getInst().get(message.messageId);
		if(sharedMessageModel == null){
			try {
				sharedMessageModel = JSON.parseObject(message.content, SharedMessageModel.class);
				SharedUrlCache.getInst().put(message.messageId,sharedMessageModel);
			} catch (Exception e) {
				LogUtil.exception(e);
			}
		}
		return sharedMessageModel;
	}

	/*撤回消息
	他人撤回时显示发送者的名字，自己撤回时显示固定文本
	*/
	public String getRecallMessageContent(final ChatMessage officialSystemMessage, final CommonLoadingListener<String> callback){
		// With no callback, nothing is computed and null is returned. Otherwise the result is
		// returned directly when it is found in the cache or is the own-recall text; when a user
		// lookup is needed, null is returned and the text arrives only through the callback.
		if(null == callback){
			return null;
		}
		String posterId = officialSystemMessage.posterId;
		String currentUserId = AccountManager.getInstance().getCurrentUserId();
		String messageKey = "recall_"+posterId;
		// The key depends on the current user and the poster, not on the message, so all recalls
		// by one poster share one cached text.
		String result = ACache.get(LPApp.getApplicationContext(),"translate").getAsString(currentUserId + ":" + messageKey);
		if(!TextUtils.isEmpty(result)){
			callback.onResponse(result);
			return result;
		}
		if(TextUtils.equals(posterId,currentUserId)){
			result = LPApp.getApplicationContext().getString(R.string.withdrawal_message_by_self);
			ACache.get(LPApp.getApplicationContext(),"translate").put(currentUserId+":"+messageKey, result);
			callback.onResponse(result);
			return result;
		}
		// If the fetched user turns out to be the current user, the name stays empty in the recall
		// template. The result is cached under the same key used for the lookup above.
		UserInfoManager.getInstance().getUserInfo(posterId,new CommonLoadingListener<UserInfo>(){

			@Override
			public void onResponse(UserInfo userInfo) {
				String currentUserId = AccountManager.getInstance().getCurrentUserId();
				String name = "";
				if(!TextUtils.isEmpty(currentUserId) && !currentUserId.equals(userInfo.UserID)){
					name = userInfo.Name;
				}
				String result = LPApp.getApplicationContext().getString(R.string.withdrawal_message_by_user,name);
				ACache.get(LPApp.getApplicationContext(),"translate").put(currentUserId+":recall_"+posterId, result);
				callback.onResponse(result);
			}
		});
		return null;
	}

	/*
	解析系统消息的 OP、Master、values，生成系统提示文本并缓存
	*/

	public String getSystemMessage(final ChatMessage item, final CommonLoadingListener<String> callback){
		// Recall messages take their own path. The wrapper listener caches each produced text
		// under currentUserId + ":system_message:" + content, so messages with identical content
		// share one cached text.
		if(item.type == 7){
			return getRecallMessageContent(item, callback);
		}
		//生成结果后缓存并回调
		final CommonLoadingListener commonLoadingListener = new CommonLoadingListener<String>(){
			@Override
			public void onResponse(String s) {
				String currentUserId = AccountManager.getInstance().getCurrentUserId();
				ACache.get(LPApp.getApplicationContext(),"translate").put(currentUserId + ":system_message:"+item.content, s);
				if(callback != null){
					callback.onResponse(s);
				}
			}
		};

		try {
			String UserId = AccountManager.getInstance().getCurrentUserId();
			String messageKey = "system_message:"+item.content;
			String systemMessage = ACache.get(LPApp.getApplicationContext(),"translate").getAsString(UserId + ":" + messageKey);
			// A cached text is used only when a callback is given; without one, the text is
			// rebuilt and cached but null is returned.
			if(!TextUtils.isEmpty(systemMessage) && callback != null){
				callback.onResponse(systemMessage);
				return systemMessage;
			}
			// Content is JSON with an int "OP", a string "Master" and a "values" string holding a
			// JSON array of user ids. Any parse failure falls through to the not-supported text,
			// which is cached like any other result.
			JSONObject root =  new JSONObject(item.content);
			final int operation = root.getInt("OP");
			if(operation < 1 || operation > 9){
				commonLoadingListener.onResponse(LPApp.getApplicationContext().getString(R.string.msg_operation_not_support));
			}
			final String master = root.getString("Master");
			final List<String> userIDs = JSON.parseArray(root.getString("values"), String.class);
			// The master's display name is a fixed self string when Master is the current user,
			// empty when Master is empty, and otherwise the Name of the fetched user.
			if(TextUtils.equals(master,UserId)){

				String meName = LPApp.getApplicationContext().getString(R.string.msg_system_master_isself);
				getSystemMessageUserNames(operation,userIDs,meName,commonLoadingListener);

			}else{
				if(TextUtils.isEmpty(master)){
					getSystemMessageUserNames(operation,userIDs,"",commonLoadingListener);
				}else{
					UserInfoManager.getInstance().getUserInfo(master, new CommonLoadingListener<UserInfo>() {
						@Override
						public void onResponse(UserInfo userInfo) {
							getSystemMessageUserNames(operation,userIDs,userInfo.Name,commonLoadingListener);
						}
					});

				}

			}
		} catch (Exception e) {
			commonLoadingListener.onResponse(LPApp.getApplicationContext().getString(R.string.msg_operation_not_support));
		}
		return null;
	}

	/**
	 * Turns the id list into a readable list of names and passes the text from
	 * getSystemMessageResult to the callback. A null or empty list, a list whose ids are all
	 * empty, or a lookup that returns no users each give an empty names part.
	 */
	private void  getSystemMessageUserNames(final int operation,List<String> values,final String masterName,final CommonLoadingListener<String> callback){
		final StringBuilder sb = new StringBuilder();
		final List<String> ids = new ArrayList<>();

		// For rename (OP 4), values[1] holds the new name. It is sent once and no name lookup
		// follows. A list shorter than two gives an empty name.
		if(operation == 4){
			if(values != null && values.size() > 1){
				sb.append(values.get(1));
			}
			if(callback != null){
				String result = getSystemMessageResult(operation,masterName,sb.toString());
				callback.onResponse(result);
			}
			return ;
		}

		if(Preconditions.isBlank(values)){//values 为空
			if(callback != null){
				String result = getSystemMessageResult(operation,masterName,"");
				callback.onResponse(result);
			}
			return ;
		}
		// Empty ids are dropped before the lookup; for example, ["u1", "", "u2"] leads to a lookup
		// of ["u1", "u2"].
		for(String id : values){
			if(StringUtils.isNotEmpty(id)){
				ids.add(id);
			}
		}
		if(ids.size() == 0 && callback != null){//values size == 0
			String result = getSystemMessageResult(operation,masterName,"");
			callback.onResponse(result);
			return ;
		}else{//values >= 1
			// forceGetUserList is used for the names, and they are joined in the order in which it
			// returns the users.
			UserInfoManager.getInstance().forceGetUserList(ids,new CommonLoadingListener<List<UserInfo>>(){
				@Override
				public void onResponse(List<UserInfo> userInfos) {
					if(Preconditions.isBlank(userInfos)){
						if(callback != null){
							String result = getSystemMessageResult(operation,masterName,"");
							callback.onResponse(result);
						}
						return ;
					}
					for(UserInfo userInfo : userInfos){
						sb.append(userInfo.Name+"，");
					}
					// Removes the trailing "，" added after the last name; it is a single char, so
					// ["A", "B"] becomes "A，B".
					sb.deleteCharAt(sb.length() - 1);
					if(callback != null){
						String result = getSystemMessageResult(operation,masterName,sb.toString());
						callback.onResponse(result);
					}
				}
			});
		}

	}

	/**
	 * Maps an operation code to its template. Codes 1 to 6 take the master name and the names, 7
	 * takes neither, 8 and 9 take only the master name, 100001 is a fixed text, and any other code
	 * gives the not-supported text.
	 */
	public String getSystemMessageResult(int operation,String masterName,String names){
		String result;
		switch(operation){

			case 1:
				result = LPApp.getApplicationContext().getString(R.string.msg_system_join_group,masterName,names);
				break;
			case 2:
				result = LPApp.getApplicationContext().getString(R.string.msg_system_remove_group,masterName,names);
				break;
			case 3:
				result = LPApp.getApplicationContext().getString(R.string.msg_system_transfer_group,masterName,names);
				break;

			case 4:
				result = LPApp.getApplicationContext().getString(R.string.msg_system_rename_group,masterName,names);
				break;
			case 5:
				result = LPApp.getApplicationContext().getString(R.string.msg_system_setadmin_group,masterName,names);
				break;
			case 6:
				result = LPApp.getApplicationContext().getString(R.string.msg_system_canceladmin_group,masterName,names);
				break;
			case 7:
				result = LPApp.getApplicationContext().getString(R.string.msg_system_service_account_auto_reply);
				break;
			case 8:
				result = LPApp.getApplicationContext().getString(R.string.msg_system_quit_group_by_self,masterName);
				break;
			case 9:
				result = LPApp.getApplicationContext().getString(R.string.msg_system_join_group_by_self,masterName);
				break;
			case 100001:
				result = LPApp.getApplicationContext().getString(R.string.tip_been_removed_from_group);
				break;
			default:
				result = LPApp.getApplicationContext().getString(R.string.msg_operation_not_support);
		}
		return result;
	}

	/********************* 表情消息处理 **************************/

	public SpannableString loadEmojiText(Context context, TextView tv, String text){
		// Uses size 18 when the caller gives none.
		return loadEmojiText(context, tv, text,18);

	}

	/**
	 * Same as the full form, without a listener.
	 */
	public SpannableString loadEmojiText(Context context, TextView tv, String text,int size){
		return loadEmojiText(context, tv, text, size, null);

	}
	/**
	 * A cache hit on text + ":" + size sets the view at once, notifies the listener and returns
	 * the span. On a miss, the view is tagged with its text, the span is built on io and applied
	 * on the main thread, and null is returned. A null view does nothing.
	 */
	public SpannableString loadEmojiText(final Context context, final TextView tv, final String text,final int size, final CommonLoadingListener<SpannableString> listener){
		if(tv != null){
			SpannableString spannableString =  EmojiCache.getInst().get(text + ":" + size);
			if(spannableString != null){
				tv.setText(spannableString);
				if(listener != null){
					listener.onResponse(spannableString);
				}
				return spannableString;
			}
			// This tag records which text the view should show; it is set before the async work so
			// that the filter below can see whether the view has moved on.
			tv.setTag(R.id.tag_text,text);
			Observable.just(tv).subscribeOn(Schedulers.io()).map(new Func1<TextView, SpannableString>() {
				@Override
				public SpannableString call(TextView textView) {
					if(TextUtils.isEmpty(text)){
						return  null;
					}else{
						return FaceConversionUtil.getInstace().getExpressionString(context, text, size);
					}
				}
			}).observeOn(AndroidSchedulers.mainThread()).filter(new Func1<SpannableString, Boolean>() {
				@Override
				public Boolean call(SpannableString spannableString) {
					// Drops the result when the view has been given another text in the meantime,
					// as happens when list rows are reused, so a late span never overwrites newer
					// text.
					return tv.getTag(R.id.tag_text) != null && tv.getTag(R.id.tag_text).equals(text);
				}
			}).subscribe(new Action1<SpannableString>() {
				@Override
				public void call(SpannableString spannableString) {
					// An empty text gives a null span, which clears the view; an EditText also
					// gets its cursor moved to the end.
					tv.setText(spannableString == null ? "" : spannableString);
					if(tv instanceof EditText){
						((EditText) tv).setSelection(tv.getText().length());
					}
					if(listener != null){
						listener.onResponse(spannableString);
					}
				}
			}, CommonUtil.ACTION_EXCEPTION);
		}
		return null;
	}



	/**
	* 创建新建group的系统消息，保存到数据库并更新会话
	* @param groupId
	* @param users
	 */
	public void generateCreateGroupMessage(final String groupId, List<UserInfo> users){
		// Runs on the caller's thread. The current user is left out of the ids, and the message is
		// stored as a read type 6 system message with OP 1 and the current user as Master, so
		// getSystemMessage later shows it with the self name.
		final List<String> userIds = new ArrayList<>();
		StringBuilder userNames = new StringBuilder();
		for(final UserInfo user:users){
			if(user.UserID.equals(AccountManager.getInstance().getCurrentUserId())){
				continue;
			}
			userIds.add(user.UserID);
			userNames.append(user.Name+",");
		}
		ChatMessage message = new ChatMessage();
		message.type = 6;
		message.createTime = System.currentTimeMillis();

		SystemMessageModel systemMessage = new SystemMessageModel();
		systemMessage.Master = AccountManager.getInstance().getCurrentUserId();
		systemMessage.OP = 1;
		systemMessage.values = userIds;

		message.posterId = AccountManager.getInstance().getCurrentUserId();
		message.groupId = groupId;
		message.targetId = groupId;
		message.isRead = 1;
		message.targetType = 2;
		message.content = JSON.toJSONString(systemMessage);
		// The id is the current user id followed by the millisecond creation time; for example,
		// "u1" and 1000 give "u11000".
		message.messageId = AccountManager.getInstance().getCurrentUserId() + message.createTime;
		message.currentUserId = AccountManager.getInstance().getCurrentUserId();

		// The message is saved and its conversation updated before MessageEvent is posted, so
		// listeners find it in the database.
		MessageDao.getInst().save(message);
		ConversationDao.getInst().updateConversationByNewMessage(message,message.currentUserId);

		List<ChatMessage> messages = new ArrayList<>();
		messages.add(message);
		EventBusManager.getInstance().post(new MessageEvent(messages));


	}

	public void createChatBox(final String targetId,String serviceAccountId,List<QuestionData> temp,String levelName){
		// Serializes the question list with Gson and creates a question entry (isAnswer false).
		createChatBox(targetId,serviceAccountId,new Gson().toJson(temp),levelName,false);
	}

	/*
	创建service account 本地问答消息并保存
	 */
	public void createChatBox(final String targetId, final String serviceAccountId, final String content, final String levelName,final boolean isAnswer){

		// Builds one local, already read service account entry and sends it through
		// saveAndPostMessage. Questions are type 15 with the content wrapped in a
		// ServiceAccountMessage JSON of content type 1; answers are type 16 with raw content. An
		// empty target or user id does nothing.
		final String currentUserId = AccountManager.getInstance().getCurrentUserId();
		if(TextUtils.isEmpty(targetId) || TextUtils.isEmpty(currentUserId)){
			return;
		}
		Observable.just(currentUserId).subscribeOn(Schedulers.io()).subscribe(new Action1<String>() {
			@Override
			public void call(String s) {//产生一条本地存储的问答消息
				ChatMessage chatMessage = new ChatMessage();
				chatMessage.targetId = TargetTool.getServiceIdForTargetId(targetId);
				chatMessage.receiverId = currentUserId;
				chatMessage.targetType = 1;
				chatMessage.createTime = System.currentTimeMillis();
				chatMessage.isRead = 1;
				chatMessage.isSelf = 0;
				chatMessage.currentUserId = currentUserId;
				// localId is the MD5 of the current millisecond time, and messageId is the user id
				// followed by localId.
				chatMessage.localId = MD5Util.getMD5String(System.currentTimeMillis() + "");
				chatMessage.messageId = currentUserId + chatMessage.localId;
				chatMessage.serviceAccountId = serviceAccountId;
				chatMessage.levelName = levelName;
				if(isAnswer){
					chatMessage.type = 16;
					chatMessage.content = content;
				}else{
					chatMessage.type = 15;
					ServiceAccountMessage serviceAccountMessage = new ServiceAccountMessage();
					serviceAccountMessage.setContentType(1);
					serviceAccountMessage.setServiceAccountId(serviceAccountId);
					serviceAccountMessage.setContent(content);
					chatMessage.content = new Gson().toJson(serviceAccountMessage);
				}

				List<ChatMessage> newLocalMessages = new ArrayList<>();
				newLocalMessages.add(chatMessage);
				// In mFuncSaveMessage, type 15 content is unwrapped again and its targetId
				// recomputed. Neither type is written to the message table there, though both are
				// posted and recorded as conversations.
				MessageManager.getInstance().saveAndPostMessage(newLocalMessages,null);
			}
		},CommonUtil.ACTION_EXCEPTION);
	}

	public void createServiceAccountAutoReply(final String targetId,final CommonLoadingListener<ChatMessage> listener){

		final String currentUserId = AccountManager.getInstance().getCurrentUserId();
		if(TextUtils.isEmpty(targetId) || TextUtils.isEmpty(currentUserId)){
			return;
		}
		// Builds a read type 6 system message with OP 7 and the service account as poster, and
		// saves it directly. It skips mFuncSaveMessage, so no unread entry or MessageEvent
		// follows; the listener gets the message on the main thread, and getSystemMessageResult
		// renders OP 7 as the auto-reply text.
		Observable.just(currentUserId).subscribeOn(Schedulers.io()).map(new Func1<String, ChatMessage>() {

			@Override
			public ChatMessage call(String s) {
				ChatMessage chatMessage = new ChatMessage();
				chatMessage.targetId = targetId;
				chatMessage.receiverId = currentUserId;
				chatMessage.targetType = 3;
				chatMessage.posterId = targetId;
				chatMessage.createTime = System.currentTimeMillis();
				chatMessage.isRead = 1;
				chatMessage.isSelf = 2;
				chatMessage.type = 6;
				chatMessage.content = "{\"OP\":7,\"Master\":\"" + currentUserId + "\",\"values\":[\"" + currentUserId + "\"]}";
				chatMessage.currentUserId = currentUserId;
				chatMessage.localId = MD5Util.getMD5String(System.currentTimeMillis() + "");
				chatMessage.messageId = currentUserId + chatMessage.localId;
				MessageDao.getInst().save(chatMessage);
				return chatMessage;

			}
		}).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<ChatMessage>() {
			@Override
			public void call(ChatMessage chatMessage) {
				if(listener != null){
					listener.onResponse(chatMessage);
				}
			}
		},CommonUtil.ACTION_EXCEPTION);
	}


	/*组装关闭咨询发送的消息并入库和上屏*/
	public void createServiceEndMsg(final String targetId,final String sessionId,final String WaiterId,final long CompleteTime){

		// Records the end of a service session as an unread type 14 message with the localized end
		// text. When CompleteTime is 0, the current time is used instead. An empty target or user
		// id does nothing.
		final String currentUserId = AccountManager.getInstance().getCurrentUserId();
		if(TextUtils.isEmpty(targetId) || TextUtils.isEmpty(currentUserId)){
			return;
		}
		Observable.just(currentUserId).subscribeOn(Schedulers.io()).subscribe(new Action1<String>() {
			@Override
			public void call(String s) {
				ChatMessage chatMessage = new ChatMessage();
				chatMessage.accessReadStatusPermission = 0;
				chatMessage.isReceiveAndRead = 0;
				chatMessage.targetId = targetId;
				chatMessage.receiverId = currentUserId;
				chatMessage.targetType = 3;
				chatMessage.posterId = targetId;
				chatMessage.createTime = CompleteTime == 0 ? System.currentTimeMillis() : CompleteTime;
				chatMessage.isRead =  0;
				chatMessage.isSelf = 0;
				chatMessage.sessionId = sessionId;
				chatMessage.WaiterId = WaiterId;
				chatMessage.type = 14;
				chatMessage.content = LPApp.getApplicationContext().getString(R.string.service_end_msg);
				chatMessage.currentUserId = currentUserId;
				chatMessage.localId = MD5Util.getMD5String(System.currentTimeMillis() + "");
				chatMessage.messageId = currentUserId + chatMessage.localId;
				chatMessage.serviceAccountId = targetId;
				MessageDao.getInst().save(chatMessage);

				// The row is saved as type 14 first; the in-memory copy is then switched to 17, so
				// the event and the unread entry see 17 while the database keeps 14.
				chatMessage.type = 17;
				List<ChatMessage> list = new ArrayList<>();
				list.add(chatMessage);
				EventBusManager.getInstance().post(new MessageEvent(list));
				// saveUnreadMessage still skips it when this service account's conversation is the
				// open chat.
				if(list.size() > 0) {
					saveUnreadMessage(list);
				}

			}
		},CommonUtil.ACTION_EXCEPTION);
	}

	public void createSendMessage(String content,int type,String targetId,final CommonLoadingListener<ChatMessage> listener,int targetType,boolean isSaveMessageToDB){
		// Shorthand with no service account, no mentioned users and a voice length of 0.
		createSendMessage(content, type, targetId, null, null, isSaveMessageToDB, listener,targetType,0);
	}

	public void createSendMessage(final String content, final int type, final String targetId, final String serviceId, final ArrayList<String> altReceiver, final boolean isSaveMessageToDB, final CommonLoadingListener<ChatMessage> listener, final int targetType, final double voiceTime){
		// Empty content or target returns without a callback. The message is built on io as the
		// current user's own message, already read, and handed to the listener on the main thread;
		// if building throws, the error is logged and the listener is skipped.
		if(StringUtils.isEmpty(content) || StringUtils.isEmpty(targetId)){
			return ;
		}
		Observable.just("").subscribeOn(Schedulers.io()).map(new Func1<String, ChatMessage>() {
			@Override
			public ChatMessage call(String s) {
				try{
					ChatMessage message = new ChatMessage();
					message.type = type;
					if(3 == message.type){
						message.voiceTime = (float)voiceTime;
					}
					// Group targets (targetType 2) use groupId and keep the mentioned users; every
					// other target type uses receiverId.
					if(targetType == 2){
						message.groupId = targetId;
						if (Preconditions.isNotBlank(altReceiver)) {
							message.altReceivers = altReceiver;
						}

					}else{
						message.receiverId = targetId;
					}
					message.isRead = 1;
					message.posterId = AccountManager.getInstance().getCurrentUserId();
					message.createTime = System.currentTimeMillis();
					message.isSelf = 1;
					message.currentUserId = AccountManager.getInstance().getCurrentUserId();
					if(type == 1){
						message.content = FaceConversionUtil.getInstace().getExpressionZhFromServer(content);
					}else{
						message.content = content;
					}
					// localId hashes the time together with the target, and messageId is the user
					// id followed by localId.
					message.localId = MD5Util.getMD5String(System.currentTimeMillis()+targetId);
					message.messageId = AccountManager.getInstance().getCurrentUserId() + message.localId;
					message.targetType = targetType;
					message.targetId = targetId;
					message.serviceAccountId = serviceId;
					//新消息与会话入库
					if(isSaveMessageToDB){
						MessageDao.getInst().save(message);
						// Service targets (targetType 3) are stored without a conversation update;
						// the MessageEvent is posted only when the message is saved.
						if(targetType != 3){
							ConversationDao.getInst().updateConversationByNewMessage(message,message.currentUserId);
						}
						LogUtil.i("sendMessage Manager createSendMessage "+s);
						List<ChatMessage> list = new ArrayList<>();
						list.add(message);
						EventBusManager.getInstance().post(new MessageEvent(list));
					}

					return message;
				}catch(Exception e){
					LogUtil.exception(e);
					return null;
				}
			}
		}).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<ChatMessage>() {
			@Override
			public void call(ChatMessage chatMessage) {
				if(listener != null && StringUtils.isNotBlank(chatMessage)){
					listener.onResponse(chatMessage);
				}
			}
		}, CommonUtil.ACTION_EXCEPTION);
	}

	/** 向消息接口发送消息
	 * @param serviceAccountId serviceAccountId
	 * @param content content
	 */
	public void sendServiceMessageRequest(Context context,final String receiverId,final String serviceAccountId,final String sessionId, String content,final int type, final ChildLoadingListener<Boolean> listener){
		// Forwards to the private sender with only the child listener, which also receives the
		// server insert time.
		SendServiceMessageRequest(context,receiverId, serviceAccountId,sessionId,content, type,null,listener);
	}

	@Deprecated
	public void SendServiceMessageRequest(Context context,final String receiverId,final String serviceAccountId,final String sessionId, String content,final int type, final CommonLoadingListener<Boolean> listener){
		// Forwards with only the boolean listener.
		SendServiceMessageRequest(context,receiverId, serviceAccountId,sessionId,content, type,listener,null);
	}

	private void SendServiceMessageRequest(Context context,final String receiverId,final String serviceAccountId,final String sessionId, String content,final int type, final CommonLoadingListener<Boolean> listener,final ChildLoadingListener childLoadingListener){

		// Sends a service account message with operation 59, showing the request dialog on
		// context. Success reports true and InsertTime; an error reports false and the InsertTime
		// of the error response, or 0 without one; a null response reports false and 0.
		SendServiceMessageRequest request = new SendServiceMessageRequest();
		request.init();
		request.ServiceAccountId = serviceAccountId;
		request.content = content;
		request.Type = type;
		request.SessionId = sessionId;
		request.ReceiverId = receiverId;

		new RequestHandler().operation(59).dialog(context).request(request).exec(SendServiceMessageResponse.class, new RequestHandler.RequestListener<SendServiceMessageResponse>() {
			@Override
			public void onResponse(SendServiceMessageResponse response, Bundle bundle) {
				super.onResponse(response, bundle);
				if(listener != null) listener.onResponse(true);
				if(childLoadingListener != null) childLoadingListener.onChildLoadingResponse(true,response.InsertTime);
			}

			@Override
			public void onError(int errorCode, SendServiceMessageResponse response, Exception e, Bundle bundle) {
				super.onError(errorCode, response, e, bundle);
				if(listener != null) listener.onResponse(false);
				if(childLoadingListener != null) childLoadingListener.onChildLoadingResponse(false,response == null ? 0L : response.InsertTime );
			}

			@Override
			public void onNullResponse(Bundle bundle) {
				super.onNullResponse(bundle);
				if(listener != null) listener.onResponse(false);
				if(childLoadingListener != null) childLoadingListener.onChildLoadingResponse(false,0L );
			}
		});

	}

	public void sendSingleChatMessage(ChatMessage sendingMessage,boolean isRevokeMessage,RequestHandler.RequestListener<SendMessageResult> requestListener){

		// A missing listener, message or targetId returns before any request, so no callback
		// fires.
		if(requestListener == null || sendingMessage == null || TextUtils.isEmpty(sendingMessage.targetId)){
			return;
		}

		final SendMessageRequest request = new SendMessageRequest();
		// A recall is sent as type 7 with the recalled messageId as content, the same form
		// mFuncSaveMessage reads when it receives a recall.
		if(isRevokeMessage){
			request.Type = 7;
			request.Content = sendingMessage.messageId;
		}else{
			request.Type = sendingMessage.type;
			request.Content = sendingMessage.content;
		}
		request.init();
		request.Priority = 1;
		request.ReceiverID = sendingMessage.receiverId;//receiverID
		request.LocalID = sendingMessage.localId;

		// Operation 25. Both outcomes wrap the request with the response in SendMessageResult, so
		// the caller can match the answer to the message by its LocalID.
		new RequestHandler().operation(25).request(request).exec(SendMessageResponse.class, new RequestHandler.RequestListener<SendMessageResponse>() {
			@Override
			public void onResponse(SendMessageResponse response, Bundle bundle) {
				SendMessageResult sendMessageResult = new SendMessageResult(request,response);
				if(requestListener != null){
					requestListener.onResponse(sendMessageResult,bundle);
				}
			}

			@Override
			public void onError(int errorCode, SendMessageResponse response, Exception e, Bundle bundle) {
				SendMessageResult sendMessageResult = new SendMessageResult(request,response);
				if(requestListener != null){
					requestListener.onError(errorCode,sendMessageResult,e,bundle);
				}
			}
		});

	}

	public void sendGroupChatMessage(ChatMessage chatMessage,boolean isRevokeMessage,RequestHandler.RequestListener<SendMessageResult> callback){
		// Group counterpart of sendSingleChatMessage: operation 26, targetId as GroupId and the
		// mentioned users as AltReceivers. Error code 500001 is kept out of the toast.
		final SendGroupMessageRequest request = new SendGroupMessageRequest();
		request.init();
		if(isRevokeMessage){
			request.Type = 7;
			request.Content = chatMessage.messageId;
		}else{
			request.Type = chatMessage.type;
			request.Content = chatMessage.content;
		}
		request.Priority = 1;
		request.GroupId = chatMessage.targetId;
		request.AltReceivers = (ArrayList) chatMessage.altReceivers;
		request.LocalID = chatMessage.localId;
		new RequestHandler().operation(26).bundle(new NBundle().addIgnoreToastErrorCode(500001).build()).request(request).exec(SendMessageResponse.class, new RequestHandler.RequestListener<SendMessageResponse>() {
			@Override
			public void onResponse(SendMessageResponse response, Bundle bundle) {
				SendMessageResult sendMessageResult = new SendMessageResult(request,response);
				if(callback != null){
					callback.onResponse(sendMessageResult,bundle);
				}
			}

			@Override
			public void onError(int errorCode, SendMessageResponse response, Exception e, Bundle bundle) {
				SendMessageResult sendMessageResult = new SendMessageResult(request,response);
				if(callback != null){
					callback.onError(errorCode,sendMessageResult,e,bundle);
				}
			}
		});
	}

	public void translateMessage(final ChatMessage chatMessage, int language, RequestHandler.RequestListener<TranslateMessageResponse> requestListener){
		// Sends the message content and the language code with operation 89 and passes the
		// response or the error on unchanged.
		final TranslateMessageRequest request = new TranslateMessageRequest();
		request.init();
		request.Lang = language;
		request.Text = chatMessage.content;
		new RequestHandler().operation(89).request(request).exec(TranslateMessageResponse.class, new RequestHandler.RequestListener<TranslateMessageResponse>() {
			@Override
			public void onResponse(TranslateMessageResponse response, Bundle bundle) {
				if(requestListener != null){
					requestListener.onResponse(response,bundle);
				}
			}

			@Override
			public void onError(int errorCode, TranslateMessageResponse response, Exception e, Bundle bundle) {
				if(requestListener != null){
					requestListener.onError(errorCode,response,e,bundle);
				}
			}
		});
	}

	/**
	 * Asks the server for the messages it keeps for the user (operation 27) and stores them as the
	 * batch missed while offline: no MessageEvent, no notification; the conversation list is told
	 * once at the end.
	 */
	public void receiveOfflineMessages(){
		ReceiveMessageRequest request = new ReceiveMessageRequest();
		request.init();
		new RequestHandler().operation(27).bundle(new NBundle().ignoreAllError().ignoreResponseLog().build()).request(request).exec(ReceiveMessageResponse.class, new RequestHandler.RequestListener<ReceiveMessageResponse>() {
			@Override
			public void onResponse(ReceiveMessageResponse response, Bundle bundle) {
				// Server models are converted to ChatMessage by MigrateHelper; a null result ends
				// the call with nothing stored. The request hides all errors and the response log.
				final List<ChatMessage> messages = MigrateHelper.migration(response.MessageList, MigrateHelper.sMessageModelMigrationListener);
				if(messages == null){
					return;
				}
				Observable.just(messages).subscribeOn(Schedulers.io()).subscribe(new Action1<List<ChatMessage>>() {
					@Override
					public void call(List<ChatMessage> list) {
						// The flag is cleared in finally, so an exception inside the save still
						// lets later live messages post MessageEvent; a single ConversationEvent
						// then stands in for the per-message events.
						Kernel.getInstance().setTcpReceiveOfflineMessage(true);
						try{
							mFuncSaveMessage.call(list);
						}finally{
							Kernel.getInstance().setTcpReceiveOfflineMessage(false);
						}
						EventBusManager.getInstance().post(ConversationEvent.getInstance());
					}
				},CommonUtil.ACTION_EXCEPTION);
			}
		});
	}

	/**
	 * Messages the server sent as they came: stored and posted, and each one from someone else
	 * that the open chat window does not show becomes a notification.
	 */
	public void receiveMessages(List<ChatMessage> messages){
		// The listener runs on io after saving and sees the whole input list. Own messages, types
		// 7, 8 and 9, and messages of the open chat get no notification; for other types,
		// getMessageNotificationText may never answer, and then no notification is shown.
		saveAndPostMessage(messages, new CommonLoadingListener<List<ChatMessage>>() {
			@Override
			public void onResponse(List<ChatMessage> list) {
				for(final ChatMessage message : list){
					if(message.isSelf == 1 || message.type == 7 || message.type == 8 || message.type == 9
							|| TextUtils.equals(TargetTool.getConverTargetStr(message), AppManager.getInstance().getChatTargetId())){
						continue;
					}
					getMessageNotificationText(message, new CommonLoadingListener<String>() {
						@Override
						public void onResponse(String text) {
							PushInfoManager.getInstance().showNotification(message, text);
						}
					});
				}
			}
		});
	}

}
