/*
 * Holds a UI event value with an offer id, a counter-offer flag, an item type value and an
 * optional conversation target. Its equality, hash and text cover all four fields. Because the
 * conversation target may be null, every member has to handle a missing value.
 */
package app.pickup.state

import androidx.camera.core.impl.c_2
import fr.ixvator.features.negotiation.ui.navigation.entities.NavigateToConversationModel
import util.HashCombiner

class RedirectToBuyerSendOfferCongratulationsScreen(
    val offerId: String,
    val isCounterOffer: Boolean,
    val itemTypeValue: String,
    val navigateToConversation: NavigateToConversationModel?
) : UiEvent {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RedirectToBuyerSendOfferCongratulationsScreen) return false
        if (offerId != other.offerId) return false
        if (isCounterOffer != other.isCounterOffer) return false
        if (itemTypeValue != other.itemTypeValue) return false
        // Kotlin's != is null-safe here. Two events that both lack a conversation target still
        // compare as equal.
        if (navigateToConversation != other.navigateToConversation) return false
        return true
    }

    override fun hashCode(): Int {
        val hash = c_2.e(HashCombiner.mixBoolean(offerId.hashCode() * 31, 31, isCounterOffer), 31, itemTypeValue)
        val conversation = navigateToConversation
        // A missing conversation adds 0, so events that differ only by a null target and by a
        // target whose hash is 0 share a hash.
        return (hash + (conversation?.hashCode() ?: 0))
    }

    override fun toString(): String {
        // Fields print in constructor order, and offerId goes through describeOfferId first.
        return buildStringWithBoolean(
            "RedirectToBuyerSendOfferCongratulationsScreen(offerId=",
            describeOfferId(offerId),
            ", isCounterOffer=",
            isCounterOffer,
            ", itemTypeValue="
        )
            .append(itemTypeValue)
            .append(", navigateToConversation=")
            .append(navigateToConversation)
            .append(")")
            .toString()
    }
}
