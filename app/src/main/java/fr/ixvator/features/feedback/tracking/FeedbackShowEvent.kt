package fr.ixvator.features.feedback.tracking

import com.fenlelia.trust.common.core.tracking.TrustEvent

/**
 * Type of [TrustEvent] when feedbacks have shown on AdView
 *
 * @param ratingOutOfFive rating out of 5
 * @param originSection the section from which the feedbacks information was shown
 * @param isPart True if feedback is related to private user, False otherwise
 */
data class FeedbackShowEvent(
    val ratingOutOfFive: Float?,
    val originSection: OriginSection,
    val isPart: Boolean,
    val categoryId: String?,
    val subCategoryId: String?
) : TrustEvent
