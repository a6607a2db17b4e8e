/*
 * Parcelable biography text with its review status, defaulting to empty text and UNKNOWN.
 */
package fr.ixvator.core.account

import account.serializers3.ReviewStatus
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Biography(
    val value: String = "",
    val status: ReviewStatus = ReviewStatus.UNKNOWN
) : Parcelable
