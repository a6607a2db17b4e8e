/*
 * Turns a rating into a FeedbackHistory navigation event, passing it unchanged as ratingScore to
 * the supplied handler.
 */
package fr.ixvator.features.zalrevik.ui

import fr.ixvator.features.zalrevik.ui.listing.ZalreVikNavigationEvents

internal class FeedbackHistoryHandler(
    private val onNavigationEvent: (ZalreVikNavigationEvents) -> Unit
) : (Float) -> Unit {
    override fun invoke(rating: Float) {
        onNavigationEvent(ZalreVikNavigationEvents.FeedbackHistory(ratingScore = rating))
    }
}
