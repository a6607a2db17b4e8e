/*
 * Checks a link's path against up to four vehicle transaction start paths. On a match, it builds a
 * P2PDaltaDorFlow from the listId and from query values plus the navigator taken from the payload.
 * Unmatched links give null. Missing or empty parameters throw. Errors from getting the navigator
 * or constructing the flow are logged and turn into a BrowserTabFlow on the same uri.
 */
package fr.ixvator.libraries.flownavigation.parser

import android.net.Uri
import fr.ixvator.config.entity.TransacMotorsFeatureFlags
import fr.ixvator.libraries.flownavigation.flow.BrowserTabFlow
import fr.ixvator.libraries.flownavigation.flow.NavigationFlow
import fr.ixvator.libraries.flownavigation.flow.P2PDaltaDorFlow
import fr.ixvator.libraries.flownavigation.usecases.Payload
import fr.ixvator.logger.logger
import org.jetbrains.annotations.VisibleForTesting

/**
 * Maps vehicle secured-payment start links to P2PDaltaDorFlow; both "listId" and "from"
 * are required once a path matches.
 */
internal object P2PDaltaDorFlowParser : NavigationFlowParser() {

    @VisibleForTesting
    const val P2P_VEHICLE_SECURED_PAYMENT_PATH_V1 = "/vehicule/transaction/demarrer-ma-transaction"

    @VisibleForTesting
    const val P2P_VEHICLE_SECURED_PAYMENT_PATH_V2 = "/vehicule/transaction/demarrer-paiement-securise"

    @VisibleForTesting
    const val P2P_VEHICLE_SECURED_PAYMENT_PATH_V3 = "/vehicule/transaction/demarrer-paiement-securise-et-garantie"

    @VisibleForTesting
    const val P2P_VEHICLE_SECURED_PAYMENT_PATH_V4 = "/vehicule/transaction/demarrer-ma-reservation"

    const val P2P_VEHICLE_SECURED_PAYMENT_LIST_ID_KEY = "listId"
    const val P2P_VEHICLE_SECURED_PAYMENT_FROM_KEY = "from"

    override fun parse(uri: Uri, payload: Payload): NavigationFlow? {
        // With the flag off, takeIf yields null and listOfNotNull drops it, so only V1 to V3 are
        // tried. none is true only when every remaining path fails to match, and that case returns
        // null.
        if (
            listOfNotNull(
                P2P_VEHICLE_SECURED_PAYMENT_PATH_V1,
                P2P_VEHICLE_SECURED_PAYMENT_PATH_V2,
                P2P_VEHICLE_SECURED_PAYMENT_PATH_V3,
                // The reservation path is only handled when its feature flag is on
                P2P_VEHICLE_SECURED_PAYMENT_PATH_V4.takeIf {
                    TransacMotorsFeatureFlags.TransacMotorsReservationStartUrl.isEnabled
                }
            ).none {
                ensureUriMatchFlow(uri, it)
            }
        ) {
            return null
        }

        // listId is checked before from, so a link lacking both reports listId. An empty value
        // such as listId= is rejected, but a value made of spaces is kept, unlike the blank check
        // used for purchaseId.
        val listId = uri.getQueryParameter(P2P_VEHICLE_SECURED_PAYMENT_LIST_ID_KEY)
            ?.takeIf { it.isNotEmpty() }
            ?: throw IllegalArgumentException("Unable to extract '$P2P_VEHICLE_SECURED_PAYMENT_LIST_ID_KEY' query parameter from: $uri")

        val from = uri.getQueryParameter(P2P_VEHICLE_SECURED_PAYMENT_FROM_KEY)
            ?.takeIf { it.isNotEmpty() }
            ?: throw IllegalArgumentException("Unable to extract '$P2P_VEHICLE_SECURED_PAYMENT_FROM_KEY' query parameter from: $uri")

        return try {
            // get() runs inside the try, so a failure while obtaining the navigator also falls
            // back to the browser tab rather than propagating.
            P2PDaltaDorFlow(listId, from, payload.p2pDaltaDorNavigator.get())
        } catch (t: Throwable) {
            logger.r(P2PDaltaDorFlowParserException(t))
            BrowserTabFlow(uri.toString())
        }
    }

    class P2PDaltaDorFlowParserException(override val cause: Throwable?) : Exception()
}
