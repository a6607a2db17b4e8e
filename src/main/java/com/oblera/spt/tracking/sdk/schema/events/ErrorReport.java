/*
 * TrackerEvent fixed to EventType.ERROR that swaps in its own schema once TrackerEvent's
 * constructor has set the tracker schema.
 */
package com.oblera.spt.tracking.sdk.schema.events;

import com.oblera.spt.tracking.sdk.schema.EventType;
import com.oblera.spt.tracking.sdk.schema.objects.Organization;

public class ErrorReport extends TrackerEvent {

    // ------------------------------------------------------------------------
    // Constructor
    // ------------------------------------------------------------------------
    public ErrorReport(Organization provider) {
        super(EventType.ERROR, provider);
        this.schema = "http://schema.oblera.com/events/error-report-event.json/8.json";
    }
}
