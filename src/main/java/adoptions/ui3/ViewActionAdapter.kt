/*
 * Runs a single no-argument action on one of many view models, activities, fragments or dependency
 * holders, chosen by actionIndex and reached through the receiver handed to the superclass. Each
 * branch casts receiver to the type its index expects, so the index and the receiver type must
 * agree or the cast throws ClassCastException. Most branches update UI state in place, write a new
 * state into a SavedStateHandle, launch a coroutine in the view model's scope, or start an
 * activity. Any index outside 0 to 28 falls into the last branch, which sends the contact form
 * message.
 */
package adoptions.ui3

import adoptions.options.navigation.AdOptionsViewModel
import analytics.event.ActionKind
import android.content.Intent
import fr.ixvator.common.android.extensions.requireString
import androidx.lifecycle.viewModelScope
import app.fenrania.SavedCardDeleteCoroutine
import app.fenrania.SavedCardViewModel
import app.galnemex.TrustDeviceViewModel
import app.adoptions4.AdoptionsEventOne
import app.adoptions4.AdoptionsEventTwo
import app.calendar2.DatesSelectedResult
import app.calendar2.NoDatesSelectedResult
import app.calendar2.SearchCalendarLoader
import app.calendar2.SearchFormViewModel
import app.calendar2.SelectedDate
import app.calls.history.RegroupedCallModalUIState
import app.torvinor.WellaDorSuspendAction
import app.torvinor.WellaDorViewModel
import app.legal.nav.DorbeNexDependencies
import app.proposal.success.ProposalEventsViewModel
import app.weltato.WeltaToSubmitContinuation
import app.weltato.WeltaToViewModel
import challenge.ChallengeViewModel
import com.fenlelia.feature.licenses.LicensesActivity
import featureflags.FeatureFlags
import fr.ixvator.features.adview.verticals.common.gallery.AdViewGalleryFragment
import fr.ixvator.features.contactform.ui.ContactFormViewModel2
import fr.ixvator.features.mivavan.MivaVanViewModel
import fr.ixvator.features.mivavan.followers.FollowerListViewModel
import fr.ixvator.features.mivavan.followers.FollowerPageState
import fr.ixvator.features.mivavan.followers.NextPageLoader
import fr.ixvator.features.login.accountblockednewphonenumber.AccountBlockedNewPhoneNumberState
import fr.ixvator.features.login.accountblockednewphonenumber.AccountBlockedNewPhoneNumberViewModel
import fr.ixvator.features.login.accountblockedprovidephonenumber.AccountBlockedProvidePhoneNumberState
import fr.ixvator.features.login.accountblockedprovidephonenumber.AccountBlockedProvidePhoneNumberViewModel
import fr.ixvator.features.login.code.PhoneNumberAssertionState
import fr.ixvator.features.login.code.PhoneNumberAssertionViewModel
import fr.ixvator.features.login.entities.TrustDeviceEvent
import fr.ixvator.features.pelrotix.ui.weltato.WeltaToFormActivity
import fr.ixvator.features.pelrotix.ui.weltato.model.CarrierItem
import fr.ixvator.features.dorbenex.Screen
import fr.ixvator.features.selvirio.SelviRioNavigator
import fr.ixvator.features.selvirio.ui.VisualSelviRioActivity
import fr.ixvator.libraries.adviewdynamicstore.AdViewDynamicStoreHolder
import intents.IntentFactory
import kotlin.jvm.internal.k_2
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import dorbenex.DorbeNexIntents
import privacy.OpenPrivacySettings
import proposal.ProposalSuspendTask
import tasks.LoginSuspendTask
import accessibility.touchexploration.UserTrackingManager

