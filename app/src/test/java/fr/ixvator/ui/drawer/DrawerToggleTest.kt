/*
 * Checks how DrawerToggle drives the activity window's status bar colour. Starting a drag and any
 * slide offset above zero make it transparent (0). Sliding back to offset 0 and closing the drawer
 * restore the common primary dark colour.
 */
package fr.ixvator.ui.drawer

import android.app.Activity
import android.view.ContextThemeWrapper
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.drawerlayout.widget.DrawerLayout
import fr.ixvator.common.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DrawerToggleTest {

    @Test
    fun `the status bar turns transparent while the drawer moves and gets its colour back once closed`() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The DrawerLayout and Toolbar need an AppCompat theme, so they get a themed wrapper,
        // while the toggle keeps the plain activity whose window is checked.
        val themed = ContextThemeWrapper(activity, androidx.appcompat.R.style.Theme_AppCompat_Light)
        val drawer = DrawerLayout(themed)
        val toggle = DrawerToggle(activity, drawer, Toolbar(themed))
        val primaryDark = ContextCompat.getColor(activity, R.color.common_color_primary_dark)
        val drawerView = View(themed)

        // Each colour is sampled right after its callback, before the next call can change it.
        toggle.onDrawerStateChanged(DrawerLayout.STATE_DRAGGING)
        val whileDragging = activity.window.statusBarColor
        toggle.onDrawerSlide(drawerView, 0f)
        val slidBack = activity.window.statusBarColor
        toggle.onDrawerSlide(drawerView, 0.5f)
        val whileOpening = activity.window.statusBarColor
        toggle.onDrawerClosed(drawerView)

        assertEquals(listOf(0, primaryDark, 0, primaryDark), listOf(whileDragging, slidBack, whileOpening, activity.window.statusBarColor))
    }
}
