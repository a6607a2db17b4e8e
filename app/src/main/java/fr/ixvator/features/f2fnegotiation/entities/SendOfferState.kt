/*
 * Parcelable send-offer state whose Error and Disabled cases are data-less singleton objects.
 */
package fr.ixvator.features.f2fnegotiation.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class SendOfferState : Parcelable {

    @Parcelize
    data object Error : SendOfferState()

    @Parcelize
    data object Disabled : SendOfferState()
}
