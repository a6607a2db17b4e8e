/*
 * Closed set of Parcelable navigation events. A when over it is exhaustive with just AcceptOffer
 * and DeclineOffer, and DeclineOffer also carries item and buyer ids.
 */
package fr.ixvator.features.negotiation.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

public sealed interface NegotiationBundleNavigationEvent : Parcelable {
    @Parcelize
    public data class AcceptOffer(val offerId: String) : NegotiationBundleNavigationEvent
    @Parcelize
    public data class DeclineOffer(val offerId: String, val itemId: String, val buyerId: String) : NegotiationBundleNavigationEvent
}
