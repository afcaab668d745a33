/*
 * Keeps in-memory copies of user, visitor and timeline entities in front of UserDao,
 * VisitorListDao and TimelineDao. Getters read through: they check a ConcurrentHashMap keyed by id
 * and, on a miss, load from the DAO and remember any non-null result. Put methods write both the
 * map and the DAO. The DAO fields are not set in this class, so they must be assigned before any
 * method that uses them is called. Nothing in this class removes map entries.
 */
package com.dallatix.simplr.dao;

import com.dallatix.simplr.entity.ListCursor;
import com.dallatix.simplr.entity.UserCount;
import com.dallatix.simplr.entity.UserFriend;
import com.dallatix.simplr.entity.UserInfo;
import com.dallatix.simplr.entity.UserLike;
import com.dallatix.simplr.entity.UserProfile;
import com.dallatix.simplr.entity.UserStatus;
import com.dallatix.simplr.entity.Visitor;
import com.dallatix.simplr.entity.VisitorList;
import com.dallatix.simplr.entity.timeline.TLComment;
import com.dallatix.simplr.entity.timeline.TLStatus;
import com.dallatix.simplr.service.ServiceRegistry;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 实体类仓库
 * 
 */
public final class EntityCache {

	public static EntityCache instance;

	public ServiceRegistry accountManager;

	public UserDao userDao;

	public TimelineDao timelineDao;

	public VisitorListDao visitorDao;

	/**
	 * Keyed by user id; filled by getUserInfo, putUserInfo, putUserInfos, putVisitors and
	 * getVisitors.
	 */
	public Map<String, UserInfo> userInfos = new ConcurrentHashMap<String, UserInfo>();

	private Map<String, UserProfile> userProfiles = new ConcurrentHashMap<String, UserProfile>();

	public Map<String, UserCount> userCounts = new ConcurrentHashMap<String, UserCount>();

	public Map<String, UserStatus> userStatuses = new ConcurrentHashMap<String, UserStatus>();

	/**
	 * Written by putLike; no getter here reads it.
	 */
	public Map<String, UserLike> userLikes = new ConcurrentHashMap<String, UserLike>();

	private Map<String, UserFriend> userFriends = new ConcurrentHashMap<String, UserFriend>();

	public Map<String, TLStatus> tlStatuses = new ConcurrentHashMap<String, TLStatus>();

	public Map<String, TLComment> tlComments = new ConcurrentHashMap<String, TLComment>();

	/**
	 * 获取指定用户信息
	 * 
	 * @param userId
	 * @return 指定用户的信息
	 */
	public UserInfo getUserInfo(String userId) {
		// A null id returns null without touching the database; an id the DAO also lacks is not
		// remembered, so each later call queries the database again.
		UserInfo info = null;
		if (userId != null) {
			info = userInfos.get(userId);
			if (info == null) {
				info = userDao.readUserInfo(userId);
				if (info != null) {
					userInfos.put(userId, info);
				}
			}
		}
		return info;
	}

	/**
	 * 获取指定用户信息
	 * 
	 * @param userId
	 * @return 指定用户的信息
	 */
	public UserProfile getUserProfile(String userId) {
		UserProfile profile = null;
		if (userId == null) {
			profile = null;
		} else {
			profile = userProfiles.get(userId);
			if (profile == null) {
				profile = userDao.readUserProfile(userId);
				if (profile != null) {
					userProfiles.put(userId, profile);
				}
			}
		}
		return profile;
	}

	/**
	 * 获取指定用户信息
	 * 
	 * @param userId
	 * @return 指定用户的信息
	 */
	public UserFriend getUserFriend(String userId) {
		UserFriend userFriend = null;
		if (userId == null) {
			userFriend = null;
		} else {
			userFriend = userFriends.get(userId);
			if (userFriend == null) {
				userFriend = userDao.readUserFriend(userId);
				if (userFriend != null) {
					userFriends.put(userId, userFriend);
				}
			}
		}
		return userFriend;
	}

	/**
	 * 保存单个用户信息
	 * 
	 * @param friend
	 */
	public void putFriend(UserFriend friend) {
		if (friend != null) {
			userFriends.put(friend.getId(), friend);
			userDao.writeUserFriend(friend);
		}
	}

	/**
	 * 保存多个用户信息
	 * 
	 * @param friends
	 *            UserFriend 列表
	 */
	public void putFriends(List<UserFriend> friends) {
		// Every friend goes into the map before any database write; elements must be non-null,
		// since getId is called on each.
		if (friends != null && !friends.isEmpty()) {
			for (UserFriend friend : friends) {
				userFriends.put(friend.getId(), friend);
			}
			for (UserFriend friend : friends) {
				userDao.writeUserFriend(friend);
			}
		}
	}

	/**
	 * 保存单个用户信息
	 * 
	 * @param info
	 */
	public void putUserInfo(UserInfo info) {
		if (info != null) {
			userInfos.put(info.getId(), info);
			userDao.writeUserInfo(info);
		}
	}

