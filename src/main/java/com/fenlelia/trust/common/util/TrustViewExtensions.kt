package com.fenlelia.trust.common.util

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.Dimension
import androidx.annotation.DrawableRes
import androidx.annotation.FloatRange
import androidx.annotation.StyleRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.ContextCompat
import com.fenlelia.trust.common.R
import com.fenlelia.trust.common.config.FontStyle
import com.fenlelia.trust.common.ui.highlight.ClosePolicy
import com.fenlelia.trust.common.ui.highlight.TrustHighlight

/**
 * Change the visibility of a [View] to [View.VISIBLE] if the [visible] is true, to [hiddenVisibility] otherwise
 *
 * @param visible true to display the view, false otherwise.
 * @param hiddenVisibility the visibility to set when the view must be hidden. Default values is [View.GONE].
 */
fun View.trustVisible(visible: Boolean?, hiddenVisibility: Int = View.GONE) {
    // A null visible is treated like false, so the view is hidden with hiddenVisibility.
    visibility = if (visible == true) View.VISIBLE else hiddenVisibility
}

/**
 * Set the percentage of the [Guideline]
 *
 * @param percent the percentage to set to this guideline.
 */
fun Guideline.trustPercentage(@FloatRange(from = 0.0, to = 1.0) percent: Float) {
    // Throws ClassCastException when the guideline is not inside a ConstraintLayout.
    val layoutParams: ConstraintLayout.LayoutParams = this.layoutParams as ConstraintLayout.LayoutParams
    layoutParams.guidePercent = percent
    // Reassigning the layout params makes the view request a new layout, so the new percentage
    // takes effect.
    this.layoutParams = layoutParams
}

/**
 * Set tint color for an [ImageView].
 *
 * @param color the color to apply for tint.
 */
fun ImageView.trustSetTintColor(@ColorInt color: Int?) {
    // A null color leaves any existing filter in place instead of clearing it.
    color?.let {
        // SRC_IN keeps the image's alpha and replaces its color, so a shaped icon is tinted in the
        // given color.
        this.setColorFilter(it, android.graphics.PorterDuff.Mode.SRC_IN)
    }
}

/**
 * Set tint color for a [Drawable].
 *
 * @param color the color to apply for tint.
 */
fun Drawable.trustSetTintColor(@ColorInt color: Int?) {
    // A null color leaves any existing filter on the drawable in place.
    color?.let {
        this.setColorFilter(it, android.graphics.PorterDuff.Mode.SRC_IN)
    }
}

/**
 * Set the font style of a [TextView]
 *
 * @param fontStyle the font style to set.
 */
fun TextView.trustSetFontStyle(fontStyle: FontStyle?) {
    // A null fontStyle passes three nulls, which leaves the text view unchanged.
    trustSetFontStyle(fontStyle?.typeface, fontStyle?.size, fontStyle?.color)
}

/**
 * Set the font style of a [TextView]
 *
 * @param typeface the font family to set.
 * @param size the dimension of text to set.
 * @param color the color of text to set.
 */
@SuppressLint("RestrictedApi")
fun TextView.trustSetFontStyle(typeface: Typeface? = null, @Dimension size: Int? = null, @ColorInt color: Int? = null) {
    typeface?.let {
        // The typeface is skipped in the layout editor preview, where applying it is avoided.
        if (!isInEditMode) {
            this.typeface = typeface
        }
    }
    // Size is taken as raw pixels, not sp, so callers must pass an already converted dimension.
    size?.let { setTextSize(TypedValue.COMPLEX_UNIT_PX, it.toFloat()) }
    color?.let { setTextColor(it) }
}

/**
 * Set [newText] on a [TextView], highlighting the first occurrence of [textToHighlight].
 *
 * @param newText the text to set.
 * @param textToHighlight the part of [newText] to highlight.
 * @param highlightColor the color of the highlighted part, the trust primary color when null.
 */
