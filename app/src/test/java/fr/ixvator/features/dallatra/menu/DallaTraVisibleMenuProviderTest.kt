/*
 * Checks that the menu provider makes the quit entry visible when the menu is created, and that
 * selecting that entry runs the callback passed to its constructor.
 */
package fr.ixvator.features.dallatra.menu

import android.view.MenuInflater
import fr.ixvator.features.dallatra.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.fakes.RoboMenu

@RunWith(RobolectricTestRunner::class)
class DallaTraVisibleMenuProviderTest {

    @Test
    fun `the quit item is shown and its click runs the given callback`() {
        var quits = 0
        val provider = DallaTraVisibleMenuProvider { quits++ }
        val menu = RoboMenu(RuntimeEnvironment.getApplication())
        // The item is added by hand and starts hidden, so the visibility check below can only pass
        // if onCreateMenu turned it on.
        val quit = menu.add(0, R.id.account_part_creation_quit, 0, "Quit").apply { isVisible = false }

        provider.onCreateMenu(menu, MenuInflater(RuntimeEnvironment.getApplication()))

        assertTrue(quit.isVisible)
        assertTrue(provider.onMenuItemSelected(quit))
        assertEquals(1, quits)
    }
}
