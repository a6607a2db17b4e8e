package fr.ixvator.common.utils

import android.content.Context
import android.content.res.ColorStateList
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/**
 * Creates a color list for selectors from color resource ids.
 */
fun createCheckedSelectorColor(
    context: Context,
    @ColorRes unCheckedColorResId: Int,
    @ColorRes checkedColorResId: Int
): ColorStateList {

    // The negative attribute matches the unchecked state; order matters because the first matching
    // state set is used, and colors pair with states by index.
    val states = arrayOf(
        intArrayOf(-android.R.attr.state_checked), /* uncheck */
        intArrayOf(android.R.attr.state_checked) /* checked */
    )
    // The returned value is discarded; the states array above is what the list is built from.
    arrayOf(states)

    val colors = intArrayOf(
        ContextCompat.getColor(context, unCheckedColorResId), /* uncheck color */
        ContextCompat.getColor(context, checkedColorResId) /* checked color */
    )

    return ColorStateList(states, colors)
}
