/*
 * Builds display state for a profile's reputation section. fromDataModel reads
 * profile.reputation.feedback, turns recognised category scores into bars and badges, and passes
 * the overall score and review count to the constructor. The constructor derives formatted texts,
 * a score level label and visibility flags once, in declaration order, so later property changes
 * are not reflected.
 */
package com.oblera.trust.feature.profile.reputation

import android.content.Context
import androidx.annotation.FloatRange
import androidx.annotation.StringRes
import com.oblera.trust.R
import com.oblera.trust.core.util.FormatUtils
import com.oblera.trust.feature.profile.group.UserProfile

internal class UserReputationViewModel(
        context: Context,
        @FloatRange(from = 0.0, to = 1.0)
        private val normalizedScore: Float? = null,
        numberOfReviews: Int? = null,
        val categoryBars: List<CategoryBarViewModel>? = null,
        val categoryBadges: List<CategoryBadgeViewModel>? = null,
        val loading: Boolean = false
) {

    companion object {
        /**
         * A score of 0.75 or more earns a badge: 0.8 gives a bar and a badge, 0.7 gives only a
         * bar.
         */
        private const val BADGE_SCORE_THRESHOLD = 0.75f

        @JvmStatic
        fun fromDataModel(context: Context, profile: UserProfile): UserReputationViewModel {
            val categoryBars = ArrayList<CategoryBarViewModel>()
            val categoryBadges = ArrayList<CategoryBadgeViewModel>()
            val scores = profile.reputation?.feedback?.categoryScores
            // With no category scores, a single badge with a null category stands for a high
            // overall score.
            if (scores != null && scores.isNotEmpty()) {
                for ((key, value) in scores) {
                    // Keys that fromString maps to null are dropped and produce neither a bar nor
                    // a badge.
                    val category = ScoreCategory.fromString(key)
                    if (category != null) {
                        categoryBars.add(CategoryBarViewModel(context, category, value))
                        if (value >= BADGE_SCORE_THRESHOLD) {
                            categoryBadges.add(CategoryBadgeViewModel(category))
                        }
                    }
                }
            } else {
                // A missing overall score counts as 0, so it never earns a badge.
                val overallScore = profile.reputation?.feedback?.overallScore ?: 0f
                if (overallScore >= BADGE_SCORE_THRESHOLD) {
                    categoryBadges.add(CategoryBadgeViewModel(null))
                }
            }
            if (categoryBars.size > 1) {
                categoryBars.sortBy { it.name }
            }
            if (categoryBadges.size > 1) {
                // A null category sorts as 0.
                categoryBadges.sortBy { it.category?.sort ?: 0 }
            }
            return UserReputationViewModel(
                    context,
                    profile.reputation?.feedback?.overallScore,
                    profile.reputation?.feedback?.receivedCount,
                    categoryBars,
                    categoryBadges)
        }
    }

    /**
     * Initializers run top to bottom, so scoreLevel must stay above scoreLevelVisible, which reads
     * it.
     */
    val scoreFormatted: String = FormatUtils.formatScore(context, normalizedScore)
    val numberOfReviewsFormatted: String = FormatUtils.formatNumberOfReviews(context, numberOfReviews)

    val scoreLevel: String? = normalizedScore?.let {
        // Checked from highest down with strict >: 0.85 gives VERY_HIGH, exactly 0.9 also gives
        // VERY_HIGH, and 0.3 or below gives null.
        when {
            it > ScoreLevel.HIGHEST.threshold -> context.getString(ScoreLevel.HIGHEST.resId)
            it > ScoreLevel.VERY_HIGH.threshold -> context.getString(ScoreLevel.VERY_HIGH.resId)
            it > ScoreLevel.HIGH.threshold -> context.getString(ScoreLevel.HIGH.resId)
            it > ScoreLevel.MEDIUM.threshold -> context.getString(ScoreLevel.MEDIUM.resId)
            it > ScoreLevel.LOW.threshold -> context.getString(ScoreLevel.LOW.resId)
            else -> null
        }
    }
    val scoreLevelVisible: Boolean = !scoreLevel.isNullOrBlank()

    /**
     * Shown while loading; otherwise only when the review count is known and above zero.
     */
    val viewVisible = loading || (!loading && (numberOfReviews != null && numberOfReviews > 0))

    /**
     * The when chain relies on these thresholds descending from HIGHEST to LOW.
     */
    enum class ScoreLevel(val threshold: Float, @StringRes val resId: Int) {
        HIGHEST(0.9f, R.string.trust_score_highest),
        VERY_HIGH(0.8f, R.string.trust_score_very_high),
        HIGH(0.7f, R.string.trust_score_high),
        MEDIUM(0.6f, R.string.trust_score_medium),
        LOW(0.3f, R.string.trust_score_low)
    }
}
