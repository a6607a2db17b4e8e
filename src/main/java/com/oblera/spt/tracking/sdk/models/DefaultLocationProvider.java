/*
 * Supplies the device location from the last fix known to the Google Play services fused location
 * API. getLocation delegates to getLastLocation, which first checks that fine or coarse location
 * permission is granted, then asks the given GoogleApiClient for the last fix and wraps it in an
 * SDKLocation. The result is null when permission is missing or when no fix is available, so
 * callers must handle null.
 */
package com.oblera.spt.tracking.sdk.models;

import android.content.Context;
import android.location.Location;
import android.support.v4.content.ContextCompat;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationServices;
import com.oblera.spt.tracking.sdk.log.SPTLog;

public class DefaultLocationProvider implements LocationProvider {
    public static final String TAG = DefaultLocationProvider.class.getSimpleName();

    private Context context;
    GoogleApiClient googleApiClient;

    public DefaultLocationProvider(Context context, GoogleApiClient googleApiClient) {
        this.context = context;
        this.googleApiClient = googleApiClient;
    }

    private SDKLocation getLastLocation() {
        SDKLocation location = null;

        if(hasGetLocationPermission()) {
            // Returns the most recent cached fix without requesting a new one, and may be null
            // when none exists.
            Location lastLocation = LocationServices.FusedLocationApi.getLastLocation(googleApiClient);

            if(lastLocation != null) {
                location = new SDKLocation(lastLocation);
            }


        } else {
            SPTLog.d(TAG,"No location permission");
        }

        return location;
    }

    private boolean hasGetLocationPermission() {
        int fineLocationPermission = ContextCompat.checkSelfPermission(context, android.Manifest.permission.ACCESS_FINE_LOCATION);
        int coarseLocationPermission = ContextCompat.checkSelfPermission(context, android.Manifest.permission.ACCESS_COARSE_LOCATION);

        SPTLog.d(TAG, "FineLocationPermission=" + fineLocationPermission);
        SPTLog.d(TAG,"CoarseLocationPermission=" + coarseLocationPermission);

        // 0 is PackageManager.PERMISSION_GRANTED, and either permission alone is enough.
        return fineLocationPermission == 0 || coarseLocationPermission == 0;
    }

    @Override
    public SDKLocation getLocation() {
        return  getLastLocation();
    }
}
