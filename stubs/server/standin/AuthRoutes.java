// Stand-in for the app's HTTP backend: accounts, SMS codes and tokens (/auth/*). There is no SMS
// gateway: each code is printed to the log and kept for lastSmsCode. Passwords arrive as sha256 hex
// and are stored salted and hashed again.
package standin;

import java.util.Map;

import static standin.Json.obj;
import static standin.StandInServer.ApiError;

final class AuthRoutes {
    private AuthRoutes() {
    }

    static final long ACCESS_SECONDS = 7 * 24 * 3600L;
    static final long SMS_VALID_MS = 10 * 60 * 1000L;
    static final long SMS_INTERVAL_MS = 30 * 1000L;

    static void register(StandInServer s) {
        s.route("/auth/register_sms.json", q -> sendSms(q, "register"));
        s.route("/auth/forget_sms.json", q -> sendSms(q, "forget"));

        s.route("/auth/register.json", q -> {
            Store st = q.store;
            Store.Sms sms = checkSms(q, "register");
            if (st.userByNumber(sms.areaId, sms.number) != null) throw new ApiError(3002, "user exists");
            Store.Campus campus = st.campuses.get(q.need("campusId"));
            Store.Department dept = st.departments.get(q.need("departmentId"));
            if (campus == null || dept == null || !dept.schoolId.equals(campus.schoolId))
                throw new ApiError(2001, "bad campus or department");
            String password = q.need("password");
            sms.used = true;
            Store.User u = new Store.User();
            u.id = st.newId();
            u.areaId = sms.areaId;
            u.number = sms.number;
            setPassword(u, password);
            u.campusId = campus.id;
            u.departmentId = dept.id;
            u.grade = q.integer("grade", 0);
            u.degree = q.integer("degree", -1);
            u.seq = st.seq();
            u.lastSeenMs = System.currentTimeMillis();
            st.users.put(u.id, u);
            System.out.println("[stand-in] registered " + u.id + " (" + u.areaId + "-" + u.number + ")");
            return issue(st, u);
        });

        s.route("/auth/forget.json", q -> {
            Store st = q.store;
            Store.Sms sms = checkSms(q, "forget");
            Store.User u = st.userByNumber(sms.areaId, sms.number);
            if (u == null) throw new ApiError(3002, "no account for this number");
            String password = q.need("password");
            sms.used = true;
            setPassword(u, password);
            return issue(st, u);
        });

        s.route("/auth/login.json", q -> {
            Store.User u = q.store.userByNumber(q.str("areaId"), q.need("username"));
            if (u == null || !u.pwHash.equals(Store.sha256(u.salt + q.need("password"))))
                throw new ApiError(3003, "wrong number or password");
            return issue(q.store, u);
        });

        s.route("/auth/refresh_token.json", q -> {
            Store st = q.store;
            Store.Token old = st.byRefresh.remove(q.need("refresh_token"));
            if (old == null || st.user(old.uid) == null) throw new ApiError(2002, "invalid refresh token");
            // the old access token stays valid until it expires: calls sent with it before the new
            // one arrived (the app refreshes at each start) must not end the session
            return issue(st, st.user(old.uid));
        });
    }

    /** Issues an smsToken and a 6-digit code bound to (areaId, number); the code goes to the log only. */
    private static Object sendSms(StandInServer.Req q, String purpose) {
        Store st = q.store;
        Store.Area area = st.areas.get(q.need("areaId"));
        String number = q.need("number");
        if (area == null || !number.matches(area.regexp)) throw new ApiError(2001, "bad area or number");
        long now = q.server.now();
        Long last = st.lastSmsTime.get(purpose + ":" + area.id + "-" + number);
        if (last != null && now - last < SMS_INTERVAL_MS) throw new ApiError(3003, "too many SMS requests");
        st.lastSmsTime.put(purpose + ":" + area.id + "-" + number, now);
        Store.Sms sms = new Store.Sms();
        sms.token = Store.randomHex(16);
        sms.areaId = area.id;
        sms.number = number;
        sms.code = String.format("%06d", Store.RANDOM.nextInt(1000000));
        sms.purpose = purpose;
        sms.ms = now;
        st.sms.put(sms.token, sms);
        st.lastSmsCode.put(number, sms.code);
        System.out.println("[stand-in] SMS code for " + area.id + "-" + number + ": " + sms.code);
        return obj("smsToken", sms.token);
    }

    /** smsToken + sms must match an unused, unexpired code of this purpose (else 3002, "invalid SMS"). */
    private static Store.Sms checkSms(StandInServer.Req q, String purpose) {
        Store.Sms sms = q.store.sms.get(q.need("smsToken"));
        if (sms == null || sms.used || !sms.purpose.equals(purpose) || !sms.code.equals(q.str("sms"))
                || q.server.now() - sms.ms > SMS_VALID_MS)
            throw new ApiError(3002, "invalid SMS code");
        return sms;
    }

    private static void setPassword(Store.User u, String sha256Hex) {
        u.salt = Store.randomHex(16);
        u.pwHash = Store.sha256(u.salt + sha256Hex);
    }

    /** A new access/refresh pair; this user becomes the one device's user. */
    static Map<String, Object> issue(Store st, Store.User u) {
        Store.Token t = new Store.Token();
        t.access = Store.randomHex(20);
        t.refresh = Store.randomHex(20);
        t.uid = u.id;
        t.expire = System.currentTimeMillis() / 1000 + ACCESS_SECONDS;
        st.byAccess.put(t.access, t);
        st.byRefresh.put(t.refresh, t);
        st.lastAuthUid = u.id;
        return obj("access_token", t.access, "expire", (int) t.expire, "refresh_token", t.refresh,
                "user", st.userDto(u));
    }
}
