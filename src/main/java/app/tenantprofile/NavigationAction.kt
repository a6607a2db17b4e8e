/*
 * Runs one of many click or callback actions against the receiver it was built with, picked by the
 * kind number given at construction. Each kind casts the receiver to the single type it expects.
 * It then acts directly (dialogs, back presses, finishing activities, a browser tab, the settings
 * screen) or calls into a view model. A view model either gets a new state stored under a
 * saved-state key or has an event sent or emitted from a coroutine on its viewModelScope. Nothing
 * is kept between calls.
 */
package app.tenantprofile

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.activity.OnBackPressedDispatcher
import androidx.lifecycle.viewModelScope
import app.ads.ui2.SearchFiltersAction
import app.ads.ui2.SearchFiltersViewModel
import app.alritor.AdMediaType
import soldario.SoldaRioPayoutViewModel
import app.soldario.QuavaTecActivateEvent
import app.quavatec.KycPendingUiAction
import quavatec.KycPendingViewModel
import app.ui.dialog.showDialog
import app.utils.openCustomTab
import fr.ixvator.features.f2fnegotiation.ui.offer.F2FNegotiationOfferActivity
import fr.ixvator.features.keepad.KeepAdDialogFragment
import fr.ixvator.features.dalbevia.ui.homedelivery.HomeDeliveryFormActivity
import fr.ixvator.features.lanmetra.conformityvalidation.LanmeTraConformityValidationActivity
import fr.ixvator.features.paymentconfirmation.ui.PaymentConfirmationViewModel
import fr.ixvator.features.dralatra.ui.create.coordinates.ValtaVoCreateProfileCoordinatesFragment
import fr.ixvator.features.dralatra.ui.create.coordinates.DralaTraLegalDialog
import fr.ixvator.features.dralatra.ui.create.coordinates.TenantProfileCoordinatesState
import fr.ixvator.features.dralatra.ui.create.coordinates.TenantProfileCoordinatesViewModel
import fr.ixvator.features.dralatra.ui.create.preview.ValtaVoCreateProfilePreviewViewModel
import fr.ixvator.features.dralatra.ui.create.preview.TenantProfilePreviewState
import fr.ixvator.quadera.modification.checkableitem.CheckableItemType
import fr.ixvator.quadera.modification.checkableitem.JobCheckableItemModificationViewModel
import fr.ixvator.libraries.adviewshared.media.activities.AdMediaActivity
import fr.ixvator.libraries.dralatra.model.ProfessionalStatus
import fr.ixvator.libraries.dralatra.model.RentalProfile
import fr.ixvator.libraries.dralatra.model.Tenant
import kotlinx.coroutines.launch

/**
 * The kind and receiver must match. A receiver of another type makes the cast in that branch throw
 * ClassCastException.
 */
class NavigationAction(private val kind: Int, private val receiver: Any) : Function0<Unit> {

