/*
 * A DrawerLayout that draws a shadow beside the start drawer. From Lollipop on, it adds a child
 * view, capped at the status bar height and painted in the primary dark color, as a status bar
 * background. A toggle handed in through setDrawerToggle receives forwarded configuration changes
 * and is resynced when the drawer is unlocked; without one, those calls only affect the layout
 * itself. bringStatusBarToFront restacks the background view above the other children and does
 * nothing below Lollipop, where that view is never created.
 */
package fr.ixvator.ui.drawer

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import fr.ixvator.common.R
import fr.ixvator.common.utils.LayoutUtils
import fr.ixvator.common.utils.SystemUtils

class LBCDrawerLayout @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
) : DrawerLayout(context, attrs, defStyle) {

    private var drawerToggle: ActionBarDrawerToggle? = null
    private var statusBarView: StatusBarView? = null

    init {
        // enable drawer shadow
        setDrawerShadow(R.drawable.common_drawer_shadow, GravityCompat.START)
        if (SystemUtils.hasLollipopAndAbove()) {
            statusBarView = StatusBarView(context).apply {
                setMaxHeightPx(LayoutUtils.getStatusBarHeight(context.resources))
                setBackgroundColor(ContextCompat.getColor(context, R.color.common_color_primary_dark))
                // Children added after this one are stacked above it until bringStatusBarToFront
                // runs.
                addView(this)
            }
        }
    }

    fun setDrawerToggle(drawerToggle: ActionBarDrawerToggle) {
        this.drawerToggle = drawerToggle
    }

    fun onConfigChanged(newConfig: Configuration) {
        //Used to forward configuration change event to the drawer toggle instance
        onConfigurationChanged(newConfig)
        drawerToggle?.onConfigurationChanged(newConfig)
    }

    fun enableDrawer() {
        setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED, GravityCompat.START)
        drawerToggle?.let {
            it.isDrawerIndicatorEnabled = true
            it.syncState()
        }
    }

    /**
     * Locking closed leaves the toggle's indicator untouched; only enableDrawer re-enables and
     * resyncs it.
     */
    fun disableDrawer() = setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, GravityCompat.START)

    fun bringStatusBarToFront() {
        statusBarView?.bringToFront()
    }

    /**
     * View limited to the status bar height, used as a status bar background
     */
    private class StatusBarView(context: Context) : View(context) {

        private var maxHeightPx = 0

        override fun onMeasure(
                widthMeasureSpec: Int,
                heightMeasureSpec: Int
        ) = super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(maxHeightPx, MeasureSpec.AT_MOST))

        fun setMaxHeightPx(heightPx: Int) {
            maxHeightPx = heightPx
            invalidate()
        }
    }
}
