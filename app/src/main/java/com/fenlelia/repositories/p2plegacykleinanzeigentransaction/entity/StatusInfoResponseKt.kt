/*
 * Converts the status info response into the domain StatusInfo model. transformToResponseBody
 * copies the scalar fields across and rebuilds the nested dispute status as a domain
 * DisputeStatus. It maps every action through formatActionTypeByName and passes the whole response
 * along, so each action can take its carrier and tracking fields from it. Action types are matched
 * by enum constant name, so the two enums only need to share constant names, not order.
 */
@file:JvmName("StatusInfoResponseKt")

package com.fenlelia.repositories.p2plegacykleinanzeigentransaction.entity

import com.fenlelia.domains.p2plegacykleinanzeigentransaction.entities.DisputeStatus
import com.fenlelia.domains.p2plegacykleinanzeigentransaction.entities.StatusInfo
import com.fenlelia.domains.p2plegacykleinanzeigentransaction.entities.StatusInfoAction
import com.fenlelia.domains.p2plegacykleinanzeigentransaction.entities.StatusInfoActionType

/**
 * Every action is mapped with this same response as context, so all actions in one StatusInfo
 * carry identical carrierId, carrierName and trackingNumber. The action list keeps its order and
 * length, and an empty list stays empty. An action type whose name has no matching
 * StatusInfoActionType constant becomes NO_ACTION instead of failing.
 */
internal fun StatusInfoResponse.transformToResponseBody(): StatusInfo = StatusInfo(
    conversationId = conversationId,
    userId = userId,
    actions = actions.map { action -> action.formatActionTypeByName(this) },
    itemPriceInEuroCent = itemPriceInEuroCent,
    shippingCostInEuroCent = shippingCostInEuroCent,
    sellerTotalInEuroCent = sellerTotalInEuroCent,
    shippingType = shippingType,
    carrierId = carrierId,
    shippingOptionName = shippingOptionName,
    shippingOptionDescription = shippingOptionDescription,
    carrierName = carrierName,
    liabilityLimitInEuroCent = liabilityLimitInEuroCent,
    oppTermsAndConditionsVersion = oppTermsAndConditionsVersion,
    trackingLink = trackingLink,
    trackingNumber = trackingNumber,
    sellerVerificationUrl = sellerVerificationUrl,
    shippingAddressAsString = shippingAddressAsString,
    transactionSynchronizationDelayMs = transactionSynchronizationDelayMs,
    disputeStatus = DisputeStatus(
        createDisputePossible = disputeStatusResponse.createDisputePossible,
        escrowEndDate = disputeStatusResponse.escrowEndDate,
        mediationFlowUrl = disputeStatusResponse.mediationFlowUrl,
    )
)

// Carrier and tracking data come from the enclosing status info, not from the action itself.
private fun StatusInfoActionResponse.formatActionTypeByName(statusInfoResponse: StatusInfoResponse): StatusInfoAction = StatusInfoAction(
    actionType = StatusInfoActionType.entries.firstOrNull { it.name == actionType.name }
        ?: StatusInfoActionType.NO_ACTION,
    carrierId = statusInfoResponse.carrierId,
    carrierName = statusInfoResponse.carrierName,
    trackingNumber = statusInfoResponse.trackingNumber,
    labelGeneratingPossible = labelGeneratingPossible,
    openInAppBrowser = openInAppBrowser,
    url = url,
    redirectUrl = redirectUrl,
    qrCodeUrl = qrCodeUrl,
    ticketUrl = ticketUrl,
    termsAndConditionsChangeInfo = termsAndConditionsChangeInfo,
    offerId = offerId,
    counterOfferEnabled = counterOfferEnabled
)
