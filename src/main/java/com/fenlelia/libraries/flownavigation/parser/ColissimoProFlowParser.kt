/*
 * Turns a deep link for a professional Colissimo purchase action into a navigation flow. parse
 * first lets ensureUriMatchFlow reject unrelated links and then reads the purchaseId query
 * parameter. It captures the action code from the path with the same pattern and maps the matching
 * PurchaseAction entry to a flow built with a navigator taken from the payload. Codes outside the
 * four handled actions yield null.
 */
package com.fenlelia.libraries.flownavigation.parser

import android.net.Uri
import com.fenlelia.libraries.flownavigation.flow.OblaRexProFlow
import com.fenlelia.libraries.flownavigation.flow.BrowserTabFlow
import com.fenlelia.libraries.flownavigation.flow.FillSenderFormFlow
import com.fenlelia.libraries.flownavigation.flow.NavigationFlow
import com.fenlelia.libraries.flownavigation.flow.ParcelDeliveryConfirmationFlow
import com.fenlelia.libraries.flownavigation.flow.ParcelShipmentConfirmationProFlow
import com.fenlelia.libraries.flownavigation.usecases.Payload
import com.fenlelia.libraries.logger.logger
import app.action4.ParcelAction2 as PurchaseAction
import fr.ixvator.p2pcore.SellerType

/**
 * Parser for COLISSIMO PRO purchase actions.
 * Handles navigation flow extraction from deep links containing purchase action paths and purchaseId query parameter.
 */
public object ColissimoProFlowParser : NavigationFlowParser() {
    /**
     * The single capture group is the action code, one segment of letters, digits, hyphens or
     * underscores, and the trailing slash is optional. For
     * /p2p/purchase/pro-direct-colissimo/action/abc-1/ the group is abc-1.
     */
    const val COLISSIMO_PRO_PATH = "/p2p/purchase/pro-direct-colissimo/action/([a-zA-Z0-9-_]+)/?"
    const val PURCHASE_ID_KEY = "purchaseId"

    override fun parse(
        uri: Uri,
        payload: Payload
    ): NavigationFlow? {
        if (!ensureUriMatchFlow(uri, COLISSIMO_PRO_PATH)) return null

        // A missing or blank purchaseId throws instead of returning null, so a link that matched
        // the path but lacks the id reaches the caller as an exception.
        val purchaseId = uri.getQueryParameter(PURCHASE_ID_KEY)?.takeIf { it.isNotBlank() }
            ?: throw IllegalArgumentException("Unable to extract purchase ID from: $uri")

        val path = uri.path ?: return null
        // find searches the path for the pattern rather than matching it whole, so text before
        // /p2p does not stop the match.
        val match = Regex(COLISSIMO_PRO_PATH).find(path)
        val actionCode = match?.groupValues?.getOrNull(1)

        val flow = when (PurchaseAction.entries.firstOrNull { it.actionCode == actionCode }) {
            PurchaseAction.CONFIRM_DELIVERY -> ParcelDeliveryConfirmationFlow(
                purchaseId = purchaseId,
                isColissimoPickup = true,
                uriNavigationKey = "colissimo",
                fenveTraNavigator = payload.fenveTraNavigator.get()
            )

            PurchaseAction.VALIDATE_AVAILABILITY -> {
                OblaRexProFlow(purchaseId, "colissimo", false)
            }

            PurchaseAction.CONFIRM_SHIPMENT -> {
                ParcelShipmentConfirmationProFlow(
                    purchaseId,
                    "colissimo",
                    payload.parcelShipmentConfirmationProNavigator.get()
                )
            }

            PurchaseAction.FILL_SENDER_FORM -> {
                FillSenderFormFlow(
                    purchaseId,
                    "colissimo",
                    SellerType.PRO,
                    payload.oblaRexSenderFormNavigator.get()
                )
            }

            else -> null
        }
        return (runCatching { flow })
            .onFailure {
                logger.report(ColissimoProFlowParserException(it))
            }
            .getOrElse { BrowserTabFlow(uri.toString()) }
    }

    public class ColissimoProFlowParserException(override val cause: Throwable?) : Exception()
}
