/*
 * Stateless singleton outcome; without an equals override, compare it by identity against
 * INSTANCE.
 */
package app.location2;

public final class LocationOkResult extends LocationResult2 {
    public static final LocationOkResult INSTANCE = new LocationOkResult();
}
