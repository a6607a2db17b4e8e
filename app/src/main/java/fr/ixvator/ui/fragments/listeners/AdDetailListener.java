package fr.ixvator.ui.fragments.listeners;

import android.os.Bundle;

/**
 * Listener for navigation in ad detail page
 */
public interface AdDetailListener {
    /**
     * When the AD detail tries to navigate to the AdPost from accounts
     *
     * @param bundle The bundle to transmit in the target fragment (could be null)
     */
    void onLoggedAccountAdModificationRequested(final Bundle bundle);
}
