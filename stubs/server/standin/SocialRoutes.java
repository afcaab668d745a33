// Stand-in for the app's HTTP backend: likes, follows and visitors (/like/*, /friendship/*,
// /user/visitors). A new like or follow pushes to the target user.
package standin;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static standin.Json.obj;
import static standin.StandInServer.ApiError;

final class SocialRoutes {
    private SocialRoutes() {
    }

    static void register(StandInServer s) {
        s.route("/like/show.json", q -> {
            Store.User me = q.me();
            List<Object> list = new ArrayList<>();
            for (Store.User u : UserRoutes.users(q))
                list.add(obj("uid", u.id, "liked", Store.edge(q.store.likes, me.id, u.id) != null ? 1 : 0));
            return obj("like", list);
        });

        s.route("/like/like_user.json", q -> {
            Store.User me = q.me(), u = other(q, me);
            if (q.store.putEdge(q.store.likes, me.id, u.id))
                q.push(u.id, "like.like", me.id, Store.display(me) + "喜欢了你");
            return obj("like", obj("uid", u.id, "liked", 1));
        });

        s.route("/like/unlike_user.json", q -> {
            Store.User me = q.me(), u = other(q, me);
            q.store.likes.remove(Store.edge(q.store.likes, me.id, u.id));
            return obj("like", obj("uid", u.id, "liked", 0));
        });

        s.route("/like/users_like_me.json", q -> {
            Store st = q.store;
            List<Store.Edge> list = incoming(st.likes, q.me().id);
            return StandInServer.page(q, list, e -> e.seq, true, 15, "users",
                    e -> st.userDto(st.user(e.from), e.ms));
        });

        s.route("/user/visitors.json", q -> {
            Store st = q.store;
            List<Store.Edge> list = incoming(st.visits, q.me().id);
            return StandInServer.page(q, list, e -> e.seq, true, 15, "visitors",
                    e -> obj("user", st.userDto(st.user(e.from)), "timestamp", e.ms / 1000));
        });

        s.route("/friendship/show.json", q -> {
            Store.User me = q.me();
            List<Object> list = new ArrayList<>();
            for (Store.User u : UserRoutes.users(q)) list.add(friendDto(q.store, me, u, false));
            return obj("friendships", list);
        });

        s.route("/friendship/follow.json", q -> {
            Store.User me = q.me(), u = other(q, me);
            if (q.store.putEdge(q.store.follows, me.id, u.id))
                q.push(u.id, "friendship.follow", me.id, Store.display(me) + "关注了你");
            return friendDto(q.store, me, u, true);
        });

        s.route("/friendship/unfollow.json", q -> {
            Store.User me = q.me(), u = other(q, me);
            q.store.follows.remove(Store.edge(q.store.follows, me.id, u.id));
            return friendDto(q.store, me, u, true);
        });

        s.route("/friendship/friends.json", q -> {
            Store st = q.store;
            Store.User me = q.me();
            List<Store.Edge> list = new ArrayList<>();
            for (Store.Edge e : st.follows) if (e.from.equals(me.id)) list.add(e);
            list.sort((a, b) -> Long.compare(b.seq, a.seq));
            return StandInServer.page(q, list, e -> e.seq, true, 15, "users",
                    e -> friendDto(st, me, st.user(e.to), true));
        });

        s.route("/friendship/followers.json", q -> {
            Store st = q.store;
            Store.User me = q.me();
            List<Store.Edge> list = incoming(st.follows, me.id);
            return StandInServer.page(q, list, e -> e.seq, true, 15, "users",
                    e -> friendDto(st, me, st.user(e.from), true));
        });
    }

    /** The user named by `uid`, who must not be the caller. */
    private static Store.User other(StandInServer.Req q, Store.User me) {
        Store.User u = q.user("uid");
        if (u.id.equals(me.id)) throw new ApiError(2001, "that is you");
        return u;
    }

    /** Edges pointing at uid, newest first. */
    private static List<Store.Edge> incoming(List<Store.Edge> edges, String uid) {
        List<Store.Edge> list = new ArrayList<>();
        for (Store.Edge e : edges) if (e.to.equals(uid)) list.add(e);
        list.sort((a, b) -> Long.compare(b.seq, a.seq));
        return list;
    }

    /** UserFriendDto {uid, following, follow_me}, or with the user info UserFriendResponse {user, ...}. */
    private static Map<String, Object> friendDto(Store st, Store.User me, Store.User u, boolean withUser) {
        Map<String, Object> m = withUser ? obj("user", st.userDto(u)) : obj("uid", u.id);
        m.put("following", Store.edge(st.follows, me.id, u.id) != null ? 1 : 0);
        m.put("follow_me", Store.edge(st.follows, u.id, me.id) != null ? 1 : 0);
        return m;
    }
}
