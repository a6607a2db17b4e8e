package fr.ixvator.ui.fragments.listeners;

import android.os.Bundle;

/**
 * Host callback after login ends, successful or cancelled, carrying the request code, action code
 * and extra params.
 */
public interface LoginPageListener {
    /**
     * called when login is done or cancelled
     *
     * @param requestCode which subscription url to call if connection is successful
     * @param actionCode which action code was used to log
     * @param params which extra params does the fragment needs to work
     */
    public void onDismissLoginAndRedirect(int requestCode, String actionCode, Bundle params);
}
