/*
 * Routes a messaging integration URL either to a native screen or to a web-view dialog.
 * tryToRedirect first checks a feature flag that forces the web view. Otherwise it parses the URL
 * with IntegrationUrlDetector into an IntegrationFlow, and redirectTo hands that flow to a
 * per-case helper. Each helper either starts an Activity from an Intent built by one of the
 * injected navigators, or shows a dialog fragment on the caller's FragmentManager. Any exception
 * from detection or dispatch, apart from cancellation, sends the user to
 * redirectToDefaultIntegration, which opens the raw URL in the web-view dialog. The class keeps no
 * state beyond the injected navigators, so calls are independent of each other.
 */
package fr.ixvator.navigation.messagingintegration

import android.content.Context
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import com.fenlelia.features.p2plegacykleinanzeigentransaction.navigation.P2PLegacyKleinanzeigenTransactionNavigator
import fr.ixvator.common.android.extensions.showDialogFragmentLazy
import fr.ixvator.config.entity.ContactFeatureFlags
import fr.ixvator.config.entity.FeatureFlag
import fr.ixvator.features.booking.BririVexNavigator
import fr.ixvator.features.lorlanix.LorlaNixNavigator
import fr.ixvator.features.lorlanix.LorlaNixOrigin
import fr.ixvator.features.gardalio.GardaLioNavigator
import fr.ixvator.features.gardalio.GardaLioOriginalSection
import fr.ixvator.features.messagingconversation.navigation.IntegrationWebViewNavigator
import fr.ixvator.features.navigation.NorbeVoNavigator
import fr.ixvator.features.p2pavailabilityconfirmation.navigator.OblaRexNavigator
import fr.ixvator.features.p2pbuyerreturnform.navigator.BelveZoFormNavigator
import fr.ixvator.features.p2pbuyerreturnform.navigator.P2PConfirmReturnConformityNavigator
import fr.ixvator.features.p2pbuyerreturnform.navigator.P2PConfirmReturnShipmentNavigator
import fr.ixvator.features.p2pf2fsellerinformation.P2PF2FMiraDexNavigator
import fr.ixvator.features.renleren.preparation.ParcelPreparationNavigator
import fr.ixvator.features.lanmetra.conformityvalidation.PurchaseConformityValidationNavigator
import fr.ixvator.features.lanmetra.pickupcode.LanmeTraPickupCodeNavigator
import fr.ixvator.features.p2ppurchasecreation.LanmeTraCreationNavigator
import fr.ixvator.features.p2ppurchaseincident.DradeRixOpenReturnIncidentNavigator
import fr.ixvator.features.p2ppurchaseincident.zalnolia.LanmeTraZalnoLiaNavigator
import fr.ixvator.features.p2ppurchaseincident.sellerreaction.DradeRixSellerReactionNavigator
import fr.ixvator.features.pelrotix.PelroTixDetailsNavigator
import fr.ixvator.libraries.messagingcore.IntegrationType
import fr.ixvator.p2pcore.SellerType
import java.util.concurrent.CancellationException
import javax.inject.Inject

/**
 * ReplaceWith carries both the replacement name and its fully qualified import, so the IDE
 * quick-fix can rewrite a call site and add the import in one step.
 */
@Deprecated(
    message = "You should no longer use this class, it is a legacy code and will be removed",
    replaceWith = ReplaceWith(
        "IntegrationFlowNavigator",
        "fr.ixvator.libraries.flownavigation.navigator.IntegrationFlowNavigator"
    )
)
/**
 * Every dependency is an injected navigator that only builds Intents or shows dialogs. Several are
 * shared across flow variants: p2pConfirmReturnShipmentNavigator,
 * p2pConfirmReturnConformityNavigator, purchaseOpenReturnIncidentNavigator and
 * p2pRequestReturnFormNavigator each serve all delivery-method variants of their step. The
 * properties are public vals, so callers can also reach a navigator directly.
 */
