/*
 * Maps a custom-shipping pro parcel action deep link to the flow for that action, gated by its
 * system-message flag. It checks the flag, then the path, then the required purchaseId query
 * parameter, and then looks up the action segment among the ParcelAction codes. There is no
 * sender-form branch, so SELLER_PROVIDE_BUYER_INFO links return null here. Return-related actions
 * also need their own flags.
 */
package actions3

import android.net.Uri
import app.action4.ParcelAction
import app.deeplink.matchesUriPath
import app.featureflags.CustomShippingFlowFromSystemMessageFlag
import app.featureflags.FeatureSetting
import app.featureflags.ProFlowConfirmReturnConformity
import app.featureflags.ProFlowConfirmReturnShipment
import app.featureflags.ProFlowOpenReturnIncident
import app.featureflags.ProFlowRequestReturnFlag
import app.flow4.OblaRexProFlow
import app.flow4.ConfirmReturnConformityFlow
import app.flow4.ConfirmReturnShipmentFlow
import app.flow4.NavigationFlow
import app.flow4.NegotiationFlow
import app.flow4.PelbeRaFlow
import app.flow4.ParcelShipmentConfirmationPartFlow
import app.flow4.ResultCallback
import app.navigation3.NavigationPayload

data object CustomShippingProFlowParser : DeepLinkParser() {

    private const val PATTERN = "/p2p/purchase/pro-direct-custom_shipping/action/([a-zA-Z0-9-_]+)/?"

    override fun parse(uri: Uri, payload: NavigationPayload): NavigationFlow? {
        // Null or false disables the parser outright, before the path is even matched.
        if (FeatureSetting.store.resolve(CustomShippingFlowFromSystemMessageFlag) != true) {
            return null
        }

        if (matchesUriPath(uri, PATTERN)) {
            // A missing or blank purchaseId throws rather than returning null, so a matching link
            // without it surfaces as an error.
            val purchaseId = uri.getQueryParameter("purchaseId").takeUnless { it.isNullOrBlank() }
                ?: throw IllegalArgumentException("Unable to extract purchase ID from: $uri")

            // Capture group 1 is compared with each actionCode in declaration order. No capture,
            // or no equal code, gives null and the else branch.
            return when (ParcelAction.entries.find { action ->
                action.actionCode == PATTERN.toRegex().find(uri.path.toString())?.groupValues?.getOrNull(1)
            }) {
                // Confirms the seller's shipment as a direct agreement with the custom_shipping
                // delivery type.
                ParcelAction.CONFIRM_SELLER_SHIPMENT -> PelbeRaFlow(
                    purchaseId = purchaseId,
                    directAgreement = true,
                    deliveryType = "custom_shipping",
                    intentFactory = payload.directProcessingParcelReceiptReceptionNavigator.get()
                )

                // Availability confirmation is built without any extra flag and cannot be
                // cancelled.
                ParcelAction.AVAILABILITY_CONFIRMATION -> OblaRexProFlow(
                    purchaseId = purchaseId,
                    action = "custom_shipping",
                    cancellable = false,
                )

                // Packaging info uses the shipment-confirmation part flow here, unlike the
                // Colissimo and tracked-mail parsers.
                ParcelAction.SELLER_PACKAGING_INFO -> ParcelShipmentConfirmationPartFlow(
                    purchaseId = purchaseId,
                    deliveryType = "custom_shipping",
                    intentFactory = payload.renleRenShipmentConfirmationPartNavigator.get(),
                )

                // The return branches below each yield null while their own flag is off.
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

                ParcelAction.CONFIRM_RETURN_CONFORMITY -> {
                    if (ProFlowConfirmReturnConformity.isEnabled()) {
                        ConfirmReturnConformityFlow(
                            purchaseId = purchaseId,
                            deliveryType = "custom_shipping",
                            intentFactory = payload.p2pConfirmReturnConformityNavigator.get(),
                        )
                    } else {
                        null
                    }
                }

                ParcelAction.SELLER_OPEN_RETURN_INCIDENT -> {
                    if (ProFlowOpenReturnIncident.isEnabled()) {
                        // Opens the negotiation at compartment index 3 for a return incident.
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
                    if (ProFlowRequestReturnFlag.isEnabled()) {
                        ResultCallback(
                            purchaseId = purchaseId,
                            deliveryType = "custom_shipping",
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
