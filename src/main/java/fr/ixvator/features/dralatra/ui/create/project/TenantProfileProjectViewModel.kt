/*
 * Keeps the project step's screen state in a SavedStateHandle so it survives recreation, seeding
 * it from navigation arguments when the view model is created. The init block rebuilds the state,
 * keeping only a previously saved rental profile, then switches the continue button if data
 * already exists and reports the load to the tracker. goToNextStepIfFilled reads and rewrites the
 * same saved-state key.
 */
package fr.ixvator.features.dralatra.ui.create.project

import fr.ixvator.common.android.extensions.requireBoolean
import fr.ixvator.common.android.extensions.requireParcelable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import fr.ixvator.libraries.dralatra.model.RentalProfile
import fr.ixvator.realestatecore.models.rentalmanagement.Origin
import kotlinx.coroutines.launch
import app.rental.origin2.ProfileTracker

internal class TenantProfileProjectViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val repository: ProfileTracker,
) : ViewModel() {

    /**
     * Writing savedStateHandle under this same key updates this LiveData's value.
     */
    val savedState: MutableLiveData<TenantProfileProjectState> =
        savedStateHandle.getLiveData("saved_state:project")

    init {
        val origin: Origin = savedStateHandle.requireParcelable("bundle:origin")
        val isEditing = savedStateHandle.requireBoolean("bundle:is_editing")
        val subCategoryId = savedStateHandle.get<String>("bundle:sub_category_id")
        val currentState = savedState.value
        // A state already saved under the key wins over the navigation argument, so profile edits
        // made before recreation are kept.
        val rentalProfile: RentalProfile = currentState?.rentalProfile
            ?: savedStateHandle.requireParcelable("bundle:rental_profile")
        // Field states, button and navigation event are reset to their defaults on every creation;
        // only the profile can carry over from an earlier state.
        savedStateHandle["saved_state:project"] =
            TenantProfileProjectState(
                origin,
                isEditing,
                subCategoryId,
                rentalProfile,
                TenantProfileProjectState.FieldState.Default,
                TenantProfileProjectState.FieldState.Default,
                TenantProfileProjectState.FieldState.Default,
                TenantProfileProjectState.FieldState.Default,
                TenantProfileProjectState.ContinueButtonState.SkipThisStep,
                TenantProfileProjectState.NavigationEvent.None,
            )
        // Must come after the write above, because it reads savedState.value.
        goToNextStepIfFilled()

        viewModelScope.launch {
            repository.trackLoad(origin = origin, isEditing = isEditing, subCategoryId = subCategoryId)
        }
    }

    /**
     * Switches the continue button to the next step as soon as the project
     * or the first tenant already holds any information.
     */
    fun goToNextStepIfFilled() {
        val currentState = savedState.value ?: return
        val rentalProfile = currentState.rentalProfile
        // Expects at least one tenant, since first() throws NoSuchElementException on an empty
        // list; only this tenant is inspected.
        val tenant = rentalProfile.tenants.first()
        // Example: a presentation of only spaces with every other field null gives false; a
        // non-null movingInDate alone gives true.
        val hasConsistentInformation = rentalProfile.presentation.isNullOrBlank().not() ||
                rentalProfile.movingInDate != null ||
                rentalProfile.leaseTerm != null ||
                tenant.profession.isNullOrBlank().not() ||
                tenant.society.isNullOrBlank().not() ||
                tenant.businessSector.isNullOrBlank().not() ||
                tenant.education.isNullOrBlank().not()
        // An empty profile leaves the state as it is; this method never switches the button back
        // to SkipThisStep.
        if (!hasConsistentInformation) return
        val newState = currentState.copy(
            continueButtonState = TenantProfileProjectState.ContinueButtonState.GoToNextStep,
        )
        savedStateHandle["saved_state:project"] = newState
    }
}
