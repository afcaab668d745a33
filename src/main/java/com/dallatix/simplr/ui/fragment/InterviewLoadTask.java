/*
 * Builds the interview answer lists off the main thread and binds them to InterviewFragment's
 * list. doInBackground pairs each question of the six catalogs from InterviewService with a
 * matching entry of answers. It files the pairs per catalog into a fresh InterviewAdapter held in
 * pending and joins them into one flat list with marker entries. onPostExecute, on the main
 * thread, copies those lists into owner.adapter, so the same adapter instance stays attached to
 * answerList across reloads.
 */
package com.dallatix.simplr.ui.fragment;

import android.os.AsyncTask;

import com.dallatix.simplr.adapter.InterviewAdapter;
import com.dallatix.simplr.entity.Interview;
import com.dallatix.simplr.entity.InterviewAnswer;
import com.dallatix.simplr.entity.InterviewQuestion;
import com.dallatix.simplr.service.InterviewService;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

final class InterviewLoadTask extends AsyncTask {
    final InterviewFragment owner;
    /**
     * Answers given to the constructor; doInBackground works on a copy and leaves this list
     * unchanged.
     */
    final List answers;
    /**
     * Serves only as a holder of lists; onPostExecute moves its lists into owner.adapter and never
     * binds this adapter itself.
     */
    InterviewAdapter pending;

    InterviewLoadTask(InterviewFragment interviewfragment, List list) {
        super();
        owner = interviewfragment;
        answers = list;
    }

    /**
     * When owner.isAdded() is false the task cancels itself and changes nothing on the adapter.
     * Otherwise the adapter is created once and reused on later runs.
     */
    protected final Object doInBackground(Object aobj[]) {
        if (!owner.isAdded()) {
            // Once the task is cancelled, AsyncTask calls onCancelled instead of onPostExecute, so
            // nothing is copied or bound.
            cancel(true);
        } else {
            if (owner.adapter == null) {
                owner.adapter = new InterviewAdapter(owner.getActivity());
            }
            // A new pending adapter on each run keeps a reload from mixing with the lists of the
            // previous run.
            pending = new InterviewAdapter(owner.getActivity());
            // A LinkedList copy lets matched answers be removed, so each answer pairs with at most
            // one question.
            LinkedList linkedlist = new LinkedList(answers);
            // Catalogs 0 to 5 map to extraInterviews1 to extraInterviews6 in the switch below.
            for (int i = 0; i < 6; i++) {
                InterviewQuestion.Catalog catalog = InterviewQuestion.Catalog.fromInt(i);
                List list = InterviewService.getInstance().listQuestions(catalog);
                ArrayList arraylist = new ArrayList();
                Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    InterviewQuestion interviewquestion = (InterviewQuestion) iterator.next();
                    String s = interviewquestion.getId();
                    // indexOf calls interviewquestion.equals on each answer, so pairing depends on
                    // InterviewQuestion.equals accepting an InterviewAnswer. A question with no
                    // match is left out of the list.
                    int j = linkedlist.indexOf(interviewquestion);
                    if (j >= 0) {
                        InterviewAnswer interviewanswer = (InterviewAnswer) linkedlist.get(j);
                        arraylist.add(new Interview(s, interviewquestion.getQuestion(), interviewanswer.getAnswer()));
                        // Removing by index after the get drops the matched answer from later
                        // searches.
                        linkedlist.remove(j);
                    }
                }

                // The default branch is not reached, since i stays within 0 to 5.
                switch (i) {
                    case 0:
                        pending.extraInterviews1 = arraylist;
                        break;
                    case 1:
                        pending.extraInterviews2 = arraylist;
                        break;
                    case 2:
                        pending.extraInterviews3 = arraylist;
                        break;
                    case 3:
                        pending.extraInterviews4 = arraylist;
                        break;
                    case 4:
                        pending.extraInterviews5 = arraylist;
                        break;
                    case 5:
                        pending.extraInterviews6 = arraylist;
                        break;
                    default:
                        break;
                }
            }

            // Each non-empty catalog is preceded by a marker entry with a negative id.
            // Example: catalog 1 has two entries, catalog 2 none, catalog 3 one. The result is
            // "-1", a, b, "-3", c, and catalogs 2 and 4 to 6 add nothing.
            ArrayList arraylist1 = new ArrayList();
            if (pending.extraInterviews1 != null && pending.extraInterviews1.size() > 0) {
                arraylist1.add(new Interview("-1"));
                arraylist1.addAll(pending.extraInterviews1);
            }
            if (pending.extraInterviews2 != null && pending.extraInterviews2.size() > 0) {
                arraylist1.add(new Interview("-2"));
                arraylist1.addAll(pending.extraInterviews2);
            }
            if (pending.extraInterviews3 != null && pending.extraInterviews3.size() > 0) {
                arraylist1.add(new Interview("-3"));
                arraylist1.addAll(pending.extraInterviews3);
            }
            if (pending.extraInterviews4 != null && pending.extraInterviews4.size() > 0) {
                arraylist1.add(new Interview("-4"));
                arraylist1.addAll(pending.extraInterviews4);
            }
            if (pending.extraInterviews5 != null && pending.extraInterviews5.size() > 0) {
                arraylist1.add(new Interview("-5"));
                arraylist1.addAll(pending.extraInterviews5);
            }
            if (pending.extraInterviews6 != null && pending.extraInterviews6.size() > 0) {
                arraylist1.add(new Interview("-6"));
                arraylist1.addAll(pending.extraInterviews6);
            }
            // Only pending gets the lists here; owner.adapter keeps its old lists until
            // onPostExecute copies them on the main thread.
            pending.interviews = arraylist1;
        }
        return null;
    }

    /**
     * Sets the adapter the first time; later runs tell it that its lists were refilled.
     */
    protected final void onPostExecute(Object obj) {
        // Fields are replaced, not merged, so lists from a previous load are dropped.
        if (owner.adapter != null && pending != null) {
            owner.adapter.extraInterviews1 = pending.extraInterviews1;
            owner.adapter.extraInterviews2 = pending.extraInterviews2;
            owner.adapter.extraInterviews3 = pending.extraInterviews3;
            owner.adapter.extraInterviews4 = pending.extraInterviews4;
            owner.adapter.extraInterviews5 = pending.extraInterviews5;
            owner.adapter.extraInterviews6 = pending.extraInterviews6;
            owner.adapter.interviews = pending.interviews;
        }
        // Binding happens only while answerList has no adapter; afterwards the bound instance is
        // the same one, so notifyDataSetChanged is enough to redraw it.
        if (owner.adapter != null && owner.answerList.getAdapter() == null) {
            owner.answerList.setAdapter(owner.adapter);
        } else if (owner.adapter != null) {
            owner.adapter.notifyDataSetChanged();
        }
    }
}
