/*
 * Builds the negotiation data-layer map from a NegotiationTrackingData and the caller's step name,
 * action and optional action value. The project name is fixed to offer_proposal. path_type and
 * request_type are derived from the two flags, and the offer id and item type are copied as they
 * are. Each of the eight keys is always present, possibly with a null value.
 */
@file:JvmName("NegotiationTrackingDataKt")

package fr.ixvator.libraries.p2ptracker.negotiation

/**
 * Map a [NegotiationTrackingData] object to a negotiation data layer.
 *
 * @param stepName the tracked step name.
 * @param action the tracked action.
 * @param actionValue the value of the tracked action, optional.
 *
 * @return a Map.
 */
fun NegotiationTrackingData.toTrackingDataLayer(
    stepName: String,
    action: String,
    actionValue: String? = null
): Map<String, String?> {

    // Common keys
    val projectNameKey = NegotiationTrackingConstants.NEGOTIATION_TRACKING_PROJECT_NAME_KEY to NegotiationTrackingConstants.NEGOTIATION_PROJECT_NAME_OFFER_PROPOSAL
    val stepNameKey = NegotiationTrackingConstants.NEGOTIATION_TRACKING_STEP_NAME_KEY to stepName
    val actionKey = NegotiationTrackingConstants.NEGOTIATION_TRACKING_ACTION_KEY to action
    val actionValueKey = NegotiationTrackingConstants.NEGOTIATION_TRACKING_ACTION_VALUE_KEY to actionValue
    // For example, isFromBuyer = false gives seller_offer.
    val pathType = if (isFromBuyer) NegotiationTrackingConstants.NEGOTIATION_PATH_TYPE_BUYER_OFFER else NegotiationTrackingConstants.NEGOTIATION_PATH_TYPE_SELLER_OFFER
    val pathTypeKey = NegotiationTrackingConstants.NEGOTIATION_TRACKING_PATH_TYPE_KEY to pathType
    val pathKey = NegotiationTrackingConstants.NEGOTIATION_TRACKING_PATH_KEY to itemTypeValue
    // Three cases: true gives counter_offer, false gives original_offer, and null gives a null
    // value, not a missing key.
    val isCounterOfferKey = NegotiationTrackingConstants.NEGOTIATION_TRACKING_REQUEST_TYPE_KEY to this.isCounterOffer?.let { if (it) NegotiationTrackingConstants.NEGOTIATION_REQUEST_TYPE_COUNTER_OFFER else NegotiationTrackingConstants.NEGOTIATION_REQUEST_TYPE_ORIGINAL_OFFER }
    val offerIdKey = NegotiationTrackingConstants.NEGOTIATION_TRACKING_OFFER_ID_1_KEY to offerId

    // mapOf keeps insertion order, so path comes last even though it is computed before
    // request_type.
    return mapOf(
        projectNameKey,
        stepNameKey,
        actionKey,
        actionValueKey,
        pathTypeKey,
        isCounterOfferKey,
        offerIdKey,
        pathKey
    )
}
