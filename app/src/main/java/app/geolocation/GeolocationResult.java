/*
 * Empty abstract base for geolocation outcomes, extended by PermissionDenied and
 * PermissionGranted.
 */
package app.geolocation;

public abstract class GeolocationResult {
}
