/*
 * Immutable entry holding a layout spec together with its header map and a timestamp.
 */
package app.cache;

import graphics.LayoutSpec;

import java.util.Map;

public final class TimedEntry {
    public final LayoutSpec key;
    public final Map headers;
    public final long timestamp;

    public TimedEntry(LayoutSpec spec, Map headers, long timestamp) {
        this.key = spec;
        this.headers = headers;
        this.timestamp = timestamp;
    }
}