	/**
	 * 保存多个用户信息
	 * 
	 * @param infos
	 *            UserInfo 列表
	 */
	public void putUserInfos(List<UserInfo> infos) {
		if (infos != null && !infos.isEmpty()) {
			for (UserInfo info : infos) {
				userInfos.put(info.getId(), info);
			}
			for (UserInfo info : infos) {
				userDao.writeUserInfo(info);
			}
		}
	}

	/**
	 * 保存单个用户资料
	 * 
	 * @param profile
	 */
	public void putProfile(UserProfile profile) {
		if (profile != null) {
			userProfiles.put(profile.getId(), profile);
			userDao.writeUserProfile(profile);
		}
	}

	/**
	 * 保存单个用户的喜欢信息
	 * 
	 * @param like
	 */
	public void putLike(UserLike like) {
		if (like != null) {
			userLikes.put(like.getId(), like);
			userDao.writeUserLike(like);
		}
	}

	/**
	 * 获取最近访客
	 * 
	 * @param type
	 * @param currentId
	 * @param force
	 * @return
	 */
	public ListCursor<Visitor> getVisitors(VisitorList.Type type, String currentId, boolean force) {
		// Stays null when no list is stored or when the stored list is discarded below, which
		// tells the caller to fetch it again.
		ListCursor<Visitor> ret = null;
		VisitorList list = visitorDao.getList(type, currentId);
		if (list != null) {
			// The stored list is deleted when force is true, or when currentId is "0" and the list
			// has expired; for example force=true drops even a fresh list.
			if (("0".equals(currentId) && list.isExpire()) || force) {
				visitorDao.deleteList(type);
			} else {
				List<Long> timestamps = list.getTimestamps();
				List<String> userIds = list.getIds();
				List<UserInfo> infos;
				// With null ids, infos stays null and the cursor is built with an empty visitor
				// list.
				if (userIds == null) {
					infos = null;
				} else if (userIds.isEmpty()) {
					infos = new ArrayList<UserInfo>();
				} else {
					infos = new ArrayList<UserInfo>();
					// 先查缓存，缓存中没有的再从数据库读取
					List<String> dbSearchIds = new ArrayList<String>();
					UserInfo cached;
					for (String id : userIds) {
						cached = userInfos.get(id);
						if (cached == null) {
							dbSearchIds.add(id);
						} else {
							infos.add(cached);
						}
					}
					// Ids found in neither the cache nor the database produce no Visitor, so the
					// result can hold fewer visitors than the stored list has ids.
					List<UserInfo> tmp = userDao.readUserInfos(dbSearchIds);
					if (!tmp.isEmpty()) {
						for (UserInfo dbInfo : tmp) {
							userInfos.put(dbInfo.getId(), dbInfo);
						}
						infos.addAll(tmp);
					}
				}
				List<Visitor> visitors = new ArrayList<Visitor>();
				if (infos != null) {
					for (int i = 0; i != infos.size(); i++) {
						UserInfo info = infos.get(i);
						Visitor visitor = new Visitor(info.getId());
						visitor.setUserInfo(info);
						// infos holds cached users first, so it is not in the list's order: the
						// timestamp is looked up by id.
						visitor.setTimestamp(list.getTimestamp(info.getId()));
						visitors.add(visitor);
					}
				}
				// The cursor keeps the stored list's current and after markers so paging can
				// continue from them.
				ret = new ListCursor<Visitor>(visitors, list.getCurrent(), list.getAfter());
			}
		}
		return ret;
	}

	/**
	 * 保存最近访客
	 * 
	 * @param type
	 * @param list
	 */
	public void putVisitors(VisitorList.Type type, ListCursor<Visitor> list) {
		// The list is saved before the users; putUserInfo skips visitors whose UserInfo is null.
		// list must be non-null.
		VisitorList visitorList = VisitorList.fromListCursor(type, list);
		visitorDao.saveList(visitorList);
		for (Visitor visitor : list.getEntities()) {
			putUserInfo(visitor.getUserInfo());
		}
	}

	/**
	 * 获取指定动态
	 * 
	 * @param statusId
	 * @return 指定的动态
	 */
	public TLStatus getTLStatus(String statusId) {
		// Same read-through as getUserInfo: a null id returns null, and a status missing from both
		// places is not remembered.
		TLStatus status = null;
		if (statusId == null) {
			status = null;
		} else {
			status = tlStatuses.get(statusId);
			if (status == null) {
				status = timelineDao.readStatus(statusId);
				if (status != null) {
					tlStatuses.put(statusId, status);
				}
			}
		}
		return status;
	}

	public void putTLStatus(TLStatus status) {
		if (status != null) {
			tlStatuses.put(status.getId(), status);
			timelineDao.writeStatus(status);
		}
	}

}
