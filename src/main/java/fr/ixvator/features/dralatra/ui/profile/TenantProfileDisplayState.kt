/*
 * Models the states of a tenant rental profile screen as a Parcelable sealed hierarchy, so a state
 * can be written to and restored from an Android Parcel. The screen is Loading, the profile
 * owner's private view with its landlord links, or a professional landlord's view tied to a tenant
 * user id and a list id. Each loaded state carries its own NavigationEvent, a pending action
 * stored inside the state, where None means nothing is pending.
 */
package fr.ixvator.features.dralatra.ui.profile

import android.os.Parcelable
import fr.ixvator.usecases.valtavo.model.TenantLandlordLink
import fr.ixvator.libraries.dralatra.model.RentalProfile
import fr.ixvator.libraries.dralatra.model.RentalProfileUIModel
import fr.ixvator.realestatecore.models.rentalmanagement.Origin
import kotlinx.parcelize.Parcelize

sealed interface TenantProfileDisplayState : Parcelable {
    @Parcelize
    data object Loading : TenantProfileDisplayState

    @Parcelize
    data class PrivateSpace(
        val origin: Origin,
        val subCategoryId: String?,
        val rentalProfileUIModel: RentalProfileUIModel,
        val sharedLinks: List<TenantLandlordLink>,
        val navigationEvent: NavigationEvent,
    ) : TenantProfileDisplayState {
        /**
         * Events for the private view cover editing, deletion, sharing-access dialogs and opening
         * a document or reporting that opening failed.
         */
        sealed interface NavigationEvent : Parcelable {
            @Parcelize
            data object None : NavigationEvent

            @Parcelize
            data class GoToEditProfile(
                val origin: Origin,
                val subCategoryId: String?,
                val rentalProfile: RentalProfile,
            ) : NavigationEvent

            @Parcelize
            data object ShowPostRentalProfileUpdate : NavigationEvent

            @Parcelize
            data object ShowRentalProfileDeletionDialog : NavigationEvent

            @Parcelize
            data class ShowSharingAccessesDialog(
                val links: List<TenantLandlordLink>,
            ) : NavigationEvent

            @Parcelize
            data object ShowEmptyAccessesDialog : NavigationEvent

            @Parcelize
            data class OpenDocument(val url: String) : NavigationEvent

            @Parcelize
            data object OpenDocumentError : NavigationEvent
        }
    }

    @Parcelize
    data class ProLandlordDisplay(
        val origin: Origin,
        val subCategoryId: String?,
        val rentalProfileUIModel: RentalProfileUIModel,
        val tenantUserId: String,
        val listId: String,
        val isInFavorite: Boolean?,
        val navigationEvent: NavigationEvent,
    ) : TenantProfileDisplayState {
        /**
         * A narrower event set than the private view's; because the two NavigationEvent types are
         * distinct, one state's event cannot be placed in the other.
         */
        sealed interface NavigationEvent : Parcelable {
            @Parcelize
            data object None : NavigationEvent

            @Parcelize
            data class OpenDocument(val url: String) : NavigationEvent

            @Parcelize
            data object OpenDocumentError : NavigationEvent
        }
    }
}
