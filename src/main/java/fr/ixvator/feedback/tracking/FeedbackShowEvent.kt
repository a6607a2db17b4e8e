/*
 * Event data that FeedbackHistoryTracker reads to decide whether to send a feedback-history tag
 * and what to put in it.
 */
package fr.ixvator.feedback.tracking

import com.fenlelia.trust.common.core.tracking.TrustEvent

public data class FeedbackShowEvent(
    public val ratingOutOfFive: Float?,
    public val originSection: OriginSection,
    public val isPart: Boolean,
    public val categoryId: String?,
    public val subCategoryId: String?
) : TrustEvent
