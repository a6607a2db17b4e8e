/*
 * Holds the tenant situation form as one state object in the saved-state handle under
 * "saved_state:situation", exposed through stateLiveData so it survives process recreation. On
 * creation it reads the navigation arguments, prefers an already saved rental profile over the
 * argument one, derives each field's state from the first tenant and writes a fresh state with no
 * pending navigation event. It then recomputes the continue button and reports the situation to
 * the tracker in a coroutine.
 */
package fr.ixvator.features.dralatra.ui.create.situation

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.rental.origin2.ProfileTracker
import fr.ixvator.libraries.dralatra.model.ProfessionalStatus
import fr.ixvator.libraries.dralatra.model.RentalProfile
import fr.ixvator.realestatecore.models.rentalmanagement.Origin
import kotlinx.coroutines.launch

internal class TenantProfileSituationViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val navigationHandler: ProfileTracker,
) : ViewModel() {

    val stateLiveData = savedStateHandle
        .getLiveData<TenantProfileSituationState>(key = "saved_state:situation")

    init {
        // Origin is required: a missing value throws IllegalStateException.
        val origin = savedStateHandle.get<Origin>(key = "bundle:origin")
            ?: checkNotNull(value = null) { "Required value was null." }
        val isEditing = savedStateHandle.get<Boolean>(key = "bundle:is_editing") ?: false
        val subCategoryId = savedStateHandle.get<String?>(key = "bundle:sub_category_id")
        // A rental profile already held in saved state wins over the one passed as an argument.
        val rentalProfile = stateLiveData.value?.rentalProfile
            ?: savedStateHandle.get<RentalProfile>(key = "bundle:rental_profile")
            ?: checkNotNull(value = null) { "Required value was null." }
        // first() throws when the profile has no tenants.
        val tenant = rentalProfile.tenants.first()
        // No income gives Default and any income gives Valid; Empty is never chosen here.
        val incomeFieldState = if (tenant.income == null) {
            TenantProfileSituationState.IncomeFieldState.Default
        } else {
            TenantProfileSituationState.IncomeFieldState.Valid
        }
        val professionalStatusFieldState = when (tenant.professionalStatus) {
            null,
            ProfessionalStatus.Unknown,
            -> TenantProfileSituationState.ProfessionalStatusFieldState.Default

            else -> TenantProfileSituationState.ProfessionalStatusFieldState.Valid
        }

        // Writing this key updates stateLiveData, which updateContinueButtonState reads next, so
        // this order must hold.
        savedStateHandle["saved_state:situation"] = TenantProfileSituationState(
            origin = origin,
            isEditing = isEditing,
            subCategoryId = subCategoryId,
            rentalProfile = rentalProfile,
            incomeFieldState = incomeFieldState,
            professionalStatusFieldState = professionalStatusFieldState,
            continueButtonState = TenantProfileSituationState.ContinueButtonState.Disabled,
            navigationEvent = TenantProfileSituationState.NavigationEvent.None,
        )
        updateContinueButtonState()
        viewModelScope.launch {
            navigationHandler.saveSituation(isEditing, origin, subCategoryId)
        }
    }

    /**
     * True only when both fields are Valid; a missing state gives false.
     */
    private fun isFormValid() =
        stateLiveData.value?.let {
            it.incomeFieldState is TenantProfileSituationState.IncomeFieldState.Valid &&
                it.professionalStatusFieldState is TenantProfileSituationState.ProfessionalStatusFieldState.Valid
        } ?: false

    private fun updateContinueButtonState() {
        val oldState = stateLiveData.value ?: return
        // For example, income and status both Valid give Enabled, while either one at Default
        // gives Disabled.
        val newState = if (isFormValid()) {
            oldState.copy(
                continueButtonState = TenantProfileSituationState.ContinueButtonState.Enabled,
            )
        } else {
            oldState.copy(
                continueButtonState = TenantProfileSituationState.ContinueButtonState.Disabled,
            )
        }
        savedStateHandle["saved_state:situation"] = newState
    }
}
