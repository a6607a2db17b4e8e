package fr.ixvator.features.negotiation.ui.navigation.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Data to redirect the user to their conversation
 *
 * @property adId id of the ad the user wants to open the conversation on
 * @property partnerId id of the user they want to chat with
 */
@Parcelize
data class NavigateToConversationModel(
    val adId: String,
    val partnerId: String
): Parcelable
