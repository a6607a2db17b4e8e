/*
 * Models the send-offer button as a closed set of four singleton states, all parcelable through
 * Parcelize, so a when over them must cover every case and any state can be stored in a Parcel.
 */
package fr.ixvator.features.f2fnegotiation.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
public sealed class SendOfferButtonState : Parcelable {
    @Parcelize
    public data object Enabled : SendOfferButtonState()

    @Parcelize
    public data object Disabled : SendOfferButtonState()

    @Parcelize
    public data object Error : SendOfferButtonState()

    @Parcelize
    public data object Loading : SendOfferButtonState()
}
