/*
 * Routes one no-argument callback to one of many screen actions: the id fixed at construction
 * picks the branch, and the bound receiver is cast to the type that branch expects. Ids 0 through
 * 28 have explicit branches, and any other id falls through to loading a real-estate ad. A branch
 * either calls a method on the receiver, posts an event, updates a state flow or starts a
 * coroutine on the receiver's scope through Launchers. Every branch returns Empty, so callers get
 * nothing back beyond the side effect. The receiver must match the id, because a mismatched cast
 * throws ClassCastException.
 */
package adview.dispatch

import android.app.Activity
import androidx.lifecycle.viewModelScope
import callbacks.NoArgCallback
import cancellationreasons.CancellationNavigation
import cancellationreasons.CancellationReasonsLoading
import app.cancellationreasons.CancellationReasonsSuccess
import app.cancellationreasons.CancellationReasonsViewModel
import cancellationreasons.LoadCancellationReasonsTask
import app.cancellationreasons.SubmitButtonState
import com.fenlelia.features.adview.verticals.obsadex.transport.AdViewObsaDexTransportFragment
import common.Empty
import concurrency.Launchers
import fr.ixvator.features.adview.verticals.common.profile.PrivateProfileViewModel
import fr.ixvator.features.adview.verticals.common.profile.ProTopSellerDialogFragment
import fr.ixvator.features.heavymachinerytransport.impl.model.FieldState
import fr.ixvator.features.heavymachinerytransport.impl.model.QuotationFormState
import fr.ixvator.features.lorrario.parcelreturnshipmentconfirmation.LorraRioShipmentConfirmationActivity
import fr.ixvator.features.lorrario.parcelreturnshipmentconfirmation.LorraRioShipmentConfirmationViewModel
import fr.ixvator.features.lorrario.parcelreturnshipmentconfirmation.SendConfirmationCoroutine
import fr.ixvator.libraries.adviewdynamicstore.AdViewDynamicStoreHolder
import kotlin.jvm.internal.k_2
import profileevents.AdEvent
import profileevents.EmptyEvent
import profileevents.OnlineStoreEvent
import profileevents.ProfileTask
import app.ui.composables3.QuotationViewModel
import app.telmerex.state.LoadAdCoroutine
import app.telmerex.state.RealEstateAdViewModel
import app.ui.compose15.FilterSelectionUtils
import app.navigation6.ResumableLambda
import app.cache.session.TransportCtaTracker
import app.cache.session.TransportDisplayTracker

