/*
 * Holds the state of the profile-project step of rental profile creation in a SavedStateHandle
 * under one key, so it survives process recreation, and exposes that state as LiveData. Init
 * rebuilds the state from the navigation arguments, keeps any rental profile that was already
 * saved, evaluates the continue button and sends a display tracking event. Each field handler
 * copies the current state with one changed value, writes it back and then re-evaluates the
 * continue button. A continue click stores a navigation event, which the observer clears by
 * calling onNavigationEventHasBeenConsumed.
 */
package fr.ixvator.features.dralatra.ui.create.project

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import fr.ixvator.common.android.extensions.requireBoolean
import fr.ixvator.common.android.extensions.requireParcelable
import fr.ixvator.common.android.extensions.updated
import fr.ixvator.core.categories.CategoryId
import fr.ixvator.libraries.dralatra.model.LeaseTerm
import fr.ixvator.libraries.dralatra.model.MovingInDate
import fr.ixvator.libraries.dralatra.model.RentalProfile
import fr.ixvator.libraries.dralatra.model.Tenant
import fr.ixvator.realestatecore.models.rentalmanagement.Origin
import fr.ixvator.realestaterentalmanagementtracker.ValtaVoTracker
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class ValtaVoCreateProfileProjectViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val valtaVoTracker: ValtaVoTracker
) : ViewModel() {

    /**
     * Writes through savedStateHandle[SAVED_STATE_PROJECT] update this LiveData synchronously, so
     * a read of value right after a write sees the new state. Writes go through LiveData setValue,
     * so callers must be on the main thread. The value is null until init stores the first state.
     */
    val projectState: LiveData<TenantProfileProjectState?> = savedStateHandle.getLiveData<TenantProfileProjectState?>(SAVED_STATE_PROJECT)

    init {
        val origin = savedStateHandle.requireParcelable<Origin>("bundle:origin")
        val isEditing = savedStateHandle.requireBoolean("bundle:is_editing")
        val subCategoryId = savedStateHandle.get<String?>("bundle:sub_category_id")
        // After process recreation this already holds the restored state. On a fresh start it is
        // null.
        val value = projectState.value
        val rentalProfile: RentalProfile
        // On a fresh start the profile comes from the arguments. After restoration the saved
        // profile is reused so that the user's edits are not overwritten, while origin, isEditing
        // and subCategoryId are read again from the arguments each time.
        if (value == null) { // Init config
            val rentalProfileFromSavedState = savedStateHandle.requireParcelable<RentalProfile>("bundle:rental_profile")
            rentalProfile = rentalProfileFromSavedState
        } else { // From savedState
            rentalProfile = value.rentalProfile
        }
        savedStateHandle[SAVED_STATE_PROJECT] = TenantProfileProjectState(
            origin = origin,
            isEditing = isEditing,
            subCategoryId = subCategoryId,
            rentalProfile = rentalProfile
        )
        // Runs after the state is stored, because it reads projectState.value and does nothing
        // while that is null.
        updateContinueButtonNeedChange()
        // Tracking
        trackDisplay(isEditing, subCategoryId, origin)
    }

    private fun trackDisplay(
        isEditing: Boolean,
        subCategoryId: String?,
        origin: Origin
    ) {
        // The tracking call runs in viewModelScope, so it is cancelled if the ViewModel is cleared
        // first.
        viewModelScope.launch {
            valtaVoTracker.trackRentalProfileCreationProfileStep(
                isEditModeEnabled = isEditing,
                origin = origin,
                subCategoryId = subCategoryId ?: CategoryId.RealEstate.ForRent.toString()
            )
        }
    }

    /**
     * Only ever moves the button to GoToNextStep. It writes nothing when the state is null or when
     * continueStateNeedChange() returns false, which avoids redundant LiveData emissions.
     */
    fun updateContinueButtonNeedChange() {
        projectState.value?.let { tenantProfileProjectState ->
            if (!tenantProfileProjectState.continueStateNeedChange()) return
            savedStateHandle[SAVED_STATE_PROJECT] = tenantProfileProjectState.copy(
                continueButtonState = TenantProfileProjectState.ContinueButtonState.GoToNextStep
            )
        }
    }

    /** Presentation */

    fun onPresentationFieldUpdate(newPresentation: String) {
        // Input longer than 400 characters is dropped and leaves the state untouched: 400
        // characters are accepted, 401 are ignored, so the field keeps its previous value.
        if (newPresentation.length > PRESENTATION_MAX_CHARACTERS_SIZE) return
        projectState.value?.let {
            savedStateHandle[SAVED_STATE_PROJECT] = it.copy(
                rentalProfile = it.rentalProfile.copy(
                    presentation = newPresentation
                )
            )
            updateContinueButtonNeedChange()
        }
    }

    /**
     * Stores null rather than an empty string, so a cleared presentation is distinct from an empty
     * one.
     */
    fun clearPresentationField() {
        projectState.value?.let {
            savedStateHandle[SAVED_STATE_PROJECT] = it.copy(
                rentalProfile = it.rentalProfile.copy(
                    presentation = null
                )
            )
            updateContinueButtonNeedChange()
        }
    }

    /** When */

    fun onMovingInDateSelected(newMovingInDate: MovingInDate?) {
        // A null date is stored as is, which clears the previous selection. The same holds for
        // onLeaseTermSelected.
        projectState.value?.let {
            savedStateHandle[SAVED_STATE_PROJECT] = it.copy(
                rentalProfile = it.rentalProfile.copy(
                    movingInDate = newMovingInDate
                )
            )
            updateContinueButtonNeedChange()
        }
    }

    fun onLeaseTermSelected(newLeaseTerm: LeaseTerm?) {
        projectState.value?.let {
            savedStateHandle[SAVED_STATE_PROJECT] = it.copy(
                rentalProfile = it.rentalProfile.copy(
                    leaseTerm = newLeaseTerm
                )
            )
            updateContinueButtonNeedChange()
        }
    }

    /** Main tenant */

    fun onEducationUpdated(newEducation: String) {
        // Same 100-character rule as the other main-tenant fields: a longer input is ignored.
        if (newEducation.length > MAX_FIELDS_LENGTH) return
        // Only the first tenant is edited. tenants[0] throws if the profile's tenant list is
        // empty.
        projectState.value?.let {
            savedStateHandle[SAVED_STATE_PROJECT] = it.copy(
                rentalProfile = it.rentalProfile.copy(
                    tenants = it.rentalProfile.tenants.updated(
                        index = 0,
                        t = it.rentalProfile.tenants[0].copy(education = newEducation)
                    )
                )
            )
        }
        // Called outside let, but it returns at once when the state is null, so the result is the
        // same as in the other handlers.
        updateContinueButtonNeedChange()
    }

    fun onSocietyUpdated(newSociety: String) {
        if (newSociety.length > MAX_FIELDS_LENGTH) return
        projectState.value?.let {
            savedStateHandle[SAVED_STATE_PROJECT] = it.copy(
                rentalProfile = it.rentalProfile.copy(
                    tenants = it.rentalProfile.tenants.updated(
                        index = 0,
                        t = it.rentalProfile.tenants[0].copy(society = newSociety)
                    )
                )
            )
        }
        updateContinueButtonNeedChange()
    }

    fun onBusinessSectorUpdated(newBusiness: String) {
        if (newBusiness.length > MAX_FIELDS_LENGTH) return
        projectState.value?.let {
            savedStateHandle[SAVED_STATE_PROJECT] = it.copy(
                rentalProfile = it.rentalProfile.copy(
                    tenants = it.rentalProfile.tenants.updated(
                        index = 0,
                        t = it.rentalProfile.tenants[0].copy(business = newBusiness)
                    )
                )
            )
        }
        updateContinueButtonNeedChange()
    }

    fun onProfessionUpdated(newProfession: String) {
        if (newProfession.length > MAX_FIELDS_LENGTH) return
        projectState.value?.let {
            savedStateHandle[SAVED_STATE_PROJECT] = it.copy(
                rentalProfile = it.rentalProfile.copy(
                    tenants = it.rentalProfile.tenants.updated(
                        index = 0,
                        t = it.rentalProfile.tenants[0].copy(profession = newProfession)
                    )
                )
            )
        }
        updateContinueButtonNeedChange()
    }

    /** Continue Button */

    fun onContinueButtonClicked() {
        // The event carries a snapshot of the current profile and context for the next screen.
        // Because LiveData replays its latest value to new observers, the event stays pending
        // until onNavigationEventHasBeenConsumed resets it.
        projectState.value?.let { tenantProfileProjectState ->
            savedStateHandle[SAVED_STATE_PROJECT] = tenantProfileProjectState.copy(
                navigationEvent = TenantProfileProjectState.NavigationEvent.GoToNextStep(
                    rentalProfile = tenantProfileProjectState.rentalProfile,
                    isEditing = tenantProfileProjectState.isEditing,
                    subCategoryId = tenantProfileProjectState.subCategoryId,
                    origin = tenantProfileProjectState.origin
                )
            )
        }
    }

    /**
     * Must be called after handling GoToNextStep. Otherwise a re-subscribing observer, for example
     * after a configuration change, would navigate again.
     */
    fun onNavigationEventHasBeenConsumed() {
        projectState.value?.let {
            savedStateHandle[SAVED_STATE_PROJECT] = it.copy(
                navigationEvent = TenantProfileProjectState.NavigationEvent.None
            )
        }
    }

    companion object {
        /**
         * Upper bound, inclusive, on the presentation text length.
         */
        const val PRESENTATION_MAX_CHARACTERS_SIZE = 400
        /**
         * Upper bound, inclusive, on education, society, business and profession.
         */
        const val MAX_FIELDS_LENGTH = 100
        /**
         * Single key under which the whole TenantProfileProjectState is saved and observed.
         */
        const val SAVED_STATE_PROJECT = "saved_state:project"
    }
}
