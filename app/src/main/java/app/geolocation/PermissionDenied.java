/*
 * GeolocationResult subtype, shared through its single static INSTANCE field.
 */
package app.geolocation;

public final class PermissionDenied extends GeolocationResult {

    public static final PermissionDenied INSTANCE = new PermissionDenied();
}
