package fr.ixvator.common.android.extensions

import android.graphics.Typeface
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.View
import androidx.annotation.ColorInt

/**
 * Styled text pieces joined with `+`: each piece keeps its own spans. A link piece only reacts to
 * taps when the TextView uses LinkMovementMethod.
 */
fun normal(text: CharSequence): CharSequence = SpannableString(text)

fun color(@ColorInt color: Int, text: CharSequence): CharSequence = text.withSpan(ForegroundColorSpan(color))

fun link(text: CharSequence, onClick: () -> Unit): CharSequence = text.withSpan(
    object : ClickableSpan() {
        override fun onClick(widget: View) = onClick()
    }
)

/** The same pieces in the receiver form that `legals.ui.LegalInfoFragment` calls: `text.normal()`, `text.link { }.bold().underline()`. */
@JvmName("normalPiece")
fun CharSequence.normal(): CharSequence = normal(this)

@JvmName("linkPiece")
fun CharSequence.link(onClick: () -> Unit): CharSequence = link(this, onClick)

fun CharSequence.bold(): CharSequence = withSpan(StyleSpan(Typeface.BOLD))

fun CharSequence.underline(): CharSequence = withSpan(UnderlineSpan())

operator fun CharSequence.plus(other: CharSequence): CharSequence = SpannableStringBuilder(this).append(other)

private fun CharSequence.withSpan(span: Any): CharSequence =
    SpannableString(this).apply { setSpan(span, 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
