/*
 * Turns one phrase of a text component into a SpannableStringBuilder. The whole text gets an
 * appearance style and a color, plus bold, italic or underline when their flags are set, and the
 * separator string resource is then appended.
 */
package fr.ixvator.features.selfpromotion.mapper.extensions

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.TextAppearanceSpan
import android.text.style.UnderlineSpan
import com.fenlelia.features.zalvavo.models.widgets.TextUIComponent

/**
 * Converti un objet [TextUIComponent.UIPhrase] en une chaine de charactère annoté.
 * Ceci nous permet d'ajouter un style(taille, couleur, type de font) à des textes.
 */
internal fun TextUIComponent.UIPhrase.toSpannable(context: Context): SpannableStringBuilder {
    val spannableStr = SpannableStringBuilder(text)

    // size goes in as a text appearance style resource and color as a color int. Every span covers
    // the phrase from 0 to its length.
    spannableStr.setSpan(
        TextAppearanceSpan(context, size),
        0,
        spannableStr.length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )

    spannableStr.setSpan(
        ForegroundColorSpan(color),
        0,
        spannableStr.length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )

    if (isBold) {
        spannableStr.setSpan(
            StyleSpan(Typeface.BOLD),
            0,
            spannableStr.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    if (isItalic) {
        // With both flags set, the two StyleSpans combine, so the phrase renders bold italic.
        spannableStr.setSpan(
            StyleSpan(Typeface.ITALIC),
            0,
            spannableStr.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    if (isUnderlined) {
        spannableStr.setSpan(
            UnderlineSpan(),
            0,
            spannableStr.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    // Exclusive-exclusive spans don't grow over text appended at their end, so the separator stays
    // unstyled. For example, "Promo" with separator " " gives "Promo " with spans on indices 0–4
    // only.
    return spannableStr.append(context.getString(separator))
}
