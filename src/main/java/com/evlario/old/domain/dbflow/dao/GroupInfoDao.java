/*
 * Stores and reads chat groups and their member rows in a local DBFlow database, and keeps an
 * in-memory group cache in step with it. Writes stamp each GroupInfo with the signed-in account id
 * and build its key from that id plus GroupID, so one device can hold the same group for several
 * accounts. Member rows get a key of GroupID plus UserID. Reads try the cache first and fill it
 * from the database on a miss, while updates run SQL and then evict the cached group so the next
 * read reloads it. Errors are passed to CommonUtil.onSQLException and turned into null, zero or a
 * no-op.
 */
package com.evlario.old.domain.dbflow.dao;

import android.text.TextUtils;

import com.evlario.old.CommonUtil;
import com.evlario.old.domain.dbflow.db.TutorChatDatabase;
import com.evlario.old.domain.dbflow.model.GroupInfo;
import com.evlario.old.domain.dbflow.model.GroupInfo_Table;
import com.evlario.old.domain.dbflow.model.GroupUserInfo;
import com.evlario.old.domain.dbflow.model.GroupUserInfo_Table;
import com.evlario.old.domain.dbflow.model.SearchGroup;
import com.evlario.old.manager.AccountManager;
import com.evlario.old.manager.SearchManager;
import com.evlario.old.saf.utils.StringUtils;
import com.evlario.old.utils.common.cache.UserGroupCache;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.queriable.StringQuery;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.transaction.FastStoreModelTransaction;
import com.raizlabs.android.dbflow.structure.database.transaction.ITransaction;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;

