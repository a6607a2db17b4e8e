/*
 * Checks turning a latitude-longitude box into a centre point and a radius in metres, including a
 * box whose west edge lies east of its east edge.
 */
package fr.ixvator.libraries.pubcommon

import fr.ixvator.core.search.LocationModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BoundingBoxExtensionsTest {

    @Test
    fun `a box becomes a circle on its centre that reaches its corners`() {
        // The box is one degree tall and zero wide, so the radius comes from latitude alone.
        val area = LocationModel.BoundingBox("box", north = 1.0, west = 2.0, south = 0.0, east = 2.0).toApproximateArea()

        assertEquals(0.5, area.latitude, 1e-9)
        assertEquals(2.0, area.longitude, 1e-9)
        // One degree of latitude is about 110.6 km, so half of it is the radius.
        assertTrue("radius ${area.radius}", area.radius!! in 55_200..55_400)
    }

    @Test
    fun `a box across the 180th meridian is centred on that meridian, not on the other side of the earth`() {
        val area = LocationModel.BoundingBox("pacific", north = 10.0, west = 170.0, south = -10.0, east = -170.0).toApproximateArea()

        assertEquals(0.0, area.latitude, 1e-9)
        // A box from 170 to -170 spans the date line, so its centre is at 180, not 0.
        assertEquals(180.0, area.longitude, 1e-9)
    }
}
