/*
 * Parcelable states of the offer-decline screen, so the current one can be kept in saved state.
 */
package fr.ixvator.features.negotiation.ui

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
sealed class NegotiationDeclineOfferUiState : Parcelable {
    object Loading : NegotiationDeclineOfferUiState()
    object Error : NegotiationDeclineOfferUiState()
    object Success : NegotiationDeclineOfferUiState()
}
