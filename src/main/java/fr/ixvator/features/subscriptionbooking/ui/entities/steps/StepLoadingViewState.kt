/*
 * Describes the loading step as one stateless, parcelable SubscriptionBookingState object.
 */
package fr.ixvator.features.subscriptionbooking.ui.entities.steps

import kotlinx.parcelize.Parcelize

@Parcelize
data object StepLoadingViewState : SubscriptionBookingState()
