package fr.ixvator.common.android.extensions.views

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.URLSpan
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import fr.ixvator.common.android.extensions.tintCompat
import fr.ixvator.common.android.text.LbcUrlSpan
import kotlin.math.ceil

val TextView.isEllipsized: Boolean
    get() {
        // Before the first layout there are no lines, so the text counts as not ellipsized.
        if (lineCount == 0) return false
        // maxLines is -1 when no line-count limit is set, so the limit is judged by height
        // instead.
        return if (maxLines > -1) {
            layout.getEllipsisCount(lineCount - 1) > 0
        } else {
            // Estimates wrapped lines from the single-line text width: 250px of text in a
            // 100px-wide view gives ceil(2.5) = 3 lines. Only valid after the view has been
            // measured.
            val lines = ceil((paint.measureText(text.toString()) / measuredWidth).toDouble())
            (lines * lineHeight > measuredHeight)
        }
    }

fun TextView.setCompoundDrawable(
    start: Drawable? = null,
    top: Drawable? = null,
    end: Drawable? = null,
    bottom: Drawable? = null
) {
    setCompoundDrawablesRelativeWithIntrinsicBounds(start, top, end, bottom)
}

fun TextView.setCompoundDrawable(
    @ColorRes colorResId: Int,
    @DimenRes sizeResId: Int,
    @DrawableRes start: Int? = null,
    @DrawableRes top: Int? = null,
    @DrawableRes end: Int? = null,
    @DrawableRes bottom: Int? = null
) {
    // Each side is rasterized to the same square size and tinted with the same color; a null id
    // leaves that side empty.
    val startDrawable = getSizedDrawable(context, start, sizeResId)?.apply {
        tintCompat(context, colorResId, false)
    }
    val topDrawable = getSizedDrawable(context, top, sizeResId)?.apply {
        tintCompat(context, colorResId, false)
    }
    val endDrawable = getSizedDrawable(context, end, sizeResId)?.apply {
        tintCompat(context, colorResId, false)
    }
    val bottomDrawable = getSizedDrawable(context, bottom, sizeResId)?.apply {
        tintCompat(context, colorResId, false)
    }

    setCompoundDrawable(startDrawable, topDrawable, endDrawable, bottomDrawable)
}

fun getSizedDrawable(context: Context, @DrawableRes drawableResId: Int?, @DimenRes sizeResId: Int): Drawable? {
    if (drawableResId == null) return null
    // A drawable id that cannot be resolved yields null, leaving that side empty.
    val drawable = ContextCompat.getDrawable(context, drawableResId) ?: return null

    val size = context.resources.getDimensionPixelSize(sizeResId)
    // The icon is drawn into a square bitmap of the dimension's pixel size. createBitmap rejects a
    // size of 0.
    val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    drawable.setBounds(0, 0, size, size)
    drawable.draw(canvas)
    return BitmapDrawable(context.resources, bitmap)
}

/**
 * Remove [URLSpan] from the given TextView and replace them by [LbcUrlSpan]
 */
fun TextView.stripUrlUnderlines() {
    val textContent = text
    // A new SpannableString is used so spans can be edited even when the current text is not
    // spannable.
    val newContent = SpannableString(textContent)
    val spans = newContent.getSpans(
        /* queryStart = */ 0,
        /* queryEnd = */ newContent.length,
        /* kind = */ URLSpan::class.java
    )
    for (span in spans) {
        // The span range must be read before removeSpan, since a removed span no longer reports
        // its position.
        val start: Int = newContent.getSpanStart(span)
        val end: Int = newContent.getSpanEnd(span)
        newContent.removeSpan(span)
        span.url.let {
            newContent.setSpan(LbcUrlSpan(it), start, end, 0)
        }
    }
    text = newContent
}

/**
 * Replace the click listener of the given URL span by the given listener.
 * @param target The target URL span which the click listener will be replaced.
 * @param onClick The new onclick listener
 */
fun TextView.setOnUrlClickListener(
    target: URLSpan,
    onClick: (String) -> Unit
) {
    // The target must be attached to this text; otherwise start and end are -1 and setSpan fails.
    val spannableString = SpannableStringBuilder.valueOf(this.text)
    val start = spannableString.getSpanStart(target)
    val end = spannableString.getSpanEnd(target)
    spannableString.removeSpan(target)
    spannableString.setSpan(
        object : URLSpan(target.url) {
            override fun onClick(widget: View) {
                onClick(target.url)
            }

            // The replacement keeps the target's drawing style, so only the click behavior
            // changes.
            override fun updateDrawState(ds: TextPaint) {
                target.updateDrawState(ds)
            }
        },
        start,
        end,
        0 // Flags
    )
    setText(spannableString)
}

/**
 * Set text while temporarily clearing focus, restoring it afterwards.
 */
fun TextView.setTextSilently(text: CharSequence?) {
    val hasFocus = this.hasFocus()
    // Focus is restored afterwards only if the view held it before.
    if (hasFocus) clearFocus()

    setText(text)

    if (hasFocus) requestFocus()
}

/**
 * Set text if value changed.
 */
fun TextView.updateText(input: String?): Unit? {
    // Returns null when the input is null or equals the current text, and Unit when the text was
    // set.
    return input?.let {
        val newText = it.takeIf { text?.toString() != it }
        newText?.let { setText(it) }
    }
}

/**
 * Convenience property to have Kotlin property syntax for TextView compound drawables.
 *
 * Setting it keeps the other three drawables that are used by the TextView.
 */
var TextView.drawableStart: Drawable?
    get() = compoundDrawablesRelative.get(0)
    set(value) {
        // The other three sides are re-read and set again, each at its intrinsic size.
        setDrawables(
            this,
            start = value,
            top = drawableTop,
            end = drawableEnd,
            bottom = drawableBottom
        )
    }

/**
 * Convenience property to have Kotlin property syntax for TextView compound drawables.
 *
 * Setting it keeps the other three drawables that are used by the TextView.
 */
var TextView.drawableTop: Drawable?
    get() = compoundDrawablesRelative.get(1)
    set(value) {
        setDrawables(
            this,
            start = drawableStart,
            top = value,
            end = drawableEnd,
            bottom = drawableBottom
        )
    }

/**
 * Convenience property to have Kotlin property syntax for TextView compound drawables.
 *
 * Setting it keeps the other three drawables that are used by the TextView.
 */
var TextView.drawableEnd: Drawable?
    get() = compoundDrawablesRelative.get(2)
    set(value) {
        setDrawables(
            this,
            start = drawableStart,
            top = drawableTop,
            end = value,
            bottom = drawableBottom
        )
    }

/**
 * Convenience property to have Kotlin property syntax for TextView compound drawables.
 *
 * Setting it keeps the other three drawables that are used by the TextView.
 */
var TextView.drawableBottom: Drawable?
    get() = compoundDrawablesRelative.get(3)
    set(value) {
        setDrawables(
            this,
            start = drawableStart,
            top = drawableTop,
            end = drawableEnd,
            bottom = value
        )
    }

private fun setDrawables(
    textView: TextView,
    start: Drawable?,
    top: Drawable?,
    end: Drawable?,
    bottom: Drawable?
) {
    textView.setCompoundDrawablesRelativeWithIntrinsicBounds(
        start,
        top,
        end,
        bottom
    )
}

fun TextView.underline() {
    // OR keeps the existing paint flags.
    paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
}

fun TextView.setBackgroundTint(@ColorRes tintColor: Int) {
    // Requires a non-null background.
    DrawableCompat.setTint(background, ContextCompat.getColor(context, tintColor))
}
