package fr.ixvator.common.android.extensions

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.TextAppearanceSpan
import android.text.style.URLSpan
import android.view.View
import androidx.annotation.Px
import androidx.annotation.StyleRes
import fr.ixvator.common.android.text.LbcUrlSpan

/**
 * Set a text appearance for a string
 *
 * @param textAppearanceStyle the text appearance [StyleRes]
 *
 * @return the original instance of SpannableStringBuilder
 */
fun SpannableStringBuilder.appearance(
    context: Context,
    @StyleRes textAppearanceStyle: Int,
    builderAction: SpannableStringBuilder.() -> Unit
): SpannableStringBuilder {
    // The span covers only the text appended by builderAction, from the length before it to the
    // length after it.
    with(TextAppearanceSpan(context, textAppearanceStyle)) {
        val start = this@appearance.length
        builderAction()
        // SPAN_INCLUSIVE_EXCLUSIVE makes text inserted at the start join the span while text
        // appended at its end stays outside, so later appends are not styled.
        this@appearance.setSpan(
            this@with, start, this@appearance.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
    }
    return this
}

/**
 * Set a text size for a string in pixels
 *
 * @param size size in pixels
 *
 * @return the original instance of SpannableStringBuilder
 */
fun SpannableStringBuilder.size(@Px size: Int, builderAction: SpannableStringBuilder.() -> Unit): SpannableStringBuilder {
    // The false flag means size is in raw pixels, not density-independent units.
    with(AbsoluteSizeSpan(size, false)) {
        val start = this@size.length
        builderAction()
        this@size.setSpan(
            this@with, start, this@size.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
    }
    return this
}

/**
 * Call on a block of text this lambda when click event is occurred.
 */
fun SpannableStringBuilder.click(
    onClick: (clickedPart: View) -> Unit,
    builderAction: SpannableStringBuilder.() -> Unit
): SpannableStringBuilder {
    // The click span only fires if the hosting TextView has a movement method such as
    // LinkMovementMethod.
    object : ClickableSpan() {

        override fun onClick(widget: View) {
            onClick(widget)
        }
    }.let {
        val start = this.length
        builderAction()
        this.setSpan(
            it,
            start,
            this.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
    }
    return this
}

/**
 * Sets a portion of the text as URL.
 */
fun SpannableStringBuilder.url(url: String, builderAction: SpannableStringBuilder.() -> Unit): SpannableStringBuilder {
    URLSpan(url).let {
        val start = this.length
        builderAction()
        this.setSpan(
            it,
            start,
            this.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
    }
    return this
}

/**
 * Set an underline and/or bold style, plus a given url to a understandable link.
 *
 * Default is a non underline, but with a fake-bold styling.
 */
fun SpannableStringBuilder.link(
    url: String,
    underline: Boolean = false,
    fakeBold: Boolean = true,
    onClick: () -> Unit,
    builderAction: SpannableStringBuilder.() -> Unit
): SpannableStringBuilder {
    // The onClick override replaces the span's own click handling, so the url is not opened unless
    // the callback does so.
    object : LbcUrlSpan(url, underline, fakeBold) {
        override fun onClick(widget: View) = onClick()
    }.let {
        val start = this.length
        builderAction()
        this.setSpan(
            it,
            start,
            this.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
    }
    return this
}
