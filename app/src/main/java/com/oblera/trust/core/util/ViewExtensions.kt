/*
 * Extension functions that set visibility, guideline position, tint, font, highlighted text, size
 * and background on views and drawables. None of them keeps state. In the tint, font and size
 * helpers a null argument leaves that attribute unchanged, and the FontStyle overload forwards its
 * typeface, size and colour to the nullable-parameter overload.
 */
package com.oblera.trust.core.util

import android.graphics.PorterDuff
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.Dimension
import androidx.annotation.FloatRange
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.ContextCompat
import com.oblera.trust.R
import com.oblera.trust.core.config.FontStyle

/**
 * Set this View's visibility to View.VISIBLE if visible, and hiddenVisibility (View.GONE by default) if not.
 */
fun View.visible(visible: Boolean?, hiddenVisibility: Int = View.GONE) =
        setVisibility(if (visible == true) View.VISIBLE else hiddenVisibility)

/**
 * The cast requires the guideline's parent to be a ConstraintLayout; a value of 0.5 places the
 * guideline halfway across it.
 */
fun Guideline.percentage(@FloatRange(from = 0.0, to = 1.0) percent: Float) {
    val params = layoutParams as ConstraintLayout.LayoutParams
    params.guidePercent = percent

    layoutParams = params
}

fun ImageView.setTintColor(@ColorInt integer: Int?) {
    if (integer != null)
        // SRC_IN keeps the image's alpha and replaces its colours with the tint.
        setColorFilter(integer, PorterDuff.Mode.SRC_IN)
}

fun Drawable.setTintColor(@ColorInt integer: Int?) {
    if (integer != null) {
        setColorFilter(integer, PorterDuff.Mode.SRC_IN)
    }
}

fun TextView.setFontStyle(fontStyle: FontStyle?) {
    setFontStyle(fontStyle?.typeface, fontStyle?.size, fontStyle?.color)
}

fun TextView.setFontStyle(
        typeface: Typeface? = null,
        @Dimension size: Int? = null,
        @ColorInt integer: Int? = null
) {
    // The typeface is skipped in the layout editor preview, where isInEditMode is true.
    if (typeface != null && !this.isInEditMode) {
        setTypeface(typeface)
    }

    // Size is taken as raw pixels, so 48 gives 48px on any screen density.
    if (size != null) setTextSize(TypedValue.COMPLEX_UNIT_PX, size.toFloat())

    if (integer != null) setTextColor(integer)
}

fun TextView.setHighlightedText(newText: String, textToHighlight: String, highlightColor: Int?) {
    val spannedText = SpannableString(newText)

    // Only the first match is coloured; a missing match makes indexOf return -1, so no span is
    // added.
    newText.indexOf(textToHighlight).let { startIndex ->
        val endIndex = startIndex + textToHighlight.length

        if (startIndex >= 0) {
            // Falls back to the trust_primary colour resource when no highlight colour is given.
            spannedText.setSpan(
                ForegroundColorSpan(highlightColor ?: ContextCompat.getColor(this.context, R.color.trust_primary)),
                startIndex, endIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    setText(spannedText)
}

fun EditText.setFontStyle(
        typeface: Typeface? = null,
        @Dimension size: Int? = null,
        @ColorInt integer: Int? = null
) {
    if (typeface != null && !this.isInEditMode) {
        setTypeface(typeface)
    }

    if (size != null) setTextSize(TypedValue.COMPLEX_UNIT_PX, size.toFloat())

    if (integer != null) setTextColor(integer)
}

/**
 * If width is not null, sets View width to `width` pixels.
 * If height is not null, sets View height to `height` pixels.
 */
fun View.setSize(@Dimension width: Int? = null, @Dimension height: Int? = width) {
    // Height defaults to width, so setSize(40) makes a 40 by 40 pixel view.
    if (width != null) layoutParams.width = width
    if (height != null)layoutParams.height = height

    // Changing the params in place does not trigger a layout pass by itself, hence the explicit
    // request.
    requestLayout()
}

@Suppress("DEPRECATION")
fun View.setBackgroundCompat(drawable: Drawable) {
    // From API 16 the background property is used; older versions need the deprecated setter.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
        background = drawable
    } else {
        setBackgroundDrawable(drawable)
    }
}
