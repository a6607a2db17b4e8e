/*
 * A button that styles itself from theme attributes. When the layout gives no background, it
 * installs a default drawable filled with the theme's primary color. Each change of enabled state
 * switches the background tint and the text color between the enabled and disabled theme values.
 * The background is chosen once, during construction with attributes, and setEnabled then tints
 * whatever background is present.
 */
package com.oblera.trust.feature.feedback.output.shared.ui

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat

import com.oblera.trust.R
import com.oblera.trust.core.util.getAttribute
import com.oblera.trust.core.util.getThemeColorAttribute
import com.oblera.trust.core.util.setBackgroundCompat
import com.oblera.trust.core.util.setTintColor

class TrustButton : AppCompatButton {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        handleAttributes(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        handleAttributes(context, attrs)
    }

    /**
     * Enabled clears any color filter so the background shows its own fill, while disabled tints
     * it with the light contrast color.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        if (enabled) {
            background.clearColorFilter()
            setTextColor(context?.getThemeColorAttribute(R.attr.trust_primaryButtonFontColor)!!)
        } else {
            background.setTintColor(context?.getThemeColorAttribute(R.attr.trust_lightContrastColor))
            setTextColor(context?.getThemeColorAttribute(R.attr.trust_disabledButtonFontColor)!!)
        }
    }

    // Falls back to the themed default background when none is set in the layout
    private fun handleAttributes(context: Context, attrs: AttributeSet) {
        // The empty let turns a found drawable into Unit, which is non-null, so the elvis branch
        // runs only when getDrawable(0) returns null.
        context.getAttribute(android.R.attr.background, attrs) { ta ->
            ta.getDrawable(0) }?.let { _ -> } ?: run { setBackgroundCompat(createDefaultBackground()) }
    }

    private fun createDefaultBackground(): Drawable {
        return (ContextCompat.getDrawable(context, R.drawable.trust_button_background) as GradientDrawable).apply {
            setColor(context.getThemeColorAttribute(R.attr.trust_primaryColor)!!)
        }
    }
}
