/*
 * Checks how ShapeMapper turns API shapes into map shapes. A polygon's first ring becomes the
 * region and each later ring a hole, a multi polygon gives one shape per polygon, and null gives
 * an empty list. Points are swapped from longitude, latitude to LatLng order.
 */
package fr.ixvator.locationmap.mappers

import com.google.android.gms.maps.model.LatLng
import fr.ixvator.repositories.shape.result.MultiPolygonApiShape
import fr.ixvator.repositories.shape.result.PolygonApiShape
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class ShapeMapperTest {

    // The API gives each point as [longitude, latitude].
    private val outer = arrayOf(doubleArrayOf(2.0, 48.0), doubleArrayOf(3.0, 48.0), doubleArrayOf(3.0, 49.0))
    private val hole = arrayOf(doubleArrayOf(2.5, 48.5), doubleArrayOf(2.6, 48.5), doubleArrayOf(2.6, 48.6))

    @Test
    fun `the first ring is the region, the others are holes, with points turned to latitude first`() {
        val shapes = ShapeMapper.map(PolygonApiShape(arrayOf(outer, hole)))

        val shape = shapes.single()
        assertEquals(listOf(LatLng(48.0, 2.0), LatLng(48.0, 3.0), LatLng(49.0, 3.0)), shape.region.points)
        assertEquals(listOf(LatLng(48.5, 2.5), LatLng(48.5, 2.6), LatLng(48.6, 2.6)), shape.holes.single().points)
    }

    @Test
    fun `a multi polygon gives one shape per polygon and no shape gives none`() {
        val shapes = ShapeMapper.map(MultiPolygonApiShape(arrayOf(arrayOf(outer), arrayOf(hole))))

        // Each polygon here has one ring, so the first points are 48.0, 2.0 from outer and 48.5,
        // 2.5 from hole, and neither shape has holes.
        assertEquals(listOf(LatLng(48.0, 2.0), LatLng(48.5, 2.5)), shapes.map { it.region.points.first() })
        assertTrue(shapes.all { it.holes.isEmpty() })
        assertTrue(ShapeMapper.map(null).isEmpty())
    }

    @Test(expected = IllegalArgumentException::class)
    fun `a polygon without rings is refused`() {
        ShapeMapper.map(PolygonApiShape(emptyArray()))
    }
}
