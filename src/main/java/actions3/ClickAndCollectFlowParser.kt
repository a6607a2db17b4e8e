/*
 * Maps a click-and-collect parcel action deep link to the navigation flow for that action. It
 * returns null when the screen flag is off, the path does not match, the action code is unknown,
 * or that action's own flag is disabled. The global flag is checked first, then the path, and then
 * the required purchaseId query parameter. The trailing path segment then picks the ParcelAction
 * whose actionCode equals it.
 */
package actions3

import android.net.Uri
import app.action4.ParcelAction
import app.deeplink.matchesUriPath
import app.featureflags.FeatureSetting
import app.featureflags.NewProAvailableScreenFlag
import app.featureflags.ProFlowConfirmReturnConformity
import app.featureflags.ProFlowGetPickupCode
import app.featureflags.ProFlowOpenReturnIncident
import app.featureflags.ProFlowRequestReturnFlag
import app.featureflags.ProFlowValidatePickupCodeFlag
import app.flow4.OblaRexProFlow
import app.flow4.ConfirmReturnConformityFlow
import app.flow4.GetPickupCodeFlow
import app.flow4.NavigationFlow
import app.flow4.NegotiationFlow
import app.flow4.ResultCallback
import app.flow4.ValidatePickupCodeFlow
import app.navigation3.NavigationPayload

data object ClickAndCollectFlowParser : DeepLinkParser() {
    private const val PATTERN = "/p2p/purchase/pro-direct-click_and_collect/action/([a-zA-Z0-9-_]+)/?"

    override fun parse(uri: Uri, payload: NavigationPayload): NavigationFlow? {
        val featuresStore = FeatureSetting.store
        // Read once and shared by the two pickup-code branches; get() is only called inside
        // whichever branch is taken.
        val purchasePickupCodeNavigator = payload.lanmeTraPickupCodeNavigator
        // A null resolution counts as off, just like false, so an unset flag disables every
        // click-and-collect link before the path is even looked at.
        if (featuresStore.resolve(NewProAvailableScreenFlag) != true) {
            return null
        }

        if (matchesUriPath(uri, PATTERN)) {
            // A missing, empty or whitespace-only purchaseId throws instead of returning null, so
            // a matching path with ?purchaseId= fails the parse.
            val purchaseId = uri.getQueryParameter("purchaseId").takeUnless { it.isNullOrBlank() }
                ?: throw IllegalArgumentException("Unable to extract purchase ID from: $uri")

            // The captured segment is compared with each entry's actionCode in declaration order,
            // and the first equal one wins. With no capture or no equal code, find yields null and
            // the else branch returns null.
            return when (ParcelAction.entries.find { action ->
                action.actionCode == PATTERN.toRegex().find(uri.path.toString())?.groupValues?.getOrNull(1)
            }) {
                // Unlike the other pro delivery parsers, this availability flow is cancellable and
                // has no flag of its own.
                ParcelAction.AVAILABILITY_CONFIRMATION -> OblaRexProFlow(
                    purchaseId = purchaseId,
                    action = "click_and_collect",
                    cancellable = true,
                )

                // Every branch from here on is gated by its own feature flag and yields null when
                // that flag is off, which leaves the link unhandled.
                ParcelAction.CONFIRM_RETURN_CONFORMITY -> {
                    if (ProFlowConfirmReturnConformity.isEnabled()) {
                        ConfirmReturnConformityFlow(
                            purchaseId = purchaseId,
                            deliveryType = "click_and_collect",
                            intentFactory = payload.p2pConfirmReturnConformityNavigator.get(),
                        )
                    } else {
                        null
                    }
                }

                ParcelAction.SELLER_OPEN_RETURN_INCIDENT -> {
                    if (ProFlowOpenReturnIncident.isEnabled()) {
                        // Compartment index 3 is the same value the other pro parsers pass when
                        // opening a return incident.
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
                            deliveryType = "click_and_collect",
                            p2pRequestReturnFormNavigator = payload.p2pRequestReturnFormNavigator.get(),
                        )
                    } else {
                        null
                    }
                }

                ParcelAction.GET_PICKUP_CODE -> {
                    if (ProFlowGetPickupCode.isEnabled()) {
                        GetPickupCodeFlow(
                            purchaseId = purchaseId,
                            getPickupCodeNavigator = purchasePickupCodeNavigator.get(),
                        )
                    } else {
                        null
                    }
                }

                ParcelAction.VALIDATE_PICKUP_CODE -> {
                    if (ProFlowValidatePickupCodeFlag.isEnabled()) {
                        ValidatePickupCodeFlow(
                            purchaseId = purchaseId,
                            getPickupCodeNavigator = purchasePickupCodeNavigator.get(),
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
