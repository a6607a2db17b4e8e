/*
 * Checks that the tooltip display manager records shown tooltips by name. The record must be
 * visible to other managers on the same context. clearAll on any one manager must remove it for
 * all of them.
 */
package fr.ixvator.ui.tooltip

import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TooltipWindowDisplayManagerTest {

    /**
     * Builds a tooltip id that carries only the given name.
     */
    private fun tooltip(id: String) = object : TooltipId {
        override val name = id
    }

    @Test
    fun `a tooltip marked as shown stays shown for a new manager until all are cleared`() {
        val context = RuntimeEnvironment.getApplication()
        val search = tooltip("search")
        val favorites = tooltip("favorites")

        // This manager instance is discarded right away, so the next instance can see the mark
        // only because it was stored outside the object.
        TooltipWindowDisplayManager(context).markAsShown(search)

        val later = TooltipWindowDisplayManager(context)
        assertTrue(later.isAlreadyShowed(search))
        assertFalse(later.isAlreadyShowed(favorites))

        // Clearing through one instance must be seen by a brand-new instance.
        later.clearAll()
        assertFalse(TooltipWindowDisplayManager(context).isAlreadyShowed(search))
    }
}
