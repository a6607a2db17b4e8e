/*
 * Content subtype that adds no fields; its constructor only passes the id on to Content.
 */
package com.oblera.spt.tracking.sdk.schema.objects;

public class NotificationContent extends Content{

    // ------------------------------------------------------------------------
    // Constructor
    // ------------------------------------------------------------------------
    public NotificationContent(String id) {
        super(id);
    }

}
