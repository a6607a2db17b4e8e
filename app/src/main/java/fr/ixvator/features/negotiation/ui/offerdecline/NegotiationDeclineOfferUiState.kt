package fr.ixvator.features.negotiation.ui.offerdecline

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What the decline-offer screen shows, written from its users: the view model starts at [Loading],
 * moves to [Success] or to one of the [Error]s, and keeps the value in its SavedStateHandle, so
 * every state is Parcelable.
 */
sealed interface NegotiationDeclineOfferUiState : Parcelable {

    @Parcelize
    data object Loading : NegotiationDeclineOfferUiState

    @Parcelize
    data object Success : NegotiationDeclineOfferUiState

    sealed interface Error : NegotiationDeclineOfferUiState {

        @Parcelize
        data object Generic : Error

        @Parcelize
        data object RequestAlreadyTriggered : Error
    }
}
