/*
 * Renders one step as a centered white number on an oval background, tinted by whether the step is
 * active. All three constructors run the same setup: the oval background first, then step 1, the
 * inactive state, the text style and the accessibility setting. The background has to be installed
 * before isActive is assigned, because the setter tints whatever background is current.
 */
package com.oblera.trust.feature.feedback.input.shared.ui

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.util.AttributeSet
import android.view.Gravity

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat

import com.oblera.trust.R
import com.oblera.trust.core.util.getThemeColorAttribute
import com.oblera.trust.core.util.setBackgroundCompat

class StepCounterView : AppCompatTextView {
    var isActive: Boolean = false
        set(value) {
            field = value
            // Active steps use the theme's primary color and inactive ones the light contrast
            // color; the `!!` throws if the current theme does not resolve the attribute.
            val attr = if (value) R.attr.trust_primaryColor else R.attr.trust_lightContrastColor
            val color = context.getThemeColorAttribute(attr)!!
            // SRC_IN keeps the oval's shape and replaces its color with the chosen one, so the
            // same drawable serves both states.
            background.setColorFilter(color, PorterDuff.Mode.SRC_IN)
        }

    constructor(context: Context) : super(context) {
        setBackgroundCompat(createBackgroundDrawable())
        setStepNumber(1)
        isActive = false
        gravity = Gravity.CENTER
        // The text appearance overload without a context only exists from API 23, so older levels
        // use the context-taking one.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            setTextAppearance(getContext(), R.style.TrustFiBodyText)
        } else {
            setTextAppearance(R.style.TrustFiBodyText)
        }
        // Set after the text appearance so the style's text color does not replace the white.
        setTextColor(ContextCompat.getColor(getContext(), R.color.trust_white))
        // The number itself is not announced; StepIndicatorView instead describes the current step
        // as a whole through its content description.
        ViewCompat.setImportantForAccessibility(this, ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setBackgroundCompat(createBackgroundDrawable())
        setStepNumber(1)
        isActive = false
        gravity = Gravity.CENTER
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            setTextAppearance(getContext(), R.style.TrustFiBodyText)
        } else {
            setTextAppearance(R.style.TrustFiBodyText)
        }
        setTextColor(ContextCompat.getColor(getContext(), R.color.trust_white))
        ViewCompat.setImportantForAccessibility(this, ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context,
            attrs,
            defStyleAttr) {
        setBackgroundCompat(createBackgroundDrawable())
        setStepNumber(1)
        isActive = false
        gravity = Gravity.CENTER
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            setTextAppearance(getContext(), R.style.TrustFiBodyText)
        } else {
            setTextAppearance(R.style.TrustFiBodyText)
        }
        setTextColor(ContextCompat.getColor(getContext(), R.color.trust_white))
        ViewCompat.setImportantForAccessibility(this, ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
    }

    fun setStepNumber(stepNumber: Int) {
        text = stepNumber.toString()
    }

    private fun createBackgroundDrawable(): Drawable {
        return GradientDrawable().apply {
            shape = GradientDrawable.OVAL
        }
    }
}
