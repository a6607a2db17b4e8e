/*
 * Holds a followed seller's store summary as a Parcelable value, with its account type kept as an
 * enum that is parsed case-insensitively from a string.
 */
package fr.ixvator.usecases.getfollowedsellers.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FollowedSeller(
    val userId: String,
    val storeId: String,
    val accountType: AccountType,
    val name: String,
    val totalAds: Int,
    val rating: Float,
    val ratingCount: Int,
    val profilePictureUrl: String? = null,
    val isDefaultProfilePicture: Boolean? = null
) : Parcelable {

    fun isPro() = accountType == AccountType.PRO

    @Parcelize
    enum class AccountType(val value: String) : Parcelable {
        PRIVATE("private"),
        PRO("pro");

        companion object {
            /**
             * Case is ignored, so "PRO" and "pro" both map to PRO; any unmatched string throws
             * IllegalArgumentException.
             */
            @JvmStatic
            fun fromValue(value: String) = AccountType.values()
                .firstOrNull { it.value.equals(value, ignoreCase = true) }
                ?: throw IllegalArgumentException()
        }
    }
}
