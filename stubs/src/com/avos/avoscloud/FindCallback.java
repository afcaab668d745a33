// Stand-in for the chat/push cloud SDK (com.avos.avoscloud): result of a background query.
package com.avos.avoscloud;

import java.util.List;

public abstract class FindCallback<T extends AVObject> {
    public abstract void done(List<T> objects, AVException e);
}
