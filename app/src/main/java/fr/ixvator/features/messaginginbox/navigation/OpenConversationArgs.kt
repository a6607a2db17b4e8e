/*
 * Parcelable ways to identify a conversation to open, either by server id or by partner id, each
 * paired with the ad id.
 */
package fr.ixvator.features.messaginginbox.navigation

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

sealed class OpenConversationArgs : Parcelable {
    @Parcelize
    data class ByServerId(
        val serverId: String,
        val adId: String,
    ) : OpenConversationArgs()

    @Parcelize
    data class ByPartnerId(
        val partnerId: String,
        val adId: String,
    ) : OpenConversationArgs()
}
