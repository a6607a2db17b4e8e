/*
 * Resolves the background and typography color resources of a SelfPromotionColor through the
 * injected Context, giving the background as a six-digit RGB hex string and the typography as a
 * packed color int.
 */
package fr.ixvator.p2pawarenessbanner.ui.util

import android.content.Context
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import fr.ixvator.usecases.selfpromotion.model.SelfPromotionColor
import javax.inject.Inject

class P2PAwarenessBannerColorProvider @Inject constructor(
    private val context: Context
) {

    // The mask drops the alpha channel so only the RGB part is formatted.
    fun toBackgroundHexColor(color: SelfPromotionColor): String =
        String
            .format("#%06X", 0xFFFFFF and ContextCompat.getColor(context, color.background))

    /**
     * Alpha is kept here, unlike in the background hex string.
     */
    @ColorInt
    fun toTypographyColor(color: SelfPromotionColor): Int {
        return ContextCompat.getColor(context, color.typography)
    }
}
