/*
 * TrackerEvent that adds an interaction kind, a duration and a scroll position, and keeps the
 * viewed content in the inherited origin field. Its three constructors build it bare, with these
 * values, or with these values plus an id and published time supplied by the caller. The schema
 * stays the one TrackerEvent sets.
 */
package com.oblera.spt.tracking.sdk.schema.events;

import com.oblera.spt.tracking.sdk.schema.EventType;
import com.oblera.spt.tracking.sdk.schema.objects.Content;
import com.oblera.spt.tracking.sdk.schema.objects.Organization;

public class EngagementEvent extends TrackerEvent {
    // ------------------------------------------------------------------------
    // Fields
    // ------------------------------------------------------------------------
    public Action action;
    /**
     * Boxed so an unset value stays null and Gson omits it from the JSON.
     */
    public Integer duration;
    public Integer scrollPosition;

    public enum Action {
        Click,
        Zoom,
        Pinch,
        Swipe,
        Drag,
        Drop,
        Spin,
        Scroll
    }

    public EngagementEvent(EventType eventType, Organization provider) {
        super(eventType, provider);
    }

    public EngagementEvent(EventType eventType, Organization provider, Action action, Integer duration,
                           Integer scrollPosition, Content content) {
        super(eventType, provider);
        this.action = action;
        this.duration = duration;
        this.scrollPosition = scrollPosition;
        this.origin = content;
    }

    public EngagementEvent(String id, EventType eventType, Organization provider,
                           String viewDate, Action action, Integer duration,
                           Integer scrollPosition, Content content) {
        super(eventType, provider);
        // Replaces the UUID and current time that the base constructor generated with the caller's
        // values; viewDate is stored as given, without going through formatDate.
        this.id = id;
        this.published = viewDate;
        this.action = action;
        this.duration = duration;
        this.scrollPosition = scrollPosition;
        this.origin = content;
    }
}
