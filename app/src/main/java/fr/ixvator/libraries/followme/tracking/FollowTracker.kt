package fr.ixvator.libraries.followme.tracking

import fr.ixvator.core.account.AccountType

/**
 * Internal interface to send connected click events
 */
internal interface FollowTracker {
    /**
     * Sends to the tracking section a page load when the following button is clicked
     */
    fun trackFollowClick(action: TrackerAction, accountType: AccountType?)
}
