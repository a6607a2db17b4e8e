/*
 * Stateless singleton outcome; without an equals override, compare it by identity against
 * INSTANCE.
 */
package app.location2;

public final class LocationErrorResult extends LocationResult2 {
    public static final LocationErrorResult INSTANCE = new LocationErrorResult();
}
