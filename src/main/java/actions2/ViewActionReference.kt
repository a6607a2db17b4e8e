/*
 * Maps a numeric action code to one of many UI receivers, so one function type can serve as the
 * click or retry handler on many screens. Each call casts receiver to the type its kind expects.
 * It then sends an event, starts a coroutine in the view model's scope, writes saved state, or
 * closes a screen. A kind paired with a receiver of another type throws ClassCastException on
 * invoke. Kinds outside 0 to 28 fall through to the bottom-sheet close.
 */
package actions2

import android.content.Intent
import android.net.Uri
import androidx.activity.OnBackPressedDispatcher
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import app.ads.callbacks.DashboardOnlineAdsViewModel
import app.deliverynote.DeliveryNoteError
import app.dropoff.DropOffMethod
import app.dynamicform.DynamicFormViewModel
import app.dynamicform.FormLoaded
import app.layout5.ResumeViewModel
import app.order3.Address
import app.order3.Contact
import app.order3.DropPointType
import app.order3.MailBoxPicking
import app.order3.SenderShippingInformation
import app.payout.PayoutDoneViewModel
import app.profile5.JobProfileViewModel
import app.retry.RetryState
import app.retry.RetryStateHolder
import app.chat.BottomSheetCloser
import app.variations.VariationsViewModel
import com.fenlelia.features.jobcandidatespace.JobApplicationsViewModel
import com.fenlelia.features.jobcandidatespace.PelveTiaSpaceActivity
import com.google.android.gms.internal.ads.Oc
import fr.ixvator.core.categories.CategoryId
import fr.ixvator.discovery.listing.DiscoveryListingSource
import fr.ixvator.features.adview.container.error.AdViewErrorFragment
import fr.ixvator.features.adview.container.single.SingleAdActivity
import fr.ixvator.features.negotiation.ui.offeracceptance.NegotiationAcceptOfferViewModel
import fr.ixvator.features.negotiation.ui.offerdecline.DeclineOfferViewModel
import fr.ixvator.features.negotiation.ui.offerdecline.NegotiationDeclineOfferUiState
import fr.ixvator.features.pelrotix.ui.details.P2PDealTransactionDetailsActivity
import fr.ixvator.features.proorderdetails.ui.deliverynote.DeliveryNoteActivity
import fr.ixvator.features.proorderdetails.ui.deliverynote.DeliveryNoteViewModel
import fr.ixvator.libraries.adviewshared.dialogs.ContactCallDialogFragment
import fr.ixvator.libraries.evdevo.ui.EvdeVoFragment
import fr.ixvator.usecases.getavailablepickingdates.PickingDate
import java.time.ZonedDateTime
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import logcat.asLog
import logcat.logcat

