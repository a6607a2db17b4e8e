package fr.ixvator.features.negotiation.ui.navigation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Arguments for the negotiation path
 *
 * @property itemType item type on which the negotiation is made
 * @property startDestination destination the path starts on
 * @property origin origin the request came from
 * @property itemId item id on which the negotiation is made (if not bundle)
 * @property isCounterOffer start of a negotiation or counter offer
 * @property navigateToConversation should the flow end by redirecting to chat
 * @property isFromBuyer offer initiated from a buyer bundle
 * @property offerId id of an offer from a buyer
 * @property buyerId of the initial buyer you are responding to
 * @property sellerId id of the seller initiating the offer
 */
@Serializable
@Parcelize
data class NegotiationArgs (
    val itemType: String,
    val startDestination: String,
    val origin: String,
    val itemId: String? = null,
    val isCounterOffer: Boolean = false,
    val navigateToConversation: Boolean = false,
    val isFromBuyer: Boolean = false,
    val offerId: String? = null,
    val buyerId: String? = null,
    val sellerId: String? = null
): Parcelable
