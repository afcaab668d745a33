// Stand-in for the chat/push cloud SDK (com.avos.avoscloud): an object kept by the in-process cloud.
package com.avos.avoscloud;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AVObject {
    private static final SecureRandom random = new SecureRandom();

    /** Its fields by key ("objectId", "username", "channels", ...); queries match on them. */
    final Map<String, Object> data = new HashMap<String, Object>();

    public String getObjectId() {
        return (String) data.get("objectId");
    }

    /** A copy of the list stored under key, or null. */
    @SuppressWarnings("unchecked")
    public synchronized <T> List<T> getList(String key) {
        List<T> list = (List<T>) data.get(key);
        return list == null ? null : new ArrayList<T>(list);
    }

    /** The cloud keeps it in memory, so the save always succeeds. */
    public void saveInBackground(final SaveCallback callback) {
        AVOSCloud.runOnMain(new Runnable() {
            @Override
            public void run() {
                callback.done(null);
            }
        });
    }

    /** n random lowercase hex digits. */
    static String newId(int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) {
            sb.append(Character.forDigit(random.nextInt(16), 16));
        }
        return sb.toString();
    }
}
