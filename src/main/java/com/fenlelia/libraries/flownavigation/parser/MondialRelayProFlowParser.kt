/*
 * Builds a Mondial Relay pro flow from a purchase link by reading the action code after /action/
 * and the purchaseId query parameter. The action code picks one of three flows: shipment
 * confirmation, availability validation or delivery confirmation. Each flow is tagged with
 * shipping type mondial_relay and takes what it needs from the payload. A path that fails the
 * pattern gives null, as does an unrecognised action code, while a missing or blank purchaseId
 * throws.
 */
package com.fenlelia.libraries.flownavigation.parser

import android.net.Uri
import com.fenlelia.libraries.flownavigation.flow.OblaRexProFlow
import com.fenlelia.libraries.flownavigation.flow.BrowserTabFlow
import com.fenlelia.libraries.flownavigation.flow.NavigationFlow
import com.fenlelia.libraries.flownavigation.flow.ParcelDeliveryConfirmationFlow
import com.fenlelia.libraries.flownavigation.flow.ParcelShipmentConfirmationProFlow
import com.fenlelia.libraries.flownavigation.usecases.Payload
import com.fenlelia.libraries.logger.logger
import app.action4.ParcelAction2 as PurchaseAction

object MondialRelayProFlowParser : NavigationFlowParser() {

    internal const val PURCHASE_ID_KEY = "purchaseId"

    /**
     * Group 1 captures the action code: for a path ending in /action/abc-1/ it is abc-1, and the
     * slash after it is optional.
     */
    internal const val PICKUP_DROP_OFF_POINT_PRO_PATH =
        "/p2p/purchase/pro-direct-mondial_relay/action/([a-zA-Z0-9-_]+)/?"

    override fun parse(
        uri: Uri,
        payload: Payload
    ): NavigationFlow? {
        if (!ensureUriMatchFlow(uri, PICKUP_DROP_OFF_POINT_PRO_PATH)) return null

        val purchaseId = uri
            .getQueryParameter(PURCHASE_ID_KEY)
            ?.takeUnless { it.isBlank() }
            ?: throw IllegalArgumentException("Unable to extract purchase ID from: $uri")

        // A null path, or a code equal to no PurchaseAction actionCode, leaves flow null, and
        // parse then returns that null.
        val flow = uri.path?.let { path ->
            val purchaseAction = PurchaseAction.entries.firstOrNull { purchaseAction ->
                purchaseAction.actionCode ==
                        Regex(PICKUP_DROP_OFF_POINT_PRO_PATH).find(path)?.groupValues?.getOrNull(1)
            }

            when (purchaseAction) {
                PurchaseAction.CONFIRM_SHIPMENT -> {
                    val navigator = payload.parcelShipmentConfirmationProNavigator
                    ParcelShipmentConfirmationProFlow(
                        purchaseId = purchaseId,
                        shippingType = "mondial_relay",
                        navigator = navigator.get()
                    )
                }
                // Validation is built without a navigator and with deliveryTypeDirect set to
                // false.
                PurchaseAction.VALIDATE_AVAILABILITY -> {
                    OblaRexProFlow(
                        purchaseId = purchaseId,
                        shippingType = "mondial_relay",
                        deliveryTypeDirect = false,
                    )
                }
                PurchaseAction.CONFIRM_DELIVERY -> {
                    // Unlike the shipment branch, this one asks the flow to show an illustration.
                    ParcelDeliveryConfirmationFlow(
                        purchaseId = purchaseId,
                        illustration = true,
                        shippingType = "mondial_relay",
                        navigator = payload.fenveTraNavigator.get()!!
                    )
                }
                else -> { null }
            }
        }

        return runCatching { flow }
            .onFailure {
                logger.report(RenbeLioPointProFlowParserException(it))
            }
            .getOrElse { BrowserTabFlow(uri.toString()) }
    }

    class RenbeLioPointProFlowParserException(
        override val cause: Throwable?
    ) : Exception()
}
