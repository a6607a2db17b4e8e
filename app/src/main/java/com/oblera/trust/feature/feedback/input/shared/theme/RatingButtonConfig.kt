/*
 * Describes how a rating button is drawn, and merges a base config with an optional override field
 * by field.
 */
package com.oblera.trust.feature.feedback.input.shared.theme

import android.graphics.drawable.Drawable

import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic

data class RatingButtonConfig @JvmOverloads constructor(
    val unselectedDrawable: Drawable,
    val selectedDrawable: Drawable? = null,
    val subtitle: String? = null) {

    companion object {
        @JvmStatic
        fun merge(baseConfig: RatingButtonConfig, overrideConfig: RatingButtonConfig?): RatingButtonConfig {
            // Each field takes the override's value unless the override or that field is null;
            // with a null override the result equals the base.
            return RatingButtonConfig(
                unselectedDrawable = overrideConfig?.unselectedDrawable ?: baseConfig.unselectedDrawable,
                selectedDrawable = overrideConfig?.selectedDrawable ?: baseConfig.selectedDrawable,
                subtitle = overrideConfig?.subtitle ?: baseConfig.subtitle)
        }
    }
}
