/*
 * A text button that shows a report label from its ReportButtonViewModel. When tapped, it passes
 * the model's id as an Int and the model's ownerSdrn to onDisputeClicked. Setting viewModel or
 * viewTheme reruns update. update reattaches the click handler, picks the colour (the theme's
 * primary colour, else R.color.trust_primary), sets the text and applies the merged font style.
 * ViewTheme can be read from XML attributes through its Builder.
 */
package com.fenlelia.trust.feedback.output.shared.ui

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.fenlelia.trust.common.config.FontStyle
import com.fenlelia.trust.common.config.TextTheme
import com.fenlelia.trust.common.util.trustGetColorNullable
import com.fenlelia.trust.common.util.trustSetFontStyle
import com.fenlelia.trust.feedback.R

class ReportButtonView : AppCompatTextView {

    @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null
    ) : super(context, attrs)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr)

    var viewModel: ReportButtonViewModel? = null
        set(value) {
            field = value
            update()
        }

    var viewTheme: ViewTheme? = null
        set(value) {
            field = value
            update()
        }

    /**
     * Receives the numeric id and the owner sdrn, which may be null. If it is left null, taps are
     * ignored.
     */
    var onDisputeClicked: ((Int, String?) -> Unit)? = null

    init {
        // Gives layout previews a default model so the button has text to draw.
        if (isInEditMode) {
            viewModel = ReportButtonViewModel()
        }
    }

    fun update() {

        // The handler reads viewModel when the tap happens, not when it is set up. A tap does
        // nothing when the model or its id is null.
        setOnClickListener {
            this.viewModel?.id?.toInt()
                ?.let { this.onDisputeClicked?.invoke(it, this.viewModel?.ownerSdrn) }
        }

        val color = viewTheme?.primaryColor ?: ContextCompat.getColor(context, R.color.trust_primary)

        // With a null model the earlier text stays in place. Only the style is refreshed.
        viewModel?.let { setText(it.buttonTextResId) }

        // Combines the theme's detail font style with a style that carries only the chosen colour.
        val textStyle = FontStyle.merge(
            viewTheme?.textTheme?.detailFontStyle,
            FontStyle(color = color)
        )

        this.trustSetFontStyle(textStyle)
    }

    data class ViewTheme(
        val textTheme: TextTheme? = null,
        @ColorInt val primaryColor: Int? = null,
        @ColorInt val lightContrastTextColor: Int? = null
    ) {

        companion object {
            /**
             * Returns null when no attributes are given, for example when the view is built in
             * code. Otherwise it reads the colours from the TrustFeedbackListingView styleable.
             * The TypedArray is recycled only after all values are copied into the builder, so
             * build() no longer depends on it.
             */
            fun buildFromAttrs(context: Context, attrs: AttributeSet?): ViewTheme? = attrs?.let { attributesSet ->
                val a = context.theme.obtainStyledAttributes(
                    attributesSet, R.styleable.TrustFeedbackListingView, 0, 0
                )
                val builder = Builder().apply {
                    textTheme(TextTheme.buildFromAttrs(context, attrs))
                    primaryColor(
                        a.trustGetColorNullable(
                            R.styleable.TrustFeedbackListingView_trust_primaryColor
                        )
                    )
                    lightContrastTextColor(
                        a.trustGetColorNullable(
                            R.styleable.TrustFeedbackListingView_trust_lightContrastTextColor
                        )
                    )
                }
                a.recycle()
                builder.build()
            }
        }

        /**
         * Each setter returns the same builder so calls can chain. Any field left unset stays null
         * in the built ViewTheme.
         */
        class Builder {
            private var textTheme: TextTheme? = null
            @ColorInt
            private var primaryColor: Int? = null
            @ColorInt
            private var lightContrastTextColor: Int? = null

            fun textTheme(textTheme: TextTheme?) = apply {
                this.textTheme = textTheme
            }

            fun primaryColor(@ColorInt primaryColor: Int?) = apply {
                this.primaryColor = primaryColor
            }

            fun lightContrastTextColor(@ColorInt lightContrastTextColor: Int?) = apply {
                this.lightContrastTextColor = lightContrastTextColor
            }

            fun build(): ViewTheme {
                return ViewTheme(
                    textTheme = textTheme,
                    primaryColor = primaryColor,
                    lightContrastTextColor = lightContrastTextColor
                )
            }
        }
    }
}
