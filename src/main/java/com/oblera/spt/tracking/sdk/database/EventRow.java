/*
 * Holds one row read from the event table: its id, the serialized event text and its retry count.
 * The fields are private with no setters, so a row never changes after it is built.
 */
package com.oblera.spt.tracking.sdk.database;

import com.oblera.spt.tracking.sdk.util.Preconditions;

/**
 * Class designed to encapsulate the raw data from a row
 * in the EventDatabase.
 */
public class EventRow {

    private long id;
    private String event;
    private int retryCount;

    public EventRow(long id, String event, int retryCount) {
        this.id = id;
        // extractEventRow filters out null events before calling this constructor, so database
        // reads never pass null here.
        this.event = Preconditions.checkNotNull(event);
        this.retryCount = retryCount;
    }

    public String getEvent() {
        return event;
    }

    public long getId() {
        return id;
    }

    public int getRetryCount() {
        return retryCount;
    }

    @Override
    public String toString() {
        return "EventRow{"
                + "id=" + id
                + ", sptEvent=" + event
                + ", retryCount=" + retryCount
                + '}';
    }
}
