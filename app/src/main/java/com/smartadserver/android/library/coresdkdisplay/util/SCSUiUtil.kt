package com.smartadserver.android.library.coresdkdisplay.util

import android.content.res.Configuration
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/**
 * [SCSUiUtil] handles different [Position]
 * This [Position] is used depending on which corner we want this view to be
 * or/and if we wanna use safe area such as navigation bar or cutout in the android devices
 */
object SCSUiUtil {
    /**
     * Enum that depending on the value will apply different padding rules for a view
     * in order to handle camera cutout and navigation bar on different android devices
     */
    enum class Position {
        TOP, TOP_LEFT, TOP_RIGHT, BOTTOM, BOTTOM_RIGHT, FULLSCREEN,
    }

    /**
     * Apply to an android view container and update padding to accept different safe areas that could overlap
     * such as camera cutout... f*** notch
     * or navigation bar
     * depending on the `position` of the view, the padding values for the different safe ares will be differents
     *
     * @param view View to be set
     * @param position position of the view in the screen
     * @param shouldApplyInsets function that indicates if this view should apply or not the safe areas padding
     */
    @JvmStatic
    @JvmOverloads
    fun setOnApplyWindowInsetsListener(
        view: View,
        position: Position,
        shouldApplyInsets: () -> Boolean = { true }
    ) {
        // The listener returns the insets unconsumed, so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(view) { v: View, insets: WindowInsetsCompat ->
            // Either pad the view for the safe areas or reset its padding
            if (shouldApplyInsets()) {
                updatePaddingForCutoutNavBarAndSystemBars(v, insets, position)
            } else {
                // Padding is reset to zero on every side, not restored to any earlier value, when
                // insets are disabled.
                v.setPadding(0, 0, 0, 0)
            }
            insets
        }
    }

    /**
     * Set the padding for the view depending on the selected position:
     *
     * - TOP: will apply top padding to handle navBar and cutout
     * - TOP_RIGHT: will apply top padding and right padding to handle cutout for rounded corners
     * - TOP_LEFT: will apply top padding and left padding to handle cutout for rounded corners
     * - BOTTOM: will apply navBar and cutout paddings for bottom and left/right
     * - BOTTOM_RIGHT: will apply navBar and cutout paddings for bottom and right
     * - FULLSCREEN: will apply cutout padding and navBar padding to every borders
     */
    @JvmStatic
    fun updatePaddingForCutoutNavBarAndSystemBars(
        view: View,
        insets: WindowInsetsCompat,
        position: Position
    ) {
        // Display cutout : specific safe area for camera cutout on devices
        val cutout = insets.getInsets(WindowInsetsCompat.Type.displayCutout())
        // System bars : navigation bar (lower bar where are status bar on some devices and on most of devices, the navigation bar)
        // which can be only on some side depends on rotation
        val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())

        // In portrait only the bottom system-bar inset is added; left, top and right use the
        // cutout alone. In landscape the system bars can sit on any side, so all four sides
        // include them.
        val isLandscape = view.context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE

        val leftPadding = cutout.left + if (isLandscape) systemBars.left else 0
        val topPadding = cutout.top + if (isLandscape) systemBars.top else 0
        val rightPadding = cutout.right + if (isLandscape) systemBars.right else 0
        // Bottom always adds the system-bar inset, e.g. cutout 0 plus nav bar 48 gives 48 in
        // either orientation.
        val bottomPadding = cutout.bottom + systemBars.bottom

        // Sides not handled by a position keep the view's current padding, so repeated insets
        // passes leave them unchanged.
        when (position) {
            Position.TOP -> view.setPadding(
                view.paddingLeft,
                topPadding,
                view.paddingRight,
                view.paddingBottom
            )

            Position.TOP_RIGHT -> view.setPadding(
                view.paddingLeft,
                topPadding,
                rightPadding,
                view.paddingBottom
            )

            Position.TOP_LEFT -> view.setPadding(
                leftPadding,
                topPadding,
                view.paddingRight,
                view.paddingBottom
            )

            // BOTTOM pads left and right too, so landscape side system bars or cutouts do not
            // cover the view.
            Position.BOTTOM -> view.setPadding(
                leftPadding,
                view.paddingTop,
                rightPadding,
                bottomPadding
            )

            Position.BOTTOM_RIGHT -> view.setPadding(
                view.paddingLeft,
                view.paddingTop,
                rightPadding,
                bottomPadding
            )

            // FULLSCREEN overwrites all four sides, replacing any padding set elsewhere.
            Position.FULLSCREEN -> view.setPadding(
                leftPadding,
                topPadding,
                rightPadding,
                bottomPadding
            )
        }
    }
}
