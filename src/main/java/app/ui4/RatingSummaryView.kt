/*
 * Holds three unrelated pieces: buffer validation for metadata decoding, Compose rating summaries,
 * and a reputation-to-review mapper. decode checks that an entry's ByteBuffer starts at its
 * backing array's index 0, then hands it to the subclass's decodeBuffer. RatingSummary draws a
 * rating graphic beside up to three optional text lines, with isLocalized choosing smaller sizes
 * and styles. RatingSummaryFromResources resolves string ids into those texts. toReviewSummary
 * requires every list and count in the trust model, scales each score by 5 and rounds it to one
 * decimal.
 */
package app.ui4

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import app.carousel.Dimens
import app.feedback3.CategoryScore
import app.feedback3.DeliveryMode
import app.feedback3.Reputation
import app.feedback3.ReviewCriterion
import app.feedback3.SegmentScore
import app.feedback3.SourceScore
import app.media.Metadata
import app.mediautil.Assertions
import app.network2.BookingAttendeesModel
import app.notificationpreferences.ui.TextComponent
import app.rating.RatingSize
import app.timing.TimedEntry
import app.trust.FeedbackCriterion
import app.trust.RatingTrigger
import app.trust.TrustReputationModel
import app.ui.compose15.IconResolver
import app.ui.theme.AppTheme
import ui.theme.ThemeColorsLocal
import com.google.android.gms.internal.measurement.B1_2
import java.math.BigDecimal
import java.math.RoundingMode
import java.nio.ByteBuffer
import java.util.ArrayList

abstract class RatingSummaryView {

    /**
     * Accepts the buffer only when its position is 0, it has an accessible array and arrayOffset
     * is 0, so array() index 0 is the first byte still to be read.
     */
    fun decode(bufferference: TimedEntry): Metadata {
        val bufferiedBuffer = bufferference.timestamp

        // The !! makes an entry with a null timestamp throw NullPointerException before any check
        // runs.
        bufferiedBuffer!!.javaClass

        val isValid = bufferiedBuffer.position() == 0 &&
                bufferiedBuffer.hasArray() &&
                bufferiedBuffer.arrayOffset() == 0
        // A buffer that fails any of the three conditions is refused here, and decodeBuffer is
        // never called.
        Assertions.checkArgument(isValid)

        return this.decodeBuffer(bufferference, bufferiedBuffer)
    }

    /**
     * Subclasses receive the same entry plus the buffer that has already passed the position,
     * array and offset checks.
     */
    abstract fun decodeBuffer(
        bufferference: TimedEntry,
        bufferiedBuffer: ByteBuffer
    ): Metadata

