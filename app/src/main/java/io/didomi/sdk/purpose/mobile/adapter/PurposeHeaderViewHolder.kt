/*
 * Binds a header row, whose item view itself is the TextView, showing its label as HTML in the
 * given link color.
 */
package io.didomi.sdk.purpose.mobile.adapter

import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import io.didomi.sdk.common.extension.toHtml
import io.didomi.sdk.purpose.mobile.model.PurposeDisplayHeader

internal class PurposeHeaderViewHolder(itemView: View) : PurposeViewHolder(itemView) {

    private val textView: TextView by lazy {
        itemView as TextView
    }

    fun bind(data: PurposeDisplayHeader) = with(textView) {
        text = data.label.toHtml()
        // Needed for links in the HTML label to react to taps.
        movementMethod = LinkMovementMethod.getInstance()
        setLinkTextColor(data.linkColor)
    }

    companion object {
        const val ID = 0
    }
}
