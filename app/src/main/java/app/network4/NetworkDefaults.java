/*
 * Holds one shared EmptyMarker, created once when the interface is initialised.
 */
package app.network4;

import app.continuation8.EmptyMarker;

public interface NetworkDefaults {
    public static final EmptyMarker defaultProvider = new EmptyMarker();
}
