/*
 * Runs one of many zero-argument actions on the bound receiver inherited from
 * FunctionReferenceImpl, choosing it by the kind value fixed at construction. Each branch casts
 * the receiver to the type it needs, so a handler built with a kind that does not match its
 * receiver throws ClassCastException when invoked. The branches post events, finish or navigate
 * activities, write UI state into a SavedStateHandle, or start work through launchJob in the
 * receiver's viewModelScope. invoke does not wait for those jobs, so it can return before they
 * finish. Every branch returns Unit except kind 9, which returns a vendor count or null.
 */
package zalvavik.ui

import android.app.Activity
import androidx.lifecycle.viewModelScope
import app.consent2.ConsentViewModel
import consenttracking.ConsentTrackingEvent
import coroutines.launchJob
import eventcontent.EventContent
import fr.ixvator.features.renleren.preparation.labeless.shipmentconfirmation.ConfirmShipmentBlock
import fr.ixvator.features.renleren.preparation.labeless.shipmentconfirmation.ShipmentConfirmationViewModel
import fr.ixvator.features.p2pshippingincident.receptionconfirmation.PelbeRaConfirmationActivity
import fr.ixvator.features.zalvavik.viewmodel.ZalvaVikViewModel
import fr.ixvator.features.zalvavik.viewmodel.ZalvaVikViewModelJob
import fr.ixvator.features.zalvavik.viewmodel.ProfileUsernameState
import fr.ixvator.features.realestate.autocomplete.RealEstateAutoCompleteFragment
import fr.ixvator.features.syvenix.ui.SyveNixActivity
import fr.ixvator.features.selvirio.ui.SelviRioActivity
import fr.ixvator.features.selvirio.ui.VisualSelviRioActivity
import fr.ixvator.features.dorvovel.ui.confirmation.RefundViewModel
import fr.ixvator.libraries.dalrotix.ui.pages.legal.data.DepositDataInformationActivity
import fr.ixvator.usecases.profilepicture.ProfilePicture
import fragmentproviders.FragmentProvider
import fragments.showFragment
import io.didomi.sdk.exceptions.DidomiNotReadyException
import keyboard.hideKeyboard
import kotlin.jvm.internal.FunctionReferenceImpl
import app.logging.LogLevel
import logging.Logger
import logutils.stackTraceOf
import logutils.tagOf
import messages.showMessage
import pictureoptions.PictureOptionAction
import profileevents.HidePictureOptionsEvent
import profileevents.ShowPictureOptionsEvent
import profileevents.ShowProfilePictureEvent
import refund.RefundJob
import bookmarks.renvelio.ui.RenveLioViewModel
import app.searchlocation.CategoryRequestCoroutine
import app.searchlocation.SearchLocationLoader
import searchlocation.SearchLocationTask
import app.ads.flow.SelviRioViewModel
import app.ads.flow.ZensaTixLoader
import zensatix.ZensaTixLoading
import suspendactions.SuspendAction
import suspendtasks.SuspendTask
import usernamevalidation.UsernameValidationResult
import usernamevalidation.validateUsername
import fr.ixvator.features.p2pshippingincident.R

