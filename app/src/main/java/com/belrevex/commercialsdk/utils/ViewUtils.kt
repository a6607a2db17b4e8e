/*
 * A null-tolerant visibility setter and the screen width in dp from system display metrics.
 */
package com.belrevex.commercialsdk.utils

import android.content.res.Resources
import android.view.View

import kotlin.math.roundToInt

object ViewUtils {
    fun setVisibilityOnNonNullView(adView: View?, visibility: Int) {
        adView?.visibility = visibility
    }

    fun getScreenWidthInDp(): Int {
        val displayMetrics = Resources.getSystem().displayMetrics
        // For example, 1080 px at density 2.625 gives 411.43, which rounds to 411 dp.
        return (displayMetrics.widthPixels / displayMetrics.density).roundToInt()
    }
}
