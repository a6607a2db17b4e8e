/*
 * Five parcelable singleton states, from loading to enabled, that one value can hold and save to
 * or restore from a Bundle.
 */
package fr.ixvator.features.negotiation.ui

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class SendOfferState : Parcelable {
    @Parcelize
    object Loading : SendOfferState()

    @Parcelize
    object Success : SendOfferState()

    @Parcelize
    object Error : SendOfferState()

    @Parcelize
    object Disabled : SendOfferState()

    @Parcelize
    object Enabled : SendOfferState()
}
