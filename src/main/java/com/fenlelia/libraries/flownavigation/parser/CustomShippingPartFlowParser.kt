/*
 * Turns deep-link URIs under the part-direct custom shipping action path into navigation flows for
 * a purchase. parse checks the URI against the path pattern, then requires a non-blank purchaseId
 * query value. It then reads the action code from the pattern's capture group and maps the
 * matching ParcelAction2 value to a flow built with a navigator from the payload. Unlisted
 * actions, and the close-dispute action while its remote flag is off, yield null.
 */
package com.fenlelia.libraries.flownavigation.parser

import android.net.Uri
import com.fenlelia.libraries.flownavigation.flow.OblaRexPartFlow
import com.fenlelia.libraries.flownavigation.flow.BrowserTabFlow
import com.fenlelia.libraries.flownavigation.flow.CloseIncidentFlow
import com.fenlelia.libraries.flownavigation.flow.NavigationFlow
import com.fenlelia.libraries.flownavigation.flow.ParcelDeliveryConfirmationFlow
import com.fenlelia.libraries.flownavigation.flow.ParcelShipmentConfirmationPartFlow
import com.fenlelia.libraries.flownavigation.flow.PurchaseConformityValidationFlow
import com.fenlelia.libraries.flownavigation.flow.DradeRixCloseDisputeAfterReceptionFlow
import com.fenlelia.libraries.flownavigation.flow.ResolveIncidentFlow
import com.fenlelia.libraries.flownavigation.usecases.Payload
import com.fenlelia.libraries.logger.logger
import fr.ixvator.config.entity.CgCareRemoteFeatureFlags
import app.action4.ParcelAction2 as PurchaseAction
import fr.ixvator.p2pcore.SellerType

object CustomShippingPartFlowParser : NavigationFlowParser() {
    override fun parse(uri: Uri, payload: Payload): NavigationFlow? {
        // URIs outside this path return null before the purchaseId check can throw.
        if (!ensureUriMatchFlow(uri, CUSTOM_SHIPPING_PART_PATH)) return null
        // A missing, empty or whitespace-only purchaseId throws instead of returning null.
        val purchaseId = uri.getQueryParameter(PURCHASE_ID_KEY)?.takeIf { it.isNotBlank() }
            ?: throw IllegalArgumentException("Unable to extract purchase ID from: $uri")
        var flow: NavigationFlow? = null
        val path = uri.path
        // With no path, flow stays null and parse returns null.
        if (path != null) {
            // The action code is the first capture group of the path pattern
            val action = PurchaseAction.values().firstOrNull {
                // Regex.find gives group 1 "abc" for ".../action/abc/", since the trailing slash
                // is optional; a code that matches no actionCode ends parse with null.
                it.actionCode == Regex(CUSTOM_SHIPPING_PART_PATH).find(path)?.groupValues?.getOrNull(1)
            } ?: return null
            flow = when (action) {
                PurchaseAction.CONFIRM_SHIPMENT -> ParcelShipmentConfirmationPartFlow(
                    purchaseId,
                    "custom_shipping",
                    payload.parcelShipmentConfirmationPartNavigator.get()
                )

                // isPro is false on this path, while the pro parser passes true.
                PurchaseAction.CONFIRM_DELIVERY -> ParcelDeliveryConfirmationFlow(
                    purchaseId,
                    isPro = false,
                    shippingActor = "custom_shipping",
                    payload.fenveTraNavigator.get()
                )

                PurchaseAction.VALIDATE_AVAILABILITY -> OblaRexPartFlow(
                    purchaseId,
                    ownerType = "custom_shipping",
                    sellerType = SellerType.PART.value,
                    payload.oblaRexNavigator.get()
                )

                PurchaseAction.RESOLVE_INCIDENT -> ResolveIncidentFlow(
                    purchaseId,
                    payload.dradeRixSellerReactionNavigator.get()
                )

                PurchaseAction.CLOSE_INCIDENT -> CloseIncidentFlow(
                    purchaseId,
                    payload.lanmeTraZalnoLiaNavigator.get()
                )

                // This flow is built only while the CgTransactionNotReceivedAutonomousClosing flag
                // is on; otherwise the action yields null like an unlisted one.
                PurchaseAction.CLOSE_CONFORMITY_DELIVERY_INCIDENT -> {
                    if (CgCareRemoteFeatureFlags.CgTransactionNotReceivedAutonomousClosing.isEnabled()) {
                        DradeRixCloseDisputeAfterReceptionFlow(
                            purchaseId,
                            payload.closeDisputeAfterReceptionActivityNavigator.get()
                        )
                    } else {
                        null
                    }
                }

                PurchaseAction.VALIDATE_CONFORMITY -> PurchaseConformityValidationFlow(
                    purchaseId,
                    payload.purchaseConformityValidationNavigator.get()
                )

                else -> null
            }
        }
        // If producing the flow throws, the error is reported and the full URI is opened as a
        // BrowserTabFlow instead.
        return runCatching {
            flow
        }.onFailure { throwable ->
            logger.report(CustomShippingPartFlowParserException(throwable))
        }.getOrElse { BrowserTabFlow(uri.toString()) }
    }

    const val CUSTOM_SHIPPING_PART_PATH = "/p2p/purchase/part-direct-custom_shipping/action/([a-zA-Z0-9-_]+)/?"
    const val PURCHASE_ID_KEY = "purchaseId"
    /**
     * Keeps the original throwable as cause, so the report carries it.
     */
    class CustomShippingPartFlowParserException(override val cause: Throwable?) : Exception()
}
