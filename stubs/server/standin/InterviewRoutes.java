// Stand-in for the app's HTTP backend: interview questions and answers (/interview/*). Questions
// are seeded (Seed.QUESTIONS). A question asked in chat is told to the server (push_invitation) and
// kept as an "asked" record.
package standin;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static standin.Json.obj;
import static standin.StandInServer.ApiError;

final class InterviewRoutes {
    private InterviewRoutes() {
    }

    static void register(StandInServer s) {
        s.route("/interview/questions.json", q -> {
            List<Object> list = new ArrayList<>();
            if (q.lng("lastUpdate", 0) < Seed.SEEDED_AT) {
                for (Store.Question x : q.store.questions.values())
                    list.add(obj("id", x.id, "catalog", x.catalog, "question", x.question));
            }
            return obj("questions", list);
        });

        s.route("/interview/answers.json", q -> answers(q.store, q.uidOrMe()));

        // empty content deletes the answer; an answer with notify=1 is told to those who asked it
        // (kept as notices; the asked records stay)
        s.route("/interview/update.json", q -> {
            Store.User me = q.me();
            String id = q.need("questionId");
            if (!q.store.questions.containsKey(id)) throw new ApiError(2001, "no such question");
            Map<String, String> mine = q.store.answers.computeIfAbsent(me.id, k -> new LinkedHashMap<>());
            String content = q.str("content");
            if (content == null || content.trim().isEmpty()) mine.remove(id);
            else {
                mine.put(id, content);
                if (q.integer("notify", 0) == 1) {
                    Set<String> askers = new LinkedHashSet<>();
                    for (String[] a : q.store.asks) if (a[1].equals(me.id) && a[2].equals(id)) askers.add(a[0]);
                    for (String asker : askers) q.store.notices.add(new String[]{asker, me.id, id});
                }
            }
            return answers(q.store, me);
        });

        // a question asked in chat: the asked user's asked_questions lists it from now on
        s.route("/interview/push_invitation.json", q -> {
            Store.User me = q.me(), u = q.user("uid");
            String id = q.need("questionId");
            if (!q.store.questions.containsKey(id)) throw new ApiError(2001, "no such question");
            q.store.asks.add(new String[]{me.id, u.id, id});
            return null;
        });

        s.route("/interview/asked_questions.json", q -> {
            Store.User me = q.me();
            Set<String> ids = new LinkedHashSet<>();
            for (String[] a : q.store.asks) if (a[1].equals(me.id)) ids.add(a[2]);
            return obj("questions", new ArrayList<>(ids));
        });
    }

    private static Map<String, Object> answers(Store st, Store.User u) {
        List<Object> list = new ArrayList<>();
        Map<String, String> mine = st.answers.get(u.id);
        if (mine != null) for (Map.Entry<String, String> e : mine.entrySet())
            list.add(obj("question_id", e.getKey(), "content", e.getValue()));
        return obj("answers", list);
    }
}
