/*
 * Checks, under Robolectric, that a login menu provider built with a quit callback keeps the
 * host's quit item visible while the invisible variant hides it, and that selection handling
 * claims only the quit item.
 */
package fr.ixvator.features.login.menu

import android.view.MenuInflater
import android.view.View
import android.widget.PopupMenu
import fr.ixvator.features.login.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LoginMenuProviderTest {

    private val context = RuntimeEnvironment.getApplication()

    // The host screen's menu, holding the quit item and one item of its own.
    private fun hostMenu() = PopupMenu(context, View(context)).menu.apply {
        add(0, R.id.login_quit, 0, "Quit")
        add(0, 42, 1, "Other")
    }

    @Test
    fun showsTheQuitItemOnlyWhenAskedAndHandlesOnlyItsSelection() {
        var quits = 0
        val visible = VisibleMenuProvider { quits++ }
        // Each provider gets its own fresh host menu, so the shown and hidden results cannot
        // affect each other.
        val shown = hostMenu().also { visible.onCreateMenu(it, MenuInflater(context)) }
        val hidden = hostMenu().also { InvisibleMenu().onCreateMenu(it, MenuInflater(context)) }

        assertEquals(true, shown.findItem(R.id.login_quit).isVisible)
        assertEquals(false, hidden.findItem(R.id.login_quit).isVisible)

        // Item 42 belongs to the host, so the provider must return false and leave the callback
        // untouched, letting the host handle that item itself.
        assertEquals(false, visible.onMenuItemSelected(shown.findItem(42)))
        assertEquals(0, quits)
        assertEquals(true, visible.onMenuItemSelected(shown.findItem(R.id.login_quit)))
        assertEquals(1, quits)
    }
}