import rx.Observable;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class GroupInfoDao {
	/**
	 * Single shared instance, created on the first getInst call.
	 */
	private static GroupInfoDao sInst = null;

	public static GroupInfoDao getInst() {
		// Double-checked creation: the outer check skips the lock once the instance exists, and
		// the inner one stops two threads that both saw null from each creating one.
		if (sInst == null) {
			synchronized (GroupInfoDao.class) {
				if (sInst == null)
					sInst = new GroupInfoDao();
			}
		}
		return sInst;
	}

	private GroupInfoDao() {
		super();
	}

	/**
	 * Saves one group for the signed-in account; with no account id nothing is written or cached.
	 */
	public void add(final GroupInfo info) {
		final String currentUserId = AccountManager.getInstance()
				.getCurrentUserId();
		if (TextUtils.isEmpty(currentUserId))
			return;
		try {
			info.currentUserId = currentUserId;
			// The key joins account id and group id, e.g. account "u1" and group "g9" give "u1g9",
			// so each account keeps its own row for a group.
			info.id = info.currentUserId + info.GroupID;
			// 保存关联起来的对象
			saveGroupUser(info);
			// 替换掉旧的GroupInfo
			UserGroupCache.getInst().putAsync(info.GroupID, info);

			// Members are saved and the cache is updated before the group row itself, so if this
			// save throws, those earlier writes stay in place.
			FlowManager
					.getDatabase(TutorChatDatabase.class)
					.executeTransaction(
							FastStoreModelTransaction
									.saveBuilder(
											FlowManager
													.getModelAdapter(GroupInfo.class))
									.add(info).build());
		} catch (Exception e) {
			CommonUtil.onSQLException(e);
		}
	}

	/**
	 * Batch form of add: every group gets the same account id and key scheme. A null collection or
	 * a missing account id makes it a no-op.
	 */
	public void add(Collection<GroupInfo> infos) {
		if (null == infos)
			return;
		final String currentUserId = AccountManager.getInstance()
				.getCurrentUserId();
		if (TextUtils.isEmpty(currentUserId))
			return;
		try {
			for (GroupInfo info : infos) {
				info.currentUserId = currentUserId;
				info.id = info.currentUserId + info.GroupID;
				// 保存关联的GroupUser对象
				saveGroupUser(info);
				// 将群信息放入缓存
				UserGroupCache.getInst().putAsync(info.GroupID, info);
			}
			// One save transaction covers the whole collection, while each member list was already
			// saved in its own transaction inside the loop.
			FlowManager
					.getDatabase(TutorChatDatabase.class)
					.executeTransaction(
							FastStoreModelTransaction
									.saveBuilder(
											FlowManager
													.getModelAdapter(GroupInfo.class))
									.addAll(infos).build());
		} catch (Exception e) {
			CommonUtil.onSQLException(e);
		}
	}

	// 关联操作
	// 把关联的GroupUser对象保存到GroupUserInfo表去
	private void saveGroupUser(final GroupInfo info) {
		try {
			// Member rows are tied to this group by overwriting their GroupID and key, e.g. group
			// "g9" and user "u3" give Id "g9u3". The key has no account part.
			List<GroupUserInfo> userList = info.getGroupUsers();
			if (userList != null && userList.size() > 0) {
				for (GroupUserInfo user : userList) {
					user.GroupID = info.GroupID;
					user.Id = user.GroupID + user.UserID;
				}
			}
			FlowManager
					.getDatabase(TutorChatDatabase.class)
					.executeTransaction(
							FastStoreModelTransaction
									.saveBuilder(
											FlowManager
													.getModelAdapter(GroupUserInfo.class))
									.addAll(userList).build());
		} catch (Exception e) {
			CommonUtil.onSQLException(e);
		}
	}

	// 执行事务操作
	private void executeTransactionSql(final String sql) {
		try {
			// Runs one raw SQL statement inside a database transaction; errors are reported here
			// and not thrown to the caller.
			FlowManager.getDatabase(TutorChatDatabase.class)
					.executeTransaction(new ITransaction() {
						@Override
						public void execute(DatabaseWrapper databaseWrapper) {
							databaseWrapper.execSQL(sql);
						}
					});
		} catch (Exception e) {
			CommonUtil.onSQLException(e);
		}
	}

	/**
	 * Same as executeTransactionSql but on the Rx io scheduler, so the caller returns before the
	 * statement runs; stream errors go to CommonUtil.ACTION_EXCEPTION.
	 */
	private void executeTransactionSqlWithNewThread(final String sql) {
		Observable.just(sql).subscribeOn(Schedulers.io())
				.subscribe(new Action1<String>() {
					@Override
					public void call(String sql) {
						executeTransactionSql(sql);
					}
				}, CommonUtil.ACTION_EXCEPTION);
	}

	/**
	 * Deletes by GroupID only, so the rows for every account are removed. The cache entry is
	 * dropped as well.
	 */
	public void remove(String groupID) {
		if (TextUtils.isEmpty(groupID))
			return;

		try {
			// 执行事务操作
			executeTransactionSql(SQLite.delete(GroupInfo.class)
							.where(GroupInfo_Table.GroupID.eq(groupID))
							.getQuery());
			// executeTransactionSql handles its own errors, so the cache entry is dropped whether
			// or not the delete succeeded.
			UserGroupCache.getInst().remove(groupID);
		} catch (Exception e) {
			CommonUtil.onSQLException(e);
		}
	}

	/**
	 * Returns the group for the signed-in account, or null when there is no account, no id, no
	 * row, or an error.
	 */
	public GroupInfo selectWithId(String groupId) {
		String currentUserId = AccountManager.getInstance()
				.getCurrentUserId();
		if (TextUtils.isEmpty(currentUserId) || TextUtils.isEmpty(groupId))
			return null;

		try {
			GroupInfo groupInfo = UserGroupCache.getInst().getGroupInfo(
					groupId);
			// On a cache miss the row is read for this account and group and put into the cache,
			// so later calls skip the query.
			if (groupInfo == null) {
				// 数据库获取对象
				groupInfo = SQLite.select().from(GroupInfo.class)
						.where(GroupInfo_Table.currentUserId.eq(currentUserId),
								GroupInfo_Table.GroupID.eq(groupId))
						.querySingle();
				if (groupInfo != null)
					UserGroupCache.getInst().putAsync(groupInfo.GroupID,
							groupInfo);
			}
			return groupInfo;
		} catch (Exception e) {
			CommonUtil.onSQLException(e);
			return null;
		}
	}

	/**
	 * Loads the account's groups whose GroupID is in the list with one IN query that bypasses the
	 * cache; returns null for no account, a null or empty list, or an error.
	 */
	public List<GroupInfo> queryGroupInfosByIds(List<String> groupIds) {

		String currentUserId = AccountManager.getInstance()
				.getCurrentUserId();
		if (TextUtils.isEmpty(currentUserId) || null == groupIds || 0 == groupIds.size())
			return null;

		try {
			return SQLite
					.select()
					.from(GroupInfo.class)
					.where(GroupInfo_Table.GroupID.in(groupIds),
							GroupInfo_Table.currentUserId.eq(currentUserId))
					.queryList();
		} catch (Exception e) {
			CommonUtil.onSQLException(e);
			return null;
		}
	}

	/**
	 * This writes to the database and drops the cached GroupInfo so the next read reloads it.
	 */
	public void updateGroupName(final String groupId, final String newName) {
		if (TextUtils.isEmpty(groupId))
			return;

		try {
			// 执行事务操作
			executeTransactionSql(SQLite
							.update(GroupInfo.class)
							.set(GroupInfo_Table.GroupName.eq(newName))
							.where(GroupInfo_Table.GroupID.eq(groupId))
							.getQuery());
			UserGroupCache.getInst().remove(groupId);
		} catch (Exception e) {
			CommonUtil.onSQLException(e);
		}
	}

	/**
	 * Works like updateGroupName but for the announcement; an empty announcement is ignored, so
	 * this call cannot clear the text.
	 */
	public void updateGroupAnnouncement(final String groupId,
			final String announcement) {
		if (StringUtils.isEmpty(groupId) || StringUtils.isEmpty(announcement))
			return;

		try {
			// 执行事务操作
			executeTransactionSql(SQLite
							.update(GroupInfo.class)
							.set(GroupInfo_Table.AnnouncementText
									.eq(announcement))
							.where(GroupInfo_Table.GroupID.eq(groupId))
							.getQuery());
			UserGroupCache.getInst().remove(groupId);
		} catch (Exception e) {
			CommonUtil.onSQLException(e);
		}
	}

	/**
	 * Returns the members of the group found by selectWithId, capped at count when count is
	 * positive; e.g. 12 members and count 5 give the first 5, while count 0 returns all 12.
	 */
	public List<GroupUserInfo> queryGroupUserInfo(final String groupId,long count) {
		try {
			GroupInfo info = selectWithId(groupId);
			if (info != null
					) {
				List<GroupUserInfo> list = info.getGroupUsers();
				if (list != null && count > 0 && list.size() > count)
					return list.subList(0, (int) count);
				else
					return list;
			}
		} catch (Exception e) {
			CommonUtil.onSQLException(e);
		}
		// Reached when the group is not found or an error occurred.
		return null;
	}

	// 查询组的管理员列表
	public List<GroupUserInfo> queryGroupAdminList(final String groupId) {
		if (TextUtils.isEmpty(groupId))
			return null;
		try {
			// Returns the group's members whose IsAdmin is 0.
			return SQLite
					.select()
					.from(GroupUserInfo.class)
					.where(GroupUserInfo_Table.GroupID.eq(groupId),
							GroupUserInfo_Table.IsAdmin.eq(0))
					.orderBy(GroupUserInfo_Table.IsAdmin, true).queryList();
		} catch (Exception e) {
			CommonUtil.onSQLException(e);
			return null;
		}
	}

	// 查询IsAdmin为1的群成员信息列表
	public List<GroupUserInfo> queryGroupManagerInfoList(final String groupId) {
		if (TextUtils.isEmpty(groupId))
			return null;
		try {
			return SQLite
					.select()
					.from(GroupUserInfo.class)
					.where(GroupUserInfo_Table.GroupID.eq(groupId),
							GroupUserInfo_Table.IsAdmin.eq(1))
					.orderBy(GroupUserInfo_Table.IsAdmin, true).queryList();
		} catch (Exception e) {
			CommonUtil.onSQLException(e);
			return null;
		}
	}

	// 设置用户权限
	public void setUserRightWithGroup(final String groupId,
			final String userId,
			final int right) {
		if (TextUtils.isEmpty(groupId) || TextUtils.isEmpty(userId))
			return;

		try {
			// Writes right straight into IsAdmin for that member, then evicts the group so its
			// cached member list is reloaded.
			executeTransactionSql(SQLite
							.update(GroupUserInfo.class)
							.set(GroupUserInfo_Table.IsAdmin.eq(right))
							.where(GroupUserInfo_Table.GroupID.eq(groupId),
									GroupUserInfo_Table.UserID.eq(userId))
							.getQuery());
			UserGroupCache.getInst().remove(groupId);
		} catch (Exception e) {
			CommonUtil.onSQLException(e);
		}
	}
	
	//返回用户userId在群groupId中拥有的权限，如果用户不在群内，返回100
	   public int getUserRightInGroup(final String groupId, final String userId) {
			int right = 100;
			if (TextUtils.isEmpty(groupId) || TextUtils.isEmpty(userId))
				return	right;
			try {
                StringBuilder sqlstr=new StringBuilder();
				// The join counts a member only if a GroupInfo row exists for the group; both ids
				// are escaped before being quoted into the SQL.
				sqlstr.append("select GroupUserInfo.IsAdmin from GroupUserInfo, GroupInfo where ");
				sqlstr.append("(GroupInfo.GroupID = GroupUserInfo.GroupID and ");
				sqlstr.append("GroupInfo.GroupID = '"+escapeSql(groupId)+"' and ");
				sqlstr.append("GroupUserInfo.UserID = '"+escapeSql(userId)+"')");
				StringQuery<GroupUserInfo> query = new StringQuery<>(GroupUserInfo.class, sqlstr.toString());
		          GroupUserInfo info = query.querySingle();
		          // Only IsAdmin is read from the returned row; no row leaves the 100 default.
		          if(info != null){
		        	  right = info.IsAdmin;
		          }
			} catch (Exception e) {
				CommonUtil.onSQLException(e);
			}
			return	right;
		}

	// 转义单引号，防止拼接SQL时被注入
	private static String escapeSql(String value) {
		// Doubling each single quote keeps the value inside its quoted SQL literal, e.g. O'Neil
		// becomes O''Neil; null passes through.
		return value == null ? null : value.replace("'", "''");
	}

	// 获取搜索用户相关的sql
	// 获取群成员名包含关键字seachUser的所有群的GroupID和群名（获取本地群列表）；
	private String getUserLikeSql(final String seachUser) {
		StringBuilder sqlstr=new StringBuilder();
		// Columns are aliased groupId and groupName so StringQuery can fill SearchGroup from them.
		sqlstr.append("select distinct GroupInfo.GroupID as groupId, ");
		sqlstr.append("GroupInfo.GroupName as groupName  ");
		sqlstr.append("from GroupInfo, GroupUserInfo, UserInfo  ");
		sqlstr.append("where ( (GroupInfo.currentUserId = '"+AccountManager.getInstance().getCurrentUserId()+"') ");
		sqlstr.append(" and (GroupInfo.GroupID = GroupUserInfo.GroupID ");
		sqlstr.append(" and UserInfo.UserId = GroupUserInfo.UserId ");
		// The keyword is wrapped in % on both sides so it matches anywhere in the name; any % or _
		// inside the keyword still act as LIKE wildcards.
		sqlstr.append(" and UserInfo.Name like " + "'%" + escapeSql(seachUser) + "%'));");
		return sqlstr.toString();
	}

	/**
	 * Finds the signed-in account's groups whose name contains the keyword, with the same column
	 * aliases as getUserLikeSql.
	 */
	private String getGroupLikeSql(final String searchGroup) {
		// 获取群名包含searchGroup的所有群的GroupID和群名
		StringBuilder sqlstr=new StringBuilder();
		sqlstr.append("select distinct GroupInfo.GroupID as groupId, ");
		sqlstr.append("GroupInfo.GroupName as groupName  ");					
		sqlstr.append("from GroupInfo  ");
		sqlstr.append("where ( GroupInfo.GroupName like " + "'%" + escapeSql(searchGroup) + "%' ");
		sqlstr.append("and  GroupInfo.currentUserId = '"+AccountManager.getInstance().getCurrentUserId()+"'); ");
		return sqlstr.toString();
	}

	public List<SearchManager.SearchGroupBean> searchByKey(final String keyword) {
		try {
			// The HashSet merges both searches so a group found by member name and by group name
			// appears once, which depends on SearchGroup's equals and hashCode; the output order
			// is not defined.
			HashSet<SearchGroup> resultGroup = new HashSet<>();
			List<SearchGroup> groups;
			StringQuery<SearchGroup> query = new StringQuery<>(SearchGroup.class, getUserLikeSql(keyword));
			groups = query.queryList();
			if (groups.size() > 0)
				resultGroup.addAll(groups);
			query = new StringQuery<>(SearchGroup.class, getGroupLikeSql(keyword));
			groups = query.queryList();
			if (groups.size() > 0)
				resultGroup.addAll(groups);

			List<SearchManager.SearchGroupBean> desGroups = new ArrayList<>();
			if (resultGroup.size() > 0) {
				for (SearchGroup item : resultGroup) {
					SearchManager.SearchGroupBean temp = new SearchManager.SearchGroupBean();
					temp.id = item.groupId;
					temp.name = item.groupName;

					// Each hit costs one more count query against GroupUserInfo.
					temp.count = String.valueOf(getGroupUserCount(temp.id));
					desGroups.add(temp);
				}
			}
			// An empty list means no match, while null means an error.
			return desGroups;
		} catch (Exception e) {
			CommonUtil.onSQLException(e);
			return null;
		}
	}
	
	public long getGroupUserCount(final String groupId) {
		if (TextUtils.isEmpty(groupId))
			return 0;
		try {
			// Counts member rows for the group; an unknown group gives 0, the same value returned
			// for an empty id or an error.
			return SQLite.selectCountOf(GroupUserInfo_Table.UserID).from(GroupUserInfo.class)
					.where(GroupUserInfo_Table.GroupID.eq(groupId))
					.count();
		} catch (Exception e) {
			CommonUtil.onSQLException(e);
			return 0;
		}
	}
}
