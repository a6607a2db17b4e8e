/*
 * Checks DallaTraMenuProvider against a Robolectric menu that already holds the quit item, so
 * onCreateMenu only has to adjust that item. With isQuitVisible false the item is hidden. Only a
 * click on the quit item is handled and counted.
 */
package fr.ixvator.features.dallatra.menu

import android.view.MenuInflater
import fr.ixvator.features.dallatra.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.fakes.RoboMenu
import org.robolectric.fakes.RoboMenuItem

@RunWith(RobolectricTestRunner::class)
class DallaTraMenuProviderTest {

    @Test
    fun `the quit item follows the given visibility and only its click is handled`() {
        var quits = 0
        val provider = DallaTraMenuProvider(isQuitVisible = false, onQuitClicked = { quits++ })
        val menu = RoboMenu(RuntimeEnvironment.getApplication())
        val quit = menu.add(0, R.id.account_part_creation_quit, 0, "Quit")

        provider.onCreateMenu(menu, MenuInflater(RuntimeEnvironment.getApplication()))
        assertFalse(quit.isVisible)

        // The home item is not handled, so false is returned and the quit callback does not run.
        assertFalse(provider.onMenuItemSelected(RoboMenuItem(android.R.id.home)))
        assertEquals(0, quits)
        assertTrue(provider.onMenuItemSelected(quit))
        assertEquals(1, quits)
    }
}
