/*
 * A parcelable user summary that defaults to non-pro with a zero rating, which may also be null.
 */
package fr.ixvator.features.feedbacklist.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserInfo(
    val userId: String,
    val isPro: Boolean = false,
    val ratingScore: Float? = 0f,
) : Parcelable
