/*
 * Builds a vehicle warranty subscription flow from a deep link that carries an agreementId query
 * parameter. A uri that ensureUriMatchFlow rejects yields null, and a missing or empty agreementId
 * throws. A failure while building the flow is reported through the logger and becomes a
 * BrowserTabFlow that opens the same uri.
 */
package com.fenlelia.libraries.flownavigation.parser

import android.net.Uri
import com.fenlelia.libraries.flownavigation.flow.BrowserTabFlow
import com.fenlelia.libraries.flownavigation.flow.NavigationFlow
import com.fenlelia.libraries.flownavigation.flow.P2PVehicleWarrantySubscriptionFlow
import com.fenlelia.libraries.flownavigation.usecases.Payload
import com.fenlelia.libraries.logger.logger

public object P2PVehicleWarrantySubscriptionFlowParser : NavigationFlowParser() {

    public const val P2P_VEHICLE_WARRANTY_SUBSCRIPTION_FORM_PATH =
        "/vehicule/transaction/garantie-inscription"
    public const val P2P_VEHICLE_WARRANTY_SUBSCRIPTION_FORM_ID_KEY = "agreementId"

    override fun parse(
        uri: Uri,
        payload: Payload
    ): NavigationFlow? {
        if (!ensureUriMatchFlow(uri, P2P_VEHICLE_WARRANTY_SUBSCRIPTION_FORM_PATH)) return null

        // Throwing here, outside runCatching, means a bad agreementId reaches the caller instead
        // of falling back to the browser tab.
        val agreementId = uri.getQueryParameter(P2P_VEHICLE_WARRANTY_SUBSCRIPTION_FORM_ID_KEY)
            ?.takeIf { it.isNotEmpty() }
            ?: throw IllegalArgumentException(
                "Unable to extract '$P2P_VEHICLE_WARRANTY_SUBSCRIPTION_FORM_ID_KEY' " +
                        "query parameter from: $uri"
            )

        // Covers the navigator get() call as well as the flow constructor.
        return kotlin.runCatching {
            P2PVehicleWarrantySubscriptionFlow(
                agreementId = agreementId,
                warrantySubscriptionFormNavigator = payload
                    .p2pVehicleWarrantySubscriptionNavigator.get()
            )
        }.onFailure { cause ->
            logger.report(P2PVehicleWarrantySubscriptionFlowParserException(cause))
        }.getOrElse {
            BrowserTabFlow(uri.toString())
        }
    }

    /**
     * Wraps the failure cause so the report carries this parser's own exception type.
     */
    public class P2PVehicleWarrantySubscriptionFlowParserException(
        override val cause: Throwable?
    ) : Exception()
}
