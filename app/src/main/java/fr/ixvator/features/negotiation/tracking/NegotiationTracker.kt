/*
 * Declares analytics hooks for the negotiation flow, one per screen display or button click. Each
 * takes the same NegotiationTrackingData, so every event carries the same context.
 */
package fr.ixvator.features.negotiation.tracking

import fr.ixvator.libraries.p2ptracker.negotiation.NegotiationTrackingData

interface NegotiationTracker {
    fun trackOfferProposalDisplayed(trackingData: NegotiationTrackingData)
    fun trackCtaOfferProposalClicked(trackingData: NegotiationTrackingData)
    fun trackConfirmationOfferProposalDisplayed(trackingData: NegotiationTrackingData)
    fun acceptationOfferDisplayed(trackingData: NegotiationTrackingData)
    fun refusalOfferDisplayed(trackingData: NegotiationTrackingData)
}
