/*
 * Maps a part shop-to-door purchase action URI to a navigation flow. parse first checks the path
 * pattern, then requires a purchaseId query parameter, then resolves the action code from the
 * path's capture group to a PurchaseAction entry. Building the flow runs inside runCatching, so
 * any exception thrown while fetching a navigator or constructing a flow is reported through the
 * logger and replaced by a BrowserTabFlow for the whole URI. URIs that do not match, lack a known
 * action code, or name an action without a branch here return null.
 */
package com.fenlelia.libraries.flownavigation.parser

import android.net.Uri

import com.fenlelia.libraries.flownavigation.flow.OblaRexPartFlow
import com.fenlelia.libraries.flownavigation.flow.BrowserTabFlow
import com.fenlelia.libraries.flownavigation.flow.CloseIncidentFlow
import com.fenlelia.libraries.flownavigation.flow.FillSenderFormFlow
import com.fenlelia.libraries.flownavigation.flow.NavigationFlow
import com.fenlelia.libraries.flownavigation.flow.ParcelDeliveryConfirmationFlow
import com.fenlelia.libraries.flownavigation.flow.ParcelShipmentConfirmationPartFlow
import com.fenlelia.libraries.flownavigation.flow.PurchaseConformityValidationFlow
import com.fenlelia.libraries.flownavigation.flow.DradeRixCloseDisputeAfterReceptionFlow
import com.fenlelia.libraries.flownavigation.flow.ResolveIncidentFlow
import com.fenlelia.libraries.flownavigation.flow.ShippingLabelQRFlow
import com.fenlelia.libraries.flownavigation.usecases.Payload
import com.fenlelia.libraries.logger.logger

import fr.ixvator.config.entity.CgCareRemoteFeatureFlags
import app.action4.ParcelAction2 as PurchaseAction
import fr.ixvator.p2pcore.SellerType

/**
 * Will convert ShopToDoorPart URI into a ShopToDoorPart flow.
 */
internal object ShopToDoorPartFlowParser : NavigationFlowParser() {

    const val PURCHASE_ID_KEY = "purchaseId"
    /**
     * Group 1 takes the action segment of letters, digits, hyphens or underscores; Regex.find is
     * not anchored, so the pattern can match inside a longer path.
     */
    const val SHOP_TO_DOOR_PART_PATH = "/p2p/purchase/part-delivery-shop-to-door/action/([a-zA-Z0-9-_]+)/?"

    override fun parse(uri: Uri, payload: Payload): NavigationFlow? {
        if (!ensureUriMatchFlow(uri, SHOP_TO_DOOR_PART_PATH)) return null

        // Throws for a missing or blank purchaseId; this sits outside runCatching, so it reaches
        // the caller rather than the browser fallback.
        val purchaseId = uri.getQueryParameter(PURCHASE_ID_KEY)?.takeIf { it.isNotBlank() }
            ?: throw IllegalArgumentException("Unable to extract purchase ID from: $uri")

        // A null path or an unknown action code returns null here, before runCatching, so neither
        // falls back to the browser tab.
        val shopToDoorPartAction = uri.path
            ?.let { Regex(SHOP_TO_DOOR_PART_PATH).find(it) }
            ?.groupValues
            ?.getOrNull(1)
            ?.let { actionCode -> PurchaseAction.entries.find { it.actionCode == actionCode } }
            ?: return null

        // The explicit NavigationFlow? type lets branches yield null as a success; only a thrown
        // exception reaches getOrElse.
        val flow = runCatching<NavigationFlow?> { when (shopToDoorPartAction) {
            PurchaseAction.VALIDATE_AVAILABILITY -> OblaRexPartFlow(
                purchaseId = purchaseId,
                flowId = "shop_to_door",
                orderType = SellerType.PART.value,
                navigator = payload.oblaRexNavigator.get(),
            )

            PurchaseAction.FILL_SENDER_FORM -> FillSenderFormFlow(
                purchaseId = purchaseId,
                flowId = "shop_to_door",
                sellerType = SellerType.PART,
                navigator = payload.oblaRexSenderFormNavigator.get(),
            )

            PurchaseAction.SEE_SHIPPING_LABEL -> ShippingLabelQRFlow(
                purchaseId = purchaseId,
                navigator = payload.p2pShippingLabelQRNavigator.get(),
            )

            PurchaseAction.CONFIRM_SHIPMENT -> ParcelShipmentConfirmationPartFlow(
                purchaseId = purchaseId,
                flowId = "shop_to_door",
                navigator = payload.parcelShipmentConfirmationPartNavigator.get(),
            )

            PurchaseAction.CONFIRM_DELIVERY -> ParcelDeliveryConfirmationFlow(
                purchaseId = purchaseId,
                isShop2ShopPro = false,
                flowId = "shop_to_door",
                navigator = payload.fenveTraNavigator.get()!!,
            )

            PurchaseAction.VALIDATE_CONFORMITY -> PurchaseConformityValidationFlow(
                purchaseId = purchaseId,
                navigator = payload.purchaseConformityValidationNavigator.get(),
            )

            PurchaseAction.CLOSE_INCIDENT -> CloseIncidentFlow(
                purchaseId = purchaseId,
                navigator = payload.lanmeTraZalnoLiaNavigator.get(),
            )

            PurchaseAction.RESOLVE_INCIDENT -> ResolveIncidentFlow(
                purchaseId = purchaseId,
                navigator = payload.dradeRixSellerReactionNavigator.get(),
            )

            // With the flag off this action yields null, not the browser fallback.
            PurchaseAction.CLOSE_CONFORMITY_DELIVERY_INCIDENT -> if (!CgCareRemoteFeatureFlags.CgTransactionNotReceivedAutonomousClosing.isEnabled()) {
                null
            } else {
                DradeRixCloseDisputeAfterReceptionFlow(
                    purchaseId = purchaseId,
                    navigator = payload.closeDisputeAfterReceptionActivityNavigator.get(),
                )
            }

            else -> null
        } }

        // The throwable is wrapped before reporting, and the user is sent to the raw URI string
        // instead of a native flow.
        return flow.getOrElse { throwable ->
            logger.report(ShopToDoorPartFlowParserException(throwable))
            BrowserTabFlow(uri.toString())
        }
    }

    /**
     * Carries only the cause; no message is set.
     */
    class ShopToDoorPartFlowParserException(override val cause: Throwable?) : Exception()
}
