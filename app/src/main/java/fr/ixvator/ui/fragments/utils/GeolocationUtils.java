package fr.ixvator.ui.fragments.utils;

import android.app.Activity;
import android.app.Dialog;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;

/**
 * Static helpers only; the private constructor throws so the class is never instantiated, even by
 * reflection.
 */
public final class GeolocationUtils {

    private GeolocationUtils() {
        throw new UnsupportedOperationException();
    }

    /**
     * Display the Google Play service update PopUp if needed
     *
     * @param playServiceUpdatePopUpHasBeenShown True if it has been shown, false otherwise
     * @param connectionResult                   The result from Google Play Services
     * @param activity                           The activity that call this method
     * @return true if the pop up has been displayed, false otherwise.
     */
    public static boolean displayGooglePlayServiceUpdatePopUpIfNeeded(boolean playServiceUpdatePopUpHasBeenShown, ConnectionResult connectionResult, Activity activity) {
        // Only SERVICE_VERSION_UPDATE_REQUIRED triggers a dialog; every other error code returns
        // false without showing anything.
        int errorCode = connectionResult.getErrorCode();
        if (errorCode == ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED && !playServiceUpdatePopUpHasBeenShown) {
            // Request code 0 is passed to the dialog, so any result delivered back to the activity
            // carries that code.
            Dialog dialog = GooglePlayServicesUtil.getErrorDialog(errorCode, activity, 0);
            dialog.show();
            return true;
        }
        return false;
    }

    /**
     * Check if a play service update is required
     * @param connectionResult the connection result
     * @return true if an update is required, false otherwise
     */
    public static boolean isPlayServiceVersionUpdateRequired(ConnectionResult connectionResult){
        return connectionResult.getErrorCode() == ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED;
    }
}
