/*
 * Builds the flow for Mondial Relay pro-direct parcel action links. When the system-message
 * setting is on and the path matches, the action code captured from the path selects a
 * ParcelAction2 entry. Each entry builds its own flow from the purchase ID and a navigator or
 * factory taken from the payload. Four return-related actions are also gated by their own flags.
 * Unknown codes, a disabled setting or a non-matching path give null, while a matching link
 * without purchaseId throws.
 */
package actions3

import android.net.Uri
import app.action4.ParcelAction2
import app.featureflags.FeatureSetting
import app.featureflags.MondialRelayFlowFromSystemMessageFlag
import app.featureflags.ProFlowConfirmReturnConformity
import app.featureflags.ProFlowConfirmReturnShipment
import app.featureflags.ProFlowOpenReturnIncident
import app.featureflags.ProFlowRequestReturnFlag
import app.flow4.OblaRexProFlow
import app.flow4.ZenvaLixOrColissimoFlow
import app.flow4.ConfirmReturnConformityFlow
import app.flow4.ConfirmReturnShipmentFlow
import app.flow4.NavigationFlow
import app.flow4.OpenReturnIncidentFlow
import app.flow4.PickupOpeningHoursSerializer
import app.flow4.ResultCallback
import app.navigation3.NavigationPayload
import deeplink.matchesUriPath

internal data object MondialRelayProFlowParser : OrderDetailsStepActionSerializer() {
    override fun parse(
        uri: Uri,
        payload: NavigationPayload
    ): NavigationFlow? = when {
        // The setting is read first, so with it off the path is never checked and every link falls
        // through to null.
        FeatureSetting.store.valueOf(MondialRelayFlowFromSystemMessageFlag) as Boolean &&
            matchesUriPath(uri, MONDIAL_RELAY_PRO_FLOW_PATH_REGEX) -> {
            val purchaseId = uri.getQueryParameter("purchaseId")?.takeIf { it.isNotBlank() }
                ?: throw IllegalArgumentException("Unable to extract purchase ID from: $uri")
            // The action code is the first captured group of the path
            when (ParcelAction2.entries.firstOrNull {
                // The regex runs again for each entry until one matches. For ".../action/abc/" the
                // group is "abc", which is compared with each actionCode; no match selects the
                // else branch.
                it.actionCode == MONDIAL_RELAY_PRO_FLOW_PATH_REGEX.toRegex().find(uri.path.toString())?.groupValues?.getOrNull(1)
            }) {
                // Here the carrier goes in as a meta shipping type string, together with the
                // shipment confirmation dialog launcher.
                ParcelAction2.SET_SHIPPING_INFO ->
                    ZenvaLixOrColissimoFlow(
                        shipmentConfirmationDialogLauncher = payload.shipmentConfirmationDialogLauncher.get(),
                        purchaseId = purchaseId,
                        metaShippingType = "mondial_relay"
                    )
                ParcelAction2.SEE_POT ->
                    OblaRexProFlow(
                        purchaseId = purchaseId,
                        carrier = "mondial_relay",
                        isPhysical = false
                    )
                // The opening-hours case takes an intent factory rather than a navigator and marks
                // the request as a delivery service.
                ParcelAction2.SEE_POL ->
                    PickupOpeningHoursSerializer(
                        purchaseId = purchaseId,
                        isDeliveryService = true,
                        carrier = "mondial_relay",
                        intentFactory = payload.pickupOpeningHoursIntentFactory.get()
                    )
                ParcelAction2.REQUEST_RETURN -> {
                    // Each return action below checks its own flag at parse time and fetches its
                    // navigator only when the flag is on. A disabled action therefore gives null,
                    // just like an unknown code.
                    if (!ProFlowRequestReturnFlag.flag.isEnabled()) null else {
                        val belveZoFormNavigator = payload.belveZoFormNavigator.get()
                        ResultCallback(
                            purchaseId = purchaseId,
                            carrier = "mondial_relay",
                            navigator = belveZoFormNavigator
                        )
                    }
                }
                ParcelAction2.OPEN_RETURN_INCIDENT -> {
                    if (!ProFlowOpenReturnIncident.flag.isEnabled()) null else {
                        val belveZoIncidentFormNavigator = payload.belveZoIncidentFormNavigator.get()
                        // Unlike the other branches, the incident flow takes a numeric
                        // shippingType instead of a carrier string.
                        OpenReturnIncidentFlow(
                            shippingType = 3,
                            navigator = belveZoIncidentFormNavigator,
                            purchaseId = purchaseId
                        )
                    }
                }
                ParcelAction2.CONFIRM_RETURN_CONFORMITY -> {
                    if (!ProFlowConfirmReturnConformity.flag.isEnabled()) null else {
                        val belveZoCompliantNavigator = payload.belveZoCompliantNavigator.get()
                        ConfirmReturnConformityFlow(
                            purchaseId = purchaseId,
                            carrier = "mondial_relay",
                            navigator = belveZoCompliantNavigator
                        )
                    }
                }
                ParcelAction2.CONFIRM_RETURN_SHIPMENT -> {
                    if (!ProFlowConfirmReturnShipment.flag.isEnabled()) null else {
                        val p2pBuyerShipReturnNavigator = payload.p2pBuyerShipReturnNavigator.get()
                        ConfirmReturnShipmentFlow(
                            purchaseId = purchaseId,
                            navigator = p2pBuyerShipReturnNavigator
                        )
                    }
                }
                else -> null
            }
        }
        else -> null
    }
}

private const val MONDIAL_RELAY_PRO_FLOW_PATH_REGEX = "/p2p/purchase/pro-direct-mondial_relay/action/([a-zA-Z0-9-_]+)/?"
