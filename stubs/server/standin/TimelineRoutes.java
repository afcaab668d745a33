// Stand-in for the app's HTTP backend: the timeline (/timeline/*): image uploads, statuses,
// comments, attitudes and notifications. A comment notifies the status owner (event 0), each user
// mentioned as "@<uid> " (event 1) and the other commenters (event 3); a like notifies the owner
// (event 2); never oneself. Comments, mentions and likes also push to the user concerned.
package standin;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static standin.Json.obj;
import static standin.StandInServer.ApiError;

final class TimelineRoutes {
    private TimelineRoutes() {
    }

    /** How the client marks a mention (util/ViewUtil). */
    static final Pattern MENTION = Pattern.compile("@([0-9a-f]{24})\\s");

    static void register(StandInServer s) {
        s.route("/timeline/upload_image.json", q -> s.newUpload(q, "image", q.me().id));
        s.uploadDone("image", (q, up, file) -> {
            Store.Image im = new Store.Image();
            im.id = q.store.newId();
            im.file = file;
            im.ms = System.currentTimeMillis();
            q.store.images.put(im.id, im);
            return obj("image_id", im.id);
        });

        s.route("/timeline/post_status_advanced.json", q -> {
            Store st = q.store;
            Store.User me = q.me();
            Store.Status x = new Store.Status();
            x.text = q.str("text") == null ? "" : q.str("text");
            x.cover = q.str("cover") == null ? "" : q.str("cover");
            if (q.has("pic")) {
                for (String id : q.str("pic").split(",")) {
                    if (st.images.get(id.trim()) == null) throw new ApiError(2001, "no such image " + id);
                    x.pics.add(id.trim());
                }
            }
            if (x.text.trim().isEmpty() && x.pics.isEmpty() && x.cover.isEmpty())
                throw new ApiError(2001, "empty status");
            x.id = st.newId();
            x.uid = me.id;
            x.seq = st.seq();
            x.ms = System.currentTimeMillis();
            st.statuses.put(x.id, x);
            return item(st, x, me, true);
        });

        s.route("/timeline/get_status.json", q -> {
            Store.Status x = status(q);
            if (q.integer("hit", 0) == 1) x.hits++;
            return item(q.store, x, q.meOrNull(), true);
        });

        s.route("/timeline/delete_status.json", q -> {
            Store.Status x = status(q);
            if (!x.uid.equals(q.me().id)) throw new ApiError(2001, "not your status");
            q.store.statuses.remove(x.id);
            q.store.comments.values().removeIf(c -> c.statusId.equals(x.id));
            return null;
        });

        s.route("/timeline/get_discover_timeline.json", q -> timeline(q, new ArrayList<>(q.store.statuses.values())));

        s.route("/timeline/get_friends_timeline.json", q -> {
            Store.User me = q.me();
            List<Store.Status> list = new ArrayList<>();
            for (Store.Status x : q.store.statuses.values())
                if (x.uid.equals(me.id) || Store.edge(q.store.follows, me.id, x.uid) != null) list.add(x);
            return timeline(q, list);
        });

        s.route("/timeline/get_user_timeline.json", q -> {
            Store.User u = q.uidOrMe();
            List<Store.Status> list = new ArrayList<>();
            for (Store.Status x : q.store.statuses.values()) if (x.uid.equals(u.id)) list.add(x);
            return timeline(q, list);
        });

        s.route("/timeline/get_status_comments.json", q -> {
            Store st = q.store;
            Store.Status x = status(q);
            boolean withUser = q.integer("user_ref", 0) == 1;
            List<Store.Comment> list = new ArrayList<>();
            for (Store.Comment c : st.comments.values()) if (c.statusId.equals(x.id)) list.add(c);
            // newest first: the client puts a comment it posts at the top and appends older pages
            list.sort((a, b) -> Long.compare(b.seq, a.seq));
            return StandInServer.page(q, list, c -> c.seq, true, 30, "comments", c -> commentItem(st, c, withUser));
        });

        s.route("/timeline/get_comment.json", q -> commentItem(q.store, comment(q), true));

        s.route("/timeline/post_comment.json", q -> {
            Store st = q.store;
            Store.User me = q.me();
            Store.Status x = status(q);
            String text = q.need("text");
            Store.Comment c = new Store.Comment();
            c.id = st.newId();
            c.uid = me.id;
            c.statusId = x.id;
            c.text = text;
            c.seq = st.seq();
            c.ms = System.currentTimeMillis();
            // one notification per user: a mention wins over "your status", which wins over "a status you commented on"
            Map<String, Integer> events = new LinkedHashMap<>();
            Matcher m = MENTION.matcher(text);
            while (m.find()) if (st.user(m.group(1)) != null) events.put(m.group(1), 1);
            events.putIfAbsent(x.uid, 0);
            for (Store.Comment o : st.comments.values()) if (o.statusId.equals(x.id)) events.putIfAbsent(o.uid, 3);
            events.remove(me.id);
            st.comments.put(c.id, c);
            String extra = x.id + "," + c.id;
            for (Map.Entry<String, Integer> e : events.entrySet()) {
                note(st, e.getKey(), e.getValue(), me.id, x.id, c.id);
                if (e.getValue() == 1)
                    q.push(e.getKey(), "timeline.mention", extra, Store.display(me) + "提到了你");
                else if (e.getValue() == 0)
                    q.push(e.getKey(), "timeline.comment", extra, Store.display(me) + "评论了你的状态");
            }
            return commentItem(st, c, true);
        });

        s.route("/timeline/delete_comment.json", q -> {
            Store.Comment c = comment(q);
            if (!c.uid.equals(q.me().id)) throw new ApiError(2001, "not your comment");
            q.store.comments.remove(c.id);
            return null;
        });

        s.route("/timeline/post_attitude.json", q -> {
            Store st = q.store;
            Store.User me = q.me();
            Store.Status x = status(q);
            int attitude = q.integer("attitude", -2);
            if (attitude < -1 || attitude > 1) throw new ApiError(2001, "bad attitude");
            Integer before = attitude == -1 ? x.attitudes.remove(me.id) : x.attitudes.put(me.id, attitude);
            if (attitude == 0 && (before == null || before != 0) && !x.uid.equals(me.id)) {
                note(st, x.uid, 2, me.id, x.id, "");
                q.push(x.uid, "timeline.like", x.id + "," + me.id, Store.display(me) + "赞了你的状态");
            }
            return item(st, x, me, true);
        });

        s.route("/timeline/notifications.json", q -> {
            Store.User me = q.me();
            long since = q.lng("lastTimestampMs", 0);
            int max = q.integer("maxCount", 20);
            List<Object> list = new ArrayList<>();
            for (Store.Note n : q.store.notes) {
                if (list.size() >= max) break;
                if (!n.uid.equals(me.id) || n.ms <= since) continue;
                list.add(obj("id", n.id, "event", n.event, "user_id", n.actor, "status_id", n.statusId,
                        "comment_id", n.commentId, "timestamp", n.ms / 1000, "timestamp_ms", n.ms));
            }
            return obj("notifications", list);
        });
    }

