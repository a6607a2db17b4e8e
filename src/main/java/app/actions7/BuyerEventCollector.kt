/*
 * Turns buyer events from the vehicle availability screen into actions on its activity, and also
 * starts the collection of those events. LifecycleEventCollector calls branch 0 with a
 * lifecycle-bound scope, and the SuspendBlocks launched there run for as long as that scope lives.
 * Any other branch handles a single BuyerEvent by showing the reservation success dialog, the
 * payin redirection, the payment sheet or an error modal, by opening warranty selection, the terms
 * or a help article, or by closing the screen. The success and payin dialogs are looked up by tag
 * first, so a repeated event does not stack a second copy.
 */
package app.actions7

import app.bundle.Bundles
import app.coroutines.SuspendBlocks
import app.errormodal.ErrorModalStyle
import app.errors.GenericErrorModal
import app.navigation2.BottomSheetNavigator
import payment.fragment.PaymentFragmentFactory
import app.webview.WebViewNavigator
import fr.ixvator.features.daltador.PayinEntryPoint
import fr.ixvator.features.vehicleavailability.R
import fr.ixvator.features.vehicleavailability.ui.availability.buyer.VehicleAvailabilityBuyerActivity
import fr.ixvator.features.vehicleavailability.ui.availability.success.VehicleReservationSuccessFragment
import fr.ixvator.libraries.paymentcore.model.args.PaymentArgs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class BuyerEventCollector(
    private val activity: VehicleAvailabilityBuyerActivity,
    private val branch: Int,
    private val state: Any?,
) {
    // Branch 0 receives the lifecycle scope and starts collecting; any other branch handles one buyer event.
    fun invoke() {
        // Branch 0 casts state to CoroutineScope and every other branch casts it to BuyerEvent, so
        // a state that does not match its branch throws ClassCastException.
        when (branch) {
            0 -> {
                (state as CoroutineScope).launch(block = SuspendBlocks(21, null, activity))
            }
            else -> {
                when (val event = state as BuyerEvent) {
                    is ShowReservationSuccess -> {
                        val agreement = event.agreement
                        val fragmentManager = activity.supportFragmentManager
                        // The dialog is shown only if no fragment with this tag exists, so a
                        // second ShowReservationSuccess while the dialog is open is ignored.
                        if (fragmentManager.findFragmentByTag("VehicleReservationSuccessFragment") == null) {
                            val successFragment = VehicleReservationSuccessFragment().apply {
                                arguments = Bundles.of("extra:agreement" to agreement)
                            }
                            successFragment.show(fragmentManager, "VehicleReservationSuccessFragment")
                        }
                    }
                    is OpenPayinRedirection -> {
                        val agreementId = event.agreementId
                        val from = event.entryPoint
                        val fragmentManager = activity.supportFragmentManager
                        // Same tag guard as above; the entry point is fixed to SelectWarranty,
                        // while the origin comes from the event.
                        if (fragmentManager.findFragmentByTag("PayinRedirectionHandlerFragment") == null) {
                            activity.payinRedirectionHandlerNavigator
                                .createFragment(agreementId, PayinEntryPoint.SelectWarranty, from, true)
                                .show(fragmentManager, "PayinRedirectionHandlerFragment")
                        }
                    }
                    is OpenPayment -> {
                        val paymentNavigator = activity.paymentNavigator
                        val paymentArgs = PaymentArgs("")
                        val paymentFragment = paymentNavigator.createFragment(paymentArgs)
                        val fragmentManager = activity.supportFragmentManager
                        // Unlike the two dialogs, no findFragmentByTag check is made here before
                        // the payment sheet is added under payment_controller_fragment_tag into
                        // android.R.id.content.
                        BottomSheetNavigator.add(
                            fragmentManager,
                            android.R.id.content,
                            "payment_controller_fragment_tag",
                            false,
                            PaymentFragmentFactory(paymentFragment, 3),
                            60,
                        )
                    }
                    is OpenSelectWarranty -> {
                        val agreement = event.agreement
                        val warrantyType = event.warrantyType
                        val adInfo = event.adInfo
                        val entryPoint = event.entryPoint
                        val selectWarrantyNavigator = activity.selectWarrantyNavigator
                        val intent = selectWarrantyNavigator.createIntent(activity, agreement, warrantyType, adInfo, entryPoint)
                        activity.startActivity(intent)
                        // Finishing right after startActivity removes this screen from the back
                        // stack, so going back from warranty selection does not return here.
                        activity.finish()
                    }
                    is ShowGenericError -> {
                        val fragmentManager = activity.supportFragmentManager
                        // Shows the generic error as a full-screen modal.
                        GenericErrorModal.showGenericErrorModal(fragmentManager, true, ErrorModalStyle.FullScreen, null, 12)
                    }
                    is OpenTermsOfUse -> {
                        val cguUrl = event.url
                        val cguWebViewNavigator = activity.webViewNavigator
                        val cguTitle = activity.getString(R.string.vehicle_availability_title_cgu)
                        // The terms page uses the URL carried by the event and a title taken from
                        // string resources.
                        val cguIntent = WebViewNavigator.createWebViewIntent(cguWebViewNavigator, cguUrl, cguTitle, 12)
                        activity.startActivity(cguIntent)
                    }
                    is OpenHelpArticle -> {
                        val webViewNavigator = activity.webViewNavigator
                        val infoTitle = activity.getString(R.string.vehicle_tracking_fraud_alert_bottom_sheet_title)
                        val faqUrlInfo = "https://support.example/hc/fr/articles/360011044960"
                        // The help article ignores the event's data and opens a fixed address
                        // under the fraud alert title.
                        activity.startActivity(WebViewNavigator.createWebViewIntent(webViewNavigator, faqUrlInfo, infoTitle, 12))
                    }
                    is CloseScreen -> {
                        activity.finish()
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
        }
    }
}
