/*
 * Holds the site name and status sent for a notification event; each Status carries the lowercase
 * string that the request converter writes into the JSON body.
 */
package com.oblera.pellalix.android.api.status;

public class EventStatusPayload {

    public final String siteName;
    public final Status status;

    public EventStatusPayload(String siteName, Status status) {
        this.siteName = siteName;
        this.status = status;
    }

    public String getSiteName() {
        return siteName;
    }

    public Status getStatus() {
        return status;
    }

    public enum Status {
        RECEIVED("received"),
        READ("read");

        public String name;

        Status(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }
}
