/*
 * Shared tracking event for an impression, named pub-amv-display. Its payload sets project amv,
 * step amv_impression and action event_impression, and leaves action_value empty.
 */
package sysalin;

import kotlin.Pair;

import kotlin.collections.MapsKt;

public final class DisplayEvent extends TrackingEvent {
    public static final DisplayEvent INSTANCE = new DisplayEvent("pub-amv-display", MapsKt.mapOf(new Pair("project_name", "amv"), new Pair("step_name", "amv_impression"), new Pair("action", "event_impression"), new Pair("action_value", "")));

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Any DisplayEvent equals any other, whatever its name or payload, so a constant hash
        // keeps equal objects hashing alike.
        return !(other instanceof DisplayEvent) ? false : true;
    }

    @Override
    public final int hashCode() {
        return 185395010;
    }

    @Override
    public final String toString() {
        return "Display";
    }

    @Override
    public final Object withValue(String value) {
        // Returns the same instance, so the empty action_value is never filled in.
        return this;
    }

    public DisplayEvent(String name, Object payloadMap) {
        super(name, payloadMap);
    }
}
