/*
 * Makes the get-info phrase in a TextView's terms text a styled link that runs the given callback:
 * its range is found in the terms resource, then click, typography and colour spans cover it.
 */
package fr.ixvator.features.garnotec.utils

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.TextAppearanceSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import fr.ixvator.common.android.utils.SpannableUtil
import fr.ixvator.features.garnotec.R
import fr.ixvator.design.R as DesignR

internal fun TextView.configureTermsSpans(onClick: () -> Unit) {
    val terms = context.getString(R.string.garnotec_terms)
    // The range comes from the resource, not from text, so the view must already show that terms
    // string.
    val infoLinks = SpannableUtil.findIndexesOfText(
        terms,
        context.getString(R.string.garnotec_terms_get_info),
        0
    )
    SpannableStringBuilder(text).apply {
        listOf(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // Calls the outer lambda; a no-argument call cannot resolve to this override.
                    onClick()
                }
            },
            TextAppearanceSpan(context, DesignR.style.Design_Typography_SmallImportant),
            ForegroundColorSpan(ContextCompat.getColor(context, DesignR.color.design_internal_grey_dark))
        ).forEach {
            setSpan(it, infoLinks[0], infoLinks[1], Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
    }.also {
        text = it
        // Without it, taps never reach the ClickableSpan.
        movementMethod = LinkMovementMethod.getInstance()
    }
}