fun TextView.trustSetHighlightedText(newText: String, textToHighlight: String, highlightColor: Int?) {
    val ssb = SpannableString(newText)
    // Only the first occurrence is found; indexOf returns -1 when absent, and an empty
    // textToHighlight matches at 0.
    val textStartIndex = newText.indexOf(textToHighlight)
    // Example: "Hello world" with "world" gives start 6 and end 11, the end being exclusive.
    val textEndIndex = textStartIndex + textToHighlight.length
    // The end index is also computed when there is no match, but it is only used inside this
    // check.
    if (textStartIndex >= 0) {
        ssb.setSpan(
            ForegroundColorSpan(highlightColor ?: ContextCompat.getColor(context, R.color.trust_primary)),
            textStartIndex,
            textEndIndex,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
    // The spannable is set even without a match, so the text is always replaced.
    setText(ssb)
}

/**
 * Set the font style of an [EditText]
 *
 * @param typeface the font family to set.
 * @param size the dimension of text to set.
 * @param color the color of text to set.
 */
@SuppressLint("RestrictedApi")
fun EditText.trustSetFontStyle(typeface: Typeface? = null, @Dimension size: Int? = null, @ColorInt color: Int? = null) {
    typeface?.let {
        if (!isInEditMode) {
            this.typeface = typeface
        }
    }
    // Size is in raw pixels, matching the TextView variant.
    size?.let { setTextSize(TypedValue.COMPLEX_UNIT_PX, it.toFloat()) }
    color?.let { setTextColor(it) }
}

/**
 * Set the width and the height of a [View].
 *
 * @param width the width to set.
 * @param height the height to set. Defaults to [width].
 */
fun View.trustSetSize(@Dimension width: Int? = null, @Dimension height: Int? = width) {
    // Throws if the view has no layout params yet, for example before it is added to a parent.
    width?.let { this.layoutParams.width = it }
    height?.let { this.layoutParams.height = it }
    // Changing the params fields directly does not trigger a layout, so one is requested here.
    requestLayout()
}

/**
 * Set a padding to a [View]
 *
 * @param padding the padding to set.
 */
fun View.trustSetPadding(padding: Int) {
    setPadding(padding, padding, padding, padding)
}

/**
 * Set a drawable at the end of a [TextView]
 *
 * @param resId the resource id to use for drawable.
 */
fun TextView.trustSetDrawableEnd(@DrawableRes resId: Int?) {
    // Zero means no drawable, so a null resId clears the end drawable along with the other three.
    setCompoundDrawablesWithIntrinsicBounds(0, 0, resId ?: 0, 0)
}

/**
 * Set a drawable at the end of a [TextView]
 *
 * @param drawable the drawable to set.
 */
fun TextView.trustSetDrawableEnd(drawable: Drawable?) {
    // The other three sides are always cleared.
    setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
}

/**
 * Clear all the drawables of a [TextView]
 */
fun TextView.trustClearDrawables() {
    setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
}

/**
 * Show a tooltip with the specified [tip]
 *
 * @param tip the text to show in the tooltip.
 * @param hintStyle the style of the tooltip.
 * @param primaryColor the link color, applied only when [hintStyle] is null.
 */
internal fun View.trustDisplayHighlightTip(
    tip: String,
    @StyleRes hintStyle: Int? = null,
    @ColorInt primaryColor: Int? = null
) {
    TrustHighlight.Builder(context)
        .styleId(hintStyle)
        .text(tip)
        .anchor(this)
        .closePolicy(ClosePolicy.TOUCH_OUTSIDE_CONSUME)
        .create()
        .doOnPrepare { highlight ->
            if (hintStyle == null) {
                // The link color is applied only when no custom style is given, so a style's own
                // link color is kept.
                primaryColor?.let { color ->
                    highlight.contentView
                        ?.findViewById<TextView>(android.R.id.text1)
                        ?.setLinkTextColor(color)
                }
            }
        }
        .show(this, TrustHighlight.Gravity.TOP)
}