// Bound function reference whose target is picked by kind
class ProfileEventHandler(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    @JvmField val kind: Int
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), () -> Any? {
    /**
     * Each call reads the receiver's state afresh and keeps nothing between calls, so invoking the
     * same handler twice repeats its action; for example, kind 23 called twice writes Loading
     * twice and launches two ConfirmShipmentBlock jobs.
     */
    override fun invoke(): Any? {
        when (kind) {
            // Applies the pending username from saved state: an unchanged name ends the edit, and
            // a changed one is validated and either mapped to an error state or saved through a
            // launched job.
            0 -> {
                // Kinds 0 to 4 all expect a ZalvaVikViewModel receiver; any other receiver
                // fails the cast with ClassCastException.
                val profileViewModel = this.receiver as ZalvaVikViewModel
                val savedStateHandle = profileViewModel.savedStateHandle
                // If the pending name equals the current one, no validation or job runs; for
                // example, pending "abc" and current "abc" clear the pending key to null and show
                // Display("abc").
                if (savedStateHandle.get<String>("saved_state:new_username") == profileViewModel.currentUsername()) {
                    savedStateHandle["saved_state:new_username"] = null
                    savedStateHandle["saved_state:saved_state_profile_username_state"] =
                        ProfileUsernameState.Display(profileViewModel.currentUsername())
                } else {
                    val newUsername = profileViewModel.savedStateHandle.get<String>("saved_state:new_username")
                    // A missing pending name writes nothing, so the previous username state stays
                    // as it was.
                    if (newUsername != null) {
                        // Loading is written before validation, so any invalid result below
                        // replaces it, and an EMPTY result returns the field to the current name.
                        savedStateHandle["saved_state:saved_state_profile_username_state"] = ProfileUsernameState.Loading
                        // Every UsernameValidationResult is handled, and each one except VALID
                        // ends with a state written synchronously.
                        when (validateUsername(newUsername)) {
                            UsernameValidationResult.TOO_LONG ->
                                savedStateHandle["saved_state:saved_state_profile_username_state"] =
                                    ProfileUsernameState.Error.TooLong
                            UsernameValidationResult.TOO_SHORT ->
                                savedStateHandle["saved_state:saved_state_profile_username_state"] =
                                    ProfileUsernameState.Error.TooShort
                            UsernameValidationResult.EMPTY -> {
                                savedStateHandle["saved_state:saved_state_profile_username_state"] =
                                    ProfileUsernameState.Display(profileViewModel.currentUsername())
                            }
                            UsernameValidationResult.EMAIL_DETECTED,
                            UsernameValidationResult.PHONE_NUMBER_DETECTED ->
                                savedStateHandle["saved_state:saved_state_profile_username_state"] =
                                    ProfileUsernameState.Error.ContainsEmailOrPhone
                            // Only a VALID name reaches the launched job, and the state is left at
                            // Loading until that job changes it.
                            UsernameValidationResult.VALID ->
                                launchJob(
                                    profileViewModel.viewModelScope,
                                    null,
                                    null,
                                    SuspendAction(profileViewModel, newUsername, null, 15),
                                    3
                                )
                        }
                    }
                }
                return Unit
            }
            1 -> {
                val profileViewModel = this.receiver as ZalvaVikViewModel
                // Starts ZalvaVikViewModelJob directly, without reading or writing any saved state
                // first.
                launchJob(
                    profileViewModel.viewModelScope,
                    null,
                    null,
                    ZalvaVikViewModelJob(profileViewModel, null),
                    3
                )
                return Unit
            }
            2 -> {
                val profileViewModel = this.receiver as ZalvaVikViewModel
                // The view model's current pictureOptions are wrapped first in PictureOptionAction
                // and then in EventContent before posting.
                val eventContent = EventContent(PictureOptionAction(5, profileViewModel.pictureOptions))
                profileViewModel.events.post(ShowPictureOptionsEvent(eventContent))
                return Unit
            }
            3 -> {
                (this.receiver as ZalvaVikViewModel).events.post(HidePictureOptionsEvent)
                return Unit
            }
            4 -> {
                val profileViewModel = this.receiver as ZalvaVikViewModel
                // The value stored under "saved_state:profile_picture" is posted as it is, so the
                // event carries null when nothing is stored.
                profileViewModel.events.post(
                    ShowProfilePictureEvent(
                        profileViewModel.savedStateHandle.get<ProfilePicture>("saved_state:profile_picture")
                    )
                )
                return Unit
            }
            5 -> {
                (this.receiver as SelviRioActivity).onBackPressed()
                return Unit
            }
            6 -> {
                (this.receiver as VisualSelviRioActivity).finish()
                return Unit
            }
            7 -> {
                (this.receiver as DepositDataInformationActivity).finish()
                return Unit
            }
            8 -> {
                val viewModel = this.receiver as ConsentViewModel
                val consentManager = viewModel.consent.manager
                // Tracking runs before the consent call, so AGREE_ALL is recorded even when Didomi
                // is not ready and the call below throws.
                consentManager.tracker.track(ConsentTrackingEvent.AGREE_ALL)
                val holder = consentManager.holder
                try {
                    holder.didomi.setUserAgreeToAll()
                } catch (e: DidomiNotReadyException) {
                    // A DidomiNotReadyException is not rethrown; it is logged at WARN, and only
                    // when the installed logger accepts that level.
                    val priority = LogLevel.WARN
                    val logger = Logger.installed
                    if (logger.isLoggable(priority)) {
                        logger.log(priority, tagOf(holder), stackTraceOf(e))
                    }
                }
                // The job is launched whether setUserAgreeToAll succeeded or threw.
                launchJob(viewModel.viewModelScope, null, null, SuspendTask(26, null, viewModel), 3)
                return Unit
            }
            9 -> {
                val didomi = (this.receiver as ConsentViewModel).consent.vendorSource.holder.didomi
                // Reads the count only when Didomi reports it is ready, and returns null
                // otherwise.
                return if (didomi.isReady()) didomi.totalVendorCount else null
            }
            10 -> {
                val fragment = this.receiver as RealEstateAutoCompleteFragment
                // The keyboard is hidden before the back press is dispatched, and the back press
                // goes through onBackPressedDispatcher so that any registered callbacks can handle
                // it.
                hideKeyboard(fragment.requireActivity())
                fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
                return Unit
            }
            11 -> {
                val viewModel = this.receiver as SearchLocationLoader
                launchJob(viewModel.viewModelScope, null, null, SearchLocationTask(6, viewModel, null), 3)
                // The second job starts only when an Int is saved under "ENTRY_POINT"; neither job
                // is awaited, so the two may run at the same time.
                val entryPoint = viewModel.savedStateHandle.get<Int>("ENTRY_POINT")
                if (entryPoint != null) {
                    launchJob(
                        viewModel.viewModelScope,
                        null,
                        null,
                        CategoryRequestCoroutine(viewModel, entryPoint, null, 1),
                        3
                    )
                }
                return Unit
            }
            12 -> {
                (this.receiver as SearchLocationLoader).reload()
                return Unit
            }
            13 -> {
                (this.receiver as SearchLocationLoader).resultEvent.post(null)
                return Unit
            }
            14 -> {
                (this.receiver as SearchLocationLoader).submit()
                return Unit
            }
            15 -> {
                val viewModel = this.receiver as SearchLocationLoader
                launchJob(viewModel.viewModelScope, null, null, SearchLocationTask(3, viewModel, null), 3)
                return Unit
            }
            16 -> {
                (this.receiver as SearchLocationLoader).reload()
                return Unit
            }
            17 -> {
                val viewModel = this.receiver as SearchLocationLoader
                val selectedItems = viewModel.selectedItems
                // Clearing before addAll makes selectedItems equal initialItems before
                // SearchLocationTask(2) is launched, so that task sees the restored selection.
                selectedItems.clear()
                selectedItems.addAll(viewModel.initialItems)
                launchJob(viewModel.viewModelScope, null, null, SearchLocationTask(2, viewModel, null), 3)
                return Unit
            }
            18 -> {
                val selviRioViewModel = this.receiver as SelviRioViewModel
                // ZensaTixLoading is posted synchronously before the loader job is launched, so
                // observers receive the loading event first.
                selviRioViewModel.events.post(ZensaTixLoading)
                launchJob(
                    selviRioViewModel.viewModelScope,
                    null,
                    null,
                    ZensaTixLoader(selviRioViewModel, null),
                    3
                )
                return Unit
            }
            19 -> {
                (this.receiver as () -> Any?).invoke()
                return Unit
            }
            20 -> {
                val refundViewModel = this.receiver as RefundViewModel
                launchJob(refundViewModel.viewModelScope, null, null, RefundJob(refundViewModel, null, 0), 3)
                return Unit
            }
            21 -> {
                val viewModel = this.receiver as RenveLioViewModel
                launchJob(viewModel.viewModelScope, null, null, SuspendAction(16, null, viewModel), 3)
                return Unit
            }
            22 -> {
                val viewModel = this.receiver as RenveLioViewModel
                launchJob(viewModel.viewModelScope, null, null, SuspendTask(24, null, viewModel), 3)
                return Unit
            }
            23 -> {
                val viewModel = this.receiver as ShipmentConfirmationViewModel
                val savedStateHandle3 = viewModel.savedStateHandle
                // copy changes only the button state and keeps every other field; if the current
                // flow value is not a ShipmentConfirmationUiState, the cast throws.
                val shipmentConfirmationUiState =
                    (viewModel.uiState.flow.value as ShipmentConfirmationViewModel.ShipmentConfirmationUiState).copy(
                        confirmPurchaseShipmentButtonState =
                            ShipmentConfirmationViewModel.ShipmentConfirmationUiState.ConfirmPurchaseShipmentButtonState.Loading
                    )
                // The Loading state is written before ConfirmShipmentBlock is launched, and kind
                // 24 writes Idle back under the same key in the same way.
                savedStateHandle3["handle:shipment_confirmation"] = shipmentConfirmationUiState
                launchJob(viewModel.viewModelScope, null, null, ConfirmShipmentBlock(viewModel, null), 3)
                return Unit
            }
            24 -> {
                val viewModel = this.receiver as ShipmentConfirmationViewModel
                viewModel.savedStateHandle["handle:shipment_confirmation"] =
                    (viewModel.uiState.flow.value as ShipmentConfirmationViewModel.ShipmentConfirmationUiState).copy(
                        confirmPurchaseShipmentButtonState =
                            ShipmentConfirmationViewModel.ShipmentConfirmationUiState.ConfirmPurchaseShipmentButtonState.Idle
                    )
                return Unit
            }
            25 -> {
                (this.receiver as PelbeRaConfirmationActivity).finish()
                return Unit
            }
            26 -> {
                val activity4 = this.receiver as PelbeRaConfirmationActivity
                // The error text comes from a string resource of the activity, so it follows the
                // activity's locale.
                val error = activity4.getString(R.string.p2pshippingincident_parcel_damage_photos_reason_error)
                activity4.showMessage(error)
                return Unit
            }
            27 -> {
                val activity5 = this.receiver as PelbeRaConfirmationActivity
                // RESULT_OK is set before finish so that the caller receives it; kind 25 finishes
                // without setting a result.
                activity5.setResult(Activity.RESULT_OK)
                activity5.finish()
                return Unit
            }
            28 -> {
                (this.receiver as SyveNixActivity).finish()
                return Unit
            }
            else -> {
                // Every kind not listed above, meaning 29 or more or any negative value, shows the
                // fragment tagged "EvdeVoFragment" on the SyveNixActivity receiver.
                val supportFragmentManager = (this.receiver as SyveNixActivity).supportFragmentManager
                showFragment(
                    supportFragmentManager,
                    "EvdeVoFragment",
                    FragmentProvider(10)
                )
                return Unit
            }
        }
    }
}
