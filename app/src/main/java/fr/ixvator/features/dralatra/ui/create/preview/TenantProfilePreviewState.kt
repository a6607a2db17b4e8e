/*
 * Holds the parcelable state of the tenant profile preview screen: the entry context, the profile
 * being previewed, and a one-shot navigation event that submission sets and the handler later
 * resets to None.
 */
package fr.ixvator.features.dralatra.ui.create.preview

import android.os.Parcelable
import fr.ixvator.libraries.dralatra.model.RentalProfile
import fr.ixvator.libraries.dralatra.model.RentalProfileUIModel
import fr.ixvator.realestatecore.models.rentalmanagement.Origin
import kotlinx.parcelize.Parcelize

@Parcelize
data class TenantProfilePreviewState(
    val origin: Origin,
    val isEditing: Boolean,
    val subCategoryId: String?,
    val rentalProfileUIModel: RentalProfileUIModel,
    val navigationEvent: NavigationEvent
) : Parcelable {

    /**
     * Every event is parcelable so the whole state can be kept in a SavedStateHandle; None means
     * nothing is pending.
     */
    sealed interface NavigationEvent : Parcelable {

        @Parcelize
        data class GoToCoordinatesStep(
            val rentalProfile: RentalProfile,
            val isEditing: Boolean,
            val subCategoryId: String?,
            val origin: Origin
        ) : NavigationEvent

        @Parcelize
        data class GoToSuccessStep(
            val rentalProfileUIModel: RentalProfileUIModel,
            val isEditing: Boolean,
            val origin: Origin
        ) : NavigationEvent

        @Parcelize
        object ValidationFailed : NavigationEvent

        @Parcelize
        object None : NavigationEvent
    }

    /**
     * Returns a copy where only the event differs.
     */
    fun withNavigationEvent(navigationEvent: NavigationEvent) =
        copy(
            navigationEvent = navigationEvent
        )
}
