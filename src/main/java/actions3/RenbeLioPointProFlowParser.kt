/*
 * Dispatches the pro pickup-point action links to one of several purchase flows.
 * Shop2ShopFlowFromSystemMessageFlag gates the whole route, and a required purchaseId comes from
 * the query. The action code captured after "/action/" is compared with each ParcelAction's
 * actionCode to pick the flow. Four of the return-related actions have their own flag on top, so a
 * valid link can still yield null. Unknown codes also yield null.
 */
package actions3

import android.net.Uri
import action4.ParcelAction
import deeplinks.matchesUriPath
import app.featureflags.FeatureSetting
import app.featureflags.ProFlowConfirmReturnConformity
import app.featureflags.ProFlowConfirmReturnShipment
import app.featureflags.ProFlowOpenReturnIncident
import app.featureflags.ProFlowRequestReturnFlag
import app.featureflags.Shop2ShopFlowFromSystemMessageFlag
import app.flow4.OblaRexProFlow
import flow4.ConfirmReturnConformityFlow
import flow4.ConfirmReturnShipmentFlow
import app.flow4.NavigationFlow
import flow4.OpenReturnIncidentFlow
import flow4.PelbeRaFlow
import flow4.ParcelShipmentConfirmationProFlow
import flow4.RequestReturnFormFlow
import app.navigation3.NavigationPayload

internal data object RenbeLioPointProFlowParser : DeepLinkParser() {
    override fun parse(uri: Uri, payload: NavigationPayload): NavigationFlow? {
        // The parser needs the global flag on and a path matching the action pattern before it
        // does anything else. The flag's stored value is cast to Boolean.
        if (!(FeatureSetting.store.get(Shop2ShopFlowFromSystemMessageFlag) as Boolean) || matchesUriPath(uri, "/p2p/purchase/pro-delivery-pickup-point/action/([a-zA-Z0-9-_]+)/?").not()) {
            return null
        }
        // From here on a missing or blank purchaseId throws, even if the action code later turns
        // out to be unknown.
        val purchaseId = uri.getQueryParameter("purchaseId")
            ?.takeIf(String::isNotBlank)
            ?: throw IllegalArgumentException("Unable to extract purchase ID from: $uri")

        // The action is the first captured path segment after "/action/"
        return when (ParcelAction.entries.find { it.actionCode == "/p2p/purchase/pro-delivery-pickup-point/action/([a-zA-Z0-9-_]+)/?".toRegex().find(uri.path.toString())?.groupValues?.getOrNull(1) }) {
            // The same pattern is run again over uri.path to capture group 1. For example,
            // ".../action/abc-1/" captures "abc-1", which must equal an entry's actionCode
            // exactly. When no entry matches, the else branch returns null.
            ParcelAction.InitTrackableParcel -> OblaRexProFlow(
                purchaseId = purchaseId,
                source = "pickup_drop_off_point",
                preventAlmostCertain = false,
            )

            // Confirming shipment needs the payload's shipment confirmation dialog launcher in
            // addition to the purchase ID.
            ParcelAction.ShipParcel -> ParcelShipmentConfirmationProFlow(
                purchaseId = purchaseId,
                dialogLauncher = payload.shipmentConfirmationDialogLauncher.get(),
            )

            // Delivery always passes hasCustomerAgreedToReceivePart = true, with the same
            // pickup_drop_off_point source as the other pickup flows.
            ParcelAction.DeliverParcel -> {
                PelbeRaFlow(
                    purchaseId = purchaseId,
                    hasCustomerAgreedToReceivePart = true,
                    source = "pickup_drop_off_point",
                    pelbeRaIntents = payload.pelbeRaIntents.get(),
                )
            }

            // Each of the following return-related branches checks its own flag and returns null
            // from parse when that flag is off, even though the path and purchaseId were valid.
            ParcelAction.ConfirmReturnShipment -> {
                if (!ProFlowConfirmReturnShipment.isEnabled()) return null
                ConfirmReturnShipmentFlow(purchaseId, payload.confirmReturnShipmentNavigator.get())
            }

            // The conformity confirmation flow gets the pickup_drop_off_point source and its
            // navigator as positional arguments after the purchase ID.
            ParcelAction.ConfirmReturnConformity -> {
                if (!ProFlowConfirmReturnConformity.isEnabled()) return null
                ConfirmReturnConformityFlow(purchaseId, "pickup_drop_off_point", payload.confirmReturnConformityNavigator.get())
            }

            // The return request form is gated by ProFlowRequestReturnFlag and opened through the
            // payload's belveZoNavigator.
            ParcelAction.RequestReturnFormPickUp -> {
                if (!ProFlowRequestReturnFlag.isEnabled()) return null
                RequestReturnFormFlow(purchaseId, "pickup_drop_off_point", payload.belveZoNavigator.get())
            }

            // Unlike the other flows, OpenReturnIncidentFlow receives the purchase ID as its last
            // positional argument, after a fixed 3 and the navigator.
            ParcelAction.OpenReturnIncidentPickUp -> {
                if (!ProFlowOpenReturnIncident.isEnabled()) return null
                OpenReturnIncidentFlow(3, payload.openReturnIncidentNavigator.get(), purchaseId)
            }

            else -> null
        }
    }
}
