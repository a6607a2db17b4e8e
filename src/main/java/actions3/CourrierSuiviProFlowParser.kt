/*
 * Maps a tracked-mail pro parcel action deep link to the matching navigation flow, only while its
 * system-message flag resolves to true. A path match requires a non-blank purchaseId query
 * parameter, or parsing throws. The path's action segment is matched against the ParcelAction
 * codes. Shipment, availability, packaging and sender-form actions are always built, while return
 * actions also need their own flags; anything else gives null.
 */
package actions3

import android.net.Uri
import app.action4.ParcelAction
import app.ad.extensions.SellerType
import app.deeplink.matchesUriPath
import app.featureflags.CourrierSuiviFlowFromSystemMessageFlag
import app.featureflags.FeatureSetting
import app.featureflags.ProFlowConfirmReturnConformity
import app.featureflags.ProFlowConfirmReturnShipment
import app.featureflags.ProFlowOpenReturnIncident
import app.featureflags.ProFlowRequestReturnFlag
import app.flow4.OblaRexProFlow
import app.flow4.ZenvaLixOrColissimoFlow
import app.flow4.ConfirmReturnConformityFlow
import app.flow4.ConfirmReturnShipmentFlow
import app.flow4.FillSenderFormFlow
import app.flow4.NavigationFlow
import app.flow4.NegotiationFlow
import app.flow4.PelbeRaFlow
import app.flow4.ResultCallback
import app.navigation3.NavigationPayload

data object CourrierSuiviProFlowParser : DeepLinkParser() {

    private const val PATTERN = "/p2p/purchase/pro-direct-courrier_suivi/action/([a-zA-Z0-9-_]+)/?"

    override fun parse(uri: Uri, payload: NavigationPayload): NavigationFlow? {
        // Null and false both count as disabled, so the parser returns null before any path
        // matching or parameter checks.
        if (FeatureSetting.store.resolve(CourrierSuiviFlowFromSystemMessageFlag) != true) {
            return null
        }

        if (matchesUriPath(uri, PATTERN)) {
            // Whitespace-only values are rejected like missing ones, so a matched path never
            // produces a flow with an empty purchase ID.
            val purchaseId = uri.getQueryParameter("purchaseId").takeUnless { it.isNullOrBlank() }
                ?: throw IllegalArgumentException("Unable to extract purchase ID from: $uri")

            // Entries are scanned in declaration order and the first one whose actionCode equals
            // the captured segment wins. A path without a capture, or a code no entry has, leaves
            // null, which the else branch maps to null.
            return when (ParcelAction.entries.find { action ->
                action.actionCode == PATTERN.toRegex().find(uri.path.toString())?.groupValues?.getOrNull(1)
            }) {
                // Confirms the seller's shipment as a direct agreement, tagged with the
                // courrier_suivi delivery type.
                ParcelAction.CONFIRM_SELLER_SHIPMENT -> PelbeRaFlow(
                    purchaseId = purchaseId,
                    directAgreement = true,
                    deliveryType = "courrier_suivi",
                    intentFactory = payload.directProcessingParcelReceiptReceptionNavigator.get()
                )

                // Availability confirmation is not cancellable for this delivery type, in contrast
                // to click-and-collect.
                ParcelAction.AVAILABILITY_CONFIRMATION -> OblaRexProFlow(
                    purchaseId = purchaseId,
                    action = "courrier_suivi",
                    cancellable = false,
                )

                // Reuses the same packaging flow class as the Colissimo parser and only changes
                // the delivery type passed in.
                ParcelAction.SELLER_PACKAGING_INFO -> {
                    ZenvaLixOrColissimoFlow(
                        intentFactory = payload.inProgressBookingNavigator.get(),
                        purchaseId = purchaseId,
                        deliveryType = "courrier_suivi",
                    )
                }

                ParcelAction.SELLER_PROVIDE_BUYER_INFO -> {
                    // Always built for pro sellers, with the delivery type passed as the action.
                    FillSenderFormFlow(
                        purchaseId = purchaseId,
                        action = "courrier_suivi",
                        sellerType = SellerType.PRO,
                        senderFormIntentBuilder = payload.senderFormNavigator.get(),
                    )
                }

                // Return shipment confirmation needs its own flag and otherwise yields null, which
                // leaves the link unhandled.
                ParcelAction.CONFIRM_RETURN_SHIPMENT -> {
                    if (ProFlowConfirmReturnShipment.isEnabled()) {
                        ConfirmReturnShipmentFlow(
                            purchaseId = purchaseId,
                            intentFactory = payload.p2pConfirmReturnShipmentNavigator.get(),
                        )
                    } else {
                        null
                    }
                }

                // Gated the same way; the delivery type is passed through so the conformity screen
                // knows which carrier it is handling.
                ParcelAction.CONFIRM_RETURN_CONFORMITY -> {
                    if (ProFlowConfirmReturnConformity.isEnabled()) {
                        ConfirmReturnConformityFlow(
                            purchaseId = purchaseId,
                            deliveryType = "courrier_suivi",
                            intentFactory = payload.p2pConfirmReturnConformityNavigator.get(),
                        )
                    } else {
                        null
                    }
                }

                ParcelAction.SELLER_OPEN_RETURN_INCIDENT -> {
                    if (ProFlowOpenReturnIncident.isEnabled()) {
                        // Starts the negotiation at compartment index 3, as the other pro parsers
                        // do for return incidents.
                        NegotiationFlow(
                            initialCompartmentIndex = 3,
                            navigator = payload.dradeRixOpenReturnIncidentNavigator.get(),
                            purchaseId = purchaseId
                        )
                    } else {
                        null
                    }
                }

                ParcelAction.BUYER_REQUEST_RETURN -> {
                    // Despite its name, ResultCallback is the flow returned for a buyer's return
                    // request, and it is built only when the request-return flag is on.
                    if (ProFlowRequestReturnFlag.isEnabled()) {
                        ResultCallback(
                            purchaseId = purchaseId,
                            deliveryType = "courrier_suivi",
                            p2pRequestReturnFormNavigator = payload.p2pRequestReturnFormNavigator.get(),
                        )
                    } else {
                        null
                    }
                }

                else -> null
            }
        }

        return null
    }

}