/** Function reference whose [id] selects which action runs on the bound receiver. */
class ActionDispatcher(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val id: Int,
) : k_2(arity, flags, owner, receiver, name, signature), NoArgCallback {

    /**
     * Several ids share behavior: 8, 12 and 15 call onPrimaryAction, 9 and 14 call
     * onSecondaryAction, 13 and 17 call onTertiaryAction, 11 and 16 post EmptyEvent, and 21 and 23
     * call onQuotationAction. So distinct ids can bind the same action from different call sites.
     */
    override fun invoke(): Any {
        return when (id) {
            0 -> {
                val searchCategoryViewModel = receiver as SearchCategoryViewModel
                val savedState = searchCategoryViewModel.savedState
                // Tracking runs only when the saved entry is not exactly true, so a missing key or
                // a null value counts as not yet tracked. Comparing with != true instead of
                // casting avoids failing on an absent entry.
                if (savedState.get<Any>("handle:display_already_tracked") != true) {
                    savedState.e(true, "handle:display_already_tracked")

                    val searchContext = searchCategoryViewModel.searchContext
                    // This cast assumes dynamicStore is an AdViewDynamicStoreHolder. The ad read
                    // from it goes to the tracker together with the search context.
                    val ad = (searchCategoryViewModel.dynamicStore as AdViewDynamicStoreHolder).ad
                    Launchers.launchBlock(
                        searchContext.scope,
                        TransportCtaTracker(searchContext, ad, null, 1)
                    )
                }
                Empty
            }
            1 -> {
                val adViewObsaDexTransportFragment = receiver as AdViewObsaDexTransportFragment
                // Starts the login flow through the fragment's activity result launcher with Empty
                // as input. The result is handled where the launcher was registered, not in this
                // branch.
                adViewObsaDexTransportFragment.loginActivityResultLauncher.launch(Empty, null)
                Empty
            }
            2 -> {
                (receiver as AdViewObsaDexTransportFragment).handleQuotationButtonClick()
                Empty
            }
            3 -> {
                (receiver as CancellationReasonsViewModel).navigationEvents.post(CancellationNavigation)
                Empty
            }
            4 -> {
                val cancellationReasonsViewModel = receiver as CancellationReasonsViewModel
                val cancellationReasonsSuccess =
                    cancellationReasonsViewModel.uiState.value as CancellationReasonsSuccess
                val cancellationReasonItemTypeUI = cancellationReasonsSuccess.cancellationReasonItemTypeUI
                val selectedItem =
                    FilterSelectionUtils.findSelectedItem(cancellationReasonsSuccess.reasonsList)
                // No coroutine starts when nothing in reasonsList is selected, so submitting with
                // no choice does nothing and still returns Empty.
                if (selectedItem != null) {
                    // The launched lambda captures the success state as read here, rather than
                    // re-reading uiState later, together with the selected item and its item type.
                    Launchers.launch(
                        cancellationReasonsViewModel.viewModelScope,
                        null,
                        null,
                        ResumableLambda(
                            cancellationReasonsViewModel,
                            selectedItem,
                            cancellationReasonItemTypeUI,
                            cancellationReasonsSuccess,
                            null,
                            15
                        ),
                        3
                    )
                }
                Empty
            }
            5 -> {
                val uiState = (receiver as CancellationReasonsViewModel).uiState
                // This is a compare-and-set loop. It reads the current value, builds a replacement
                // and retries if another writer changed uiState in between, so no concurrent
                // update is lost. Every retry casts again, so this branch also requires a success
                // state.
                do {
                    val value = uiState.value
                    // The replacement copies the success state with a submit button state derived
                    // from the old one, where both boolean arguments are false. The remaining
                    // arguments pass through to the generated copy.
                    val cancellationReasonsSuccess = value as CancellationReasonsSuccess
                } while (!uiState.compareAndSet(
                        value,
                        CancellationReasonsSuccess.copy(
                            cancellationReasonsSuccess,
                            null,
                            SubmitButtonState.copy(cancellationReasonsSuccess.submitButtonState, false, false, 1),
                            false,
                            25
                        )
                    )
                )
                Empty
            }
            6 -> {
                val cancellationReasonsViewModel = receiver as CancellationReasonsViewModel
                val uiState = cancellationReasonsViewModel.uiState
                // Loops until CancellationReasonsLoading is stored. The value it reads is never
                // inspected, so whatever state was there is replaced unconditionally.
                do {
                    val value = uiState.value
                } while (!uiState.compareAndSet(value, CancellationReasonsLoading))
                // Loading is stored before the load task launches, so this write cannot overwrite
                // a result that the task publishes.
                Launchers.launch(
                    cancellationReasonsViewModel.viewModelScope,
                    null,
                    null,
                    LoadCancellationReasonsTask(cancellationReasonsViewModel, null, 1),
                    3
                )
                Empty
            }
            7 -> {
                val privateProfileViewModel = receiver as PrivateProfileViewModel
                // The profile task runs on viewModelScope, so it is cancelled when the view model
                // is cleared.
                Launchers.launch(
                    privateProfileViewModel.viewModelScope,
                    null,
                    null,
                    ProfileTask(0, null, privateProfileViewModel),
                    3
                )
                Empty
            }
            8 -> {
                (receiver as PrivateProfileViewModel).onPrimaryAction()
                Empty
            }
            9 -> {
                (receiver as PrivateProfileViewModel).onSecondaryAction()
                Empty
            }
            10 -> {
                val privateProfileViewModel = receiver as PrivateProfileViewModel
                val events = privateProfileViewModel.events
                val dynamicStore = privateProfileViewModel.dynamicStore as AdViewDynamicStoreHolder
                // requireNotNull throws IllegalArgumentException when the ad has no id, so no
                // AdEvent is posted for such an ad.
                val adId = requireNotNull(dynamicStore.ad.id)
                val adType = dynamicStore.ad.adType
                events.post(AdEvent(adId, adType))
                Empty
            }
            11 -> {
                (receiver as PrivateProfileViewModel).events.post(EmptyEvent)
                Empty
            }
            12 -> {
                (receiver as PrivateProfileViewModel).onPrimaryAction()
                Empty
            }
            13 -> {
                (receiver as PrivateProfileViewModel).onTertiaryAction()
                Empty
            }
            14 -> {
                (receiver as PrivateProfileViewModel).onSecondaryAction()
                Empty
            }
            15 -> {
                (receiver as PrivateProfileViewModel).onPrimaryAction()
                Empty
            }
            16 -> {
                (receiver as PrivateProfileViewModel).events.post(EmptyEvent)
                Empty
            }
            17 -> {
                (receiver as PrivateProfileViewModel).onTertiaryAction()
                Empty
            }
            18 -> {
                val privateProfileViewModel = receiver as PrivateProfileViewModel
                // Same rule for onlineStore: a null store throws before any event is posted. The
                // event carries the store and a null second argument.
                val onlineStore = requireNotNull(privateProfileViewModel.onlineStore)
                privateProfileViewModel.events.post(OnlineStoreEvent(onlineStore, null))
                Empty
            }
            19 -> {
                (receiver as ProTopSellerDialogFragment).dismiss()
                Empty
            }
            20 -> {
                val quotationViewModel = receiver as QuotationViewModel
                val adQuotationData = quotationViewModel.adQuotationData
                // This guard tracks the form display at most once per view model instance. The
                // flag is set before the launch, so later invocations skip tracking.
                if (!quotationViewModel.isDisplayFormAlreadyTracked) {
                    quotationViewModel.isDisplayFormAlreadyTracked = true
                    val locationSearch = quotationViewModel.locationSearch
                    // The category id falls back to an empty string when the ad has no category,
                    // so the tracker always receives a non-null id.
                    val categoryId = adQuotationData.adCategory?.id ?: ""
                    val isCompanyAd = adQuotationData.isCompanyAd
                    Launchers.launchBlock(
                        locationSearch.scope,
                        TransportDisplayTracker(locationSearch, isCompanyAd, categoryId, null, 0)
                    )
                }
                Empty
            }
            21 -> {
                (receiver as QuotationViewModel).onQuotationAction()
                Empty
            }
            22 -> {
                val quotationViewModel = receiver as QuotationViewModel
                val adQuotationData = quotationViewModel.adQuotationData
                // Same once-only pattern with a separate flag, so the two displays are tracked
                // independently. The tracker call differs from id 20 only in its final argument.
                if (!quotationViewModel.isSecondaryDisplayAlreadyTracked) {
                    quotationViewModel.isSecondaryDisplayAlreadyTracked = true
                    val locationSearch = quotationViewModel.locationSearch
                    val categoryId = adQuotationData.adCategory?.id ?: ""
                    val isCompanyAd = adQuotationData.isCompanyAd
                    Launchers.launchBlock(
                        locationSearch.scope,
                        TransportDisplayTracker(locationSearch, isCompanyAd, categoryId, null, 1)
                    )
                }
                Empty
            }
            23 -> {
                (receiver as QuotationViewModel).onQuotationAction()
                Empty
            }
            24 -> {
                val quotationViewModel = receiver as QuotationViewModel
                // Reads the form state once and writes back a copy whose comment field is set to
                // an empty text. The other fields are kept from formState through the generated
                // copy.
                val formState = quotationViewModel.currentFormState()
                quotationViewModel.updateFormState(
                    QuotationFormState.copy(
                        formState, null, null, null, null, null,
                        FieldState.TextFieldState.copy(formState.comment, ""),
                        null, null, null, null, null, null, 260095
                    )
                )
                Empty
            }
            25 -> {
                val activity: Activity = receiver as LorraRioShipmentConfirmationActivity
                // Finishes without setting a result, so the caller receives the default
                // RESULT_CANCELED.
                activity.finish()
                Empty
            }
            26 -> {
                val activity: Activity = receiver as LorraRioShipmentConfirmationActivity
                // setResult has to come before finish for the caller to receive RESULT_OK.
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
                Empty
            }
            27 -> {
                val lorraRioViewModel = receiver as LorraRioShipmentConfirmationViewModel
                // Sending runs as a coroutine on viewModelScope, so this branch returns at once
                // and its outcome is not part of the return value.
                Launchers.launch(
                    lorraRioViewModel.viewModelScope,
                    null,
                    null,
                    SendConfirmationCoroutine(lorraRioViewModel, null),
                    3
                )
                Empty
            }
            28 -> {
                val lorraRioViewModel = receiver as LorraRioShipmentConfirmationViewModel
                val savedStateHandle = lorraRioViewModel.savedStateHandle
                // Takes the current value from stateFlow and copies it with only the
                // send-confirmation button reset to Idle. That copy is given to savedStateHandle.e
                // under the key below; stateFlow is not assigned here.
                val value = lorraRioViewModel.uiState.stateFlow.value
                savedStateHandle.e(
                    value.copy(
                        sendConfirmationButtonState =
                            LorraRioShipmentConfirmationViewModel.SendConfirmationButtonState.Idle
                    ),
                    "handle:parcel_return_shipment_confirmation"
                )
                Empty
            }
            else -> {
                // This is the default branch. Any id outside 0..28, negative ones included, treats
                // the receiver as RealEstateAdViewModel and starts loading the ad on its scope.
                val realEstateAdViewModel = receiver as RealEstateAdViewModel
                Launchers.launch(
                    realEstateAdViewModel.viewModelScope,
                    null,
                    null,
                    LoadAdCoroutine(realEstateAdViewModel, null, 1),
                    3
                )
                Empty
            }
        }
    }
}
