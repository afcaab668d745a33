// Stand-in for the chat/push cloud SDK (com.avos.avoscloud): equality queries over the cloud's users.
package com.avos.avoscloud;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AVQuery<T extends AVObject> {
    private final Class<T> clazz;
    private final Map<String, Object> equalTo = new HashMap<String, Object>();

    private AVQuery(Class<T> clazz) {
        this.clazz = clazz;
    }

    public static <T extends AVObject> AVQuery<T> getQuery(Class<T> clazz) {
        return new AVQuery<T>(clazz);
    }

    /** key is a field such as "objectId" or "username". */
    public AVQuery<T> whereEqualTo(String key, Object value) {
        equalTo.put(key, value);
        return this;
    }

    public void findInBackground(final FindCallback<T> callback) {
        final List<T> found = new ArrayList<T>();
        // Users are the only objects the cloud is asked for.
        if (clazz == AVUser.class) {
            for (AVUser user : AVUser.all()) {
                if (matches(user)) {
                    found.add(clazz.cast(user));
                }
            }
        }
        AVOSCloud.runOnMain(new Runnable() {
            @Override
            public void run() {
                callback.done(found, null);
            }
        });
    }

    private boolean matches(AVObject object) {
        for (Map.Entry<String, Object> e : equalTo.entrySet()) {
            if (e.getValue() == null || !e.getValue().equals(object.data.get(e.getKey()))) {
                return false;
            }
        }
        return true;
    }
}
