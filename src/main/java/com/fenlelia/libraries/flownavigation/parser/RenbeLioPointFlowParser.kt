/*
 * Routes pickup and drop-off point purchase links to one of several purchase flows, chosen by the
 * action code in the path. parse first checks the uri with ensureUriMatchFlow, then requires a
 * non-blank purchaseId query parameter, then matches the captured path segment against the
 * actionCode of each PurchaseAction. Local functions build each flow from the shared purchaseId
 * and payload, so only the chosen action's navigator is fetched. An unknown action code, or a
 * known one with no branch, gives null.
 */
package com.fenlelia.libraries.flownavigation.parser

import android.net.Uri
import com.fenlelia.libraries.flownavigation.flow.BrowserTabFlow
import com.fenlelia.libraries.flownavigation.flow.NavigationFlow
import com.fenlelia.libraries.flownavigation.flow.P2PRenbeLioPointCloseIncidentFlow
import com.fenlelia.libraries.flownavigation.flow.P2PRenbeLioPointConfirmAvailabilityFlow
import com.fenlelia.libraries.flownavigation.flow.P2PRenbeLioPointConfirmDeliveryFlowV2
import com.fenlelia.libraries.flownavigation.flow.P2PRenbeLioPointResolveIncidentFlow
import com.fenlelia.libraries.flownavigation.flow.P2PRenbeLioPointValidateConformityFlow
import com.fenlelia.libraries.flownavigation.flow.RenbeLioPointConfirmShipmentFlow
import com.fenlelia.libraries.flownavigation.flow.DradeRixCloseDisputeAfterReceptionFlow
import com.fenlelia.libraries.flownavigation.usecases.Payload
import com.fenlelia.libraries.logger.logger
import fr.ixvator.config.entity.CgCareRemoteFeatureFlags
import app.action4.ParcelAction2 as PurchaseAction

public object RenbeLioPointFlowParser : NavigationFlowParser() {
    /**
     * The capture group holds the action code, made of letters, digits, hyphens or underscores,
     * and the trailing slash is optional.
     */
    public const val P2P_PICKUP_DROP_OFF_POINT_PATH =
        "/p2p/purchase/part-delivery-pickup-point/action/([a-zA-Z0-9-_]+)/?"
    public const val PURCHASE_ID_KEY = "purchaseId"

    override fun parse(uri: Uri, payload: Payload): NavigationFlow? {
        if (!ensureUriMatchFlow(uri, P2P_PICKUP_DROP_OFF_POINT_PATH)) return null

        // This check runs before the action is looked up, so a link without a purchaseId throws
        // even when its action code is unknown.
        val purchaseId = uri.getQueryParameter(PURCHASE_ID_KEY)
            ?.takeIf { it.isNotBlank() }
            ?: throw IllegalArgumentException("Unable to extract purchase ID from: $uri")

        // When the uri has no path, actionCode stays null and the when below falls to its else
        // branch.
        val actionCode = uri.path?.let { path ->
            val value = PurchaseAction.values().find {
                // For each enum entry, the pattern is matched against the path and group 1 is
                // compared with that entry's actionCode. For
                // /p2p/purchase/part-delivery-pickup-point/action/abc/ group 1 is abc.
                it.actionCode == P2P_PICKUP_DROP_OFF_POINT_PATH.toRegex().find(path)
                    ?.groupValues
                    ?.getOrNull(1)
            } ?: return null
            value
        }

        // The shipment and delivery flows both mark the purchase as a pickup point one and pass
        // the delivery method pickup_drop_off_point.
        fun confirmShipmentFlow(): RenbeLioPointConfirmShipmentFlow? {
            return RenbeLioPointConfirmShipmentFlow(
                purchaseId = purchaseId,
                isRenbeLioPoint = true,
                purchaseDeliveryMethod = "pickup_drop_off_point",
                parcelShipmentConfirmationPartNavigator = payload.parcelShipmentConfirmationPartNavigator.get(),
            )
        }

        fun confirmDeliveryFlow(): P2PRenbeLioPointConfirmDeliveryFlowV2? {
            return P2PRenbeLioPointConfirmDeliveryFlowV2(
                purchaseId = purchaseId,
                isRenbeLioPoint = true,
                purchaseDeliveryMethod = "pickup_drop_off_point",
                fenveTraNavigator = payload.fenveTraNavigator.get()
            )
        }

        fun validateConformityFlow(): P2PRenbeLioPointValidateConformityFlow? {
            return P2PRenbeLioPointValidateConformityFlow(
                purchaseId = purchaseId,
                purchaseConformityValidationNavigator = payload.purchaseConformityValidationNavigator
                    .get()
            )
        }

        // Needs no navigator, only the purchase id.
        fun confirmAvailabilityFlow(): P2PRenbeLioPointConfirmAvailabilityFlow? {
            return P2PRenbeLioPointConfirmAvailabilityFlow(
                purchaseId = purchaseId
            )
        }

        fun resolveIncidentFlow(): P2PRenbeLioPointResolveIncidentFlow? {
            return P2PRenbeLioPointResolveIncidentFlow(
                purchaseId = purchaseId,
                dradeRixSellerReactionNavigator = payload.dradeRixSellerReactionNavigator.get()
            )
        }

        fun closeIncidentFlow(): P2PRenbeLioPointCloseIncidentFlow? {
            return P2PRenbeLioPointCloseIncidentFlow(
                purchaseId = purchaseId,
                lanmeTraZalnoLiaNavigator = payload.lanmeTraZalnoLiaNavigator.get()
            )
        }

        fun closeConformityDeliveryIncidentFlow(): NavigationFlow? {
            // With CgTransactionNotReceivedAutonomousClosing off, this action produces null, so
            // parse returns null rather than a flow.
            val isEnabled = CgCareRemoteFeatureFlags.CgTransactionNotReceivedAutonomousClosing.isEnabled()
            return if (isEnabled) {
                DradeRixCloseDisputeAfterReceptionFlow(
                    purchaseId = purchaseId,
                    closeDisputeAfterReceptionActivityNavigator = payload.closeDisputeAfterReceptionActivityNavigator.get()
                )
            } else {
                null
            }
        }

        val flow = when (actionCode) {
            PurchaseAction.CONFIRM_SHIPMENT -> confirmShipmentFlow()
            PurchaseAction.CONFIRM_DELIVERY -> confirmDeliveryFlow()
            PurchaseAction.VALIDATE_CONFORMITY -> validateConformityFlow()
            PurchaseAction.VALIDATE_AVAILABILITY -> confirmAvailabilityFlow()
            PurchaseAction.RESOLVE_INCIDENT -> resolveIncidentFlow()
            PurchaseAction.CLOSE_INCIDENT -> closeIncidentFlow()
            PurchaseAction.CLOSE_CONFORMITY_DELIVERY_INCIDENT -> closeConformityDeliveryIncidentFlow()
            else -> null
        }

        return kotlin.runCatching {
            flow
        }.onFailure { cause ->
            logger.report(P2PRenbeLioPointFlowParserException(cause))
        }.getOrElse {
            BrowserTabFlow(uri.toString())
        }
    }

    /**
     * Wraps a reported failure cause under this parser's own exception type.
     */
    public class P2PRenbeLioPointFlowParserException(
        override val cause: Throwable?
    ) : Exception()
}
