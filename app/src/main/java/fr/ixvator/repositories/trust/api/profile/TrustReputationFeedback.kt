/*
 * Models the feedback part of a trust reputation as a serializable value: an overall score, nested
 * category, segment and source score and count objects, and two totals. Every field is nullable
 * with a null default, so decoding accepts input that omits any key, and the data class supplies
 * value equality and copy.
 */
package fr.ixvator.repositories.trust.api.profile

import fr.ixvator.repositories.trust.api.common.model.TrustCategoryScores
import fr.ixvator.repositories.trust.api.common.model.TrustSegmentCounts
import fr.ixvator.repositories.trust.api.common.model.TrustSegmentScores
import fr.ixvator.repositories.trust.api.common.model.TrustSourceCounts
import fr.ixvator.repositories.trust.api.common.model.TrustSourceScores
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The key memberFeedbackWithTextReviewCount maps to commentedCount, so renaming the Kotlin
 * property leaves the wire name unchanged.
 */
@Serializable
public data class TrustReputationFeedback(
    @SerialName("overallScore")
    public val overallScore: Float? = null,
    @SerialName("categoryScores")
    public val categoryScores: TrustCategoryScores? = null,
    @SerialName("segmentScores")
    public val segmentScores: TrustSegmentScores? = null,
    @SerialName("segmentCounts")
    public val segmentCounts: TrustSegmentCounts? = null,
    @SerialName("sourceScores")
    public val sourceScores: TrustSourceScores? = null,
    @SerialName("sourceCounts")
    public val sourceCounts: TrustSourceCounts? = null,
    @SerialName("memberFeedbackWithTextReviewCount")
    public val commentedCount: Int? = null,
    @SerialName("receivedCount")
    public val receivedCount: Int? = null,
) {
    /**
     * The empty companion lets other code attach extension functions to the type itself.
     */
    public companion object
}
