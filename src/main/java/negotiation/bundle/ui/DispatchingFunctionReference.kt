/*
 * Implements a zero-argument callback whose behaviour is chosen by an integer. Each branch casts
 * the bound receiver to one specific fragment, dispatcher or view model and performs a small
 * action on it, such as closing a sheet, finishing the host activity, updating a state flow or
 * LiveData, or tracking an analytics event. The receiver given to the constructor must match the
 * type that dispatchIndex expects, or the cast throws ClassCastException when invoke runs. Any
 * index outside 0 to 28, negative ones included, falls into the address-submission branch.
 */
package negotiation.bundle.ui

import address.selection.AddressSuccess
import address.selection.LocationViewModel
import app.ads.ui2.SearchFiltersViewModel
import android.app.Activity
import androidx.activity.OnBackPressedDispatcher
import app.bookmarks.mivavan.PickSellerAction
import carsummary.CarInfoIcon
import app.adview.carsummary.CarSummaryViewModel
import app.chat.BottomSheetCloser
import app.experience.DeleteExperience
import fr.ixvator.domains.obvenex.models.navigation.SubStep
import fr.ixvator.features.galnemex.accountadministrator.AccountAdministratorViewModel
import fr.ixvator.features.galnemex.accountadministrator.GalneMexAccountAdministratorState
import fr.ixvator.features.galnemex.phonenumber.GalneMexPhoneNumberState
import fr.ixvator.features.galnemex.phonenumber.GalneMexPhoneNumberViewModel
import fr.ixvator.features.bookmarks.ui.mivavan.MivaVanAdsViewModel
import fr.ixvator.features.obvenex.ui.pages.substep.backgroundremoval.BackgroundRemovalSubStepFragment
import fr.ixvator.features.renleren.proreceived.RenleRenProReceivedModalFragment
import geo.Coordinates
import kotlin.jvm.internal.FunctionReference
import kotlinx.coroutines.flow.update
import app.markers2.ExperienceEditViewModel
import moderation.ProfilePictureViewModel
import app.moderation.ReasonOther
import moderation.StatusType
import photo.ComposeEvent
import picture.PictureSyncViewModel

