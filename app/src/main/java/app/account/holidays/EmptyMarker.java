/*
 * Supplies a single shared, stateless Marker implementation through INSTANCE.
 */
package app.account.holidays;

public final class EmptyMarker implements Marker {
    public static final EmptyMarker INSTANCE = new EmptyMarker();
}
