/*
 * Turns a pro pickup-point purchase action URI into the matching navigation flow, or null when it
 * does not apply. parse checks a remote feature flag, then the path pattern, then reads the
 * purchaseId query parameter, and finally maps the action code from the path's capture group to a
 * PurchaseAction entry. Each handled action builds one flow with the purchase ID, and all but the
 * availability action take a navigator from the payload. The three return actions are each gated
 * by their own flag.
 */
package com.fenlelia.libraries.flownavigation.parser

import android.net.Uri

import com.fenlelia.libraries.flownavigation.flow.OblaRexProFlow
import com.fenlelia.libraries.flownavigation.flow.NavigationFlow
import com.fenlelia.libraries.flownavigation.flow.ParcelDeliveryConfirmationFlow
import com.fenlelia.libraries.flownavigation.flow.RenbeLioPointConfirmReturnConformityProFlow
import com.fenlelia.libraries.flownavigation.flow.RenbeLioPointConfirmReturnShipmentProFlow
import com.fenlelia.libraries.flownavigation.flow.RenbeLioPointConfirmShipmentProFlow
import com.fenlelia.libraries.flownavigation.flow.RenbeLioPointOpenReturnIncidentProFlow
import com.fenlelia.libraries.flownavigation.usecases.Payload

import fr.ixvator.config.entity.ProTransactionsRemoteFeatureFlags
import fr.ixvator.config.entity.RemoteConfig
import app.action4.ParcelAction2 as PurchaseAction

internal data object Shop2ShopProFlowParser : NavigationFlowParser() {

    const val PURCHASE_ID_KEY = "purchaseId"
    /**
     * Group 1 captures the action code, made of letters, digits, hyphens and underscores, with an
     * optional trailing slash; for /p2p/purchase/pro-delivery-pickup-point/action/abc_1/ it is
     * abc_1.
     */
    const val SHOP_2_SHOP_PRO_PATH = "/p2p/purchase/pro-delivery-pickup-point/action/([a-zA-Z0-9-_]+)/?"

    override fun parse(uri: Uri, payload: Payload): NavigationFlow? {
        // With this flag off, every URI yields null, even one that matches the path.
        if (!RemoteConfig.repository.get(ProTransactionsRemoteFeatureFlags.Shop2ShopFlowFromSystemMessage)) return null

        if (!ensureUriMatchFlow(uri, SHOP_2_SHOP_PRO_PATH)) return null

        // A missing or blank purchaseId throws instead of returning null, but only after the path
        // has matched; nothing in parse catches it.
        val purchaseId = uri.getQueryParameter(PURCHASE_ID_KEY)?.takeIf { it.isNotBlank() }
            ?: throw IllegalArgumentException("Unable to extract purchase ID from: $uri")

        // A null path becomes the text null, which cannot match, and an action code with no
        // PurchaseAction entry gives a null subject; both fall to else and return null.
        return when (
            val shop2ShopProAction = Regex(SHOP_2_SHOP_PRO_PATH).find(uri.path.toString())
                ?.groupValues
                ?.getOrNull(1)
                ?.let { actionCode -> PurchaseAction.entries.find { it.actionCode == actionCode } }
        ) {
            PurchaseAction.VALIDATE_AVAILABILITY -> {
                OblaRexProFlow(
                    purchaseId = purchaseId,
                    flowId = "shop2shop",
                    isShop2ShopPro = false,
                )
            }

            PurchaseAction.CONFIRM_SHIPMENT -> {
                RenbeLioPointConfirmShipmentProFlow(
                    purchaseId = purchaseId,
                    flowId = "shop2shop",
                    navigator = payload.parcelShipmentConfirmationProNavigator.get(),
                )
            }

            PurchaseAction.CONFIRM_DELIVERY -> {
                ParcelDeliveryConfirmationFlow(
                    purchaseId = purchaseId,
                    isShop2ShopPro = true,
                    flowId = "shop2shop",
                    navigator = payload.fenveTraNavigator.get()!!,
                )
            }

            PurchaseAction.CONFIRM_RETURN_SHIPMENT -> {
                // A disabled flag makes this known action return null, the same as an unhandled
                // one.
                if (!ProTransactionsRemoteFeatureFlags.ProFlowConfirmReturnShipment.isEnabled()) {
                    null
                } else {
                    RenbeLioPointConfirmReturnShipmentProFlow(purchaseId, payload.p2pConfirmReturnShipmentNavigator.get())
                }
            }

            PurchaseAction.CONFIRM_RETURN_CONFORMITY -> {
                if (!ProTransactionsRemoteFeatureFlags.ProFlowConfirmReturnConformity.isEnabled()) {
                    null
                } else {
                    RenbeLioPointConfirmReturnConformityProFlow(purchaseId, payload.p2pConfirmReturnConformityNavigator.get())
                }
            }

            PurchaseAction.OPEN_RETURN_INCIDENT -> {
                if (!ProTransactionsRemoteFeatureFlags.ProFlowOpenReturnIncident.isEnabled()) {
                    null
                } else {
                    RenbeLioPointOpenReturnIncidentProFlow(purchaseId, payload.dradeRixOpenReturnIncidentNavigator.get())
                }
            }

            else -> null
        }
    }
}