    companion object {
        @Composable
        fun RatingSummary(
            ratingSummary: BookingAttendeesModel,
            modifier: Modifier = Modifier,
            sellerRatingText: AnnotatedString? = null,
            buyerRatingText: AnnotatedString?,
            usersCountText: AnnotatedString? = null,
            iconColor: Color = LocalContentColor.current,
            isLocalized: Boolean
        ) {
            // mergeDescendants lets accessibility services treat the graphic and every text line
            // as one node.
            Row(
                modifier = modifier.semantics(mergeDescendants = true) {},
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The graphic is Small when isLocalized is true and Medium otherwise, matching the
                // one-step-smaller text styles below.
                B1_2.b(
                    ratingSummary,
                    null,
                    color = iconColor,
                    size = if (isLocalized) RatingSize.Small else RatingSize.Medium
                )

                // Lines render in a fixed order: seller, buyer, users count. A null text is
                // skipped without leaving a gap.
                Column(modifier = Modifier.padding(start = Dimens.iconTextSpacing)) {
                    if (sellerRatingText != null) {
                        TextComponent(
                            sellerRatingText,
                            textStyle = if (isLocalized) {
                                // The seller line uses the same size as the buyer line but
                                // emphasized, bodyMedium when localized and bodyLarge otherwise.
                                AppTheme.emphasized(AppTheme.LocalTypography.current.bodyMedium)
                            } else {
                                AppTheme.emphasized(AppTheme.LocalTypography.current.bodyLarge)
                            }
                        )
                    }

                    if (buyerRatingText != null) {
                        TextComponent(
                            buyerRatingText,
                            textStyle = if (isLocalized) {
                                AppTheme.LocalTypography.current.bodyMedium
                            } else {
                                AppTheme.LocalTypography.current.bodyLarge
                            }
                        )
                    }

                    if (usersCountText != null) {
                        // The users-count line is muted with the theme's secondaryText color and
                        // sits one type step below the other lines.
                        TextComponent(
                            usersCountText,
                            color = ThemeColorsLocal.toColor(ThemeColorsLocal.LocalThemeColors.current.secondaryText),
                            textStyle = if (isLocalized) {
                                AppTheme.LocalTypography.current.bodySmall
                            } else {
                                AppTheme.LocalTypography.current.bodyMedium
                            }
                        )
                    }
                }
            }
        }

        /**
         * Each non-null id is resolved with IconResolver.annotatedStringResource(id, 0), and a
         * null id leaves that line out. isLocalized defaults to true here, while RatingSummary
         * requires it.
         */
        @Composable
        fun RatingSummaryFromResources(
            ratingSummary: BookingAttendeesModel,
            modifier: Modifier = Modifier,
            buyerRatingId: Int? = null,
            sellerRatingId: Int?,
            usersCountId: Int? = null,
            iconColor: Color = LocalContentColor.current,
            isLocalized: Boolean = true
        ) {
            RatingSummary(
                ratingSummary,
                modifier,
                sellerRatingText = sellerRatingId?.let { IconResolver.annotatedStringResource(it, 0) },
                buyerRatingText = buyerRatingId?.let { IconResolver.annotatedStringResource(it, 0) },
                usersCountText = usersCountId?.let { IconResolver.annotatedStringResource(it, 0) },
                iconColor = iconColor,
                isLocalized = isLocalized
            )
        }

        fun toReviewSummary(reputationScore: TrustReputationModel): Reputation {
            val overallScore = reputationScore.overallScore
                ?: throw IllegalArgumentException("Required value was null.")

            // Scores are multiplied by 5 and rounded half-up to one decimal place.
            val roundedOverallScore = BigDecimal((overallScore * 5.0f).toString())
                .setScale(1, RoundingMode.HALF_UP)
                .toFloat()

            // A null feedbackCount, categoryScores, segmentScores or sourceScores aborts the
            // mapping with IllegalArgumentException, and no partial Reputation is returned.
            val feedbackCount = reputationScore.feedbackCount
                ?: throw IllegalArgumentException("Required value was null.")

            val categoryScores = reputationScore.categoryScores
                ?: throw IllegalArgumentException("Required value was null.")

            val roundedCategoryScores = ArrayList<CategoryScore>()
            for (categoryScore in categoryScores) {
                // Any criterion without its own branch, including ones added later to
                // FeedbackCriterion, becomes ReviewCriterion.UNKNOWN instead of failing.
                val category = when (categoryScore.category) {
                    FeedbackCriterion.PRODUCT -> ReviewCriterion.PRODUCT
                    FeedbackCriterion.PACKAGE -> ReviewCriterion.PACKAGE
                    FeedbackCriterion.RECOMMENDATION -> ReviewCriterion.RECOMMENDATION
                    FeedbackCriterion.COMMUNICATION -> ReviewCriterion.COMMUNICATION
                    FeedbackCriterion.CONFORMITY -> ReviewCriterion.CONFORMITY
                    FeedbackCriterion.RESPECT -> ReviewCriterion.RESPECT
                    FeedbackCriterion.CLEANNESS -> ReviewCriterion.CLEANNESS
                    FeedbackCriterion.USER_ATTENTION -> ReviewCriterion.USER_ATTENTION
                    else -> ReviewCriterion.UNKNOWN
                }

                // Category scores have no null check and keep the list's order and duplicates;
                // each one gets the same ×5 one-decimal rounding.
                val score = BigDecimal((categoryScore.score * 5.0f).toString())
                    .setScale(1, RoundingMode.HALF_UP)
                    .toFloat()

                roundedCategoryScores.add(CategoryScore(category, score))
            }

            val segmentScores = reputationScore.segmentScores
                ?: throw IllegalArgumentException("Required value was null.")

            val roundedSegmentScores = ArrayList<SegmentScore>()
            for (segmentScore in segmentScores) {
                val sellerType = ReputationMappers.toSellerType(segmentScore.segment)
                // A segment with a null score is dropped, so the output list can be shorter than
                // the input. Its feedbackCount is copied unchanged.
                val roundedSegmentScore = segmentScore.score?.let {
                    val score = BigDecimal((it * 5.0f).toString())
                        .setScale(1, RoundingMode.HALF_UP)
                        .toFloat()
                    SegmentScore(sellerType, score, segmentScore.feedbackCount)
                }
                if (roundedSegmentScore != null) {
                    roundedSegmentScores.add(roundedSegmentScore)
                }
            }

            val sourceScores = reputationScore.sourceScores
                ?: throw IllegalArgumentException("Required value was null.")

            val roundedSourceScores = ArrayList<SourceScore>()
            for (sourceScore in sourceScores) {
                // Only MEMBER and AUTOMATIC map directly; every other source becomes
                // DeliveryMode.UNKNOWN.
                val deliveryMode = when (sourceScore.source) {
                    RatingTrigger.MEMBER -> DeliveryMode.MEMBER
                    RatingTrigger.AUTOMATIC -> DeliveryMode.AUTOMATIC
                    else -> DeliveryMode.UNKNOWN
                }

                // As with segments, a source entry with a null score is omitted rather than given
                // a default value.
                val roundedSourceScore = sourceScore.score?.let {
                    val score = BigDecimal((it * 5.0f).toString())
                        .setScale(1, RoundingMode.HALF_UP)
                        .toFloat()
                    SourceScore(deliveryMode, score, sourceScore.feedbackCount)
                }
                if (roundedSourceScore != null) {
                    roundedSourceScores.add(roundedSourceScore)
                }
            }

            return Reputation(
                overallScore = roundedOverallScore,
                count = feedbackCount,
                categoryScores = roundedCategoryScores,
                segmentScores = roundedSegmentScores,
                sourceScores = roundedSourceScores
            )
        }
    }
}
