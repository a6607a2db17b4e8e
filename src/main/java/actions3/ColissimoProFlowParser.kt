/*
 * Maps a Colissimo pro parcel action deep link to the navigation flow for that action, gated as a
 * whole by the system-message flag. When the path matches, purchaseId must be a non-blank query
 * parameter, or parsing throws. The trailing path segment is looked up against the ParcelAction
 * codes. Four actions are always built, while the return-related ones also need their own flags;
 * an unknown code or a disabled flag gives null.
 */
package actions3

import android.net.Uri
import app.action4.ParcelAction
import app.ad.extensions.SellerType
import app.deeplink.matchesUriPath
import app.featureflags.ColissimoFlowFromSystemMessageFlag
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

data object ColissimoProFlowParser : DeepLinkParser() {

    private const val PATTERN = "/p2p/purchase/pro-direct-colissimo/action/([a-zA-Z0-9-_]+)/?"

    override fun parse(uri: Uri, payload: NavigationPayload): NavigationFlow? {
        // A flag that resolves to null or false makes the parser ignore every link, even a
        // well-formed one.
        if (FeatureSetting.store.resolve(ColissimoFlowFromSystemMessageFlag) != true) {
            return null
        }

        if (matchesUriPath(uri, PATTERN)) {
            // Blank and missing values are treated alike and throw, so callers see an exception
            // rather than a null result for a matching path.
            val purchaseId = uri.getQueryParameter("purchaseId").takeUnless { it.isNullOrBlank() }
                ?: throw IllegalArgumentException("Unable to extract purchase ID from: $uri")

            // The first entry whose actionCode equals capture group 1 is chosen. If the path has
            // no capture or no code matches, the subject is null and falls to the else branch.
            return when (ParcelAction.entries.find { action ->
                action.actionCode == PATTERN.toRegex().find(uri.path.toString())?.groupValues?.getOrNull(1)
            }) {
                // The seller's shipment confirmation is built as a direct agreement with the
                // Colissimo delivery type.
                ParcelAction.CONFIRM_SELLER_SHIPMENT -> PelbeRaFlow(
                    purchaseId = purchaseId,
                    directAgreement = true,
                    deliveryType = "colissimo",
                    intentFactory = payload.directProcessingParcelReceiptReceptionNavigator.get()
                )

                // Built without any flag beyond the parser-wide one, unlike the return branches
                // below.
                ParcelAction.SELLER_PACKAGING_INFO -> {
                    ZenvaLixOrColissimoFlow(
                        intentFactory = payload.inProgressBookingNavigator.get(),
                        purchaseId = purchaseId,
                        deliveryType = "colissimo",
                    )
                }

                // Not cancellable here, whereas the click-and-collect parser passes true for the
                // same action.
                ParcelAction.AVAILABILITY_CONFIRMATION -> OblaRexProFlow(
                    purchaseId = purchaseId,
                    action = "colissimo",
                    cancellable = false,
                )

                ParcelAction.SELLER_PROVIDE_BUYER_INFO -> {
                    // The seller type is fixed to PRO because every link this parser accepts comes
                    // from the pro-direct path.
                    FillSenderFormFlow(
                        purchaseId = purchaseId,
                        action = "colissimo",
                        sellerType = SellerType.PRO,
                        senderFormIntentBuilder = payload.senderFormNavigator.get(),
                    )
                }

                // Each return-related branch checks its own flag at parse time and yields null
                // when it is off, so the same link can start working or stop working without any
                // code change.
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
                            deliveryType = "colissimo",
                            intentFactory = payload.p2pConfirmReturnConformityNavigator.get(),
                        )
                    } else {
                        null
                    }
                }

                ParcelAction.SELLER_OPEN_RETURN_INCIDENT -> {
                    if (ProFlowOpenReturnIncident.isEnabled()) {
                        // Opens the negotiation at compartment index 3 with the return-incident
                        // navigator.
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
                            deliveryType = "colissimo",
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
