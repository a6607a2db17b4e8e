/*
 * Builds link text for TextViews. The clickable strings are loaded and formatted into a template,
 * each becomes a ClickableSpan that reports its argument position, and LinkMovementMethod makes
 * the spans react to taps. clickableSpan supplies those spans and can recolour them with a colour
 * resource.
 */
package com.fenlelia.features.p2plegacykleinanzeigentransaction.utils

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat

import com.fenlelia.features.p2plegacykleinanzeigentransaction.R

@Suppress("SpreadOperator")
fun TextView.setTextWithMultipleClickableParts(
    @StringRes textWithPlaceholderRes: Int,
    @ColorRes linkColor: Int? = R.color.p2p_legacy_kleinanzeigen_kds_sema_color_interactive,
    clickListener: (Int) -> Unit,
    @StringRes vararg clickableTextRes: Int
) {
    // Strings are resolved in vararg order, and the callback receives that position; e.g. the
    // second clickable text reports 1.
    val clickableTextArray =
        Array<String>(clickableTextRes.size) { "" }.apply {
            clickableTextRes.forEachIndexed { index, clickableTextRes ->
                this[index] = context.getString(clickableTextRes)
            }
        }
    val spannableString =
        SpannableString(context.getString(textWithPlaceholderRes, *clickableTextArray)).apply {
            clickableTextArray.forEachIndexed { index, clickableText ->
                setSpan(
                    clickableSpan(this@setTextWithMultipleClickableParts.context, linkColor) {
                        clickListener(index)
                    },
                    indexOf(clickableTextArray[index]),
                    indexOf(clickableTextArray[index]) + clickableTextArray[index].length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
    text = spannableString
    // Without LinkMovementMethod the TextView does not dispatch taps to the ClickableSpans.
    movementMethod = LinkMovementMethod.getInstance()
}

fun clickableSpan(
    context: Context,
    @ColorRes linkColor: Int? = R.color.p2p_legacy_kleinanzeigen_kds_sema_color_interactive,
    callback: () -> Unit
) =
    object : ClickableSpan() {
        override fun onClick(view: View) {
            callback()
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            // A null linkColor keeps the default link colour and underline set by super; a
            // non-null one replaces only the colour.
            linkColor?.let {
                ds.color = ContextCompat.getColor(context, it)
            }
        }
    }
