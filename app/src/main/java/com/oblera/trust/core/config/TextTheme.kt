/*
 * Bundles five optional font styles, one per text role, and builds them from view XML attributes.
 * buildFromAttrs reads a font, a size and a color for each role from the TrustBaseView styleable
 * and wraps each triple in a FontStyle. orNull then turns any style whose three fields are all
 * null into null, so callers get null instead of an empty style. Every read must happen before the
 * typed array is recycled.
 */
package com.oblera.trust.core.config

import android.content.Context
import android.util.AttributeSet
import com.oblera.trust.R
import com.oblera.trust.core.util.getColorNullable
import com.oblera.trust.core.util.getDimensionNullable
import com.oblera.trust.core.util.getFont

data class TextTheme(
    val headerFontStyle: FontStyle? = null,
    val bodyFontStyle: FontStyle? = null,
    val detailFontStyle: FontStyle? = null,
    val buttonFontStyle: FontStyle? = null,
    val totalScoreFontStyle: FontStyle? = null
) {
    companion object {
        fun buildFromAttrs(context: Context, attrs: AttributeSet?): TextTheme? {
            // With no attributes there is nothing to read, so the whole theme is null rather than
            // a theme whose five styles are all null.
            attrs ?: return null

            // defStyleAttr and defStyleRes are both 0, so no default style supplies values.
            val typedArray = context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.TrustBaseView,
                0,
                0
            )

            val headerFontStyle = FontStyle(
                typedArray.getFont(context, R.styleable.TrustBaseView_trust_headerFont),
                typedArray.getDimensionNullable(R.styleable.TrustBaseView_trust_headerFontSize),
                typedArray.getColorNullable(R.styleable.TrustBaseView_trust_headerFontColor)
            )
            val bodyFontStyle = FontStyle(
                typedArray.getFont(context, R.styleable.TrustBaseView_trust_bodyFont),
                typedArray.getDimensionNullable(R.styleable.TrustBaseView_trust_bodyFontSize),
                typedArray.getColorNullable(R.styleable.TrustBaseView_trust_bodyFontColor)
            )
            val detailFontStyle = FontStyle(
                typedArray.getFont(context, R.styleable.TrustBaseView_trust_detailFont),
                typedArray.getDimensionNullable(R.styleable.TrustBaseView_trust_detailFontSize),
                typedArray.getColorNullable(R.styleable.TrustBaseView_trust_detailFontColor)
            )
            val buttonFontStyle = FontStyle(
                typedArray.getFont(context, R.styleable.TrustBaseView_trust_buttonFont),
                typedArray.getDimensionNullable(R.styleable.TrustBaseView_trust_buttonFontSize),
                typedArray.getColorNullable(R.styleable.TrustBaseView_trust_buttonFontColor)
            )
            val totalScoreFontStyle = FontStyle(
                typedArray.getFont(context, R.styleable.TrustBaseView_trust_totalScoreFont),
                typedArray.getDimensionNullable(R.styleable.TrustBaseView_trust_totalScoreFontSize),
                typedArray.getColorNullable(R.styleable.TrustBaseView_trust_totalScoreFontColor)
            )

            // All reads must finish before this call, because the TypedArray must not be used
            // after it is recycled.
            typedArray.recycle()

            return TextTheme(
                headerFontStyle.orNull(),
                bodyFontStyle.orNull(),
                detailFontStyle.orNull(),
                buttonFontStyle.orNull(),
                totalScoreFontStyle.orNull()
            )
        }

        /**
         * E.g. a header style with only a color set stays non-null, while a role with no font,
         * size or color becomes null.
         */
        private fun FontStyle.orNull(): FontStyle? {
            return if (typeface == null && size == null && color == null) {
                null
            } else {
                this
            }
        }
    }
}
