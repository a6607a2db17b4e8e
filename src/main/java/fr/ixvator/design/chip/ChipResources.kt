/*
 * Builds the chip's built-in icon drawables from one Context. Each is built on first read through
 * a Kotlin lazy delegate and then reused. The delete, marker and more icons pass a drawable
 * resource id to createEnableDisableSelector. The badge passes a GradientDrawable built here
 * instead. OldChipView holds one instance per view, so these drawables are shared only within that
 * view.
 */
package fr.ixvator.design.chip

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.core.content.ContextCompat
import fr.ixvator.design.utils.createEnableDisableSelector

/**
 * Store chip resources
 *
 * Get current resources from context, lazily.
 */
internal class ChipResources(val context: Context) {


    /**
     * Passes the same grey for both colour arguments, unlike chipMoreIcon, which pairs orange with
     * grey.
     */
    val chipDeleteIcon: StateListDrawable by lazy {
        createEnableDisableSelector(
            context,
            fr.ixvator.design.R.drawable.design_ic_close_full,
            fr.ixvator.design.R.color.design_iconography_grey,
            fr.ixvator.design.R.color.design_iconography_grey
        )
    }

    /**
     * Passes only one colour id, relying on the helper's overload for the remaining argument.
     */
    val chipMarkerIcon: StateListDrawable by lazy {
        createEnableDisableSelector(
            context,
            fr.ixvator.design.R.drawable.design_ic_marker,
            fr.ixvator.design.R.color.design_iconography_grey
        )
    }

    val chipMoreIcon: StateListDrawable by lazy {
        createEnableDisableSelector(
            context,
            fr.ixvator.design.R.drawable.design_ic_more,
            fr.ixvator.design.R.color.design_iconography_orange,
            fr.ixvator.design.R.color.design_iconography_grey
        )
    }

    /**
     * The oval is built in code rather than loaded from a resource, so its colour and size come
     * straight from the two ids below.
     */
    val chipBadgeIcon: StateListDrawable by lazy {
        createEnableDisableSelector(
            context,
            createBadgeDrawable(
                fr.ixvator.design.R.color.design_iconography_orange,
                fr.ixvator.design.R.dimen.design_internal_chip_size_icon_medium
            ),
            fr.ixvator.design.R.color.design_iconography_grey
        )
    }

    @Suppress("SameParameterValue")
    private fun createBadgeDrawable(@ColorRes colorRes: Int, @DimenRes radius: Int) =
        GradientDrawable().apply {
            // The dimension passed as radius becomes the full width and height. For example, a
            // dimension that resolves to 16 px gives a 16×16 px oval, rounded to whole pixels.
            val diameter = context.resources.getDimensionPixelSize(radius)
            shape = GradientDrawable.OVAL
            setSize(diameter, diameter)
            setColor(ContextCompat.getColor(context, colorRes))
        }
}
