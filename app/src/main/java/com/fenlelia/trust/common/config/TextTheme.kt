/*
 * Reads six text roles from a view's XML attributes into one TextTheme: header, body, detail,
 * button, total score and badge. Each role gets a typeface, size and color. buildFromAttrs opens a
 * styled-attribute array for the TrustBaseView styleable and builds one FontStyle per role. It
 * then recycles the array and turns any role whose three values are all null into null. A null
 * role works as a no-op override in FontStyle.merge.
 */
package com.fenlelia.trust.common.config

import android.content.Context
import android.util.AttributeSet

import com.fenlelia.trust.common.R
import com.fenlelia.trust.common.util.trustGetColorNullable
import com.fenlelia.trust.common.util.trustGetDimensionNullable
import com.fenlelia.trust.common.util.trustGetFont

/**
 * When built by buildFromAttrs, each role is either null or has at least one non-null field; the
 * constructor itself does not enforce this.
 */
data class TextTheme(
    val headerFontStyle: FontStyle? = null,
    val bodyFontStyle: FontStyle? = null,
    val detailFontStyle: FontStyle? = null,
    val buttonFontStyle: FontStyle? = null,
    val totalScoreFontStyle: FontStyle? = null,
    val badgeFontStyle: FontStyle? = null,
) {
    companion object {
        fun buildFromAttrs(context: Context, attrs: AttributeSet?): TextTheme? {
            // Without an attribute set there is nothing to read, so the whole theme is null rather
            // than a theme of null roles.
            if (attrs == null) return null
            // Passing 0 for both the default style attribute and the default style resource means
            // no default style is applied. Values come from the attribute set, its style and the
            // context theme.
            val typedArray = context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.TrustBaseView, 0, 0
            )

            // Each role reads three attributes by index. If the helpers return null for all three,
            // the role is dropped at the return.
            val headerFontStyle = FontStyle(
                typeface = typedArray.trustGetFont(
                    context,
                    R.styleable.TrustBaseView_trust_headerFont
                ),
                size = typedArray.trustGetDimensionNullable(
                    R.styleable.TrustBaseView_trust_headerFontSize
                ),
                color = typedArray.trustGetColorNullable(
                    R.styleable.TrustBaseView_trust_headerFontColor
                )
            )

            val bodyFontStyle = FontStyle(
                typeface = typedArray.trustGetFont(
                    context,
                    R.styleable.TrustBaseView_trust_bodyFont
                ),
                size = typedArray.trustGetDimensionNullable(
                    R.styleable.TrustBaseView_trust_bodyFontSize
                ),
                color = typedArray.trustGetColorNullable(
                    R.styleable.TrustBaseView_trust_bodyFontColor
                )
            )

            val detailFontStyle = FontStyle(
                typeface = typedArray.trustGetFont(
                    context,
                    R.styleable.TrustBaseView_trust_detailFont
                ),
                size = typedArray.trustGetDimensionNullable(
                    R.styleable.TrustBaseView_trust_detailFontSize
                ),
                color = typedArray.trustGetColorNullable(
                    R.styleable.TrustBaseView_trust_detailFontColor
                )
            )

            val buttonFontStyle = FontStyle(
                typeface = typedArray.trustGetFont(
                    context,
                    R.styleable.TrustBaseView_trust_buttonFont
                ),
                size = typedArray.trustGetDimensionNullable(
                    R.styleable.TrustBaseView_trust_buttonFontSize
                ),
                color = typedArray.trustGetColorNullable(
                    R.styleable.TrustBaseView_trust_buttonFontColor
                )
            )

            val totalScoreFontStyle = FontStyle(
                typeface = typedArray.trustGetFont(
                    context,
                    R.styleable.TrustBaseView_trust_totalScoreFont
                ),
                size = typedArray.trustGetDimensionNullable(
                    R.styleable.TrustBaseView_trust_totalScoreFontSize
                ),
                color = typedArray.trustGetColorNullable(
                    R.styleable.TrustBaseView_trust_totalScoreFontColor
                )
            )

            val badgeFontStyle = FontStyle(
                typeface = typedArray.trustGetFont(
                    context,
                    R.styleable.TrustBaseView_trust_badgeFont
                ),
                size = typedArray.trustGetDimensionNullable(
                    R.styleable.TrustBaseView_trust_badgeFontSize
                ),
                color = typedArray.trustGetColorNullable(
                    R.styleable.TrustBaseView_trust_badgeFontColor
                )
            )
            // Recycle only after every read, since the array must not be used once recycled; reads
            // for new roles belong above this line.
            typedArray.recycle()

            // If only trust_headerFontSize is set and the helpers return null for unset
            // attributes, header becomes FontStyle(size = that value) and the other five roles are
            // null.
            return TextTheme(
                headerFontStyle = headerFontStyle.fontStyleOrNull(),
                bodyFontStyle = bodyFontStyle.fontStyleOrNull(),
                detailFontStyle = detailFontStyle.fontStyleOrNull(),
                buttonFontStyle = buttonFontStyle.fontStyleOrNull(),
                totalScoreFontStyle = totalScoreFontStyle.fontStyleOrNull(),
                badgeFontStyle = badgeFontStyle.fontStyleOrNull(),
            )
        }

        /**
         * Collapses a style with no typeface, size or color to null, so that an unset role can be
         * told apart from a set one.
         */
        private fun FontStyle.fontStyleOrNull() =
            if (typeface == null && size == null && color == null) null else this
    }
}
