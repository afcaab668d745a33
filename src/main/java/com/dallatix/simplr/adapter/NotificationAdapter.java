/*
 * Shows notifications with a trailing marker row whose id is "-1". The marker is added in the
 * constructor, and appendNotifications moves it behind each newly loaded page. Rows come from
 * NotificationItemView, which gets any recycled view.
 */
package com.dallatix.simplr.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.dallatix.simplr.entity.timeline.TLNotification;
import com.dallatix.simplr.ui.view.NotificationItemView;

import java.util.List;

/**
 * Notification Adapter.
 */
public final class NotificationAdapter extends BaseAdapter {

    private Activity activity;
    private List<TLNotification> notifications;

    public NotificationAdapter(Activity activity, List<TLNotification> notifications) {
        this.activity = activity;
        this.notifications = notifications;
        // Adds the marker into the caller's own list, so that list gains an element.
        this.notifications.add(new TLNotification("-1"));
    }

    public synchronized void appendNotifications(List<TLNotification> notifications) {
        // Takes the marker off the end before new items are added, so it always stays last.
        this.notifications.remove(this.getCount() - 1);
        this.notifications.addAll(notifications);
        // An empty page leaves the list without the marker. For example, 5 items plus the marker
        // become 5 items when 0 new ones arrive.
        if (notifications.size() > 0) {
            this.notifications.add(new TLNotification("-1"));
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return notifications == null ? 0 : notifications.size();
    }

    @Override
    public Object getItem(int i) {
        return notifications.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        TLNotification notification = notifications.get(i);

        // The recycled view, which may be null, is handed to NotificationItemView to reuse or
        // replace.
        view = NotificationItemView.createView(activity, view, notification);

        return view;
    }
}
