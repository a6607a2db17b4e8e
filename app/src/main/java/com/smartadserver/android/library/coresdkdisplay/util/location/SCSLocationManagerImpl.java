package com.smartadserver.android.library.coresdkdisplay.util.location;

import android.location.Location;

import androidx.annotation.NonNull;

import com.smartadserver.android.library.coresdkdisplay.util.identity.SCSIdentityInterface;

/**
 * Class responsible for retrieving location.
 * It returns the forced location if any, or else the automatically retrieved location, when the identity allows sending location.
 */
public class SCSLocationManagerImpl implements SCSLocationManager {

    @NonNull
    private SCSLocationManagerDataSource dataSource;
    @NonNull
    private SCSIdentityInterface identity;

    public SCSLocationManagerImpl(@NonNull SCSLocationManagerDataSource dataSource, @NonNull SCSIdentityInterface identity) {
        this.dataSource = dataSource;
        this.identity = identity;
    }

    @Override
    public Location getLocation() {

        // When the identity does not allow sending location, null is returned even if a forced
        // location is set.
        if (identity.canSendLocation()) {
            // Try to get the forced location first
            Location forcedLatLng = dataSource.getForcedLocation();
            // A forced location wins; the automatic lookup runs only when none is set.
            if (forcedLatLng != null) {
                return forcedLatLng;
            }
            // Else return the automatically retrieved location
            return dataSource.getAutomaticLocation();
        }

        return null;
    }
}
