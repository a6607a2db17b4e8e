/*
 * Holds the screen state for a candidate tenant's profile: the tenant, list and conversation
 * identifiers, a favorite flag, the landlord origin, the profile's load status and a pending
 * event. The state and every nested case are Parcelable through @Parcelize, so the whole state can
 * be written to a Bundle.
 */
package fr.ixvator.features.realestatelandlorddashboard.ui.profile

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import fr.ixvator.libraries.dralatra.model.RentalProfileUIModel
import fr.ixvator.realestatecore.models.rentalmanagement.LandlordOrigin
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class CandidateTenantProfileState(
    val tenantId: String,
    val isTenantInFavorite: Boolean,
    val listId: Long,
    val conversationId: String,
    val tenantProfileState: TenantProfileState = TenantProfileState.Default,
    val landlordOrigin: LandlordOrigin,
    val event: Event = Event.None
) : Parcelable {
    /**
     * Load status starts at Default, and of the four cases only Loaded carries the profile model.
     */
    sealed interface TenantProfileState : Parcelable {
        @Parcelize
        data object Default : TenantProfileState

        @Parcelize
        data object Loading : TenantProfileState

        @Parcelize
        data object FetchingError : TenantProfileState

        @Parcelize
        data class Loaded(
            val tenantProfile: RentalProfileUIModel
        ) : TenantProfileState
    }

    /**
     * The pending UI action defaults to None, while OpenDocument and OpenDocumentChallengeIdNeeded
     * carry the value their handler needs.
     */
    sealed interface Event : Parcelable {
        @Parcelize
        data object None : Event

        @Parcelize
        data object OpenDocumentCookieInvalid : Event

        @Parcelize
        data object OpenDocumentError : Event

        @Parcelize
        data class OpenDocumentChallengeIdNeeded(val requestId: String) : Event

        @Parcelize
        data class OpenDocument(val url: String) : Event
    }
}
