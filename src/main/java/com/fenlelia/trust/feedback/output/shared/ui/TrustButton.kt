/*
 * A button whose enabled state also sets its selected state and switches between theme colors for
 * the text and the background tint. When it is inflated from XML without a background, it gets a
 * GradientDrawable resource filled with the theme's primary color.
 */
package com.fenlelia.trust.feedback.output.shared.ui

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import com.fenlelia.trust.common.util.trustGetAttribute
import com.fenlelia.trust.common.util.trustGetThemeColorAttribute
import com.fenlelia.trust.common.util.trustSetTintColor
import com.fenlelia.trust.feedback.R

class TrustButton : AppCompatButton {

    // region Initialization

    constructor(context: Context) : super(context)

    /**
     * Only the XML constructors run handleAttributes; the code-only constructor keeps whatever
     * background the superclass sets.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        handleAttributes(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        handleAttributes(context, attrs)
    }

    // endregion

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        isSelected = enabled
        if (enabled) {
            // Removes the color filter so the background shows its own color again after being
            // disabled.
            background.clearColorFilter()
            setTextColor(context?.trustGetThemeColorAttribute(R.attr.trust_primaryButtonFontColor)!!)
        } else {
            background.trustSetTintColor(context?.trustGetThemeColorAttribute(R.attr.trust_lightContrastColor))
            setTextColor(context?.trustGetThemeColorAttribute(R.attr.trust_disabledButtonFontColor)!!)
        }
    }

    fun handleAttributes(context: Context, attrs: AttributeSet) {
        // Index 0 is the single requested attribute. The default is built only when this lookup
        // gives null, so a background set in XML stays as inflated.
        context.trustGetAttribute(android.R.attr.background, attrs) { it.getDrawable(0) }
            ?: run { background = createDefaultBackground() }
    }

    /**
     * The cast throws ClassCastException if the resource is not a GradientDrawable.
     */
    fun createDefaultBackground(): Drawable =
        (ContextCompat.getDrawable(context, R.drawable.trust_button_background) as GradientDrawable)
            .apply { setColor(context.trustGetThemeColorAttribute(R.attr.trust_primaryColor)!!) }
}
