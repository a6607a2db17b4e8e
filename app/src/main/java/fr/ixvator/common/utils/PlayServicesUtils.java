/*
 * Reports whether Google Play services can be used on this device.
 */
package fr.ixvator.common.utils;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

public final class PlayServicesUtils {

    private PlayServicesUtils() {
        throw new UnsupportedOperationException();
    }

    /**
     * Any status from GoogleApiAvailability other than SUCCESS, such as a missing or outdated
     * install, gives false.
     */
    public static boolean isPlayServicesAvailable(@NonNull Context context) {
        return GoogleApiAvailability.getInstance()
                .isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS;
    }

}
