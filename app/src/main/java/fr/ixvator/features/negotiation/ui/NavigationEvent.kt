/*
 * Closed set of navigation targets, so a when over it can be exhaustive.
 */
package fr.ixvator.features.negotiation.ui

sealed class NavigationEvent {
    object RedirectToBuyerSendOfferCongratulationsScreen : NavigationEvent()
    object RedirectToSellerSendOfferNextStepScreen : NavigationEvent()
}
