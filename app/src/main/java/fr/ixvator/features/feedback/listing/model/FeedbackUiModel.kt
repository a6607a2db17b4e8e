/*
 * Parcelable display model for one feedback entry; comment defaults to empty, and the report and
 * pro flags default to false.
 */
package fr.ixvator.features.feedback.listing.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FeedbackUiModel(
    val feedbackId: String,
    val ownerId: String,
    val author: String,
    val comment: String = "",
    val date: String,
    val canReport: Boolean = false,
    val stars: Float,
    val isProFeedback: Boolean = false,
) : Parcelable
