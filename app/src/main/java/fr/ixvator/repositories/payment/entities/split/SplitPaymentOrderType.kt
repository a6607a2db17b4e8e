/*
 * Lists split payment order categories, each given a wire name by SerialName except UNKNOWN, which
 * has none.
 */
package fr.ixvator.repositories.payment.entities.split

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import fr.ixvator.repositories.payment.entities.split.SplitPaymentOrderTypeSerializer as MutableItemList

/**
 * MutableItemList is an import alias for SplitPaymentOrderTypeSerializer.
 */
@Serializable(with = MutableItemList::class)
public enum class SplitPaymentOrderType {
    @SerialName("auto")
    AUTO,

    @SerialName("ad_option")
    AD_OPTION,

    @SerialName("p2p")
    P2P,

    @SerialName("vacation_rentals")
    VACATION_RENTAL,

    @SerialName("real_estate")
    REAL_ESTATE,

    UNKNOWN
}
