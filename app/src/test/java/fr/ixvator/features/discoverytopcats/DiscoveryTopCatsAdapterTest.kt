/*
 * Checks the diff callback of the top categories adapter. Swapping an image url keeps the same
 * item but changes its contents, while a new label with the same id "2" makes it a different item.
 */
package fr.ixvator.features.discoverytopcats

import fr.ixvator.features.discoverytopcats.DiscoveryTopCatsAdapter.TopCategoriesDiffItemCallback
import fr.ixvator.features.discoverytopcats.entities.DiscoveryTopCatsUiModel
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class DiscoveryTopCatsAdapterTest {

    private val callback = TopCategoriesDiffItemCallback()

    private val vehicles = DiscoveryTopCatsUiModel.Domain("Vehicles", "2", "h.png", "xh.png", "xxh.png")

    @Test
    fun `a category keeps its row while its images change, and a new label is a new row`() {
        val newImages = vehicles.copy(hdpiUrl = "h2.png")
        val renamed = vehicles.copy(label = "Cars")

        assertTrue(callback.areItemsTheSame(vehicles, newImages))
        assertFalse(callback.areContentsTheSame(vehicles, newImages))
        assertFalse(callback.areItemsTheSame(vehicles, renamed))
    }
}
