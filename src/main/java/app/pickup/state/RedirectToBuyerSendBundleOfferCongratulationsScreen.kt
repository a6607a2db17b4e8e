/*
 * Holds a UI event value made of offer, seller and item ids and a counter-offer flag. Equality,
 * hashing and text are all written by hand over those four fields.
 */
package app.pickup.state

import androidx.camera.core.impl.c_2
import util.HashCombiner

class RedirectToBuyerSendBundleOfferCongratulationsScreen(
    val offerId: String,
    val sellerId: String,
    val itemId: String,
    val isCounterOffer: Boolean
) : UiEvent {

    /**
     * Two events are equal only when all four fields match. Identity is checked first as a
     * shortcut.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RedirectToBuyerSendBundleOfferCongratulationsScreen) return false
        if (offerId != other.offerId) return false
        if (isCounterOffer != other.isCounterOffer) return false
        if (sellerId != other.sellerId) return false
        if (itemId != other.itemId) return false
        return true
    }

    /**
     * The hash folds in the fields in the order offerId, isCounterOffer, sellerId. The itemId hash
     * is then added last with no 31 factor.
     */
    override fun hashCode(): Int {
        val hash = c_2.e(
            HashCombiner.mixBoolean(
                (offerId.hashCode() * 31), 31, isCounterOffer
            ), 31, sellerId
        )
        return hash + itemId.hashCode() + 0
    }

    /**
     * Fields print in the order offerId, isCounterOffer, sellerId, itemId, which is not the
     * constructor order. offerId is shown through describeOfferId, not as its raw value.
     */
    override fun toString(): String {
        return c_2.s(
            buildStringWithBoolean(
                "RedirectToBuyerSendBundleOfferCongratulationsScreen(offerId=",
                describeOfferId(offerId),
                ", isCounterOffer=",
                isCounterOffer,
                ", sellerId="
            ),
            sellerId,
            ", itemId=",
            itemId,
            ")"
        )
    }

}
