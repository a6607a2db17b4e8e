/*
 * Lists the negotiation screens as a closed set of parcelable singleton objects, so a destination
 * can be put in a Bundle and matched exhaustively with when.
 */
package fr.ixvator.features.negotiation.ui.navigation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

public sealed interface NegotiationDestination : Parcelable {
    /**
     * A data object's toString returns its simple name, so this yields e.g. "MakeAnOffer", and
     * renaming an object changes it.
     */
    public val name: String
        get() = toString()

    /**
     * Empty companion that serves as a receiver for extension functions such as
     * sealedObjectInstances.
     */
    public companion object

    @Parcelize
    public data object MakeAnOffer : NegotiationDestination

    @Parcelize
    public data object SellerAcceptOffer : NegotiationDestination

    @Parcelize
    public data object SellerNextSteps : NegotiationDestination

    @Parcelize
    public data object BuyerAdCongratulation : NegotiationDestination

    @Parcelize
    public data object BuyerBundleCongratulation : NegotiationDestination

    @Parcelize
    public data object AcceptOffer : NegotiationDestination

    @Parcelize
    public data object DeclineOffer : NegotiationDestination

    @Parcelize
    public data object ShowBundleInfo : NegotiationDestination
}
