/*
 * Source of the device location; the default implementation returns null when unavailable.
 */
package com.oblera.spt.tracking.sdk.models;

public interface LocationProvider {
    SDKLocation getLocation();
}
