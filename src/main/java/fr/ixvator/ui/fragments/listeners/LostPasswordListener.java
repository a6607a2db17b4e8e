package fr.ixvator.ui.fragments.listeners;

import fr.ixvator.entities.Ad;

/**
 * Host callback when the user asks to retry after a lost password error.
 */
public interface LostPasswordListener {

    /**
     * called when user presses retry button
     *
     * @param ad the ad object
     * @param requestCode which subscription url to call
     * @param message error sent by pass api after failed login
     */
    public void onLostPasswordRetryRequested(Ad ad, int requestCode, String message);
}
