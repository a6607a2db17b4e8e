package fr.ixvator.libraries.deeplinkcore

import kotlinx.parcelize.Parcelize

/**
 * Deep link navigation data for the pub feature.
 */
sealed interface PubDeepLinks : DeepLink {

    /**
     * Deep link for tracking opt-out functionality.
     */
    @Parcelize
    data object UserTrackingOptOut : PubDeepLinks
}
