/*
 * GeolocationResult subtype, shared through its single static INSTANCE field.
 */
package app.geolocation;

public final class PermissionGranted extends GeolocationResult {

    public static final PermissionGranted INSTANCE = new PermissionGranted();

}
