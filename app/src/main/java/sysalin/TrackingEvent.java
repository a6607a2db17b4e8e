/*
 * Base for analytics events: it holds a name and an untyped payload that is read back as a Map,
 * and subclasses define withValue.
 */
package sysalin;

import java.util.Map;

public abstract class TrackingEvent {
    public final String name;
    public final Object payloadMap;

    public TrackingEvent(String name, Object payloadMap) {
        this.name = name;
        this.payloadMap = payloadMap;
    }

    public Map getPayloadMap() {
        // The cast runs on every read; a payload that is not a Map fails here with
        // ClassCastException.
        return (Map) this.payloadMap;
    }

    public String getName() {
        return this.name;
    }

    public abstract Object withValue(String value);
}
