package fr.ixvator.features.negotiation.ui.navigation.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Actions to be taken after the seller has made an offer to a buyer
 *
 * @property offerId id of the offer that was just created
 * @property itemType ad or bundle
 * @property isCounterOffer whether you are responding to a previous offer
 * @property navigateToConversation redirect the user to their conversation
 * @property origin origin the request came from
 */
@Parcelize
data class MakeAnOfferNextStepsModel(
    val offerId: String,
    val itemType: String,
    val isCounterOffer: Boolean = false,
    val navigateToConversation: NavigateToConversationModel? = null,
    val origin: String
): Parcelable
