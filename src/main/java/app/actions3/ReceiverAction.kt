/*
 * Dispatches one no-argument callback to one of 29 numbered actions, plus a fallback, chosen by
 * the caseIndex fixed at construction. This lets one class stand in for many bound callbacks
 * across real-estate, qualification, IBAN, vehicle history, job, offer, shipment, order and payout
 * screens. The function-reference base class stores the receiver passed to the constructor, and
 * each branch casts it to the type that branch expects. Most branches either call a view model
 * method directly or launch a suspend method in that view model's viewModelScope, so the launched
 * work is cancelled with the view model. Several branches first read saved state or current state
 * and do nothing, or cancel, when a required value is absent.
 */
package app.actions3

import androidx.activity.OnBackPressedDispatcher
import fr.ixvator.common.android.extensions.requireString
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.viewModelScope
import app.applications.ProfileTab
import app.chat.BottomSheetCloser
import fr.ixvator.ixbevel.iban.IxbeVelViewModel
import fr.ixvator.core.job.Qualification
import fr.ixvator.core.vehicle.VehicleAdInfo
import fr.ixvator.domains.obvenex.models.navigation.SubStep
import fr.ixvator.features.obvenex.ui.pages.substep.vehiclehistory.VehicleHistoryFragment
import fr.ixvator.features.jobmultiapply.JobMultiApplyActivity
import fr.ixvator.features.negotiation.ui.offer.NegotiationOfferActivity
import fr.ixvator.features.negotiation.ui.offer.OfferViewModel
import fr.ixvator.features.proorderdetails.ui.entities.OrderDetailsState
import fr.ixvator.features.realestate.RealEstateActivity
import fr.ixvator.features.realestate.success.RealEstateSuccessFragment
import fr.ixvator.libraries.quadera.form.qualification.PageState
import fr.ixvator.libraries.quadera.form.qualification.QualificationFormViewModel
import fr.ixvator.libraries.vehicletracking.events.P2PVehicleEntryPoint
import fr.ixvator.navigationtarget.DiscoveryTarget
import app.paymentmethods.state.ViewModelSuspendAction
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.launch
import orderdetails.OrderDetailsUiEvent
import orderdetails2.OrderDetailsViewModel
import app.obsalin.PayoutConfirmationViewModel
import app.analytics.funnel.PayoutConfirmationOkClick
import tS.CloseWithResult
import qualificationform.QualificationError
import tS.QualificationsResult
import app.coroutines5.ParcelShipmentConfirmationViewModel
import app.shipment.tracking.ConfirmationAction
import app.shipment.tracking.DisplayVariant
import app.shipment.tracking.ShipmentConfirmationTrackingData
import app.shipment.tracking.ShippingScreen
import app.shipment.tracking.TrackingCtaType
import app.ui4.ShippingHelpers
import java.util.Calendar

/**
 * Bound function reference that runs one of several receiver actions, selected by [caseIndex].
 */
class ReceiverAction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val caseIndex: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function0<Any?> {