// Bound function reference whose target is selected by actionIndex.
class ViewActionAdapter(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    private val actionIndex: Int,
) : k_2(arity, flags, owner, receiver, name, signature), Function0<Unit> {

    /**
     * Returns nothing, so every effect of a branch is a state change, a launched coroutine or a
     * started activity.
     */
    override fun invoke() {
        when (actionIndex) {
            0 -> (receiver as AdOptionsViewModel).onEvent(AdoptionsEventOne)

            1 -> (receiver as AdOptionsViewModel).onEvent(AdoptionsEventTwo)

            2 -> (receiver as WellaDorViewModel).deleteCallHistory()

            3 -> {
                val viewModel = receiver as WellaDorViewModel
                // WellaDorSuspendAction runs in viewModelScope, so it is cancelled when the view
                // model is cleared.
                viewModel.viewModelScope.launch(block = WellaDorSuspendAction(viewModel, null, 1))
            }

            // Replaces the modal state with one whose first flag is false, carrying over the
            // current phone number unchanged.
            4 -> (receiver as WellaDorViewModel).regroupedCallModalState.update {
                RegroupedCallModalUIState(false, it.phoneNumber)
            }

            // Shows the delete confirmation dialog; index 7 hides it again and index 6 launches
            // the deletion.
            5 -> (receiver as SavedCardViewModel).uiState.update {
                it.copy(isDeleteConfirmationDialogVisible = true)
            }

            6 -> {
                val viewModel = receiver as SavedCardViewModel
                // Deletion runs as SavedCardDeleteCoroutine in viewModelScope; this branch does
                // not hide the dialog itself.
                viewModel.viewModelScope.launch(block = SavedCardDeleteCoroutine(viewModel, null))
            }

            7 -> (receiver as SavedCardViewModel).uiState.update {
                it.copy(isDeleteConfirmationDialogVisible = false)
            }

            8 -> (receiver as MivaVanViewModel).loadNextPage()

            9 -> {
                val viewModel = receiver as FollowerListViewModel
                // Reads the page state under the same key written below, defaulting to Loading;
                // the cast requires the list to be displayed already, so calling this while the
                // state is Loading throws ClassCastException.
                val list = viewModel.savedStateHandle.getStateFlow<FollowerPageState>(
                    "follower_list:page_state",
                    FollowerPageState.Loading,
                ).value as FollowerPageState.DisplayFollowerList
                // Prevents duplicate loads: the flag is written to saved state before
                // NextPageLoader is launched, so a second call that sees the flag set launches
                // nothing.
                if (!list.isLoadingNextPage) {
                    viewModel.savedStateHandle["follower_list:page_state"] = list.copy(isLoadingNextPage = true)
                    viewModel.viewModelScope.launch(block = NextPageLoader(viewModel, list, null))
                }
            }

            10 -> {
                val viewModel = receiver as PhoneNumberAssertionViewModel
                // Clears the pending event by writing a copy with Event.None back under
                // handle:state, leaving the other state fields as they were.
                val state = viewModel.state.value.copy(event = PhoneNumberAssertionState.Event.None)
                viewModel.savedStateHandle["handle:state"] = state
            }

            11 -> {
                val viewModel = receiver as AccountBlockedNewPhoneNumberViewModel
                // Same event reset as index 10, but through updateState instead of a direct saved
                // state write; index 12 does the same for its own state type.
                viewModel.updateState(
                    viewModel.state.value.copy(event = AccountBlockedNewPhoneNumberState.Event.None)
                )
            }

            12 -> {
                val viewModel = receiver as AccountBlockedProvidePhoneNumberViewModel
                viewModel.updateState(
                    viewModel.state.value.copy(event = AccountBlockedProvidePhoneNumberState.Event.None)
                )
            }

            13 -> (receiver as ChallengeViewModel).postChallenge()

            14 -> (receiver as ChallengeViewModel).postChallenge()

            15 -> {
                val viewModel = receiver as TrustDeviceViewModel
                val state = viewModel.state.value.copy(event = TrustDeviceEvent.None)
                // Resets only the event to None, under the key handle:trustDeviceState.
                viewModel.savedStateHandle["handle:trustDeviceState"] = state
            }

            16 -> {
                val viewModel = receiver as TrustDeviceViewModel
                val state = viewModel.state.value.copy(isLoading = true)
                // The loading flag is written first, so it is already set in saved state when
                // LoginSuspendTask starts in viewModelScope.
                viewModel.savedStateHandle["handle:trustDeviceState"] = state
                viewModel.viewModelScope.launch(block = LoginSuspendTask(4, null, viewModel))
            }

            17 -> (receiver as WeltaToFormActivity).finish()

            18 -> {
                val viewModel = receiver as WeltaToViewModel
                val state = viewModel.currentState()
                val carriers = state.carriers
                val otherCarrierName = state.otherCarrierName
                val selectedCarrier = state.selectedCarrier
                // A carrier is required only when a carrier list exists: with carriers A and B and
                // none chosen, isCarrierError becomes true, while an empty list never sets it.
                val isCarrierMissing = carriers.isNotEmpty() && selectedCarrier == null
                val trackingNumber = state.trackingNumber
                // Null, empty or whitespace-only tracking numbers all count as missing.
                val isTrackingNumberMissing = trackingNumber.isNullOrBlank()
                viewModel.setState(
                    state.copy(
                        isCarrierError = isCarrierMissing,
                        isOtherCarrierNameError = if (state.carriers.isEmpty()) {
                            // With no carrier list the free-text name is always required; with a
                            // list it is required only when Other is selected. Example: an empty
                            // list and a blank name give an error.
                            otherCarrierName.isNullOrBlank()
                        } else {
                            selectedCarrier is CarrierItem.Other && otherCarrierName.isNullOrBlank()
                        },
                        isTrackingNumberError = isTrackingNumberMissing,
                    )
                )
                // Reads the state again after setState so the check below uses the error flags
                // just written.
                val updatedState = viewModel.currentState()
                // Submits only when all three flags are false; otherwise nothing is launched and
                // the set flags stay in state.
                if (!updatedState.isCarrierError && !updatedState.isTrackingNumberError && !updatedState.isOtherCarrierNameError) {
                    // A known carrier submits its own name; Other or no selection submits the
                    // free-text name, which is the path taken when the carrier list is empty.
                    val carrierName = when (val carrier = viewModel.currentState().selectedCarrier) {
                        is CarrierItem.Known -> carrier.name
                        CarrierItem.Other, null -> viewModel.currentState().otherCarrierName
                    }
                    val number = viewModel.currentState().trackingNumber
                    viewModel.viewModelScope.launch(
                        block = WeltaToSubmitContinuation(viewModel, carrierName, number, null)
                    )
                }
            }

            19 -> {
                val dependencies = receiver as DorbeNexDependencies
                val context = dependencies.context
                val navigator = dependencies.navigator
                val screen = Screen.LEGALS
                // Legal, accessibility and permissions entries follow this pattern and differ only
                // in the Screen passed; the navigator must be a DorbeNexIntents or the cast
                // throws.
                context.startActivity((navigator as DorbeNexIntents).newIntent(context, screen))
            }

            20 -> {
                val context = (receiver as DorbeNexDependencies).context
                // Licenses opens a fixed activity directly instead of going through the navigator.
                context.startActivity(Intent(context, LicensesActivity::class.java))
            }

            21 -> {
                val dependencies = receiver as DorbeNexDependencies
                val context = dependencies.context
                val navigator = dependencies.navigator
                val screen = Screen.ACCESSIBILITY
                context.startActivity((navigator as DorbeNexIntents).newIntent(context, screen))
            }

            22 -> {
                val dependencies = receiver as DorbeNexDependencies
                val context = dependencies.context
                val navigator = dependencies.navigator
                val screen = Screen.PERMISSIONS
                context.startActivity((navigator as DorbeNexIntents).newIntent(context, screen))
            }

            23 -> {
                val dependencies = receiver as DorbeNexDependencies
                val consentManager = dependencies.consentManager
                // Builds OpenPrivacySettings from the consent manager's configuration and runs it
                // with the dependencies' context.
                OpenPrivacySettings(consentManager.configuration).invoke(dependencies.context)
            }

            24 -> {
                val viewModel = receiver as SearchFormViewModel
                val savedStateHandle = viewModel.savedStateHandle
                val mutableState = viewModel.mutableState
                val trackedValue = viewModel.trackedValue
                val value = viewModel.state.value
                // Only SelectedDate values give a calendar; any other date type maps to null and
                // counts as unset.
                val startDate = (value.startDate as? SelectedDate)?.calendar
                val endDate = (value.endDate as? SelectedDate)?.calendar
                // Both dates set publishes DatesSelectedResult; otherwise, if canSkipDates allows
                // it, NoDatesSelectedResult is published; if neither holds, the state is left
                // unchanged.
                if (startDate != null && endDate != null) {
                    // Tracking runs only when both a tracking source and a tracked value exist;
                    // SearchCalendarLoader gets 0 as its last argument here and 1 in the skip
                    // branch.
                    if (viewModel.trackingSource() != null && trackedValue != null) {
                        viewModel.viewModelScope.launch(block = SearchCalendarLoader(viewModel, trackedValue, null, 0))
                    }
                    // Both result types carry the arg_caller_tag value read from saved state,
                    // together with the dates when there are any.
                    mutableState.update {
                        it.copy(
                            result = DatesSelectedResult(savedStateHandle.requireString("arg_caller_tag"), startDate, endDate)
                        )
                    }
                } else if (viewModel.canSkipDates()) {
                    if (viewModel.trackingSource() != null && trackedValue != null) {
                        viewModel.viewModelScope.launch(block = SearchCalendarLoader(viewModel, trackedValue, null, 1))
                    }
                    mutableState.update {
                        it.copy(result = NoDatesSelectedResult(savedStateHandle.requireString("arg_caller_tag")))
                    }
                }
            }

            25 -> {
                val viewModel = receiver as ProposalEventsViewModel
                viewModel.viewModelScope.launch(block = ProposalSuspendTask(8, null, viewModel))
            }

            26 -> {
                val fragment = receiver as AdViewGalleryFragment
                val context = fragment.context
                // When the fragment has no context, which is the case when it is not attached,
                // neither tracking nor navigation happens.
                if (context != null) {
                    // The store is cast to AdViewDynamicStoreHolder to read the current ad.
                    val ad = (fragment.adViewDynamicStore as AdViewDynamicStoreHolder).getAd()
                    val category = ad.category
                    val adId = ad.id
                    val adViewTracker = fragment.adViewTracker
                    // Category ID and parent ID are null when the ad has no category, and go into
                    // the tracking map as null.
                    val categoryId = category?.id
                    val categoryParentId = category?.categoryParentId
                    (adViewTracker.analytics.tracker as UserTrackingManager).trackEvent(
                        "visual_search-visual_ads_listing-clic_cta",
                        "vertical",
                        mapOf(
                            "project_name" to "visual_ads_listing",
                            "path" to "adview_detail",
                            "step_name" to "adview_detail",
                            "action" to "event_cta",
                            "action_value" to "similar_items",
                            "cat_id" to categoryId,
                            "subcat_id" to categoryParentId,
                            "listid" to adId,
                        ),
                        ActionKind.NAVIGATION,
                    )
                    // With the flag on, VisualSelviRioActivity opens with the ad ID and an image;
                    // with it off, selviRioNavigator builds the intent from the whole ad.
                    if (FeatureFlags.visualZensaTix.isEnabled()) {
                        // Fails early when the navigator has not been injected
                        fragment.selviRioNavigator
                        // Throws if the ad has no ID, after the tracking event has already been
                        // sent.
                        requireNotNull(adId)
                        // Uses the main image first and falls back to the first image URL; with
                        // neither, the extra is put as null.
                        val imageUri = ad.mainImageUrl ?: ad.imageUrls.firstOrNull()
                        val intent = IntentFactory.newIntent(
                            context,
                            VisualSelviRioActivity::class.java,
                            "arg:ad_id",
                            adId,
                        )
                        intent.putExtra("arg:image_uri", imageUri)
                        fragment.startActivity(intent)
                    } else {
                        val navigator = fragment.selviRioNavigator
                        fragment.startActivity(
                            navigator.newIntent(context, SelviRioNavigator.Source.FromVisual(ad))
                        )
                    }
                }
            }

            27 -> (receiver as ContactFormViewModel2).tryContactAgain()

            // Passes an empty string to clear the message text.
            28 -> (receiver as ContactFormViewModel2).messageChanged("")

            else -> (receiver as ContactFormViewModel2).sendMessage()
        }
    }
}
