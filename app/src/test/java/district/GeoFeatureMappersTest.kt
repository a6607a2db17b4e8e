/*
 * Checks that GeoFeatureMappers.toDistrict turns a GeoJson feature that has both a name and a
 * geometry into a District with that name and geometry. It throws IllegalArgumentException when
 * either the name or the geometry is null.
 */
package district

import fr.ixvator.libraries.geojson.GeoJson
import fr.ixvator.repositories.district.entities.Properties
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class GeoFeatureMappersTest {

    /**
     * One geometry shared by every case, so District equality in the first test compares this same
     * point.
     */
    private val point = GeoJson.Geometry.Point(48.85, 2.35)

    @Test
    fun `a named feature with a geometry becomes a district`() {
        assertEquals(
            District("Marais", point),
            GeoFeatureMappers.toDistrict(GeoJson.Feature(geometry = point, properties = Properties("Marais")))
        )
    }

    @Test
    fun `a feature without name or geometry is refused`() {
        assertThrows(IllegalArgumentException::class.java) {
            GeoFeatureMappers.toDistrict(GeoJson.Feature(geometry = point, properties = Properties(null)))
        }
        assertThrows(IllegalArgumentException::class.java) {
            GeoFeatureMappers.toDistrict(GeoJson.Feature<Properties>(geometry = null, properties = Properties("Marais")))
        }
    }
}
