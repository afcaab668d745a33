package com.dallatix.simplr.data;

import android.app.Activity;

import com.dallatix.simplr.AppHarness;
import com.dallatix.simplr.R;
import com.dallatix.simplr.client.ApiClient;
import com.dallatix.simplr.client.AuthTokenCallback;
import com.dallatix.simplr.client.UserClient;
import com.dallatix.simplr.client.UserFollowingListCallback;
import com.dallatix.simplr.client.dto.PagingDto;
import com.dallatix.simplr.client.handler.GsonResponseHandler;
import com.dallatix.simplr.client.handler.UserFriendPageHandler;
import com.dallatix.simplr.entity.UserFriend;
import com.dallatix.simplr.entity.UserInfo;
import com.dallatix.simplr.service.AuthService;
import com.dallatix.simplr.service.AuthTokenCallbackAlt;
import com.dallatix.simplr.service.handler.LoginHandler;
import com.dallatix.simplr.service.request.PagingCursor;
import com.dallatix.simplr.service.request.PagingRequest;

import org.apache.http.Header;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The data layers: the reply envelope's error branches, a paged DTO becoming entities. */
public class DataTest extends AppHarness {

    /** A server error or too many requests shows its toast and reaches none of the login's branches. */
    @Test
    public void theEnvelopeSendsAServerErrorOrTooManyRequestsToItsToast() {
        Activity screen = Robolectric.setupActivity(Activity.class);
        List<String> heard = new ArrayList<>();
        LoginHandler login = new LoginHandler(screen) {
            public void onSuccess() { heard.add("success"); }
            public void onWrongCredentials() { heard.add("wrong"); }
            public void onAccountLocked() { heard.add("locked"); }
            public void onAccountDisabled() { heard.add("disabled"); }
        };
        AuthService auth = AuthService.getInstance();

        reply(new AuthTokenCallback(auth.client, new AuthTokenCallbackAlt(auth, login)), "{\"ret\":3000,\"msg\":\"x\"}");
        assertEquals(app().getString(R.string.error_network), ShadowToast.getTextOfLatestToast());
        reply(new AuthTokenCallback(auth.client, new AuthTokenCallbackAlt(auth, login)), "{\"ret\":2006,\"msg\":\"x\"}");
        assertEquals(app().getString(R.string.error_over_request), ShadowToast.getTextOfLatestToast());
        assertTrue(heard.isEmpty());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void aPageOfFollowingsBecomesFriendsWithItsCursor() throws Exception {
        Account me = register("13800000012", "secret", "campus0101", "dept0101", 1, 0);
        List<Account> followed = new ArrayList<>();
        for (String number : new String[]{"13800000013", "13800000014", "13800000015"}) {
            Account other = register(number, "secret", "campus0102", "dept0102", 2, 1);
            call("POST", "/friendship/follow.json", me.accessToken, "uid", other.id);
            followed.add(0, other);
        }
        // The newest one follows back.
        call("POST", "/friendship/follow.json", followed.get(0).accessToken, "uid", me.id);
        loginAs(me);

        Page first = following(new PagingRequest(2, null, null));
        assertEquals(Arrays.asList(followed.get(0).id, followed.get(1).id), ids(first.users));
        assertTrue(first.friends.get(0).isFollowing() && first.friends.get(0).isFollowed());
        assertTrue(first.friends.get(1).isFollowing() && !first.friends.get(1).isFollowed());
        Page last = following(new PagingRequest(2, PagingCursor.AFTER, first.paging.getAfter()));
        assertEquals(Arrays.asList(followed.get(2).id), ids(last.users));
        assertNull(last.paging.getAfter());
    }

    // ---- helpers

    private static void reply(GsonResponseHandler<?> callback, String json) {
        callback.setUseSynchronousMode(true);
        callback.onSuccess(200, new Header[0], json.getBytes(StandardCharsets.UTF_8));
    }

    private static final class Page {
        List<UserFriend> friends;
        List<UserInfo> users;
        PagingDto paging;
    }

    private static Page following(PagingRequest request) {
        Page page = new Page();
        UserClient client = new UserClient();
        ApiClient.getInstance().getPublic("/friendship/friends.json", request.toParams(),
                new UserFollowingListCallback(client, new UserFriendPageHandler(null) {
                    public void onFriendsLoaded(List<UserFriend> friends, List<UserInfo> users, PagingDto paging) {
                        page.friends = friends;
                        page.users = users;
                        page.paging = paging;
                    }
                }));
        waitUntil("a page of followings", () -> page.paging != null);
        return page;
    }

    private static List<String> ids(List<UserInfo> users) {
        List<String> ids = new ArrayList<>();
        for (UserInfo user : users) ids.add(user.getId());
        return ids;
    }
}