class LegacyMessagingIntegrationNavigator @Inject constructor(
    val integrationWebViewNavigator: IntegrationWebViewNavigator,
    val bririVexNavigator: BririVexNavigator,
    val gardaLioNavigator: GardaLioNavigator,
    val pelroTixDetailsNavigator: PelroTixDetailsNavigator,
    val norbeVoNavigator: NorbeVoNavigator,
    val lorlaNixNavigator: LorlaNixNavigator,
    val oblaRexNavigator: OblaRexNavigator,
    val p2PF2FMiraDexNavigator: P2PF2FMiraDexNavigator,
    val purchaseConformityValidationNavigator: PurchaseConformityValidationNavigator,
    val dradeRixSolvedNavigator: LanmeTraZalnoLiaNavigator,
    val dradeRixContestationNavigator: DradeRixSellerReactionNavigator,
    val parcelPreparationNavigator: ParcelPreparationNavigator,
    val p2pRequestReturnFormNavigator: BelveZoFormNavigator,
    val p2pConfirmReturnShipmentNavigator: P2PConfirmReturnShipmentNavigator,
    val p2pConfirmReturnConformityNavigator: P2PConfirmReturnConformityNavigator,
    val p2pLegacyKleinanzeigenTransactionNavigator: P2PLegacyKleinanzeigenTransactionNavigator,
    val purchaseOpenReturnIncidentNavigator: DradeRixOpenReturnIncidentNavigator,
    val lanmeTraPickupCodeNavigator: LanmeTraPickupCodeNavigator,
    val lanmeTraCreationNavigator: LanmeTraCreationNavigator
) {

    // Main entry point; it returns nothing, and its effect is the screen it starts or shows.
    // integrationName defaults to null and is only used on the web-view path, where a display name
    // inside arguments takes precedence over it.
    fun tryToRedirect(
        context: Context,
        fragmentManager: FragmentManager,
        integrationUrl: String,
        integrationType: IntegrationType,
        integrationName: String? = null,
        arguments: Bundle?
    ) {
        // The flag is checked before the URL is parsed. While it is on, every URL opens in the web
        // view, including URLs that detection would have classed as unauthorized or as having no
        // redirection.
        if (FeatureFlag(ContactFeatureFlags.ForceMessagingIntegrationWebViewFallbacks)) {
            redirectToDefaultIntegration(
                fragmentManager = fragmentManager,
                url = integrationUrl,
                integrationName = integrationName,
                arguments = arguments
            )
            // Returning here keeps detection from running as well, which would otherwise open a
            // second screen on top of the web view.
            return
        }

        // The try wraps both detection and dispatch. A failure thrown while building or starting a
        // native screen, such as an Activity that cannot be resolved, therefore also ends in the
        // web-view fallback rather than crashing the caller.
        try {
            // Uri.parse does not validate its input, so a malformed string still yields a Uri.
            // Whether that Uri maps to a flow, to Unknown, or to an exception is decided entirely
            // by IntegrationUrlDetector.
            val integrationFlow = IntegrationUrlDetector.detect(Uri.parse(integrationUrl))
            redirectTo(
                context = context,
                fragmentManager = fragmentManager,
                integrationUrl = integrationUrl,
                flow = integrationFlow,
                integrationName = integrationName,
                arguments = arguments
            )
        } catch (e: CancellationException) {
            // Cancellation is rethrown before the generic catch can swallow it, so a cancelled
            // coroutine stays cancelled instead of popping up a web-view dialog. On the JVM the
            // coroutine CancellationException is this same java.util.concurrent type, so this
            // catch matches it.
            throw e
        } catch (e: Exception) {
            // Fallback for any other failure: the user still sees the integration, rendered from
            // the original URL and name exactly as the flag path does.
            redirectToDefaultIntegration(
                fragmentManager = fragmentManager,
                url = integrationUrl,
                integrationName = integrationName,
                arguments = arguments
            )
        }
    }

    // Public, so a caller that already holds an IntegrationFlow can dispatch directly. Doing so
    // skips both the feature-flag override and the exception-to-web-view fallback that
    // tryToRedirect adds. integrationUrl, integrationName and arguments are only read by the
    // Unknown branch.
    fun redirectTo(
        context: Context,
        fragmentManager: FragmentManager,
        integrationUrl: String,
        flow: IntegrationFlow,
        integrationName: String?,
        arguments: Bundle?
    ) {
        // Branches fall into three groups. Those given a Context start an Activity, those given
        // the FragmentManager show a dialog, and two do nothing: IntegrationUnauthorized and
        // PurchaseRequestReturnClickAndCollect leave the user where they are, with no web-view
        // fallback either. Unknown is the only branch that reuses the raw URL, by opening it in
        // the web view. When adding a flow type, add its branch here; a missing branch means it is
        // never routed natively.
        when (flow) {
            is IntegrationFlow.HolidaysWelleTraApproval -> redirectToHolidaysWelleTraApproval(context, flow)
            is IntegrationFlow.HolidaysWelleTraRefusal -> redirectToHolidaysWelleTraRefusal(context, flow)
            is IntegrationFlow.GardaLio -> redirectToGardaLio(context, flow)
            is IntegrationFlow.HolidaysTripperCalendar -> redirectToHolidaysTripperCalendar(context, flow)
            is IntegrationFlow.TransactionDetails -> redirectToTransactionDetails(context, flow)
            is IntegrationFlow.IntegrationUnauthorized -> {
                // Do not redirect if user cannot access this integration
            }
            is IntegrationFlow.Unknown -> redirectToDefaultIntegration(fragmentManager, integrationUrl, integrationName, arguments)
            is IntegrationFlow.PurchaseConformityValidationF2F -> redirectToPurchaseBuyerConformityValidation(context, flow)
            is IntegrationFlow.PurchaseOblaRexF2F -> redirectToPurchaseSellerAvailabilityValidation(context, flow)
            is IntegrationFlow.PurchaseSellerGettingPaidInformation -> redirectToPurchaseSellerGettingPaidInformation(fragmentManager, flow)
            is IntegrationFlow.DirectPurchase -> redirectToDirectPurchase(context, flow)
            is IntegrationFlow.PurchaseBuyerConformityValidationMR -> redirectToPurchaseBuyerConformityValidationMR(context, flow)
            is IntegrationFlow.PurchaseBuyerConformityValidationShop2Shop -> {
                redirectToPurchaseBuyerConformityValidationShop2Shop(context, flow)
            }
            is IntegrationFlow.PurchaseSellerPrepareParcel -> redirectToPurchaseSellerPrepareParcel(context, flow)
            is IntegrationFlow.PurchaseCloseIncidentMR -> redirectToCloseDradeRix(fragmentManager, flow)
            is IntegrationFlow.PurchaseCloseIncidentShop2Shop -> redirectToCloseDradeRixShop2Shop(fragmentManager, flow)
            is IntegrationFlow.PurchaseResolveIncidentMR -> redirectToResolveDradeRix(context, flow)
            is IntegrationFlow.PurchaseResolveIncidentShop2Shop -> redirectToResolveDradeRixShop2Shop(context, flow)
            is IntegrationFlow.PurchaseRequestReturnMR -> redirectToRequestReturnMR(fragmentManager, flow)
            is IntegrationFlow.PurchaseRequestReturnShop2Shop -> redirectToRequestReturnShop2Shop(fragmentManager, flow)
            is IntegrationFlow.PurchaseRequestReturnColissimo -> redirectToRequestReturnColissimo(fragmentManager, flow)
            is IntegrationFlow.PurchaseRequestReturnCourrierSuiviPro -> redirectToRequestReturnCourrierSuivi(fragmentManager, flow)
            is IntegrationFlow.PurchaseRequestReturnCustomShippingPro -> redirectToRequestReturnCustomShipping(fragmentManager, flow)
            is IntegrationFlow.PurchaseConfirmReturnShipmentMR -> redirectToConfirmReturnShipmentMR(fragmentManager, flow)
            is IntegrationFlow.PurchaseConfirmReturnShipmentShop2Shop -> {
                redirectToConfirmReturnShipmentShop2Shop(fragmentManager, flow)
            }
            is IntegrationFlow.PurchaseConfirmReturnShipmentColissimo -> {
                redirectToConfirmReturnShipmentColissimo(fragmentManager, flow)
            }
            is IntegrationFlow.PurchaseConfirmReturnShipmentCourrierSuiviPro -> {
                redirectToConfirmReturnShipmentCourrierSuivi(fragmentManager, flow)
            }
            is IntegrationFlow.PurchaseConfirmReturnShipmentCustomShippingPro -> {
                redirectToConfirmReturnShipmentCustomShipping(fragmentManager, flow)
            }
            is IntegrationFlow.PurchaseConfirmReturnConformityMR -> redirectToConfirmReturnConformityMR(fragmentManager, flow)
            is IntegrationFlow.PurchaseConfirmReturnConformityShop2Shop -> {
                redirectToConfirmReturnConformityShop2Shop(fragmentManager, flow)
            }
            is IntegrationFlow.PurchaseConfirmReturnConformityColissimo -> {
                redirectToConfirmReturnConformityColissimo(fragmentManager, flow)
            }
            is IntegrationFlow.PurchaseConfirmReturnConformityCourrierSuiviPro -> {
                redirectToConfirmReturnConformityCourrierSuivi(fragmentManager, flow)
            }
            is IntegrationFlow.PurchaseConfirmReturnConformityCustomShippingPro -> {
                redirectToConfirmReturnConformityCustomShipping(fragmentManager, flow)
            }
            is IntegrationFlow.PurchaseOpenReturnIncidentMR -> redirectToOpenReturnIncidentMR(context, flow)
            is IntegrationFlow.PurchaseOpenReturnIncidentShop2Shop -> redirectToOpenReturnIncidentShop2Shop(context, flow)
            is IntegrationFlow.PurchaseOpenReturnIncidentColissimo -> redirectToOpenReturnIncidentColissimo(context, flow)
            is IntegrationFlow.PurchaseOpenReturnIncidentCourrierSuiviPro -> {
                redirectToOpenReturnIncidentCourrierSuivi(context, flow)
            }
            is IntegrationFlow.PurchaseOpenReturnIncidentCustomShippingPro -> {
                redirectToOpenReturnIncidentCustomShipping(context, flow)
            }
            is IntegrationFlow.PurchaseOblaRexClickAndCollect -> {
                redirectToPurchaseOblaRexClickAndCollect(context, flow)
            }
            is IntegrationFlow.TransactionDetailsPart -> {
                redirectToTransactionDetailsPart(context, flow)
            }
            is IntegrationFlow.PurchaseGetClickAndCollectPickupCode -> {
                redirectToGetPickupCode(context, flow)
            }
            is IntegrationFlow.PurchaseValidateClickAndCollectPickupCode -> {
                redirectToValidatePickupCode(context, flow)
            }
            is IntegrationFlow.PurchaseRequestReturnClickAndCollect -> {
                // No redirection for this flow
            }
            is IntegrationFlow.PurchaseConfirmReturnConformityClickAndCollect -> {
                redirectToConfirmReturnConformityClickAndCollect(fragmentManager, flow)
            }
            is IntegrationFlow.PurchaseOpenReturnIncidentClickAndCollect -> {
                redirectToOpenReturnIncidentClickAndCollect(context, flow)
            }
            is IntegrationFlow.LegacyKleinanzeigenTransaction -> {
                redirectToLegacyKleinanzeigenTransactionFlow(context, flow)
            }
        }
    }

    // Starts the booking host-approval screen for flow.bookingId, tagged with
    // LorlaNixOrigin.MESSAGING so the target screen knows it was opened from messaging.
    fun redirectToHolidaysWelleTraApproval(
        context: Context,
        flow: IntegrationFlow.HolidaysWelleTraApproval
    ) {
        context.startActivity(
            lorlaNixNavigator.getBookingHostApprovalActivityNewIntent(
                context,
                LorlaNixOrigin.MESSAGING,
                flow.bookingId
            )
        )
    }

    // Same navigator, origin and bookingId as the approval helper, but uses the refusal Intent
    // factory, so approval and refusal land on different screens.
    fun redirectToHolidaysWelleTraRefusal(
        context: Context,
        flow: IntegrationFlow.HolidaysWelleTraRefusal
    ) {
        context.startActivity(
            lorlaNixNavigator.getBookingHostRefusalActivityNewIntent(
                context,
                LorlaNixOrigin.MESSAGING,
                flow.bookingId
            )
        )
    }

    // Opens the GardaLio screen for the ad, passing GardaLioOriginalSection.MESSAGING as the
    // section it was entered from.
    fun redirectToGardaLio(context: Context, flow: IntegrationFlow.GardaLio) {
        context.startActivity(
            gardaLioNavigator.newIntent(
                context = context,
                adId = flow.adId,
                integrationOriginalSection = GardaLioOriginalSection.MESSAGING
            )
        )
    }

    // Keyed by the ad id, not a booking id, unlike the two host booking helpers above.
    fun redirectToHolidaysTripperCalendar(context: Context, flow: IntegrationFlow.HolidaysTripperCalendar) {
        context.startActivity(bririVexNavigator.newIntent(context, flow.adId))
    }

    // Uses flow.dealId; the purchase-based entry into the same details navigator is
    // redirectToTransactionDetailsPart below.
    fun redirectToTransactionDetails(context: Context, flow: IntegrationFlow.TransactionDetails) {
        context.startActivity(pelroTixDetailsNavigator.newIntent(context, flow.dealId))
    }

    // The MR and Shop2Shop conformity variants build an identical Intent from purchaseId and
    // differ only in the flow type they accept. The face-to-face variant goes to norbeVoNavigator
    // instead.
    fun redirectToPurchaseBuyerConformityValidationMR(
        context: Context,
        flow: IntegrationFlow.PurchaseBuyerConformityValidationMR
    ) {
        context.startActivity(purchaseConformityValidationNavigator.newIntent(context, flow.purchaseId))
    }

    fun redirectToPurchaseBuyerConformityValidationShop2Shop(
        context: Context,
        flow: IntegrationFlow.PurchaseBuyerConformityValidationShop2Shop
    ) {
        context.startActivity(purchaseConformityValidationNavigator.newIntent(context, flow.purchaseId))
    }

    // The second factory on the details navigator takes the purchase id as a String, hence the
    // toString() conversion; the other helpers pass purchaseId through unchanged.
    fun redirectToTransactionDetailsPart(context: Context, flow: IntegrationFlow.TransactionDetailsPart) {
        context.startActivity(pelroTixDetailsNavigator.newIntentWithPurchaseId(context, flow.purchaseId.toString()))
    }

    // Despite the shared name prefix, the face-to-face conformity step goes through
    // norbeVoNavigator, not purchaseConformityValidationNavigator.
    fun redirectToPurchaseBuyerConformityValidation(
        context: Context,
        flow: IntegrationFlow.PurchaseConformityValidationF2F
    ) {
        context.startActivity(norbeVoNavigator.newIntent(context, flow.purchaseId))
    }

    // The availability screen is shared with click-and-collect and is told which case it serves by
    // two arguments: the "face_to_face" scope name and the PART seller type value. The
    // click-and-collect helper below passes "click_and_collect" and PRO instead.
    fun redirectToPurchaseSellerAvailabilityValidation(
        context: Context,
        flow: IntegrationFlow.PurchaseOblaRexF2F
    ) {
        context.startActivity(
            oblaRexNavigator.newIntent(
                context = context,
                purchaseId = flow.purchaseId,
                fallbackToScopeName = "face_to_face",
                sellerType = SellerType.PART.value
            )
        )
    }

    // Same Activity as the face-to-face availability helper. Only the scope string and the seller
    // type (PRO here, PART there) differ, so the two strings must stay matched with their seller
    // types.
    fun redirectToPurchaseOblaRexClickAndCollect(
        context: Context,
        flow: IntegrationFlow.PurchaseOblaRexClickAndCollect
    ) {
        context.startActivity(
            oblaRexNavigator.newIntent(
                context = context,
                purchaseId = flow.purchaseId,
                fallbackToScopeName = "click_and_collect",
                sellerType = SellerType.PRO.value
            )
        )
    }

    // Shown as a dialog on the caller's FragmentManager rather than as an Activity, which is why
    // this branch needs the FragmentManager and not the Context.
    fun redirectToPurchaseSellerGettingPaidInformation(
        fragmentManager: FragmentManager,
        flow: IntegrationFlow.PurchaseSellerGettingPaidInformation
    ) {
        p2PF2FMiraDexNavigator.show(fragmentManager, flow.purchaseId)
    }

    fun redirectToPurchaseSellerPrepareParcel(
        context: Context,
        flow: IntegrationFlow.PurchaseSellerPrepareParcel
    ) {
        context.startActivity(parcelPreparationNavigator.newIntent(context, flow.purchaseId))
    }

    // The dialog instance is supplied as a lambda instead of being built up front, and its tag
    // comes from the same navigator. The Shop2Shop helper below uses the identical tag and
    // factory, so both variants address the same dialog in the FragmentManager.
    fun redirectToCloseDradeRix(
        fragmentManager: FragmentManager,
        flow: IntegrationFlow.PurchaseCloseIncidentMR
    ) {
        fragmentManager.showDialogFragmentLazy(
            tag = dradeRixSolvedNavigator.getDradeRixSolvedFragmentTag()
        ) {
            dradeRixSolvedNavigator.newInstance(flow.purchaseId)
        }
    }

    // Identical to the MR close-incident helper; only the accepted flow type differs.
    fun redirectToCloseDradeRixShop2Shop(
        fragmentManager: FragmentManager,
        flow: IntegrationFlow.PurchaseCloseIncidentShop2Shop
    ) {
        fragmentManager.showDialogFragmentLazy(
            tag = dradeRixSolvedNavigator.getDradeRixSolvedFragmentTag()
        ) {
            dradeRixSolvedNavigator.newInstance(flow.purchaseId)
        }
    }

    // Both resolve-incident variants open the seller-reaction screen through
    // dradeRixContestationNavigator using only purchaseId; the delivery method is not passed on.
    fun redirectToResolveDradeRix(
        context: Context,
        flow: IntegrationFlow.PurchaseResolveIncidentMR
    ) {
        context.startActivity(dradeRixContestationNavigator.newIntent(context, flow.purchaseId))
    }

    fun redirectToResolveDradeRixShop2Shop(
        context: Context,
        flow: IntegrationFlow.PurchaseResolveIncidentShop2Shop
    ) {
        context.startActivity(dradeRixContestationNavigator.newIntent(context, flow.purchaseId))
    }

    // The request-return form is the one shared step that learns its delivery method, from the
    // string passed here. The five variants differ only in that string; the custom-shipping
    // variant, for example, passes "distance". Changing a string changes which return path the
    // form shows.
    fun redirectToRequestReturnMR(
        fragmentManager: FragmentManager,
        flow: IntegrationFlow.PurchaseRequestReturnMR
    ) {
        p2pRequestReturnFormNavigator.show(
            fragmentManager = fragmentManager,
            purchaseId = flow.purchaseId,
            deliveryMethod = "mondial_relay"
        )
    }

    // Same form as the MR variant, called with the "shop2shop" delivery method.
    fun redirectToRequestReturnShop2Shop(
        fragmentManager: FragmentManager,
        flow: IntegrationFlow.PurchaseRequestReturnShop2Shop
    ) {
        p2pRequestReturnFormNavigator.show(
            fragmentManager = fragmentManager,
            purchaseId = flow.purchaseId,
            deliveryMethod = "shop2shop"
        )
    }

    // Same form, called with the "colissimo" delivery method string.
    fun redirectToRequestReturnColissimo(
        fragmentManager: FragmentManager,
        flow: IntegrationFlow.PurchaseRequestReturnColissimo
    ) {
        p2pRequestReturnFormNavigator.show(
            fragmentManager = fragmentManager,
            purchaseId = flow.purchaseId,
            deliveryMethod = "colissimo"
        )
    }

    // The Pro flow type maps to the plain "courrier_suivi" string, with no pro suffix.
    fun redirectToRequestReturnCourrierSuivi(
        fragmentManager: FragmentManager,
        flow: IntegrationFlow.PurchaseRequestReturnCourrierSuiviPro
    ) {
        p2pRequestReturnFormNavigator.show(
            fragmentManager = fragmentManager,
            purchaseId = flow.purchaseId,
            deliveryMethod = "courrier_suivi"
        )
    }

    // The custom-shipping Pro flow maps to "distance", not to a string derived from its name.
    fun redirectToRequestReturnCustomShipping(
        fragmentManager: FragmentManager,
        flow: IntegrationFlow.PurchaseRequestReturnCustomShippingPro
    ) {
        p2pRequestReturnFormNavigator.show(
            fragmentManager = fragmentManager,
            purchaseId = flow.purchaseId,
            deliveryMethod = "distance"
        )
    }

    // All five confirm-shipment helpers make the same call with purchaseId. Unlike the
    // request-return form, no delivery method is passed, so the dialog cannot tell the variants
    // apart from these arguments.
    fun redirectToConfirmReturnShipmentMR(
        fragmentManager: FragmentManager,
        flow: IntegrationFlow.PurchaseConfirmReturnShipmentMR
    ) {
        p2pConfirmReturnShipmentNavigator.show(fragmentManager, flow.purchaseId)
    }

    // Identical to the MR confirm-shipment helper apart from the flow type.
    fun redirectToConfirmReturnShipmentShop2Shop(
        fragmentManager: FragmentManager,
        flow: IntegrationFlow.PurchaseConfirmReturnShipmentShop2Shop
    ) {
        p2pConfirmReturnShipmentNavigator.show(fragmentManager, flow.purchaseId)
    }

    // Identical to the MR confirm-shipment helper apart from the flow type.
    fun redirectToConfirmReturnShipmentColissimo(
        fragmentManager: FragmentManager,
        flow: IntegrationFlow.PurchaseConfirmReturnShipmentColissimo
    ) {
        p2pConfirmReturnShipmentNavigator.show(fragmentManager, flow.purchaseId)
    }

    // Identical to the MR confirm-shipment helper apart from the flow type.
    fun redirectToConfirmReturnShipmentCourrierSuivi(
        fragmentManager: FragmentManager,
        flow: IntegrationFlow.PurchaseConfirmReturnShipmentCourrierSuiviPro
    ) {
        p2pConfirmReturnShipmentNavigator.show(fragmentManager, flow.purchaseId)
    }

    // Identical to the MR confirm-shipment helper apart from the flow type.
    fun redirectToConfirmReturnShipmentCustomShipping(
        fragmentManager: FragmentManager,
        flow: IntegrationFlow.PurchaseConfirmReturnShipmentCustomShippingPro
    ) {
        p2pConfirmReturnShipmentNavigator.show(fragmentManager, flow.purchaseId)
    }

    // Confirm-conformity helpers, including the click-and-collect one further down, all show the
    // same dialog from purchaseId alone.
    fun redirectToConfirmReturnConformityMR(
        fragmentManager: FragmentManager,
        flow: IntegrationFlow.PurchaseConfirmReturnConformityMR
    ) {
        p2pConfirmReturnConformityNavigator.show(fragmentManager, flow.purchaseId)
    }

    // Same dialog and arguments as the MR confirm-conformity helper.
    fun redirectToConfirmReturnConformityShop2Shop(
        fragmentManager: FragmentManager,
        flow: IntegrationFlow.PurchaseConfirmReturnConformityShop2Shop
    ) {
        p2pConfirmReturnConformityNavigator.show(fragmentManager, flow.purchaseId)
    }

    // Same dialog and arguments as the MR confirm-conformity helper.
    fun redirectToConfirmReturnConformityColissimo(
        fragmentManager: FragmentManager,
        flow: IntegrationFlow.PurchaseConfirmReturnConformityColissimo
    ) {
        p2pConfirmReturnConformityNavigator.show(fragmentManager, flow.purchaseId)
    }

    // Same dialog and arguments as the MR confirm-conformity helper.
    fun redirectToConfirmReturnConformityCourrierSuivi(
        fragmentManager: FragmentManager,
        flow: IntegrationFlow.PurchaseConfirmReturnConformityCourrierSuiviPro
    ) {
        p2pConfirmReturnConformityNavigator.show(fragmentManager, flow.purchaseId)
    }

    // Same dialog and arguments as the MR confirm-conformity helper.
    fun redirectToConfirmReturnConformityCustomShipping(
        fragmentManager: FragmentManager,
        flow: IntegrationFlow.PurchaseConfirmReturnConformityCustomShippingPro
    ) {
        p2pConfirmReturnConformityNavigator.show(fragmentManager, flow.purchaseId)
    }

    // Open-return-incident helpers, the click-and-collect one included, all start the same
    // Activity from purchaseId. The variants exist only to satisfy the per-type branches in
    // redirectTo.
    fun redirectToOpenReturnIncidentMR(context: Context, flow: IntegrationFlow.PurchaseOpenReturnIncidentMR) {
        context.startActivity(purchaseOpenReturnIncidentNavigator.newIntent(context, flow.purchaseId))
    }

    // Same Intent as the MR open-incident helper.
    fun redirectToOpenReturnIncidentShop2Shop(
        context: Context,
        flow: IntegrationFlow.PurchaseOpenReturnIncidentShop2Shop
    ) {
        context.startActivity(purchaseOpenReturnIncidentNavigator.newIntent(context, flow.purchaseId))
    }

    // Same Intent as the MR open-incident helper.
    fun redirectToOpenReturnIncidentColissimo(
        context: Context,
        flow: IntegrationFlow.PurchaseOpenReturnIncidentColissimo
    ) {
        context.startActivity(purchaseOpenReturnIncidentNavigator.newIntent(context, flow.purchaseId))
    }

    // Same Intent as the MR open-incident helper.
    fun redirectToOpenReturnIncidentCourrierSuivi(
        context: Context,
        flow: IntegrationFlow.PurchaseOpenReturnIncidentCourrierSuiviPro
    ) {
        context.startActivity(purchaseOpenReturnIncidentNavigator.newIntent(context, flow.purchaseId))
    }

    // Same Intent as the MR open-incident helper.
    fun redirectToOpenReturnIncidentCustomShipping(
        context: Context,
        flow: IntegrationFlow.PurchaseOpenReturnIncidentCustomShippingPro
    ) {
        context.startActivity(purchaseOpenReturnIncidentNavigator.newIntent(context, flow.purchaseId))
    }

    // Purchase creation starts from the ad, so it takes flow.adId; no purchase exists yet at this
    // step.
    fun redirectToDirectPurchase(context: Context, flow: IntegrationFlow.DirectPurchase) {
        context.startActivity(lanmeTraCreationNavigator.newIntent(context, flow.adId))
    }

    // The get and validate pickup-code helpers share one navigator but call different factories,
    // newGetInstance and newValidateInstance, to choose the mode.
    fun redirectToGetPickupCode(
        context: Context,
        flow: IntegrationFlow.PurchaseGetClickAndCollectPickupCode
    ) {
        context.startActivity(lanmeTraPickupCodeNavigator.newGetInstance(context, flow.purchaseId))
    }

    // Validate mode of the pickup-code screen, for the same purchaseId shape as the get mode.
    fun redirectToValidatePickupCode(
        context: Context,
        flow: IntegrationFlow.PurchaseValidateClickAndCollectPickupCode
    ) {
        context.startActivity(lanmeTraPickupCodeNavigator.newValidateInstance(context, flow.purchaseId))
    }

    // Reuses the shared confirm-conformity dialog. By contrast, the click-and-collect
    // request-return step in redirectTo has no redirection at all.
    fun redirectToConfirmReturnConformityClickAndCollect(
        fragmentManager: FragmentManager,
        flow: IntegrationFlow.PurchaseConfirmReturnConformityClickAndCollect
    ) {
        p2pConfirmReturnConformityNavigator.show(fragmentManager, flow.purchaseId)
    }

    // Same open-incident Activity as every other delivery method.
    fun redirectToOpenReturnIncidentClickAndCollect(
        context: Context,
        flow: IntegrationFlow.PurchaseOpenReturnIncidentClickAndCollect
    ) {
        context.startActivity(purchaseOpenReturnIncidentNavigator.newIntent(context, flow.purchaseId))
    }

    // Shared fallback for the flag override, the Unknown flow and any caught exception. The title
    // is chosen in order: arguments["INTEGRATION_DISPLAY_NAME"], then integrationName, then an
    // empty string. For example, null arguments with integrationName "Help" give "Help", while a
    // Bundle holding that key overrides "Help".
    fun redirectToDefaultIntegration(
        fragmentManager: FragmentManager,
        url: String,
        integrationName: String?,
        arguments: Bundle?
    ) {
        val displayName = arguments?.getString("INTEGRATION_DISPLAY_NAME") ?: integrationName ?: ""
        // A new fragment is created on every call from the URL and the resolved display name.
        val fragment = integrationWebViewNavigator.newInstance(
            url = url,
            integrationName = displayName
        )
        // The dialog is shown under the fixed tag "IntegrationWebViewFragment", which is the same
        // tag for every integration URL.
        if (!fragment.isAdded) fragment.show(fragmentManager, "IntegrationWebViewFragment")
    }

    // Besides purchaseId, this is the only helper that forwards a second flow field, flow.action,
    // so the target screen can pick what to do for that purchase.
    fun redirectToLegacyKleinanzeigenTransactionFlow(
        context: Context,
        flow: IntegrationFlow.LegacyKleinanzeigenTransaction
    ) {
        context.startActivity(
            p2pLegacyKleinanzeigenTransactionNavigator.newIntent(
                context,
                flow.purchaseId,
                flow.action
            )
        )
    }

    companion object {
        const val INTEGRATION_ERROR = "error"
    }
}
