// A stand-in for the Piano Analytics SDK's property name (io.piano.android:analytics), not the real library: no
// reachable registry serves it. It holds only the key it is built with; nothing is sent anywhere.
package io.piano.android.analytics.model;

/** The name (key) of an analytics event property. */
public final class PropertyName {

    private final String key;

    public PropertyName(String key) {
        this.key = key;
    }
}
