/*
 * Sealed set of screen states for the address search; every subclass is Parcelable, so the view
 * model can store any of them in its SavedStateHandle.
 */
package fr.ixvator.features.drasanix.presentation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class DrasaNixRequestState : Parcelable {
    @Parcelize
    data class ShowSuggestedAddresses(val suggestedAddresses: List<String>?) : DrasaNixRequestState()

    @Parcelize
    data class LoadingModifiedAddressValidation(val isLoading: Boolean) : DrasaNixRequestState()

    @Parcelize
    data object LoadingTransferModifiedAddressToSeller : DrasaNixRequestState()

    @Parcelize
    data object ErrorWhileSearchingAddress : DrasaNixRequestState()

    @Parcelize
    data object Idle : DrasaNixRequestState()
}
