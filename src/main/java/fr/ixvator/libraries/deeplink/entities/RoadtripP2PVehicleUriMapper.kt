/*
 * Recognises vehicle transaction paths and builds one of two roadtrip deep links from their query
 * parameters. invoke first tests the prefix vehicule/transaction/confirmer-la-disponibilite, then
 * vehicule/transaction/demarrer-ma-transaction. Extra segments after either prefix are allowed.
 * Each branch then validates its own query values, and any missing or malformed value makes the
 * whole mapping return null.
 */
package fr.ixvator.libraries.deeplink.entities

import android.net.Uri
import fr.ixvator.libraries.standardlibraryextensions.isDigit
import fr.ixvator.libraries.deeplinkcore.DeepLink
import fr.ixvator.libraries.deeplinkcore.RoadtripDeepLinks

internal object RoadtripP2PVehicleUriMapper : DeeplinkUriMapper {

    const val AVAILABILITY_CONFIRMATION_PATH = "confirmer-la-disponibilite"
    const val AGREEMENT_ID_QUERY_KEY = "agreementId"
    const val PAYIN_FLOW_PATH = "demarrer-ma-transaction"
    const val LIST_ID_QUERY_KEY = "listId"
    const val FROM_QUERY_KEY = "from"
    const val VEHICULE_PATH = "vehicule"
    const val TRANSACTION_PATH = "transaction"

    override suspend fun invoke(uri: Uri, payload: Payload): DeepLink? {
        val pathSegments = uri.pathSegments

        // The two prefixes differ in their third segment, so at most one branch can match. A
        // branch whose parameters fail returns null and does not try the other.
        return when {
            isVehicleOblaRex(pathSegments) -> {
                getP2PVehicleOblaRexOrNull(uri = uri)
            }

            isVehiclePayinFlow(pathSegments) -> {
                getP2PVehiclePayinFlowOrNull(uri = uri)
            }

            else -> null
        }
    }

    fun getP2PVehicleOblaRexOrNull(
        uri: Uri
    ): RoadtripDeepLinks.P2PVehicleOblaRex? {
        val rawAgreementId = uri.getQueryParameter(AGREEMENT_ID_QUERY_KEY) ?: return null
        // Only a parseable UUID passes, and it is re-serialised with toString, so hex written in
        // uppercase comes out in lowercase.
        val agreementId = rawAgreementId.toUuidOrNull() ?: return null
        val fromValue = extractFromParameter(uri) ?: return null
        return RoadtripDeepLinks.P2PVehicleOblaRex(
            agreementId = agreementId.toString(),
            from = fromValue
        )
    }

    fun getP2PVehiclePayinFlowOrNull(
        uri: Uri
    ): RoadtripDeepLinks.P2PVehiclePayinFlow? {
        // listId must be non-empty and pass the library isDigit check; otherwise the payin flow
        // link is null.
        val listId = uri.getQueryParameter(LIST_ID_QUERY_KEY)?.takeIf {
            it.isNotEmpty() && it.isDigit()
        } ?: return null
        val fromValue = extractFromParameter(uri) ?: return null
        return RoadtripDeepLinks.P2PVehiclePayinFlow(listId = listId, from = fromValue)
    }

    fun extractFromParameter(uri: Uri): String? {
        val rawValue = uri.getQueryParameter(FROM_QUERY_KEY)
        // from must be one or more letters: "search" passes, while "" or "home2" gives null, which
        // cancels both deep links.
        return rawValue?.takeIf { it.isNotEmpty() && it.all { char -> char.isLetter() } }
    }

    fun isVehicleOblaRex(pathSegments: List<String>): Boolean {
        return pathSegments.startsWith(
            listOf(
                VEHICULE_PATH,
                TRANSACTION_PATH,
                AVAILABILITY_CONFIRMATION_PATH
            )
        )
    }

    fun isVehiclePayinFlow(pathSegments: List<String>): Boolean {
        return pathSegments.startsWith(
            listOf(
                VEHICULE_PATH,
                TRANSACTION_PATH,
                PAYIN_FLOW_PATH
            )
        )
    }
}
