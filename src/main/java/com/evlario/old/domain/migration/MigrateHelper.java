/*
 * Copies records field by field between paired model types: legacy TCP messages into chat
 * messages, conversations to and from backups, users into share targets, and settings to and from
 * their database form. Each converter is a stateless IMigrationListener in a static final field,
 * so every caller shares one instance. migration runs a chosen converter over a list and collects
 * the results. Values are assigned directly, so object fields end up shared between source and
 * result, and a field added to either side of a pair must be added to its converter by hand.
 */
package com.evlario.old.domain.migration;

import com.evlario.old.domain.beans.ConversationBackup;
import com.evlario.old.domain.beans.shared.SharedTargetInfo;
import com.evlario.old.domain.db.model.TcpMessageModel;
import com.evlario.old.domain.dbflow.model.ChatMessage;
import com.evlario.old.domain.dbflow.model.Conversation;
import com.evlario.old.domain.dbflow.model.SettingsModel;
import com.evlario.old.domain.dbflow.model.SettingsModelDB;
import com.evlario.old.domain.dbflow.model.UserInfo;

import java.util.ArrayList;
import java.util.List;

public class MigrateHelper {
	/**
	 * Builds a ChatMessage from a TcpMessageModel; every field except the message ID is assigned
	 * straight across.
	 */
	public static final IMigrationListener<TcpMessageModel, ChatMessage> sMessageModelMigrationListener = new IMigrationListener<TcpMessageModel, ChatMessage>() {

		@Override
		public ChatMessage migrate(TcpMessageModel source) {
			ChatMessage message = new ChatMessage();
			message.content = source.Content;
			message.type = source.Type;
			message.posterId = source.PosterID;
			message.groupId = source.GroupId;
			message.priority = source.Priority;
			message.createTime = source.CreateTime;
			message.receiverMessageID = source.ReceiverMessageID;
			message.receiverId = source.ReceiverID;
			message.isRead = source.IsRead;
			message.isSelf = source.IsSelf;
			message.altReceivers = source.AltReceivers;
			// String.valueOf turns MessageID into text, e.g. 42 becomes "42", because the chat
			// message holds its ID as a string.
			message.messageId = String.valueOf(source.MessageID);
			message.isReceipt = source.IsReceipt;

			return message;
		}
	};

	/**
	 * Snapshots a Conversation into a ConversationBackup; the conversation's convTargetId is
	 * stored under the backup's name targetId.
	 */
	public static final IMigrationListener<Conversation, ConversationBackup> sConversationBackupMigrationListener = new IMigrationListener<Conversation, ConversationBackup>() {
		@Override
		public ConversationBackup migrate(Conversation source) {
			ConversationBackup backup = new ConversationBackup();
			backup.id = source.id;
			backup.currentUserId = source.currentUserId;
			backup.targetId = source.convTargetId;
			backup.targetType = source.targetType;
			backup.name = source.name;
			backup.title = source.title;
			backup.lastMessage = source.lastMessage;
			backup.tipText = source.tipText;
			backup.unreadCount = source.unreadCount;
			backup.markUnread = source.markUnread;
			backup.isDisturb = source.isDisturb;
			backup.lastMessageId = source.lastMessageId;
			backup.lastMessageType = source.lastMessageType;
			backup.lastMessagePosterName = source.lastMessagePosterName;
			backup.draft = source.draft;
			backup.time = source.time;
			backup.topOrder = source.topOrder;
			backup.avatarArray = source.avatarArray;
			return backup;
		}

	};

