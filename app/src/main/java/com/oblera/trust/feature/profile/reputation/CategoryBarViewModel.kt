/*
 * Resolves, once at construction, the display values for one category bar: a localized name chosen
 * per ScoreCategory and the score formatted from normalizedScore.
 */
package com.oblera.trust.feature.profile.reputation

import android.content.Context

import androidx.annotation.FloatRange
import androidx.annotation.StringRes

import com.oblera.trust.R
import com.oblera.trust.core.util.FormatUtils

class CategoryBarViewModel(context: Context, category: ScoreCategory,
    @FloatRange(from = 0.0, to = 1.0) val normalizedScore: Float) {

    val name: String
    val scoreFormatted: String

    init {
        // Exhaustive when with no else: a new ScoreCategory constant fails compilation until it is
        // mapped here, and AS_ADVERTISED uses the product string.
        @StringRes val resId = when (category) {
            com.oblera.trust.feature.profile.reputation.ScoreCategory.TRANSACTION -> R.string.trust_category_transaction
            com.oblera.trust.feature.profile.reputation.ScoreCategory.AS_ADVERTISED -> R.string.trust_category_product
            com.oblera.trust.feature.profile.reputation.ScoreCategory.COMMUNICATION -> R.string.trust_category_communication
            com.oblera.trust.feature.profile.reputation.ScoreCategory.PAYMENT -> R.string.trust_category_payment
        }

        name = context.getString(resId)
        scoreFormatted = FormatUtils.formatScore(context, normalizedScore)
    }
}