    /**
     * Runs on the caller's thread; branches that launch coroutines return before the launched work
     * finishes.
     */
    override fun invoke() {
        // caseIndex and receiver must be paired correctly when the object is built: each branch
        // casts receiver with as, so a mismatched receiver throws ClassCastException only when the
        // callback fires.
        when (caseIndex) {
            0 -> {
                // The fragment is dismissed first; closeFlow(true) runs only when the hosting
                // activity is a RealEstateActivity, and with any other activity the dismissal is
                // all that happens.
                val fragment = receiver as RealEstateSuccessFragment
                fragment.dismiss()
                val activity = fragment.requireActivity() as? RealEstateActivity
                activity?.closeFlow(true)
            }
            1 -> (receiver as OnBackPressedDispatcher).onBackPressed()
            2 -> {
                val viewModel = receiver as QualificationFormViewModel
                // Validation reads fields through a cast to PageState.Loaded, so this branch
                // expects the form to be loaded; each of level, name and year contributes at most
                // one error.
                val fields = (viewModel.state.value as PageState.Loaded).fields
                val level = fields.level
                val levelErrors = if (level.isNullOrBlank()) listOf(QualificationError.LEVEL_NOT_SELECTED) else emptyList()
                val name = fields.name
                // A null or blank name gives NAME_NOT_FILLED; exactly one character, for example
                // "A", gives NAME_CHARS_LENGTH; two or more characters pass.
                val nameErrors = buildList {
                    if (name.isNullOrBlank()) add(QualificationError.NAME_NOT_FILLED)
                    else if (name.length == 1) add(QualificationError.NAME_CHARS_LENGTH)
                }
                val year = fields.year
                // Checks run in order and stop at the first failure: "abc" gives
                // YEAR_INVALID_INPUT, "199" gives YEAR_CHARS_LENGTH, a four-digit year after the
                // view model calendar's current year gives YEAR_ABOVE_CURRENT, and "1919" gives
                // YEAR_BELOW_LIMIT, while 1920 up to the current year passes.
                val yearErrors = buildList {
                    if (year.isNullOrBlank()) add(QualificationError.YEAR_NOT_FILLED)
                    else if (year.toIntOrNull() == null) add(QualificationError.YEAR_INVALID_INPUT)
                    else if (year.length != 4) add(QualificationError.YEAR_CHARS_LENGTH)
                    else if (year.toInt() > viewModel.calendar.get(Calendar.YEAR)) add(QualificationError.YEAR_ABOVE_CURRENT)
                    else if (year.toInt() < 1920) add(QualificationError.YEAR_BELOW_LIMIT)
                }
                // The list is ordered level, name, year and holds zero to three entries.
                val errors = levelErrors + nameErrors + yearErrors
                val state = viewModel.state.value
                if (state is PageState.Loaded) {
                    if (errors.isNotEmpty()) {
                        // The copied fields get the new list, which replaces any earlier errors
                        // rather than adding to them.
                        viewModel.state.value = state.copy(fields = state.fields.copy(errors = errors))
                    } else {
                        val currentFields = (viewModel.state.value as PageState.Loaded).fields
                        // A Qualification is built only when isComplete() holds; requireNotNull
                        // then guards level, name and year, and year has already passed the
                        // integer and length checks above before toInt is applied.
                        val qualification = if (currentFields.isComplete()) {
                            Qualification(
                                requireNotNull(currentFields.level),
                                requireNotNull(currentFields.name),
                                requireNotNull(currentFields.year).toInt(),
                                currentFields.organization,
                            )
                        } else {
                            null
                        }
                        // When isComplete() is false, no event is emitted and the state is not
                        // changed.
                        if (qualification != null) {
                            // CloseWithResult carries the built qualification to whatever observes
                            // the events value.
                            viewModel.events.value = CloseWithResult(qualification)
                        }
                    }
                }
            }
            3 -> {
                val viewModel = receiver as QualificationFormViewModel
                // The confirmation is tracked before DeleteConfirmed is emitted.
                viewModel.tracker.trackEvent(
                    eventName = "job-profile_editing-formation_delete_confirmation",
                    action = "delete_formation_confirmation",
                )
                viewModel.events.value = QualificationsResult.DeleteConfirmed
            }
            // Only records the delete-entry event; state and events are left unchanged.
            4 -> {
                val viewModel = receiver as QualificationFormViewModel
                viewModel.tracker.trackEvent(
                    eventName = "job-profile_editing-formation_delete_entry",
                    action = "delete_formation_entry",
                )
            }
            5 -> {
                val viewModel = receiver as IxbeVelViewModel
                viewModel.viewModelScope.launch { viewModel.setupOnlineDocumentsAndRefreshData() }
            }
            6 -> {
                val viewModel = receiver as IxbeVelViewModel
                // isLoading is raised before refreshData is launched so the loading state shows at
                // once; this branch never resets it.
                viewModel.isLoading.value = true
                viewModel.viewModelScope.launch { viewModel.refreshData() }
            }
            7 -> {
                val viewModel = receiver as IxbeVelViewModel
                // Sends the IBAN edit entry event with error_status explicitly null, then raises
                // isLoading and launches openIbanEdition.
                viewModel.tracker.analytics.sendEvent(
                    eventName = "ident-iban_edit-iban_edit_entry",
                    feature = "ident",
                    stringParams = mapOf(
                        "path" to "IBAN_edit",
                        "step_name" to "IBAN_edit_entry",
                        "error_status" to null,
                    ),
                )
                viewModel.isLoading.value = true
                viewModel.viewModelScope.launch { viewModel.openIbanEdition() }
            }
            8 -> {
                val viewModel = receiver as IxbeVelViewModel
                // Continues only when ibanState is non-null, and then needs both handle:requestId
                // and handle:challenge to be present in saved state.
                val handle = viewModel.savedStateHandle
                val currentState = viewModel.ibanState.value
                if (currentState != null) {
                    val requestId = handle.get<String>("handle:requestId")
                    val challenge = handle.get<String>("handle:challenge")
                    if (requestId != null && challenge != null) {
                        // The captured currentState is passed on, so the coroutine works from the
                        // state read here even if ibanState changes before it runs.
                        viewModel.viewModelScope.launch {
                            viewModel.completeMangoPayOnDfpCheck(
                                challenge = challenge,
                                requestId = requestId,
                                ibanState = currentState,
                            )
                        }
                    } else {
                        // If either saved value is missing, the pending action is cancelled by
                        // setting ibanState to Cancelled instead of launching the check.
                        viewModel.ibanState.value = ViewModelSuspendAction.Cancelled
                    }
                }
            }
            9 -> {
                val viewModel = receiver as IxbeVelViewModel
                viewModel.viewModelScope.launch { viewModel.retrySignDocuments() }
            }
            10 -> (receiver as IxbeVelViewModel).loadPaymentMethods()
            11 -> {
                val fragment = receiver as VehicleHistoryFragment
                // Acts only when the fragment is at least RESUMED; in any earlier state neither
                // removal nor navigation happens.
                if (fragment.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                    // With no activity attached, the removal is skipped, but the navigation below
                    // still runs.
                    fragment.activity?.supportFragmentManager?.let { manager ->
                        manager.beginTransaction().remove(fragment).commit()
                        // executePendingTransactions applies the removal synchronously, so the
                        // fragment is gone before the sub-step navigation begins.
                        manager.executePendingTransactions()
                    }
                    fragment.vehicleHistoryViewModel.navigateToSubStep(SubStep.VehicleHistoryReport)
                }
            }
            12 -> {
                val activity = receiver as JobMultiApplyActivity
                // Opens the applications tab with the activity itself as context; the current
                // activity is not finished.
                activity.startActivity(
                    activity.pelveTiaSpaceNavigator.createIntent(
                        activity,
                        ProfileTab.APPLICATIONS_TAB,
                    )
                )
            }
            13 -> {
                val viewModel = receiver as OfferViewModel
                viewModel.viewModelScope.launch { viewModel.reloadOfferAfterError() }
            }
            14 -> {
                val viewModel = receiver as OfferViewModel
                viewModel.viewModelScope.launch { viewModel.resubmitOfferAfterError() }
            }
            15 -> (receiver as NegotiationOfferActivity).finish()
            16 -> {
                val activity = receiver as NegotiationOfferActivity
                // Starts the discovery screen through homeNavigator, passing DiscoveryTarget with
                // null for the other two arguments; unlike case 15, this does not finish the offer
                // activity.
                activity.startActivity(
                    activity.homeNavigator.createIntent(
                        null,
                        DiscoveryTarget,
                        null,
                    )
                )
            }
            17 -> (receiver as ParcelShipmentConfirmationViewModel).confirmDelivery()
            18 -> {
                val viewModel = receiver as ParcelShipmentConfirmationViewModel
                val tracker = viewModel.tracker
                // The shipping_type saved-state value picks the variant: exactly "custom_shipping"
                // maps to DisplayVariant.Custom, and any other value maps to Default.
                val shippingType = viewModel.savedStateHandle.requireString("shipping_type")
                val analyticsTracker = tracker.analyticsTracker
                val displayVariant = if (shippingType == "custom_shipping") DisplayVariant.Custom else DisplayVariant.Default
                // The delivery-not-confirmed event is sent before declareDeliveryNotConfirmed is
                // launched.
                analyticsTracker.sendEvent(
                    "bdc_care-shipping_confirmation-shipping_confirmation_delivery",
                    "p2p",
                    ShippingHelpers.toCustomData(
                        ShipmentConfirmationTrackingData(
                            ShippingScreen.ShippingConfirmationDelivery,
                            TrackingCtaType.EventCta,
                            ConfirmationAction.DeliveryNoConfirmation,
                            displayVariant,
                        )
                    ),
                )
                viewModel.viewModelScope.launch { viewModel.declareDeliveryNotConfirmed() }
            }
            19 -> (receiver as ParcelShipmentConfirmationViewModel).navigateToTrackIfEnableOrToReturnDelivery()
            20 -> (receiver as BottomSheetCloser).close()
            21 -> {
                val viewModel = receiver as OrderDetailsViewModel
                viewModel.viewModelScope.launch { viewModel.fetchOrderDetails() }
            }
            22 -> {
                val viewModel = receiver as OrderDetailsViewModel
                // Cases 22, 24 and 27 share one pattern: they read saved_state:order_details and
                // continue only when it is an OrderDetailsState.Success with a non-null field, so
                // a missing entry or any other state makes the action do nothing.
                val messagingConversationId = (
                    viewModel.savedStateHandle.get<Any>("saved_state:order_details") as? OrderDetailsState.Success
                )?.messagingConversationId
                if (messagingConversationId != null) {
                    viewModel.viewModelScope.launch {
                        // sendUiEvent is launched in viewModelScope, so this call returns without
                        // waiting for the event to be delivered.
                        viewModel.sendUiEvent(
                            OrderDetailsUiEvent.DeepLinkClicked(messagingConversationId),
                        )
                    }
                }
            }
            23 -> {
                val viewModel = receiver as OrderDetailsViewModel
                viewModel.viewModelScope.launch { viewModel.refreshOrderDetails() }
            }
            24 -> {
                val viewModel = receiver as OrderDetailsViewModel
                // The tracking URL is sent with the same DeepLinkClicked event type as case 22, so
                // observers see only the link value, not which field it came from.
                val trackingUrl = (
                    viewModel.savedStateHandle.get<Any>("saved_state:order_details") as? OrderDetailsState.Success
                )?.trackingUrl
                if (trackingUrl != null) {
                    viewModel.viewModelScope.launch {
                        viewModel.sendUiEvent(
                            OrderDetailsUiEvent.DeepLinkClicked(trackingUrl),
                        )
                    }
                }
            }
            // postValue(null) clears the clipboard event; LiveData delivers posted values on the
            // main thread later, not before this call returns.
            25 -> (receiver as OrderDetailsViewModel).clipboardEvent.postValue(null)
            26 -> (receiver as OrderDetailsViewModel).loadOrderDetails()
            27 -> {
                val viewModel = receiver as OrderDetailsViewModel
                // The parcelId field of the Success state is what gets passed to AllOrdersClicked.
                val sellerId = (
                    viewModel.savedStateHandle.get<Any>("saved_state:order_details") as? OrderDetailsState.Success
                )?.parcelId
                if (sellerId != null) {
                    viewModel.viewModelScope.launch {
                        viewModel.sendUiEvent(
                            OrderDetailsUiEvent.AllOrdersClicked(sellerId),
                        )
                    }
                }
            }
            28 -> {
                val viewModel = receiver as PayoutConfirmationViewModel
                // The arguments are evaluated before trackAgreement runs, so if extra:ad_info is
                // missing from saved state, requireNotNull throws and neither tracking nor
                // confirmation happens.
                viewModel.tracker.trackAgreement(
                    element = PayoutConfirmationOkClick(),
                    entryPoint = P2PVehicleEntryPoint.MESSAGING,
                    adInfo = requireNotNull(viewModel.savedStateHandle.get<VehicleAdInfo>("extra:ad_info")),
                    agreement = viewModel.getAgreement(),
                )
                // confirmAgreement is launched only after the tracking call returns.
                viewModel.viewModelScope.launch {
                    viewModel.confirmAgreement()
                }
            }
            else -> {
                // Every caseIndex outside 0 to 28, including negative values, ends here and
                // expects a PayoutConfirmationViewModel receiver.
                val viewModel = receiver as PayoutConfirmationViewModel
                viewModel.viewModelScope.launch { viewModel.confirmVehicleTransfer() }
            }
        }
    }
}