	/**
	 * Inverse of the backup converter. It copies the same eighteen fields, with targetId going
	 * back into convTargetId, so a backup and restore round trip keeps each of them. Conversation
	 * fields outside this set are not touched here.
	 */
	public static final IMigrationListener<ConversationBackup, Conversation> sConversationRestoreMigrationListener = new IMigrationListener<ConversationBackup, Conversation>() {
		@Override
		public Conversation migrate(ConversationBackup restore) {
			Conversation conversation = new Conversation();
			conversation.id = restore.id;
			conversation.currentUserId = restore.currentUserId;
			conversation.convTargetId = restore.targetId;
			conversation.targetType = restore.targetType;
			conversation.name = restore.name;
			conversation.title = restore.title;
			conversation.lastMessage = restore.lastMessage;
			conversation.tipText = restore.tipText;
			conversation.unreadCount = restore.unreadCount;
			conversation.markUnread = restore.markUnread;
			conversation.isDisturb = restore.isDisturb;
			conversation.lastMessageId = restore.lastMessageId;
			conversation.lastMessageType = restore.lastMessageType;
			conversation.lastMessagePosterName = restore.lastMessagePosterName;
			conversation.draft = restore.draft;
			conversation.time = restore.time;
			conversation.topOrder = restore.topOrder;
			conversation.avatarArray = restore.avatarArray;
			return conversation;
		}
	};

	/**
	 * Turns a user into a share target. The literal 1 given to the constructor has the same value
	 * as ChatType.SINGLE.
	 */
	public static final IMigrationListener<UserInfo, SharedTargetInfo> sUserTargetMigrationListener = new IMigrationListener<UserInfo, SharedTargetInfo>() {

		@Override
		public SharedTargetInfo migrate(UserInfo source) {
			// 1 = single chat target
			SharedTargetInfo info = new SharedTargetInfo(1, source.UserID);
			info.name = source.Name;
			info.department = source.Department;
			// The target's title is filled from the user's EnglishTitle.
			info.title = source.EnglishTitle;

			return info;
		}
	};

	/**
	 * Converts settings into their database form, copying nine fields one to one.
	 */
	public static final IMigrationListener<SettingsModel, SettingsModelDB> sSettings2SettingsDBMigrationListener = new IMigrationListener<SettingsModel, SettingsModelDB>() {

		@Override
		public SettingsModelDB migrate(SettingsModel source) {
			SettingsModelDB db = new SettingsModelDB();

			db.Id = source.Id;
			db.DisturbUsers = source.DisturbUsers;
			db.IsDisturb = source.IsDisturb;
			db.DisturbGroups = source.DisturbGroups;
			db.BlackIDs = source.BlackIDs;
			db.NewsNoticed = source.NewsNoticed;
			db.Tops = source.Tops;
			db.LastModifyTime = source.LastModifyTime;
			db.UserId = source.UserId;

			return db;
		}
	};

	/**
	 * Exact inverse of the converter above. It copies the same nine fields back, so a new settings
	 * field must be added to both converters.
	 */
	public static final IMigrationListener<SettingsModelDB, SettingsModel> sSettingsDB2SettingsMigrationListener = new IMigrationListener<SettingsModelDB, SettingsModel>() {

		@Override
		public SettingsModel migrate(SettingsModelDB source) {
			SettingsModel setting = new SettingsModel();

			setting.Id = source.Id;
			setting.DisturbUsers = source.DisturbUsers;
			setting.IsDisturb = source.IsDisturb;
			setting.DisturbGroups = source.DisturbGroups;
			setting.BlackIDs = source.BlackIDs;
			setting.NewsNoticed = source.NewsNoticed;
			setting.Tops = source.Tops;
			setting.LastModifyTime = source.LastModifyTime;
			setting.UserId = source.UserId;

			return setting;
		}
	};

	/**
	 * migrate of the data of the data using special migration logic by the
	 * input listener
	 */
	@SuppressWarnings("unused")
	public static <T, R> List<R> migration(List<T> data, IMigrationListener<T, R> listener) {
		// A null list, an empty list or a null converter all return null rather than an empty
		// list, so callers must null-check the result.
		if (data == null || data.size() == 0 || listener == null) {
			return null;
		}

		// The result has one entry per input, in input order; for example, three conversations
		// give three backups.
		List<R> values = new ArrayList<>();

		// migrate
		for (T t : data) {
			// Elements are not null-checked here. Each converter above reads fields of its source,
			// so a null element throws NullPointerException.
			R old = listener.migrate(t);
			values.add(old);
		}

		return values;
	}

}