// Runs the bound action selected by [kind] on [receiver].
class ViewActionReference(val kind: Int, private val receiver: Any) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                // Kinds 0 and 1 both expect a JobProfileEntryViewModel as receiver.
                val viewModel = receiver as JobProfileEntryViewModel
                val input = viewModel.uiState.value.input
                // Only emptiness is checked. An input of "" sends nothing, while " " is still sent
                // as NavigateToNextStep(" ").
                val text = if (input.isNotEmpty()) input else null
                if (text != null) {
                    viewModel.events.value = NavigateToNextStep(text)
                }
            }
            1 -> {
                val viewModel = receiver as JobProfileEntryViewModel
                viewModel.events.value = ShowLegalMentions()
            }
            2 -> (receiver as OnBackPressedDispatcher).onBackPressed()
            3 -> (receiver as FragmentActivity).finish()
            4 -> (receiver as ContactCallDialogFragment).dismiss()
            5 -> {
                val fragment = receiver as ContactCallDialogFragment
                // The tracking call is inside the try, so if it throws, the dialer is never opened
                // and the failure is only logged.
                try {
                    Oc.P(fragment.contactTracker, "call_seller", fragment.ad, null, 12)
                    val intent = Intent("android.intent.action.DIAL")
                    // The number is appended after "tel:" as is, with no formatting. The chooser
                    // lets the user pick the dialer app instead of launching one directly.
                    intent.data = Uri.parse("tel:" + fragment.phoneNumber)
                    fragment.startActivity(Intent.createChooser(intent, null))
                } catch (e: Exception) {
                    fragment.logcat { "Failed to invoke call" }
                    fragment.logcat { e.asLog() }
                }
            }
            6 -> {
                val fragment = receiver as ContactCallDialogFragment
                try {
                    Oc.P(fragment.contactTracker, "text_seller", fragment.ad, null, 12)
                    val intent = Intent("android.intent.action.SENDTO")
                    val smsNumber = fragment.smsNumber
                    // smsNumber is used when non-null. Otherwise the message goes to the same
                    // number used for calls.
                    intent.data = Uri.parse("smsto:" + (smsNumber ?: fragment.phoneNumber))
                    fragment.startActivity(Intent.createChooser(intent, null))
                } catch (e: Exception) {
                    fragment.logcat { "Failed to invoke call" }
                    fragment.logcat { e.asLog() }
                }
            }
            7 -> {
                val callback = (receiver as AdViewErrorFragment).callback
                // A null callback makes the click do nothing. A non-null callback must be a
                // SingleAdActivity, or the cast throws.
                if (callback != null) {
                    val viewModel = (callback as SingleAdActivity).viewModel
                    // Launching in viewModelScope lets the reload outlive this fragment, but it is
                    // cancelled when the view model is cleared.
                    viewModel.viewModelScope.launch { viewModel.reloadAd() }
                }
            }
            // Kinds 8 and 9 run the same retry.
            8 -> (receiver as DashboardOnlineAdsViewModel).retry()
            9 -> (receiver as DashboardOnlineAdsViewModel).retry()
            10 -> {
                val viewModel = receiver as VariationsViewModel
                viewModel.viewModelScope.launch { viewModel.loadVariations() }
            }
            11 -> (receiver as JobProfileViewModel).refresh()
            12 -> {
                val activity = receiver as PelveTiaSpaceActivity
                val supportFragmentManager = activity.supportFragmentManager
                // The tag lookup keeps repeated taps from stacking a second dialog while one is
                // already shown or pending.
                if (supportFragmentManager.findFragmentByTag("EvdeVoFragment") == null) {
                    EvdeVoFragment().show(supportFragmentManager, "EvdeVoFragment")
                }
            }
            13 -> (receiver as ResumeViewModel).reload()
            14 -> (receiver as JobProfileViewModel).save()
            15 -> (receiver as JobProfileViewModel).close()
            // This only switches the holder's state to RETRYING. Unlike kind 17, it leaves
            // attemptCount and isEnabled as they are.
            16 -> ((receiver as JobApplicationsViewModel).retryController.listener as RetryStateHolder).state.value =
                RetryState.RETRYING
            17 -> {
                // The controller is reset before signalling, so one that was disabled or had
                // counted attempts starts again from zero attempts.
                val retryController = (receiver as JobApplicationsViewModel).retryController
                retryController.attemptCount = 0
                retryController.isEnabled = true
                (retryController.listener as RetryStateHolder).state.value = RetryState.RETRYING
            }
            18 -> {
                val activity = receiver as PelveTiaSpaceActivity
                val navigator = activity.discoveryNavigator
                val applicationContext = activity.applicationContext
                // Opens a discovery listing seeded with the job-offers category. The intent is
                // built from the application context, not the activity.
                val categoryId = CategoryId.Jobs.JobOffers.toString()
                activity.startActivity(
                    navigator.newIntent(
                        applicationContext,
                        DiscoveryListingSource.RecommendationCategory(categoryId, "", 0)
                    )
                )
            }
            19 -> {
                val viewModel = receiver as NegotiationAcceptOfferViewModel
                viewModel.viewModelScope.launch { viewModel.acceptOffer() }
            }
            20 -> {
                val viewModel = receiver as PayoutDoneViewModel
                viewModel.viewModelScope.launch { viewModel.confirmPayout() }
            }
            // update reruns the lambda until its compare-and-set succeeds. Only a FormLoaded state
            // loses its error; any other state is written back unchanged.
            21 -> (receiver as DynamicFormViewModel).uiState.update { state ->
                if (state is FormLoaded) state.copy(error = null) else state
            }
            // Kind 22 and every unmatched kind share this close call.
            22 -> (receiver as BottomSheetCloser).close()
            23 -> {
                val viewModel = receiver as DeclineOfferViewModel
                // Loading is stored before the coroutine starts, so the UI can show it before
                // declineOffer runs.
                viewModel.savedStateHandle["saved_state:state_flow"] = NegotiationDeclineOfferUiState.Loading
                viewModel.viewModelScope.launch { viewModel.declineOffer() }
            }
            24 -> {
                val viewModel = receiver as DeclineOfferViewModel
                viewModel.viewModelScope.launch { viewModel.closeDialog() }
            }
            25 -> (receiver as P2PDealTransactionDetailsActivity).finish()
            26 -> {
                val viewModel = receiver as DeliveryNoteViewModel
                val savedStateHandle = viewModel.savedStateHandle
                val formState = viewModel.formState
                // isLoading is stored first, so the form shows progress while the request below is
                // built and submitted.
                savedStateHandle["ui_state_key"] = formState.value.copy(isLoading = true)
                // Both an Invisible drop-off and POST_OFFICE map to PROVIDER_STORE; only MAIL_BOX
                // gives SENDER_MAILBOX. Because this is a when expression, it must cover every
                // state and method, so adding a new one fails compilation here.
                val dropOffType = when (val dropOffState = viewModel.dropOffState.value) {
                    DeliveryNoteViewModel.DropOffState.Invisible -> DropPointType.PROVIDER_STORE
                    is DeliveryNoteViewModel.DropOffState.Visible -> when (dropOffState.method) {
                        DropOffMethod.POST_OFFICE -> DropPointType.PROVIDER_STORE
                        DropOffMethod.MAIL_BOX -> DropPointType.SENDER_MAILBOX
                    }
                }
                val date = savedStateHandle.get<PickingDate>("picking_date_key")
                val form = formState.value
                // With no stored picking date, the request carries no mailbox window. With a date,
                // both bounds are parsed, and a malformed string throws DateTimeParseException out
                // of invoke.
                val mailBoxPicking = if (date != null) {
                    MailBoxPicking(ZonedDateTime.parse(date.startDate), ZonedDateTime.parse(date.endDate))
                } else {
                    null
                }
                val information = SenderShippingInformation(
                    Contact(form.phoneNumber.value),
                    Address(
                        form.firstName.value,
                        form.lastName.value,
                        form.street.value,
                        form.addressComplement.value,
                        form.zipCode.value,
                        form.city.value
                    ),
                    dropOffType,
                    mailBoxPicking
                )
                viewModel.viewModelScope.launch { viewModel.submitDeliveryNote(information) }
            }
            27 -> {
                val viewModel = receiver as DeliveryNoteViewModel
                // Stores a copy of the current form with only its error reset to NONE, keeping
                // every other field.
                viewModel.savedStateHandle["ui_state_key"] =
                    viewModel.formState.value.copy(error = DeliveryNoteError.NONE)
            }
            28 -> (receiver as DeliveryNoteActivity).finish()
            else -> (receiver as BottomSheetCloser).close()
        }
    }
}
