// Stand-in for the app's HTTP backend: user info, profile, counts, online status and discover
// (/user/get|update|counts|online_status, /profile/*, /discover/filter). Fetching another user's
// info or profile records a visit.
package standin;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static standin.Json.obj;
import static standin.StandInServer.ApiError;

final class UserRoutes {
    private UserRoutes() {
    }

    static void register(StandInServer s) {
        s.route("/user/get.json", q -> {
            Store.User u = q.uidOrMe();
            visit(q, u);
            return obj("user", q.store.userDto(u));
        });

        s.route("/user/update.json", q -> {
            Store.User u = q.me();
            if (q.str("name") != null) u.name = q.str("name");
            if (q.str("nickname") != null) u.nickname = q.str("nickname");
            if (q.str("description") != null) u.description = q.str("description");
            int gender = q.integer("gender", -1);
            if (gender < -1 || gender > 1) throw new ApiError(2001, "bad gender");
            // the gender can be set once, while it is still unknown (ui/profile/BasicInfoSaveClickListener)
            if (u.gender == -1 && gender != -1) u.gender = gender;
            return obj("user", q.store.userDto(u));
        });

        s.route("/profile/get.json", q -> {
            Store.User u = q.uidOrMe();
            visit(q, u);
            return obj("profile", profileDto(u));
        });

        s.route("/profile/update.json", q -> {
            Store.User u = q.me();
            String birthday = q.str("birthday");
            if (birthday != null && !birthday.isEmpty() && !birthday.matches("\\d{4}-\\d{2}-\\d{2}"))
                throw new ApiError(2001, "bad birthday");
            List<String[]> custom = null;
            if (q.has("custom")) {
                custom = new ArrayList<>();
                try {
                    for (Object o : (List<?>) Json.read(q.str("custom"))) {
                        Map<?, ?> m = (Map<?, ?>) o;
                        custom.add(new String[]{String.valueOf(m.get("key")), String.valueOf(m.get("value"))});
                    }
                } catch (RuntimeException e) {
                    throw new ApiError(2001, "bad custom");
                }
            }
            if (q.str("major") != null) u.major = q.str("major");
            if (birthday != null) u.birthday = birthday;
            if (q.str("title") != null) u.title = q.str("title");
            if (q.str("hometown") != null) u.hometown = q.str("hometown");
            u.height = q.integer("height", u.height);
            u.weight = q.integer("weight", u.weight);
            if (q.str("love") != null) u.love = q.str("love");
            if (q.str("looking_for") != null) u.lookingFor = q.str("looking_for");
            if (q.str("contact") != null) u.contact = q.str("contact");
            if (custom != null) u.custom = custom;
            return obj("profile", profileDto(u));
        });

        s.route("/user/counts.json", q -> {
            List<Object> counts = new ArrayList<>();
            for (Store.User u : users(q)) {
                counts.add(obj("uid", u.id, "like_count", Store.countTo(q.store.likes, u.id),
                        "follower_count", Store.countTo(q.store.follows, u.id),
                        "visitor_count", Store.countTo(q.store.visits, u.id)));
            }
            return obj("counts", counts);
        });

        s.route("/user/online_status.json", q -> {
            List<Object> list = new ArrayList<>();
            long now = System.currentTimeMillis();
            for (Store.User u : users(q)) {
                long idle = now - u.lastSeenMs;
                list.add(obj("uid", u.id, "status", idle <= 5 * 60000L ? 0 : idle <= 30 * 60000L ? 1 : 2));
            }
            return obj("online_status", list);
        });

        s.route("/discover/filter.json", q -> {
            Store st = q.store;
            Store.User me = q.meOrNull();
            int gender = q.integer("gender", -1), grade = q.integer("grade", -1), degree = q.integer("degree", -1);
            String schoolId = q.str("schoolId"), departmentId = q.str("departmentId");
            // `sort`: the client never sets a value, so newest first (by registration) is the only order
            List<Store.User> list = new ArrayList<>();
            for (Store.User u : st.users.values()) {
                if (me != null && u.id.equals(me.id)) continue;
                Store.Campus c = st.campuses.get(u.campusId);
                if (gender != -1 && u.gender != gender) continue;
                if (grade != -1 && u.grade != grade) continue;
                if (degree != -1 && u.degree != degree) continue;
                if (schoolId != null && !schoolId.isEmpty() && (c == null || !schoolId.equals(c.schoolId))) continue;
                if (departmentId != null && !departmentId.isEmpty() && !departmentId.equals(u.departmentId)) continue;
                list.add(u);
            }
            list.sort((a, b) -> Long.compare(b.seq, a.seq));
            return StandInServer.page(q, list, u -> u.seq, true, 30, "users", u -> st.userDto(u));
        });
    }

    /** The existing users named in `uids` (comma-joined), in that order. */
    static List<Store.User> users(StandInServer.Req q) {
        List<Store.User> out = new ArrayList<>();
        String uids = q.str("uids");
        if (uids == null) return out;
        for (String id : uids.split(",")) {
            Store.User u = q.store.user(id.trim());
            if (u != null) out.add(u);
        }
        return out;
    }

    /** The caller (if known) visits `u`: one entry per visitor, moved to the front on each visit. */
    static void visit(StandInServer.Req q, Store.User u) {
        Store.User me = q.meOrNull();
        if (me != null && !me.id.equals(u.id)) q.store.putEdge(q.store.visits, me.id, u.id);
    }

    static Map<String, Object> profileDto(Store.User u) {
        List<Object> custom = new ArrayList<>();
        for (String[] c : u.custom) custom.add(obj("key", c[0], "value", c[1]));
        return obj("id", u.id, "major", u.major, "birthday", u.birthday, "title", u.title,
                "hometown", u.hometown, "height", u.height, "weight", u.weight, "love", u.love,
                "looking_for", u.lookingFor, "contact", u.contact, "custom", custom);
    }
}
