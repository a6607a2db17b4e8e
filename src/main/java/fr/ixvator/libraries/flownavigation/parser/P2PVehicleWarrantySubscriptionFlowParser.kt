/*
 * Turns a warranty subscription form deep link into a P2PVehicleWarrantySubscriptionFlow. It
 * follows the same order as the other warranty parsers: match the single form path, require a
 * non-empty agreementId query value, then build the flow with a browser-tab fallback.
 */
package fr.ixvator.libraries.flownavigation.parser

import android.net.Uri
import fr.ixvator.libraries.flownavigation.flow.BrowserTabFlow
import fr.ixvator.libraries.flownavigation.flow.NavigationFlow
import fr.ixvator.libraries.flownavigation.flow.P2PVehicleWarrantySubscriptionFlow
import fr.ixvator.libraries.flownavigation.usecases.Payload
import fr.ixvator.logger.logger

/**
 * Represents the parser of the [P2PVehicleWarrantySubscriptionFlow] class.
 *
 * This parser extract an 'agreementId' parameter and generate a [P2PVehicleWarrantySubscriptionFlow] navigation flow.
 */
public object P2PVehicleWarrantySubscriptionFlowParser : NavigationFlowParser() {

    const val P2P_VEHICLE_WARRANTY_SUBSCRIPTION_FORM_PATH =
        "/vehicule/transaction/garantie-inscription"

    /**
     * Query key whose value becomes the flow's agreementId.
     */
    const val P2P_VEHICLE_WARRANTY_SUBSCRIPTION_FORM_ID_KEY = "agreementId"

    class P2PVehicleWarrantySubscriptionFlowParserException(
        override val cause: Throwable?
    ) : Exception()

    override fun parse(uri: Uri, payload: Payload): NavigationFlow? {
        /**
         * When the path differs, parse returns null before any parameter is read.
         */
        if (!ensureUriMatchFlow(uri, P2P_VEHICLE_WARRANTY_SUBSCRIPTION_FORM_PATH)) return null

        /**
         * An absent or empty value throws instead of returning null, and this exception escapes
         * parse.
         */
        val agreementId: String =
            uri.getQueryParameter(P2P_VEHICLE_WARRANTY_SUBSCRIPTION_FORM_ID_KEY)
                ?.takeIf(String::isNotEmpty)
                ?: throw IllegalArgumentException("Unable to extract '$P2P_VEHICLE_WARRANTY_SUBSCRIPTION_FORM_ID_KEY' query parameter from: $uri")

        return runCatching {
            // If building the flow or getting the navigator fails, the error is logged and the raw
            // Uri opens in a browser tab.
            P2PVehicleWarrantySubscriptionFlow(
                agreementId,
                payload.p2pVehicleWarrantySubscriptionNavigator.get()
            )
        }.getOrElse { throwable ->
            logger.r(P2PVehicleWarrantySubscriptionFlowParserException(throwable))
            BrowserTabFlow(uri.toString())
        }
    }
}
