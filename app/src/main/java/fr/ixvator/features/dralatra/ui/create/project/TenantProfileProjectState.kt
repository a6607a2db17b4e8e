/*
 * Parcelable snapshot of the tenant profile project screen, holding the profile being built, the
 * edit flag, the state of each form field, the continue button mode and a pending one-shot
 * navigation event. The screen reads this object, and NavigateToNextStepCollector reacts to its
 * navigation event.
 */
package fr.ixvator.features.dralatra.ui.create.project

import android.os.Parcelable
import fr.ixvator.libraries.dralatra.model.RentalProfile
import fr.ixvator.realestatecore.models.rentalmanagement.Origin
import kotlinx.parcelize.Parcelize

@Parcelize
public data class TenantProfileProjectState(
    val origin: Origin,
    val isEditing: Boolean,
    val subCategoryId: String?,
    val rentalProfile: RentalProfile,
    val professionFieldState: FieldState,
    val societyFieldState: FieldState,
    val businessSectorFieldState: FieldState,
    val educationFieldState: FieldState,
    val continueButtonState: ContinueButtonState,
    val navigationEvent: NavigationEvent,
) : Parcelable {
    /**
     * The continue button either advances to the next step or skips this step.
     */
    public sealed interface ContinueButtonState : Parcelable {
        @Parcelize
        public object GoToNextStep : ContinueButtonState

        @Parcelize
        public object SkipThisStep : ContinueButtonState
    }

    /**
     * Default is the only field state defined here, so every field currently uses it.
     */
    public sealed class FieldState : Parcelable {
        @Parcelize
        public object Default : FieldState()
    }

    public sealed interface NavigationEvent : Parcelable {
        @Parcelize
        public object None : NavigationEvent

        /**
         * This event carries its own profile, edit flag, subcategory and origin values, which the
         * collector forwards unchanged into the preview event.
         */
        @Parcelize
        public data class GoToNextStep(val rentalProfile: RentalProfile, val isEditing: Boolean, val subCategoryId: String?, val origin: Origin) : NavigationEvent
    }
}
