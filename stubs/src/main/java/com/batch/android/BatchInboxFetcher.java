// A stand-in for the Batch SDK's inbox fetcher, not the real library (no registry serves it).
package com.batch.android;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Fetches a user's inbox page by page. The stand-in reaches no Batch server: every fetch succeeds
 * with no notification and the end of the inbox reached.
 */
public class BatchInboxFetcher {

    private final List<BatchInboxNotificationContent> fetchedNotifications = new ArrayList<>();
    private int maxPageSize = 20;
    private int fetchLimit = 200;
    private boolean endReached = false;

    BatchInboxFetcher() {
    }

    public void setMaxPageSize(int maxPageSize) {
        this.maxPageSize = maxPageSize;
    }

    public void setFetchLimit(int fetchLimit) {
        this.fetchLimit = fetchLimit;
    }

    public boolean hasMore() {
        return !endReached && fetchedNotifications.size() < fetchLimit;
    }

    public List<BatchInboxNotificationContent> getFetchedNotifications() {
        return Collections.unmodifiableList(new ArrayList<>(fetchedNotifications));
    }

    public void fetchNewNotifications(OnNewNotificationsFetchedListener listener) {
        fetchedNotifications.clear();
        endReached = true;
        if (listener != null) {
            listener.onFetchSuccess(new ArrayList<>(), false, true);
        }
    }

    public void fetchNextPage(OnNextPageFetchedListener listener) {
        endReached = true;
        if (listener != null) {
            listener.onFetchSuccess(new ArrayList<>(), true);
        }
    }

    public void markAsRead(BatchInboxNotificationContent notification) {
        if (notification != null) {
            notification.unread = false;
        }
    }

    public interface OnNewNotificationsFetchedListener {

        void onFetchSuccess(List<BatchInboxNotificationContent> notifications, boolean foundNewNotifications, boolean endReached);

        void onFetchFailure(String error);
    }

    public interface OnNextPageFetchedListener {

        void onFetchSuccess(List<BatchInboxNotificationContent> notifications, boolean endReached);

        void onFetchFailure(String error);
    }
}
