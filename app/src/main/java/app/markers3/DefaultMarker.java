/*
 * Provides one shared, stateless Marker implementation, reached through INSTANCE.
 */
package app.markers3;

public final class DefaultMarker implements Marker {
    public static final DefaultMarker INSTANCE;
    static {
        INSTANCE = new DefaultMarker();
    }
}
