/*
 * Shared tracking event for a call-to-action click, named pub-amv-click_on_cta with a fixed
 * four-entry payload. Every ClickEvent equals every other, and withValue ignores its argument.
 */
package sysalin;

import kotlin.Pair;

import kotlin.collections.MapsKt;

public final class ClickEvent extends TrackingEvent {
    public static final ClickEvent INSTANCE = new ClickEvent("pub-amv-click_on_cta", MapsKt.mapOf(new Pair("project_name", "amv"), new Pair("step_name", "amv_click"), new Pair("action", "event_cta"), new Pair("action_value", "")));

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return !(other instanceof ClickEvent) ? false : true;
    }

    @Override
    public final int hashCode() {
        // The hash is constant because equals treats every ClickEvent as equal, whatever its name
        // or payload.
        return -1985006584;
    }

    @Override
    public final String toString() {
        return "Click";
    }

    @Override
    public final Object withValue(String value) {
        return this;
    }

    public ClickEvent(String name, Object payloadMap) {
        super(name, payloadMap);
    }
}
