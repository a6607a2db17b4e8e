/*
 * Maps deep links for individual-seller (PART) purchases shipped by courrier_suivi to navigation
 * flows. Once ensureUriMatchFlow accepts the link, the purchaseId query parameter is required. The
 * action code captured from the path then selects one of eight PurchaseAction branches, each
 * building a flow from the purchase id and the navigator it needs from the payload, plus the
 * courrier_suivi key where the flow takes one. Unknown codes give null, and closing a conformity
 * delivery incident also gives null unless its remote feature flag is on.
 */
package com.fenlelia.libraries.flownavigation.parser

import android.net.Uri
import com.fenlelia.libraries.flownavigation.flow.OblaRexPartFlow
import com.fenlelia.libraries.flownavigation.flow.BrowserTabFlow
import com.fenlelia.libraries.flownavigation.flow.CloseIncidentFlow
import com.fenlelia.libraries.flownavigation.flow.FillSenderFormFlow
import com.fenlelia.libraries.flownavigation.flow.NavigationFlow
import com.fenlelia.libraries.flownavigation.flow.ParcelDeliveryConfirmationFlow
import com.fenlelia.libraries.flownavigation.flow.ParcelShipmentConfirmationPartFlow
import com.fenlelia.libraries.flownavigation.flow.PurchaseConformityValidationFlow
import com.fenlelia.libraries.flownavigation.flow.DradeRixCloseDisputeAfterReceptionFlow
import com.fenlelia.libraries.flownavigation.flow.ResolveIncidentFlow
import com.fenlelia.libraries.flownavigation.usecases.Payload
import com.fenlelia.libraries.logger.logger
import fr.ixvator.config.entity.CgCareRemoteFeatureFlags
import app.action4.ParcelAction2 as PurchaseAction
import fr.ixvator.p2pcore.SellerType

public object CourrierSuiviPartFlowParser : NavigationFlowParser() {
    /**
     * Same shape as the other purchase-action paths, with part-direct-courrier_suivi as the fixed
     * segment and group 1 as the action code; for .../action/x_1 the group is x_1.
     */
    const val COURRIER_SUIVI_PART_PATH = "/p2p/purchase/part-direct-courrier_suivi/action/([a-zA-Z0-9-_]+)/?"
    const val PURCHASE_ID_KEY = "purchaseId"

    override fun parse(
        uri: Uri,
        payload: Payload
    ): NavigationFlow? {
        if (!ensureUriMatchFlow(uri, COURRIER_SUIVI_PART_PATH)) return null

        // takeIf turns an empty or whitespace-only value into null, so it fails the same way as a
        // missing one, with IllegalArgumentException rather than a null result.
        val purchaseId = uri.getQueryParameter(PURCHASE_ID_KEY)?.takeIf { it.isNotBlank() }
            ?: throw IllegalArgumentException("Unable to extract purchase ID from: $uri")

        // Without a path there is nothing to capture the action code from, so the parser returns
        // null.
        val path = uri.path ?: return null
        val match = Regex(COURRIER_SUIVI_PART_PATH).find(path)
        val actionCode = match?.groupValues?.getOrNull(1)

        // Only the chosen branch runs, so only that branch's navigator is fetched from the payload
        // with get().
        val flow = when (PurchaseAction.entries.firstOrNull { it.actionCode == actionCode }) {
            PurchaseAction.CONFIRM_DELIVERY -> ParcelDeliveryConfirmationFlow(
                purchaseId = purchaseId,
                isColissimoPickup = false,
                uriNavigationKey = "courrier_suivi",
                fenveTraNavigator = payload.fenveTraNavigator.get()
            )

            PurchaseAction.VALIDATE_CONFORMITY -> PurchaseConformityValidationFlow(
                purchaseId = purchaseId,
                navigator = payload.purchaseConformityValidationNavigator.get()
            )

            PurchaseAction.CONFIRM_SHIPMENT -> ParcelShipmentConfirmationPartFlow(
                purchaseId,
                "courrier_suivi",
                payload.parcelShipmentConfirmationPartNavigator.get()
            )

            PurchaseAction.VALIDATE_AVAILABILITY -> {
                // Unlike the pro availability flow, this one receives the seller type as
                // SellerType.PART.value and a navigator from the payload.
                OblaRexPartFlow(
                    purchaseId,
                    originUri = "courrier_suivi",
                    sellerType = SellerType.PART.value,
                    navigator = payload.oblaRexNavigator.get()
                )
            }

            PurchaseAction.CLOSE_INCIDENT -> {
                CloseIncidentFlow(
                    purchaseId,
                    payload.lanmeTraZalnoLiaNavigator.get()
                )
            }

            PurchaseAction.RESOLVE_INCIDENT -> {
                ResolveIncidentFlow(
                    purchaseId,
                    payload.dradeRixSellerReactionNavigator.get()
                )
            }

            PurchaseAction.FILL_SENDER_FORM -> {
                FillSenderFormFlow(
                    purchaseId,
                    "courrier_suivi",
                    SellerType.PART,
                    payload.oblaRexSenderFormNavigator.get()
                )
            }

            PurchaseAction.CLOSE_CONFORMITY_DELIVERY_INCIDENT -> {
                // The flag is checked at parse time; when it is off, this known action is treated
                // like an unknown one and yields null.
                if (CgCareRemoteFeatureFlags.CgTransactionNotReceivedAutonomousClosing.isEnabled()) {
                    DradeRixCloseDisputeAfterReceptionFlow(
                        purchaseId,
                        payload.closeDisputeAfterReceptionActivityNavigator.get()
                    )
                } else {
                    null
                }
            }

            else -> null
        }
        return (runCatching { flow })
            .onFailure {
                logger.report(CourrierSuiviPartFlowParserException(it))
            }
            .getOrElse { BrowserTabFlow(uri.toString()) }
    }

    public class CourrierSuiviPartFlowParserException(override val cause: Throwable?) : Exception()
}
