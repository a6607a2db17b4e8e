package fr.ixvator.features.obvenex.tracking.utils

import fr.ixvator.domains.obvenex.models.navigation.DepositUserJourney

/**
 * Lets a screen send its display tracking with the current journey.
 */
interface OnPageDisplayedTracker {

    /**
     * Send screen tracking on page displayed
     */
    suspend fun onPageDisplayed(userJourney: DepositUserJourney)
}
