/*
 * Turns deep-link URIs under the pro-direct custom shipping action path into navigation flows for
 * a purchase. It follows the same steps as the part parser: match the path, require a purchaseId,
 * then read the action code. Only shipment confirmation, delivery confirmation with isPro set, and
 * availability validation produce a flow; every other action returns null.
 */
package com.fenlelia.libraries.flownavigation.parser

import android.net.Uri
import com.fenlelia.libraries.flownavigation.flow.OblaRexProFlow
import com.fenlelia.libraries.flownavigation.flow.BrowserTabFlow
import com.fenlelia.libraries.flownavigation.flow.NavigationFlow
import com.fenlelia.libraries.flownavigation.flow.ParcelDeliveryConfirmationFlow
import com.fenlelia.libraries.flownavigation.flow.ParcelShipmentConfirmationPartFlow
import com.fenlelia.libraries.flownavigation.usecases.Payload
import com.fenlelia.libraries.logger.logger
import app.action4.ParcelAction2 as PurchaseAction

object CustomShippingProFlowParser : NavigationFlowParser() {
    override fun parse(uri: Uri, payload: Payload): NavigationFlow? {
        // URIs outside this path return null before the purchaseId check can throw.
        if (!ensureUriMatchFlow(uri, CUSTOM_SHIPPING_PRO_PATH)) return null
        // A blank or missing purchaseId throws IllegalArgumentException.
        val purchaseId = uri.getQueryParameter(PURCHASE_ID_KEY)?.takeIf { it.isNotBlank() }
            ?: throw IllegalArgumentException("Unable to extract purchase ID from: $uri")
        var flow: NavigationFlow? = null
        val path = uri.path
        if (path != null) {
            // The action code is the first capture group of the path pattern
            val action = PurchaseAction.values().firstOrNull {
                // Group 1 of the path pattern, e.g. "abc" from ".../action/abc", is compared with
                // each actionCode; no match returns null.
                it.actionCode == Regex(CUSTOM_SHIPPING_PRO_PATH).find(path)?.groupValues?.getOrNull(1)
            } ?: return null
            flow = when (action) {
                PurchaseAction.CONFIRM_SHIPMENT -> ParcelShipmentConfirmationPartFlow(
                    purchaseId,
                    "custom_shipping",
                    payload.parcelShipmentConfirmationPartNavigator.get()
                )

                PurchaseAction.CONFIRM_DELIVERY -> ParcelDeliveryConfirmationFlow(
                    purchaseId,
                    isPro = true,
                    shippingActor = "custom_shipping",
                    payload.fenveTraNavigator.get()
                )

                // Unlike the other branches, this flow takes no navigator from the payload and is
                // marked as non-legacy.
                PurchaseAction.VALIDATE_AVAILABILITY -> OblaRexProFlow(
                    purchaseId,
                    ownerType = "custom_shipping",
                    isLegacyFlow = false
                )

                // Incident and conformity actions have no pro flow and return null, as does any
                // action not listed.
                PurchaseAction.RESOLVE_INCIDENT -> null
                PurchaseAction.CLOSE_INCIDENT -> null
                PurchaseAction.VALIDATE_CONFORMITY -> null
                PurchaseAction.CLOSE_CONFORMITY_DELIVERY_INCIDENT -> null
                else -> null
            }
        }
        // A throw while producing the flow is reported and replaced by a BrowserTabFlow of the
        // full URI.
        return runCatching {
            flow
        }.onFailure { throwable ->
            logger.report(CustomShippingProFlowParserException(throwable))
        }.getOrElse { BrowserTabFlow(uri.toString()) }
    }

    const val CUSTOM_SHIPPING_PRO_PATH = "/p2p/purchase/pro-direct-custom_shipping/action/([a-zA-Z0-9-_]+)/?"
    const val PURCHASE_ID_KEY = "purchaseId"
    class CustomShippingProFlowParserException(override val cause: Throwable?) : Exception()
}
