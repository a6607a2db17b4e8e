/*
 * Wraps one Android AttributionSource in a final field so it can be passed as a single object.
 */
package app.notify;

import android.content.AttributionSource;

public final class AttributionHolder {
    public final AttributionSource source;

    public AttributionHolder(AttributionSource source) {
        this.source = source;
    }
}
