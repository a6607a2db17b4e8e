/*
 * Maps deep links for professional courrier_suivi purchases to navigation flows, but only while
 * the CourrierSuiviFlowFromSystemMessage remote flag is on. The flag is checked before the path.
 * The purchaseId query parameter is then required, and the captured action code picks one of four
 * flows, each given the courrier_suivi key; unknown codes give null. Unlike the Colissimo pro
 * parser, the result is returned directly, with no BrowserTabFlow fallback.
 */
package com.fenlelia.libraries.flownavigation.parser

import android.net.Uri
import com.fenlelia.libraries.flownavigation.flow.OblaRexProFlow
import com.fenlelia.libraries.flownavigation.flow.FillSenderFormFlow
import com.fenlelia.libraries.flownavigation.flow.NavigationFlow
import com.fenlelia.libraries.flownavigation.flow.ParcelDeliveryConfirmationFlow
import com.fenlelia.libraries.flownavigation.flow.ParcelShipmentConfirmationProFlow
import com.fenlelia.libraries.flownavigation.usecases.Payload
import fr.ixvator.config.entity.ProTransactionsRemoteFeatureFlags
import fr.ixvator.config.entity.RemoteConfig
import app.action4.ParcelAction2 as PurchaseAction
import fr.ixvator.p2pcore.SellerType

public data object CourrierSuiviProFlowParser : NavigationFlowParser() {
    const val COURRIER_SUIVI_PRO_PATH = "/p2p/purchase/pro-direct-courrier_suivi/action/([a-zA-Z0-9-_]+)/?"
    const val PURCHASE_ID_KEY = "purchaseId"

    override fun parse(
        uri: Uri,
        payload: Payload
    ): NavigationFlow? {
        // With the flag off, every link returns null, even one that matches the path.
        if (!RemoteConfig.repository[ProTransactionsRemoteFeatureFlags.CourrierSuiviFlowFromSystemMessage]) return null
        if (!ensureUriMatchFlow(uri, COURRIER_SUIVI_PRO_PATH)) return null

        val purchaseId = uri.getQueryParameter(PURCHASE_ID_KEY)?.takeIf { it.isNotBlank() }
            ?: throw IllegalArgumentException("Unable to extract purchase ID from: $uri")

        // uri.path.toString() turns a null path into the text null, which the pattern cannot find,
        // so actionCode becomes null and the when falls to else.
        val match = Regex(COURRIER_SUIVI_PRO_PATH).find(uri.path.toString())
        val actionCode = match?.groupValues?.getOrNull(1)

        return when (PurchaseAction.entries.firstOrNull { it.actionCode == actionCode }) {
            // isColissimoPickup is true here, as in the Colissimo pro parser, while the part
            // courrier_suivi parser passes false.
            PurchaseAction.CONFIRM_DELIVERY ->
                ParcelDeliveryConfirmationFlow(
                    purchaseId = purchaseId,
                    isColissimoPickup = true,
                    uriNavigationKey = "courrier_suivi",
                    payload.fenveTraNavigator.get()
                )

            PurchaseAction.VALIDATE_AVAILABILITY -> {
                OblaRexProFlow(purchaseId, "courrier_suivi", false)
            }

            PurchaseAction.CONFIRM_SHIPMENT -> {
                ParcelShipmentConfirmationProFlow(
                    purchaseId,
                    "courrier_suivi",
                    payload.parcelShipmentConfirmationProNavigator.get()
                )
            }

            PurchaseAction.FILL_SENDER_FORM -> {
                FillSenderFormFlow(
                    purchaseId,
                    "courrier_suivi",
                    SellerType.PRO,
                    payload.oblaRexSenderFormNavigator.get()
                )
            }

            else -> null
        }
    }
}
