/*
 * Holds the screen state of the tenant situation step as a Parcelable data class, so it can be
 * written to a Bundle. Besides the profile being built and its context (origin, editing flag,
 * subcategory id), it carries a state for each form field, the continue button's state and a
 * pending navigation event. Each nested state is a sealed interface, so a when over it can be
 * exhaustive.
 */
package fr.ixvator.features.dralatra.ui.create.situation

import android.os.Parcelable
import fr.ixvator.libraries.dralatra.model.RentalProfile
import fr.ixvator.realestatecore.models.rentalmanagement.Origin
import kotlinx.parcelize.Parcelize

@Parcelize
data class TenantProfileSituationState(
    val origin: Origin,
    val isEditing: Boolean,
    val subCategoryId: String?,
    val rentalProfile: RentalProfile,
    val incomeFieldState: IncomeFieldState,
    val professionalStatusFieldState: ProfessionalStatusFieldState,
    val continueButtonState: ContinueButtonState,
    val navigationEvent: TenantProfileSituationState.NavigationEvent
) : Parcelable {
    /**
     * The field composable shows an error only for Empty; Default and Valid look the same there.
     */
    sealed interface ProfessionalStatusFieldState : Parcelable {
        @Parcelize
        object Empty : ProfessionalStatusFieldState

        @Parcelize
        object Default : ProfessionalStatusFieldState

        @Parcelize
        object Valid : ProfessionalStatusFieldState
    }

    sealed interface IncomeFieldState : Parcelable {
        @Parcelize
        object Empty : IncomeFieldState

        @Parcelize
        object Default : IncomeFieldState

        @Parcelize
        object Valid : IncomeFieldState
    }

    sealed interface ContinueButtonState : Parcelable {
        @Parcelize
        object Enabled : ContinueButtonState

        @Parcelize
        object Disabled : ContinueButtonState
    }

    /**
     * GoToNextStep carries its own copy of the profile and context values, so NavigationEffect can
     * forward them without reading the rest of the state.
     */
    sealed interface NavigationEvent : Parcelable {
        @Parcelize
        data object None : NavigationEvent

        @Parcelize
        data class GoToNextStep(
            val rentalProfile: RentalProfile,
            val isEditing: Boolean,
            val subCategoryId: String?,
            val origin: Origin
        ) : NavigationEvent
    }
}