// Several bound member references share this class; dispatchIndex selects the target.
class DispatchingFunctionReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String?,
    signature: String?,
    flags: Int,
    val dispatchIndex: Int,
) : FunctionReference(arity, receiver, owner, name, signature, flags), Function0<Unit> {
    /**
     * The receiver is fixed per instance, so every cast inside one branch refers to the same
     * object.
     */
    override fun invoke() {
        when (dispatchIndex) {
            0 -> {
                (receiver as BottomSheetCloser).close()
            }
            // Indices 1 and 2 behave the same way: they report RESULT_OK to the activity's caller
            // and finish it. requireActivity throws IllegalStateException if the fragment is not
            // attached.
            1 -> {
                val it = receiver as RenleRenProReceivedModalFragment
                val requireActivity = it.requireActivity()
                requireActivity.setResult(Activity.RESULT_OK)
                requireActivity.finish()
            }
            2 -> {
                val it2 = receiver as RenleRenProReceivedModalFragment
                val requireActivity2 = it2.requireActivity()
                requireActivity2.setResult(Activity.RESULT_OK)
                requireActivity2.finish()
            }
            // Starts picture deletion first, then the user data sync.
            3 -> {
                (receiver as PictureSyncViewModel).launchDeletePicture()
                (receiver as PictureSyncViewModel).launchSyncUserData()
            }
            // Delivers a back press through the dispatcher, as if the system back button had been
            // pressed.
            4 -> (receiver as OnBackPressedDispatcher).onBackPressed()
            // The update call applies its lambda in a compare-and-set loop, so the state becomes
            // null even if it is written concurrently.
            5 -> (receiver as ExperienceEditViewModel)._state.flow.update { null }
            6 -> (receiver as ExperienceEditViewModel).updateFormState()
            7 -> {
                (receiver as ExperienceEditViewModel)._stateFlow.update { DeleteExperience }
            }
            8 -> (receiver as SearchFiltersViewModel).launchSearchInputs()
            // Indices 9 and 10 reset the pending event to None while keeping the rest of the
            // current state, so the same event is not handled again.
            9 -> {
                val viewModel = receiver as AccountAdministratorViewModel
                viewModel.saveState(
                    viewModel.state.flow.value.copy(
                        event = GalneMexAccountAdministratorState.Event.None
                    )
                )
            }
            10 -> {
                val viewModel2 = receiver as GalneMexPhoneNumberViewModel
                viewModel2.saveState(
                    viewModel2.uiState.flow.value.copy(
                        event = GalneMexPhoneNumberState.Event.None
                    )
                )
            }
            11 -> (receiver as CarSummaryViewModel).carInfo.value = CarInfoIcon
            12 -> (receiver as MivaVanAdsViewModel).loadMivaVan()
            13 -> {
                (receiver as MivaVanAdsViewModel).actionEventLiveData.value = PickSellerAction
            }
            // Index 14 moves to the background-removal sub-step, and index 15 sends ComposeEvent
            // to the photo view model. Both then dismiss the fragment.
            14 -> {
                val fragment = receiver as BackgroundRemovalSubStepFragment
                fragment.stepViewModel.value.navigateToSubStep(SubStep.BackgroundRemoval)
                fragment.dismiss()
            }
            15 -> {
                val fragment2 = receiver as BackgroundRemovalSubStepFragment
                fragment2.photoViewModel.value.onEvent(ComposeEvent)
                fragment2.dismiss()
            }
            // Indices 16 and 23 do the same thing: they track the add-picture CTA event and then
            // set eventLiveData to ReasonOther. The null entries stay in the map as keys with null
            // values.
            16 -> {
                (receiver as ProfilePictureViewModel).analyticsTracker.tracker.trackEvent(
                    "ident-profile_picture-add_picture",
                    "ident",
                    mapOf("step_name" to "add_picture",
                            "path" to null,
                            "action" to "event_cta",
                            "action_value" to "add_picture",
                            "project_name" to "profile_picture",
                            "error_status" to null)
                )
                (receiver as ProfilePictureViewModel).eventLiveData.value = ReasonOther
            }
            // Cropping starts only when a current picture file exists; otherwise this index does
            // nothing.
            17 -> {
                (receiver as ProfilePictureViewModel).currentPictureFile?.let {
                    (receiver as ProfilePictureViewModel).launchCrop(it)
                }
            }
            // Indices 24 to 28 repeat the actions of indices 18 to 22 one for one: upload,
            // preview, validate, preview, then a secondary status event.
            18 -> (receiver as ProfilePictureViewModel).uploadPicture()
            19 -> (receiver as ProfilePictureViewModel).emitPreviewState()
            20 -> {
                (receiver as ProfilePictureViewModel).launchValidatePicture()
            }
            21 -> (receiver as ProfilePictureViewModel).emitPreviewState()
            22 -> (receiver as ProfilePictureViewModel).sendEvent(StatusType.Secondary)
            23 -> {
                (receiver as ProfilePictureViewModel).analyticsTracker.tracker.trackEvent(
                    "ident-profile_picture-add_picture",
                    "ident",
                    mapOf("step_name" to "add_picture",
                            "path" to null,
                            "action" to "event_cta",
                            "action_value" to "add_picture",
                            "project_name" to "profile_picture",
                            "error_status" to null)
                )
                (receiver as ProfilePictureViewModel).eventLiveData.value = ReasonOther
            }
            24 -> (receiver as ProfilePictureViewModel).uploadPicture()
            25 -> (receiver as ProfilePictureViewModel).emitPreviewState()
            26 -> {
                (receiver as ProfilePictureViewModel).launchValidatePicture()
            }
            27 -> (receiver as ProfilePictureViewModel).emitPreviewState()
            28 -> (receiver as ProfilePictureViewModel).sendEvent(StatusType.Secondary)
            else -> {
                // The address and the coordinates must both be set. A missing one throws
                // IllegalArgumentException before anything is written, so mutableOutputFlow only
                // ever receives a complete AddressSuccess.
                val viewModel = receiver as LocationViewModel
                val selectedAddress: String =
                    viewModel.address ?: throw IllegalArgumentException(
                        "fullAddress when submitting was null"
                    )
                val selectedCoordinates: Coordinates =
                    viewModel.selectedCoordinates
                        ?: throw IllegalArgumentException("coordinates when submitting was null")
                // Assigning value publishes the result together with the selected radius index.
                viewModel.mutableOutputFlow.value =
                    AddressSuccess(
                        selectedAddress,
                        selectedCoordinates,
                        viewModel.selectedRadiusIndex
                    )
            }
        }
    }
}
