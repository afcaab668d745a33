/*
 * Checks that UserService.loadVisitors serves its kept first page unless a load is forced. visit
 * creates a visitor by having a new account fetch the target's profile. visitors calls
 * loadVisitors with a page size of 2 and blocks until the handler receives a cursor, and ids
 * reduces that cursor to visitor ids in list order.
 */
package com.dallatix.simplr.service;

import com.dallatix.simplr.AppHarness;
import com.dallatix.simplr.entity.ListCursor;
import com.dallatix.simplr.entity.Visitor;
import com.dallatix.simplr.service.handler.GetVisitorsHandler;
import com.dallatix.simplr.service.request.PagingRequest;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;

/** The service layer against the stand-in server: the kept first page of a paged load. */
public class ServiceTest extends AppHarness {

    /** The Me tab's visitors come from the kept first page; a newer visitor shows once a load is forced. */
    @Test
    public void theFirstPageOfVisitorsIsKeptUntilALoadIsForced() throws Exception {
        Account me = register("13800000022", "secret", "campus0101", "dept0101", 1, 0);
        String first = visit(me);
        loginAs(me);
        // A forced load after the first visit returns that one visitor.
        assertEquals(Arrays.asList(first), ids(visitors(true)));

        String newest = visit(me);
        // Unforced, the newer visit is not seen yet; forced, it comes first.
        assertEquals(Arrays.asList(first), ids(visitors(false)));
        assertEquals(Arrays.asList(newest, first), ids(visitors(true)));
    }

    private static String visit(Account target) throws Exception {
        Account visitor = account();
        call("GET", "/user/get.json", visitor.accessToken, "uid", target.id);
        return visitor.id;
    }

    private static ListCursor<Visitor> visitors(boolean force) {
        List<ListCursor<Visitor>> page = new ArrayList<>();
        // The handler keeps every cursor it is given, and only the first is returned.
        UserService.getInstance().loadVisitors(new PagingRequest(2, null, null), new GetVisitorsHandler(null) {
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
