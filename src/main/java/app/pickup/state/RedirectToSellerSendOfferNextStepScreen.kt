/*
 * Holds a UI event value with an offer id, a counter-offer flag and an item type value. Equality,
 * hashing and text are written out field by field.
 */
package app.pickup.state

import util.HashCombiner

class RedirectToSellerSendOfferNextStepScreen(
    val offerId: String,
    val isCounterOffer: Boolean,
    val itemTypeValue: String
) : UiEvent {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RedirectToSellerSendOfferNextStepScreen) return false
        if (offerId != other.offerId) return false
        if (isCounterOffer != other.isCounterOffer) return false
        if (itemTypeValue != other.itemTypeValue) return false
        return true
    }

    /**
     * offerId's hash is scaled by 31 and mixed with the flag, then itemTypeValue's hash is added
     * unscaled. Any change to equals must keep these same three fields in step.
     */
    override fun hashCode(): Int {
        return HashCombiner.mixBoolean(
            (offerId.hashCode() * 31), 31, isCounterOffer
        ) + itemTypeValue.hashCode() + 0
    }

    /**
     * The output ends with itemTypeValue followed by the closing parenthesis.
     */
    override fun toString(): String {
        return HashCombiner.appendClosing(
            buildStringWithBoolean(
                "RedirectToSellerSendOfferNextStepScreen(offerId=",
                describeOfferId(offerId),
                ", isCounterOffer=",
                isCounterOffer,
                ", itemTypeValue="
            ),
            itemTypeValue,
            ")"
        )
    }

}
