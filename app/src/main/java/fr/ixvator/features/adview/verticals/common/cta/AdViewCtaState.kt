/*
 * A sealed hierarchy of states, each passing a donation flag and an AdTransactionStatus up to the
 * base, so a `when` over it can be exhaustive.
 */
package fr.ixvator.features.adview.verticals.common.cta

import androidx.annotation.StringRes
import fr.ixvator.p2pcore.models.AdTransactionStatus

public sealed class AdViewCtaState(
    public open val isDonation: Boolean,
    public open val transactionStatus: AdTransactionStatus
) {

    /**
     * None fixes the base fields to false and AdTransactionStatus.None.
     */
    public object None : AdViewCtaState(false, AdTransactionStatus.None)

    public class DirectPayment(
        override val isDonation: Boolean,
        override val transactionStatus: AdTransactionStatus,
        public val securedPayment: Boolean
    ) : AdViewCtaState(isDonation, transactionStatus)

    public class BuyerOffer(
        override val isDonation: Boolean,
        override val transactionStatus: AdTransactionStatus
    ) : AdViewCtaState(isDonation, transactionStatus)

    /**
     * Only P2PVehicle is a data class, so it compares by value, while DirectPayment and BuyerOffer
     * compare by reference.
     */
    public data class P2PVehicle(
        override val isDonation: Boolean,
        override val transactionStatus: AdTransactionStatus,
        @StringRes
        val ctaTextRes: Int
    ) : AdViewCtaState(isDonation, transactionStatus)
}
