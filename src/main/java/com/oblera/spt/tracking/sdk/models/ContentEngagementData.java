/*
 * Describes one engagement with content: the action, the content engaged with and the content it
 * came from, plus a duration and a scroll position.
 */
package com.oblera.spt.tracking.sdk.models;

import com.oblera.spt.tracking.sdk.schema.events.EngagementEvent;
import com.oblera.spt.tracking.sdk.schema.objects.Content;

public class ContentEngagementData {
    public EngagementEvent.Action action;
    public Content origin;
    public Content object;
    public Integer duration;
    public Integer scrollPosition;

    /**
     * Fills duration and scroll position with 0 rather than null, so their getters on an object
     * built this way return 0.
     */
    public ContentEngagementData(EngagementEvent.Action action, Content object, Content origin) {
        this(action, 0, 0, object, origin);
    }

    /**
     * The object comes before the origin in the argument list, and duration or scroll position
     * passed as null are stored as null.
     */
    public ContentEngagementData(EngagementEvent.Action action, Integer duration, Integer scrollPosition, Content object, Content origin) {
        this.action = action;
        this.duration = duration;
        this.scrollPosition = scrollPosition;
        this.object = object;
        this.origin = origin;
    }

    public EngagementEvent.Action getAction() {
        return action;
    }

    public Content getOrigin() {
        return origin;
    }

    public Integer getDuration() {
        return duration;
    }

    public Content getObject() {
        return object;
    }

    public Integer getScrollPosition() {
        return scrollPosition;
    }
}
