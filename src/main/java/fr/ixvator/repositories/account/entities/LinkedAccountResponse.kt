/*
 * Models a linked-accounts response: an optional list of accounts, each with identity fields, a
 * business flag, an unread notification count and a profile picture whose size URLs may each be
 * absent. Snake_case JSON keys map to camelCase properties through SerialName. A second,
 * unannotated LinkedAccountResponse holds data-class versions of the same nested types.
 */
package fr.ixvator.repositories.account.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public class LinkedAccountResponse(
    @SerialName("linked_accounts") val linkedAccounts: List<LinkedAccount>?
) {
    @Serializable
    public class LinkedAccount(
        val email: String,
        @SerialName("user_id") val userId: String,
        @SerialName("is_business_user") val isPro: Boolean,
        @SerialName("display_name") val displayName: String,
        @SerialName("profile_picture") val profilePicture: ProfilePicture,
        @SerialName("unread_notifications") val unreadNotificationsCount: Int,
    ) {
        @Serializable
        public class ProfilePicture(
            @SerialName("default") val isDefault: Boolean,
            @SerialName("small_url") val smallUrl: String?,
            @SerialName("medium_url") val mediumUrl: String?,
            @SerialName("large_url") val largeUrl: String?,
            @SerialName("extra_large_url") val extraLargeUrl: String?
        )
    }
}

/**
 * The data-class variants compare by value and provide copy, unlike the plain classes above, which
 * compare by identity.
 */
class LinkedAccountResponse {
    @Serializable
    data class LinkedAccount(
        val email: String,
        @SerialName("user_id")
        val userId: String,
        @SerialName("is_business_user")
        val isPro: Boolean,
        @SerialName("display_name")
        val displayName: String,
        @SerialName("profile_picture")
        val profilePicture: ProfilePicture,
        @SerialName("unread_notifications")
        val unreadNotificationsCount: Int,
    ) {
        @Serializable
        data class ProfilePicture(
            @SerialName("default")
            val isDefault: Boolean,
            @SerialName("small_url")
            val smallUrl: String?,
            @SerialName("medium_url")
            val mediumUrl: String?,
            @SerialName("large_url")
            val largeUrl: String?,
            @SerialName("extra_large_url")
            val extraLargeUrl: String?,
        )
    }
}
