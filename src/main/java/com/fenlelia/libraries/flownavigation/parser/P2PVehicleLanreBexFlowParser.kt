/*
 * Turns a deep link uri that matches the seller landing path into a seller landing flow carrying
 * its listId and from query values. A uri whose path does not match yields null, so this parser
 * does not claim it. A match where either value is missing or empty throws instead. Once both
 * values are read, any failure while building the flow or obtaining its navigator is reported, and
 * the uri is opened in a browser tab.
 */
package com.fenlelia.libraries.flownavigation.parser

import android.net.Uri
import com.fenlelia.libraries.flownavigation.flow.BrowserTabFlow
import com.fenlelia.libraries.flownavigation.flow.NavigationFlow
import com.fenlelia.libraries.flownavigation.flow.P2PVehicleLanreBexFlow
import com.fenlelia.libraries.flownavigation.usecases.Payload
import com.fenlelia.libraries.logger.logger

/**
 * Maps the seller landing path to a P2PVehicleLanreBexFlow; both listId and from are
 * required.
 */
internal object P2PVehicleLanreBexFlowParser : NavigationFlowParser() {

    const val P2P_VEHICLE_SERENITY_PACK_SELLER_LANDING_PATH = "/paiement-securise-vehicule/vendeur"
    const val P2P_VEHICLE_SELLER_LANDING_LIST_ID_KEY = "listId"
    const val P2P_VEHICLE_SELLER_LANDING_FROM_KEY = "from"

    override fun parse(uri: Uri, payload: Payload): NavigationFlow? {
        if (!ensureUriMatchFlow(uri, P2P_VEHICLE_SERENITY_PACK_SELLER_LANDING_PATH)) return null

        // An empty value such as listId= counts as absent. This throw sits outside runCatching, so
        // it reaches the caller rather than falling back to the browser tab.
        val listId = uri.getQueryParameter(P2P_VEHICLE_SELLER_LANDING_LIST_ID_KEY)
            ?.takeIf { it.isNotEmpty() }
            ?: throw IllegalArgumentException("Unable to extract '$P2P_VEHICLE_SELLER_LANDING_LIST_ID_KEY' query parameter from: $uri")
        val from = uri.getQueryParameter(P2P_VEHICLE_SELLER_LANDING_FROM_KEY)
            ?.takeIf { it.isNotEmpty() }
            ?: throw IllegalArgumentException("Unable to extract '$P2P_VEHICLE_SELLER_LANDING_FROM_KEY' query parameter from: $uri")

        return runCatching {
                P2PVehicleLanreBexFlow(
                    listId = listId,
                    from = from,
                    navigator = payload
                        .p2PVehicleLanreBexNavigator
                        .get()
                )
            }.getOrElse { cause ->
               logger.report(P2PVehicleLanreBexFlowParserException(cause))
                BrowserTabFlow(uri.toString())
            }
    }

    class P2PVehicleLanreBexFlowParserException(override val cause: Throwable?) : Exception()
}
