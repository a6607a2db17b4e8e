/*
 * Turns a warranty selection uri into a warranty flow for its agreementId. The accepted paths are
 * rebuilt on each call: the V1 path always, plus the reservation path when its feature flag is
 * enabled at that moment. The first matching path wins. A match lacking a non-empty agreementId
 * throws, a build failure is reported and falls back to a browser tab, and no match yields null.
 */
package com.fenlelia.libraries.flownavigation.parser

import android.net.Uri
import com.fenlelia.libraries.flownavigation.flow.BrowserTabFlow
import com.fenlelia.libraries.flownavigation.flow.NavigationFlow
import com.fenlelia.libraries.flownavigation.flow.P2PVehicleWarrantyFlow
import com.fenlelia.libraries.flownavigation.usecases.Payload
import com.fenlelia.libraries.logger.logger
import fr.ixvator.config.entity.TransacMotorsFeatureFlags
import org.jetbrains.annotations.VisibleForTesting

internal object P2PVehicleWarrantyFlowParser : NavigationFlowParser() {

    @VisibleForTesting
    const val P2P_VEHICLE_SELECT_WARRANTY_PATH_V1 = "/vehicule/selectionner-ma-formule-garantie"

    @VisibleForTesting
    const val P2P_VEHICLE_SELECT_WARRANTY_PATH_RESERVATION =
        "/vehicule/reservation/selectionner-ma-garantie"
    const val P2P_VEHICLE_PAYIN_AGREEMENT_ID_KEY = "agreementId"

    override fun parse(uri: Uri, payload: Payload): NavigationFlow? {
        val isTransactionReservationPayin = TransacMotorsFeatureFlags.TransacMotorsReservationWarrantyUrl.isEnabled()
        // listOfNotNull drops the null branch, so with the flag off the list holds only the V1
        // path, and reservation uris end at the final null.
        val apiVersionPaths = listOfNotNull(
            P2P_VEHICLE_SELECT_WARRANTY_PATH_V1,
            if (isTransactionReservationPayin) {
                P2P_VEHICLE_SELECT_WARRANTY_PATH_RESERVATION
            } else {
                null
            },
        )

        apiVersionPaths.forEach { apiVersionPath ->
            if (ensureUriMatchFlow(uri, apiVersionPath)) {
                val agreementId = uri.getQueryParameter(P2P_VEHICLE_PAYIN_AGREEMENT_ID_KEY)?.takeIf { it.isNotEmpty() }
                    ?: throw IllegalArgumentException("Unable to extract '$P2P_VEHICLE_PAYIN_AGREEMENT_ID_KEY' query parameter from: $uri")
                // This return is non-local: it leaves parse from inside the forEach lambda, so
                // later paths are not tried once one matches.
                return runCatching {
                    P2PVehicleWarrantyFlow(
                        agreementId = agreementId,
                        navigator = payload.p2pVehiclePayinNavigator.get(),
                    )
                }.getOrElse { cause ->
                    logger.report(P2PVehicleWarrantyFlowParserException(cause))
                    BrowserTabFlow(uri.toString())
                }
            }
        }
        return null
    }

    class P2PVehicleWarrantyFlowParserException(override val cause: Throwable?) :
        Exception()
}
