package com.dallatix.simplr.service;

import com.dallatix.simplr.AppHarness;
import com.dallatix.simplr.client.AuthTokenCallback;
import com.dallatix.simplr.entity.ListCursor;
import com.dallatix.simplr.entity.Visitor;
import com.dallatix.simplr.service.handler.GetVisitorsHandler;
import com.dallatix.simplr.service.handler.LoginHandler;
import com.dallatix.simplr.service.request.PagingCursor;
import com.dallatix.simplr.service.request.PagingRequest;
import com.loopj.android.http.RequestParams;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The service layer against the stand-in server: a login kept, a paged load. */
public class ServiceTest extends AppHarness {

    @Test
    public void aLoginStoresTheTokenAndTheUserForTheNextStart() throws Exception {
        Account account = register("13800000021", "secret", "campus0201", "dept0202", 3, 1);
        AuthService auth = AuthService.getInstance();
        boolean[] done = new boolean[1];
        RequestParams params = new RequestParams();
        params.put("type", 0);
        params.put("username", account.number);
        params.put("password", sha256Hex("secret"));
        params.put("areaId", "1");
        auth.client.api.post("/auth/login.json", params, new AuthTokenCallback(auth.client,
                new AuthTokenCallbackAlt(auth, new LoginHandler(null) {
                    public void onSuccess() { done[0] = true; }
                    public void onWrongCredentials() { }
                    public void onAccountLocked() { }
                    public void onAccountDisabled() { }
                })));
        waitUntil("the login", () -> done[0]);

        restartApp();
        UserService users = UserService.getInstance();
        assertTrue(AuthService.getInstance().isLoggedIn());
        assertEquals(account.id, users.getCurrentUserId());
        assertEquals("campus0201", users.getUserInfo(account.id).getCampusId());
        String me = call("GET", "/user/get.json", AuthService.getInstance().token.getAccessToken());
        assertEquals(account.id, field(me, "id"));
    }

    @Test
    public void aPagedLoadCarriesItsCursorToTheNextCallAndKeepsTheFirstPage() throws Exception {
        Account me = register("13800000022", "secret", "campus0101", "dept0101", 1, 0);
        List<String> visitors = new ArrayList<>();
        for (String number : new String[]{"13800000023", "13800000024", "13800000025"}) {
            visitors.add(0, visit(number, me));
        }
        loginAs(me);

        ListCursor<Visitor> first = visitors(new PagingRequest(2, null, null), true);
        assertEquals(visitors.subList(0, 2), ids(first));
        ListCursor<Visitor> last = visitors(new PagingRequest(2, PagingCursor.AFTER, first.getAfter()), true);
        assertEquals(visitors.subList(2, 3), ids(last));
        assertFalse(last.hasNext());

        // A newer visitor shows once the first page is loaded again, not from the kept page.
        String newest = visit("13800000026", me);
        assertEquals(visitors.subList(0, 2), ids(visitors(new PagingRequest(2, null, null), false)));
        assertEquals(Arrays.asList(newest, visitors.get(0)), ids(visitors(new PagingRequest(2, null, null), true)));
    }

    private static String visit(String number, Account target) throws Exception {
        Account visitor = register(number, "secret", "campus0102", "dept0102", 2, 1);
        call("GET", "/user/get.json", visitor.accessToken, "uid", target.id);
        return visitor.id;
    }

    private static ListCursor<Visitor> visitors(PagingRequest request, boolean force) {
        List<ListCursor<Visitor>> page = new ArrayList<>();
        UserService.getInstance().loadVisitors(request, new GetVisitorsHandler(null) {
            public void onVisitors(ListCursor<Visitor> cursor) { page.add(cursor); }
        }, force);
        waitUntil("a page of visitors", () -> !page.isEmpty());
        return page.get(0);
    }

    private static List<String> ids(ListCursor<Visitor> cursor) {
        List<String> ids = new ArrayList<>();
        for (Visitor visitor : cursor.getEntities()) ids.add(visitor.getId());
        return ids;
    }
}
