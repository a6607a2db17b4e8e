/*
 * Maps Colissimo purchase-action deep links for part sellers to the navigation flow for that
 * action. parse requires the path to match COLISSIMO_PART_PATH and a non-blank purchaseId. It then
 * takes the action segment captured by the regex, finds the PurchaseAction whose actionCode equals
 * it, and builds that action's flow with a navigator taken from the payload. Unknown codes,
 * actions with no branch and a disabled autonomous-closing flag all give null rather than an
 * error.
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

internal object ColissimoPartFlowParser : NavigationFlowParser() {
    /**
     * Group 1 captures the action segment and the trailing slash is optional, so
     * `/p2p/purchase/part-direct-colissimo/action/abc` and `.../action/abc/` both give "abc".
     */
    const val COLISSIMO_PART_PATH = "/p2p/purchase/part-direct-colissimo/action/([a-zA-Z0-9-_]+)/?"
    const val PURCHASE_ID_KEY = "purchaseId"
    override fun parse(uri: Uri, payload: Payload): NavigationFlow? {
        if (!ensureUriMatchFlow(uri, COLISSIMO_PART_PATH)) return null
        val purchaseId = uri.getQueryParameter(PURCHASE_ID_KEY)?.takeIf { it.isNotBlank() }
        // This check runs before the action is resolved, so a matching path with a missing or
        // blank purchaseId throws IllegalArgumentException even when its action code has no flow.
        requireNotNull(purchaseId) {
            "Unable to extract purchase ID from: $uri"
        }
        // A null path ends parsing with null; the path is read here because the regex match below
        // needs the path string.
        val path = uri.path ?: return null

        // Runs the regex on the path for each entry and keeps the first action whose actionCode
        // equals the captured segment; if none equals it, flow is null.
        val flow = PurchaseAction.entries.firstOrNull { action ->
            action.actionCode == Regex(COLISSIMO_PART_PATH).find(path)?.groupValues?.getOrNull(1)
        }?.run {
            // Only the navigator for the chosen branch is requested from the payload through
            // get(); actions without a branch here fall to else and give null.
            when (this) {
                PurchaseAction.CONFIRM_DELIVERY -> {
                    val fenveTraNavigator = payload.fenveTraNavigator.get()
                    ParcelDeliveryConfirmationFlow(
                        purchaseId = purchaseId,
                        isPro = false,
                        shippingPartnerCode = "colissimo",
                        navigator = fenveTraNavigator
                    )
                }

                PurchaseAction.VALIDATE_CONFORMITY -> {
                    PurchaseConformityValidationFlow(
                        purchaseId = purchaseId,
                        purchaseConformityValidationNavigator = payload.purchaseConformityValidationNavigator.get()
                    )
                }

                PurchaseAction.CONFIRM_SHIPMENT -> {
                    ParcelShipmentConfirmationPartFlow(
                        purchaseId = purchaseId,
                        shippingPartnerCode = "colissimo",
                        navigator = payload.parcelShipmentConfirmationPartNavigator.get()
                    )
                }

                // The part seller type is passed here as its value, whereas FILL_SENDER_FORM
                // passes SellerType.PART itself.
                PurchaseAction.VALIDATE_AVAILABILITY -> {
                    OblaRexPartFlow(
                        purchaseId = purchaseId,
                        shippingPartnerCode = "colissimo",
                        sellerTypeCode = SellerType.PART.value,
                        navigator = payload.oblaRexNavigator.get()
                    )
                }

                PurchaseAction.CLOSE_INCIDENT -> {
                    CloseIncidentFlow(
                        purchaseId = purchaseId,
                        navigator = payload.lanmeTraZalnoLiaNavigator.get()
                    )
                }

                PurchaseAction.RESOLVE_INCIDENT -> {
                    ResolveIncidentFlow(
                        purchaseId = purchaseId,
                        navigator = payload.dradeRixSellerReactionNavigator.get()
                    )
                }

                PurchaseAction.FILL_SENDER_FORM -> {
                    FillSenderFormFlow(
                        purchaseId = purchaseId,
                        shipmentPartnerCode = "colissimo",
                        sellerType = SellerType.PART,
                        navigator = payload.oblaRexSenderFormNavigator.get()
                    )
                }
                PurchaseAction.CLOSE_CONFORMITY_DELIVERY_INCIDENT -> {
                    // The autonomous-closing flag is checked at parse time; when it is off, this
                    // action gives null, just like an action with no branch.
                    if (CgCareRemoteFeatureFlags.CgTransactionNotReceivedAutonomousClosing.isEnabled()) {
                        DradeRixCloseDisputeAfterReceptionFlow(
                            purchaseId = purchaseId,
                            navigator = payload.closeDisputeAfterReceptionActivityNavigator.get()
                        )
                    } else {
                        null
                    }
                }

                else -> null
            }
        }
        return runCatching { flow }
            .onFailure { exception ->
                logger.report(ColissimoPartFlowParserException(exception))
            }.recover { BrowserTabFlow(uri.toString()) }.getOrNull()
    }

    /**
     * Wraps the cause so that failures are reported to the logger under this parser's own
     * exception type.
     */
    class ColissimoPartFlowParserException(override val cause: Throwable?) : Exception()
}