    private static Store.Status status(StandInServer.Req q) {
        Store.Status x = q.store.statuses.get(q.need("statusId"));
        if (x == null) throw new ApiError(2001, "no such status");
        return x;
    }

    private static Store.Comment comment(StandInServer.Req q) {
        Store.Comment c = q.store.comments.get(q.need("commentId"));
        if (c == null) throw new ApiError(2001, "no such comment");
        return c;
    }

    /** Notes are kept oldest first with strictly increasing timestamp_ms. */
    private static void note(Store st, String uid, int event, String actor, String statusId, String commentId) {
        Store.Note n = new Store.Note();
        n.id = st.newId();
        n.uid = uid;
        n.event = event;
        n.actor = actor;
        n.statusId = statusId;
        n.commentId = commentId;
        n.ms = Math.max(System.currentTimeMillis(), st.lastNoteMs + 1);
        st.lastNoteMs = n.ms;
        st.notes.add(n);
    }

    /** A page of statuses, newest first; `user_ref=1` adds each author. */
    private static Map<String, Object> timeline(StandInServer.Req q, List<Store.Status> list) {
        Store st = q.store;
        Store.User me = q.meOrNull();
        boolean withUser = q.integer("user_ref", 0) == 1;
        list.sort((a, b) -> Long.compare(b.seq, a.seq));
        return StandInServer.page(q, list, x -> x.seq, true, 30, "statuses", x -> item(st, x, me, withUser));
    }

    /** StatusItemResponse {status, attitude (the viewer's, -1 none), user}. */
    static Map<String, Object> item(Store st, Store.Status x, Store.User viewer, boolean withUser) {
        List<Object> pics = new ArrayList<>();
        for (String id : x.pics) {
            Store.Image im = st.images.get(id);
            if (im != null) pics.add(st.photoDto(im.id, im.file, "", im.ms));
        }
        // cover: an image id from the upload, or a URL as given
        String cover = x.cover;
        Store.Image coverImage = st.images.get(cover);
        if (coverImage != null) cover = st.fileUrl(coverImage.file);
        else if (!cover.startsWith("http")) cover = "";
        int comments = 0, likes = 0, dislikes = 0;
        for (Store.Comment c : st.comments.values()) if (c.statusId.equals(x.id)) comments++;
        for (int a : x.attitudes.values()) if (a == 0) likes++; else if (a == 1) dislikes++;
        Map<String, Object> status = obj("id", x.id, "user_id", x.uid, "text", x.text, "cover", cover,
                "cover_large", cover, "cover_hd", cover, "pics", pics, "timestamp", x.ms / 1000,
                "comments_count", comments, "like_count", likes, "dislike_count", dislikes, "hit_count", x.hits);
        Integer attitude = viewer == null ? null : x.attitudes.get(viewer.id);
        Map<String, Object> m = obj("status", status, "attitude", attitude == null ? -1 : attitude);
        if (withUser) m.put("user", st.userDto(st.user(x.uid)));
        return m;
    }

    /** CommentItemResponse {comment, user}. */
    static Map<String, Object> commentItem(Store st, Store.Comment c, boolean withUser) {
        Map<String, Object> m = obj("comment", obj("id", c.id, "user_id", c.uid, "status_id", c.statusId,
                "text", c.text, "timestamp", c.ms / 1000));
        if (withUser) m.put("user", st.userDto(st.user(c.uid)));
        return m;
    }
}
