/*
 * Checks that PictureAdapter.addPictureDataAndSort orders pictures by the positions registered in
 * a PictureGroupPositioner, whatever order they arrive in.
 */
package fr.ixvator.feature.deposit.ui.views.pictures

import fr.ixvator.entities.PictureData
import fr.ixvator.ui.adapters.PictureAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PictureGroupPositionerTest {

    private fun picture(id: String) = PictureData("file://$id", "file://thumb-$id", null, id)

    @Test
    fun `pictures added at a position are kept in the order of their registered positions`() {
        val positioner = PictureGroupPositioner()
        val adapter = PictureAdapter()
        // As PictureGroup.addPictureAtPosition does: register the position, then add and sort.
        listOf("c" to 2, "a" to 0, "b" to 1).forEach { (id, position) ->
            val picture = picture(id)
            positioner.addPictureInPosition(picture, position)
            adapter.addPictureDataAndSort(picture, positioner)
        }

        assertEquals(listOf("a", "b", "c"), adapter.items.map { it.id })
    }
}
