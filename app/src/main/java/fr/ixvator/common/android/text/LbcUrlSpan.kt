package fr.ixvator.common.android.text

import android.text.TextPaint
import android.text.style.URLSpan

/**
 * A [URLSpan] drawn without the platform underline unless [underline] is set, and in fake bold
 * unless [fakeBold] is cleared. Open, so callers can override the click.
 */
open class LbcUrlSpan(
    url: String,
    private val underline: Boolean = false,
    private val fakeBold: Boolean = true,
) : URLSpan(url) {

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = underline
        ds.isFakeBoldText = fakeBold
    }
}
