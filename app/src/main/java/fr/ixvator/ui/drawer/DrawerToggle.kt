/*
 * Keeps the window's status bar color in step with the navigation drawer. While the drawer moves
 * or is open, the bar is set to 0, a fully transparent color. Once the drawer rests closed, the
 * bar returns to the primary dark color. The last color requested is cached, so slide callbacks
 * only write to the window when the color changes. Below Lollipop every callback returns early.
 */
package fr.ixvator.ui.drawer

import android.annotation.TargetApi
import android.app.Activity
import android.os.Build
import android.view.Gravity
import android.view.View
import androidx.annotation.ColorInt
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.drawerlayout.widget.DrawerLayout
import fr.ixvator.common.R
import fr.ixvator.common.utils.SystemUtils

class DrawerToggle(activity: Activity,
                   private val drawer: DrawerLayout,
                   toolbar: Toolbar) : ActionBarDrawerToggle(activity, drawer, toolbar, R.string.common_drawer_open, R.string.common_drawer_close) {

    private val window = activity.window
    private val isBelowLollipop = !SystemUtils.hasLollipopAndAbove()
    @ColorInt private val colorPrimaryDark = ContextCompat.getColor(activity, R.color.common_color_primary_dark)
    /**
     * Last color requested, starting at the dark color; isStatusBarTranslucent reads a value of 0
     * here as transparent.
     */
    @ColorInt private var statusBarColor = colorPrimaryDark

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private fun setStatusBarColor(@ColorInt value: Int) {
        statusBarColor = value
        // The field is updated before this check, so below Lollipop repaintStatusBar still records
        // the color without touching the window.
        if (isBelowLollipop) return
        window.statusBarColor = value
    }

    private fun isStatusBarTranslucent(): Boolean = statusBarColor == 0

    override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
        super.onDrawerSlide(drawerView, slideOffset)
        if (isBelowLollipop) {
            return
        }
        // Example: dragging from closed gives offsets 0.1 then 0.2. The first sets 0, and the
        // second finds 0 cached and does nothing. Sliding back to 0 restores the dark color once.
        if (slideOffset <= 0 && isStatusBarTranslucent()) {
            setStatusBarColor(colorPrimaryDark)
        } else if (slideOffset > 0 && !isStatusBarTranslucent()) {
            setStatusBarColor(0)
        }
    }

    override fun onDrawerClosed(view: View) {
        super.onDrawerClosed(view)
        if (isBelowLollipop) {
            return
        }
        if (isStatusBarTranslucent()) {
            setStatusBarColor(colorPrimaryDark)
        }
    }

    /**
     * Repaints the status bar according to the drawer's open state
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    fun repaintStatusBar() = setStatusBarColor(if (drawer.isDrawerOpen(Gravity.START)) 0 else colorPrimaryDark)

    override fun onDrawerStateChanged(newState: Int) {
        super.onDrawerStateChanged(newState)
        if (isBelowLollipop) {
            return
        }
        // Starting a drag or settle clears the color before any slide offset arrives; the return
        // to dark is left to onDrawerClosed and onDrawerSlide.
        if (newState == DrawerLayout.STATE_DRAGGING || newState == DrawerLayout.STATE_SETTLING) {
            if (!isStatusBarTranslucent()) {
                setStatusBarColor(0)
            }
        }
    }
}
