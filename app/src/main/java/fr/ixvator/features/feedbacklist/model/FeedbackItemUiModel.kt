package fr.ixvator.features.feedbacklist.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import app.feedback3.ReputationRole

/**
 * Feedback UI model.
 *
 * @param feedbackId Id of the feedback.
 * @param ownerId Id of the owner.
 * @param ownerName Name of the owner.
 * @param isProOwner Whether the owner is a pro.
 * @param rating Rating given i.e. number of stars.
 * @param ratingSegment A segment based on the rating given.
 * @param comment A comment of the feedback if given.
 * @param isAutoRating Whether the feedback is an automatic rating.
 * @param createdDate String date of the creation date.
 * @param editedDate String date of edit date.
 * @param canReport Whether this feedback can be reported.
 * @param role The role of the feedback author.
 */
@Parcelize
public data class FeedbackItemUiModel(
    val feedbackId: String,
    val ownerId: String,
    val ownerName: String,
    val isProOwner: Boolean,
    val rating: Float,
    val ratingSegment: RatingSegment,
    val comment: String,
    val isAutoRating: Boolean,
    val createdDate: String,
    val editedDate: String,
    val canReport: Boolean,
    val role: ReputationRole?
) : Parcelable
