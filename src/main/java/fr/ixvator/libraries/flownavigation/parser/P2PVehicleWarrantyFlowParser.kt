/*
 * Turns a deep link for choosing a vehicle warranty into a P2PVehicleWarrantyFlow. parse checks
 * the path against the accepted paths, then reads the agreementId query value, then builds the
 * flow from the payload's navigator, and opens a browser tab if that last step fails.
 */
package fr.ixvator.libraries.flownavigation.parser

import android.net.Uri
import fr.ixvator.config.entity.TransacMotorsFeatureFlags
import fr.ixvator.libraries.flownavigation.flow.BrowserTabFlow
import fr.ixvator.libraries.flownavigation.flow.NavigationFlow
import fr.ixvator.libraries.flownavigation.flow.P2PVehicleWarrantyFlow
import fr.ixvator.libraries.flownavigation.usecases.Payload
import fr.ixvator.logger.logger
import org.jetbrains.annotations.VisibleForTesting

/**
 * Represents the parser of the [P2PVehicleWarrantyFlow] class.
 *
 * This parser extract an 'agreementId' parameter and generate a [P2PVehicleWarrantyFlow] navigation flow.
 */
public object P2PVehicleWarrantyFlowParser : NavigationFlowParser() {

    @VisibleForTesting
    internal const val P2P_VEHICLE_SELECT_WARRANTY_PATH_V1 = "/vehicule/selectionner-ma-garantie"

    @VisibleForTesting
    internal const val P2P_VEHICLE_SELECT_WARRANTY_PATH_V2 = "/vehicule/selectionner-ma-formule-garantie"

    @VisibleForTesting
    internal const val P2P_VEHICLE_SELECT_WARRANTY_PATH_V3 = "/vehicule/reservation/selectionner-ma-garantie"

    /**
     * The same query key is read whichever accepted path matched.
     */
    const val P2P_VEHICLE_PAYIN_AGREEMENT_ID_KEY = "agreementId"

    class P2PVehicleWarrantyFlowParserException(
        override val cause: Throwable?
    ) : Exception()

    override fun parse(uri: Uri, payload: Payload): NavigationFlow? {
        /**
         * The third path is accepted only while this remote flag is on; when it is off,
         * listOfNotNull drops the null entry.
         */
        val isWarrantyUrlEnable =
            TransacMotorsFeatureFlags.TransacMotorsReservationWarrantyUrl.isEnabled
        val ensureUri = listOfNotNull(
            P2P_VEHICLE_SELECT_WARRANTY_PATH_V1,
            P2P_VEHICLE_SELECT_WARRANTY_PATH_V2,
            if (isWarrantyUrlEnable) P2P_VEHICLE_SELECT_WARRANTY_PATH_V3 else null,
        ).none { ensureUriMatchFlow(uri, it) }
        /**
         * True means no accepted path matched, so this parser leaves the Uri unhandled.
         */
        if (ensureUri) return null

        /**
         * A missing or empty value, such as ?agreementId=, throws here, outside runCatching, so
         * the error reaches the caller.
         */
        val agreementId: String = uri.getQueryParameter(P2P_VEHICLE_PAYIN_AGREEMENT_ID_KEY)
            ?.takeIf(String::isNotEmpty)
            ?: throw IllegalArgumentException("Unable to extract '$P2P_VEHICLE_PAYIN_AGREEMENT_ID_KEY' query parameter from: $uri")

        /**
         * Any failure here, including from the navigator's get(), is logged wrapped in the parser
         * exception, and the full Uri opens in a browser tab instead.
         */
        return runCatching {
            P2PVehicleWarrantyFlow(agreementId, payload.p2pVehiclePayinNavigator.get())
        }.getOrElse { throwable ->
            logger.r(P2PVehicleWarrantyFlowParserException(throwable))
            BrowserTabFlow(uri.toString())
        }
    }
}