    override fun invoke() {
        when (kind) {
            // The dialog is shown through the hosting activity's fragment manager under a fixed
            // tag, so the fragment must already be attached.
            0 -> showDialog((receiver as ValtaVoCreateProfileCoordinatesFragment).requireActivity().supportFragmentManager, "DralaTraLegalDialog") { DralaTraLegalDialog() }
            1 -> {
                val viewModel = receiver as TenantProfileCoordinatesViewModel
                viewModel.savedStateHandle.run {
                    // This return leaves invoke itself, because run is inline. With no state yet,
                    // nothing is stored.
                    val state = viewModel.stateLiveData.value ?: return
                    val name = state.currentName
                    val email = state.currentEmail
                    val phone = state.currentPhoneNumber
                    val origin = state.origin
                    val subCategoryId = state.subCategoryId
                    // An invalid form stores nothing, so no navigation event is produced.
                    if (viewModel.isFormValid()) {
                        // Creation forms, including the post-creation variant, build a fresh
                        // profile with the typed name, email and phone and one tenant with no
                        // status and an empty list. Creation-update and edition forms copy their
                        // existing profile with those three fields replaced. Only edition sets
                        // isEditing to true. The chosen event is then stored as part of a copied
                        // state under the coordinates key.
                        val eventOnSubmit = when (val formState = state.coordinatesFormState) {
                            is TenantProfileCoordinatesState.CoordinatesFormState.CreationCoordinatesFormState,
                            is TenantProfileCoordinatesState.CoordinatesFormState.PostZalroRenCreationCoordinatesFormState -> TenantProfileCoordinatesState.NavigationEvent.GoToNextStep(
                                rentalProfile = RentalProfile(
                                    name = state.currentName,
                                    email = state.currentEmail,
                                    phone = state.currentPhoneNumber,
                                    tenants = listOf(
                                        Tenant(
                                            null,
                                            ProfessionalStatus.NO_PROFESSIONAL_STATUS,
                                            ArrayList()
                                        )
                                    )
                                ),
                                isEditing = false,
                                subCategoryId = subCategoryId,
                                origin = origin
                            )

                            is TenantProfileCoordinatesState.CoordinatesFormState.CreationUpdateCoordinatesFormState -> TenantProfileCoordinatesState.NavigationEvent.GoToNextStep(
                                rentalProfile = formState.rentalProfile.copy(name = name, email = email, phone = phone),
                                isEditing = false,
                                subCategoryId = subCategoryId,
                                origin = origin
                            )

                            is TenantProfileCoordinatesState.CoordinatesFormState.EditionCoordinatesFormState -> TenantProfileCoordinatesState.NavigationEvent.GoToNextStep(
                                rentalProfile = formState.rentalProfile.copy(name = name, email = email, phone = phone),
                                isEditing = true,
                                subCategoryId = subCategoryId,
                                origin = origin
                            )
                        }
                        set("saved_state:coordinates", state.copy(navigationEvent = eventOnSubmit))
                    }
                }
            }
            // Kinds 2 and 10 both forward a back press to the dispatcher.
            2 -> (receiver as OnBackPressedDispatcher).onBackPressed()
            3 -> {
                val viewModel = receiver as TenantProfileCoordinatesViewModel
                // A null state fails this type check, so nothing is written. Otherwise the state
                // is copied with a fresh form of the same kind whose event is None, which clears
                // any pending event. The value is read twice, once for the check and once for the
                // copy.
                if (viewModel.stateLiveData.value?.coordinatesFormState is TenantProfileCoordinatesState.CoordinatesFormState.PostZalroRenCreationCoordinatesFormState) {
                    viewModel.savedStateHandle.set(
                        key = "saved_state:coordinates",
                        value = viewModel.stateLiveData.value?.copy(
                            coordinatesFormState = TenantProfileCoordinatesState.CoordinatesFormState.PostZalroRenCreationCoordinatesFormState(
                                TenantProfileCoordinatesState.CoordinatesFormState.PostZalroRenCreationCoordinatesFormState.PostZalroRenEvent.None
                            )
                        )
                    )
                }
            }
            4 -> {
                val viewModel = receiver as TenantProfileCoordinatesViewModel
                // Same reset as kind 3, but only for the plain creation form, whose event becomes
                // None.
                if (viewModel.stateLiveData.value?.coordinatesFormState is TenantProfileCoordinatesState.CoordinatesFormState.CreationCoordinatesFormState) {
                    viewModel.savedStateHandle.set(
                        key = "saved_state:coordinates",
                        value = viewModel.stateLiveData.value?.copy(
                            coordinatesFormState = TenantProfileCoordinatesState.CoordinatesFormState.CreationCoordinatesFormState(
                                TenantProfileCoordinatesState.CoordinatesFormState.CreationCoordinatesFormState.CreationCoordinatesFormEvent.None
                            )
                        )
                    )
                }
            }
            5 -> (receiver as DralaTraLegalDialog).dismiss()
            // send suspends, so it runs in a coroutine on viewModelScope, which is cancelled with
            // the view model. Kind 7 differs only in sending Opened.
            6 -> (receiver as SoldaRioPayoutViewModel).run { viewModelScope.launch { activateEvent.send(QuavaTecActivateEvent.Failed) } }
            7 -> (receiver as SoldaRioPayoutViewModel).run { viewModelScope.launch { activateEvent.send(QuavaTecActivateEvent.Opened) } }
            // The fetch is a suspending call, so it is launched on viewModelScope like the event
            // sends.
            8 -> (receiver as JobCheckableItemModificationViewModel).run { viewModelScope.launch { fetchCheckableItemDetails() } }
            9 -> (receiver as JobCheckableItemModificationViewModel).run {
                // Loading is stored before the coroutine starts, so the button shows it even while
                // the update is still pending.
                savedStateHandle.set(
                    key = "saved_state:submit_button_state",
                    value = JobCheckableItemModificationViewModel.SubmitButtonState.Loading
                )

                viewModelScope.launch {
                    // The item id goes to the qualification or driving licence update according to
                    // the item type. The invalid type makes no call.
                    when (argument.checkableItemType) {
                        CheckableItemType.QUALIFICATION -> updateQualification(
                            qualificationId = argument.checkableItemId
                        )

                        CheckableItemType.DRIVING_LICENCE -> updateDrivingLicence(
                            drivingLicenceId = argument.checkableItemId
                        )

                        CheckableItemType.INVALID_ITEM_TYPE -> {
                            // No API call to be performed
                        }
                    }
                }
            }
            10 -> (receiver as OnBackPressedDispatcher).onBackPressed()
            // Kinds 11 and 12 report a media-type click to the activity's view model, virtual tour
            // and video respectively.
            11 -> (receiver as AdMediaActivity).viewModel.onMediaTypeClicked(AdMediaType.AD_MEDIA_VIRTUAL_TOUR)
            12 -> (receiver as AdMediaActivity).viewModel.onMediaTypeClicked(AdMediaType.AD_MEDIA_VIDEO)
            13 -> (receiver as AdMediaActivity).finish()
            14 -> (receiver as F2FNegotiationOfferActivity).finish()
            15 -> (receiver as KeepAdDialogFragment).dismiss()
            16 -> (receiver as HomeDeliveryFormActivity).finish()
            17 -> (receiver as LanmeTraConformityValidationActivity).run {
                // The result is set before finish so the caller receives RESULT_OK when this
                // activity closes.
                setResult(Activity.RESULT_OK)
                finish()
            }
            18 -> (receiver as LanmeTraConformityValidationActivity).run {
                // Opens a custom tab at a URL read from a string resource.
                openCustomTab(this, getString(2132088412))
            }
            19 -> (receiver as LanmeTraConformityValidationActivity).run {
                // Opens the system app-details settings screen for this app's own package.
                // FLAG_ACTIVITY_NEW_TASK starts that screen in its own task.
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            }
            20 -> (receiver as PaymentConfirmationViewModel).loadOrder()
            21 -> {
                val viewModel = receiver as ValtaVoCreateProfilePreviewViewModel
                viewModel.savedStateHandle.run {
                    // As in kind 1, a missing state returns from invoke without storing anything.
                    val state = viewModel.stateLiveData.value ?: return

                    set(
                        "saved_state:preview",
                        state.withNavigationEvent(
                            navigationEvent = TenantProfilePreviewState.NavigationEvent.GoToCoordinatesStep(
                                rentalProfile = state.rentalProfileUIModel.rentalProfile,
                                origin = state.origin,
                                subCategoryId = state.subCategoryId,
                                isEditing = state.isEditing
                            )
                        )
                    )
                }
            }
            22 -> (receiver as ValtaVoCreateProfilePreviewViewModel).run {
                // The state is taken at call time and passed to the coroutine. A null state
                // launches nothing.
                stateLiveData.value?.let { viewModelScope.launch { submitProfile(it) } }
            }
            // Kinds 23 and 24 send the open-profile and dismiss actions from a coroutine, because
            // send suspends.
            23 -> (receiver as KycPendingViewModel).run { viewModelScope.launch { kycPendingUiAction.send(KycPendingUiAction.OpenProfilePage) } }
            24 -> (receiver as KycPendingViewModel).run { viewModelScope.launch { kycPendingUiAction.send(KycPendingUiAction.OpenDismiss) } }
            // Kinds 25 and 26 call the filters view model directly, without launching a coroutine
            // here.
            25 -> (receiver as SearchFiltersViewModel).monitorSortOptions()
            26 -> (receiver as SearchFiltersViewModel).countItems()
            27 -> (receiver as SearchFiltersViewModel).run {
                viewModelScope.launch {
                    // Kinds 27 and 28 emit the same ShowResults action. emit suspends, hence the
                    // launch.
                    searchAction.emit(value = SearchFiltersAction.ShowResults)
                }
            }
            28 -> (receiver as SearchFiltersViewModel).run {
                viewModelScope.launch {
                    searchAction.emit(value = SearchFiltersAction.ShowResults)
                }
            }
            else -> (receiver as SearchFiltersViewModel).run {
                viewModelScope.launch {
                    // Reached by every kind not listed above, including 29 and any negative kind,
                    // and emits the republish-dialog action.
                    searchAction.emit(value = SearchFiltersAction.OpenRepublishDialog)
                }
            }
        }
    }
}
