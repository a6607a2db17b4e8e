/*
 * Declares a proxy for platform services that gives the advertising ID, the limit-ad-tracking flag
 * and a location, plus string constants naming each method.
 */
package com.smartadserver.android.library.coresdkdisplay.util;

import android.content.Context;
import android.location.Location;

import androidx.annotation.NonNull;

public interface SCSPlatformServicesApiProxy {

    /**
     * Each constant's string equals its method's name below, so renaming a method means updating
     * the matching constant.
     */
    String GET_ADVERTISING_ID_METHOD_NAME = "getAdvertisingID";
    String IS_LIMIT_AD_TRACKING_ENABLED_METHOD_NAME = "isLimitAdTrackingEnabled";
    String GET_LOCATION_METHOD_NAME = "getPlatformLocation";

    String getAdvertisingID(@NonNull Context context);

    boolean isLimitAdTrackingEnabled(@NonNull Context context);

    Location getPlatformLocation();
}
