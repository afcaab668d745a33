// Stand-in for the app's HTTP backend: push settings (/service/get_settings, update_settings),
// feedback, reports, the update check, ping and the device installation (/service/*, /report/*,
// /activity/*). The update check answers "none" unless setUpdate or -Dsimplr.stub.update says so.
package standin;

import java.util.Map;

import static standin.Json.obj;
import static standin.StandInServer.ApiError;

final class SystemRoutes {
    private SystemRoutes() {
    }

    /** Request name (entity/Settings.toRequestParams), response name (SettingsDto). */
    static final String[][] SETTINGS = {
            {"chatPush", "chat_push"}, {"chatSound", "chat_sound"}, {"chatVibration", "chat_vibration"},
            {"chatDetail", "chat_detail"}, {"timelineMention", "timeline_mention"},
            {"timelineComment", "timeline_comment"}, {"timelineDetail", "timeline_detail"},
            {"timelineLike", "timeline_like"}, {"timelineFriendstatus", "timeline_friendstatus"},
            {"friendshipFollow", "friendship_follow"}, {"likeLike", "like_like"},
    };

    static void register(StandInServer s) {
        s.route("/service/get_settings.json", q -> settings(q.me()));

        s.route("/service/update_settings.json", q -> {
            Store.User me = q.me();
            for (String[] k : SETTINGS) {
                if (q.has(k[0])) me.settings.put(k[0], q.integer(k[0], 1) == 0 ? 0 : 1);
            }
            me.settingsModifiedMs = System.currentTimeMillis();
            return settings(me);
        });

        s.route("/service/feedback.json", q -> {
            Store.User me = q.meOrNull();
            q.store.feedback.add(new String[]{me == null ? "" : me.id, q.need("content"),
                    String.valueOf(System.currentTimeMillis())});
            return null;
        });

        s.route("/report/report_user.json", q -> {
            Store.User me = q.meOrNull(), u = q.user("uid");
            int reason = q.integer("reason", 0);
            if (reason < 0 || reason > 7) throw new ApiError(2001, "bad reason");
            q.store.reports.add(new String[]{me == null ? "" : me.id, u.id, String.valueOf(reason),
                    String.valueOf(System.currentTimeMillis())});
            System.out.println("[stand-in] report on " + u.id + ", reason " + reason);
            return null;
        });

        s.route("/activity/ping.json", q -> {
            q.store.pings++;
            return null;
        });

        s.route("/activity/update_installation.json", q -> {
            Store.User me = q.meOrNull();
            q.store.installations.put(me == null ? "" : me.id, q.need("installationId"));
            return null;
        });

        s.route("/activity/startup.json", q -> {
            StandInServer srv = q.server;
            if (srv.update <= 0) return obj("update", 0, "latest", q.integer("version", 0), "desc", "", "url", "");
            int latest = srv.latest > 0 ? srv.latest : q.integer("version", 0) + 1;
            return obj("update", srv.update, "latest", latest, "desc", srv.updateDesc, "url", srv.updateUrl);
        });
    }

    /** SettingsResponse {settings}: every setting is on until the user turns it off. */
    private static Map<String, Object> settings(Store.User u) {
        Map<String, Object> m = obj();
        for (String[] k : SETTINGS) m.put(k[1], u.settings.getOrDefault(k[0], 1));
        m.put("modify_time", u.settingsModifiedMs / 1000);
        m.put("modify_time_ms", u.settingsModifiedMs);
        return obj("settings", m);
    }
}
