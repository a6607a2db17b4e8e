/*
 * Stateless singleton outcome; without an equals override, compare it by identity against
 * INSTANCE.
 */
package app.location2;

public final class LocationCancelResult extends LocationResult2 {
    public static final LocationCancelResult INSTANCE = new LocationCancelResult();
}
