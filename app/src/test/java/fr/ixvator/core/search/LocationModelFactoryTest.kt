/*
 * Tests LocationModelFactory.create, which turns a type string plus flat optional fields into a
 * LocationModel subtype. The create helper fixes the label, a radius of 10 and every unused field,
 * so each test names only the type and the fields it cares about. The cases cover how a city's
 * Area depends on its coordinates and how the "_near" types map to isNearby. They also cover which
 * exceptions reject a missing id, an incomplete bounding box and an unknown type.
 */
package fr.ixvator.core.search

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class LocationModelFactoryTest {

    private fun create(
        type: String,
        regionId: String? = null,
        departmentId: String? = null,
        latitude: Double? = null,
        longitude: Double? = null,
        north: Double? = null,
        west: Double? = null,
        south: Double? = null,
        east: Double? = null,
    ) = LocationModelFactory.create(
        type = type, label = "label", regionId = regionId, departmentId = departmentId, cityLabel = null,
        cityId = null, zipcodes = null, zipcode = null, latitude = latitude, longitude = longitude, radius = 10,
        zoom = null, north = north, west = west, south = south, east = east, displayLabel = null,
    )

    @Test
    fun `a city gets an area only when both coordinates are given`() {
        val withArea = create("city", latitude = 48.8, longitude = 2.3) as LocationModel.City
        // The helper's radius of 10 flows into the Area, and zoom is null because the helper
        // passes none.
        assertEquals(LocationModel.Area(48.8, 2.3, 10, null), withArea.area)

        // Only latitude is set, so the factory builds the City with no Area instead of failing.
        val withoutArea = create("city", latitude = 48.8) as LocationModel.City
        assertNull(withoutArea.area)
    }

    @Test
    fun `the near variants only set isNearby`() {
        assertEquals(false, (create("region", regionId = "12") as LocationModel.Region).isNearby)
        assertEquals(true, (create("region_near", regionId = "12") as LocationModel.Region).isNearby)
        assertEquals(true, (create("department_near", regionId = "12", departmentId = "75") as LocationModel.Department).isNearby)
    }

    /**
     * The exception types differ: a missing department id gives IllegalStateException, while the
     * bounding box and unknown type cases below give IllegalArgumentException.
     */
    @Test(expected = IllegalStateException::class)
    fun `a department without its id is refused`() {
        create("department", regionId = "12")
    }

    @Test(expected = IllegalArgumentException::class)
    fun `a bounding box needs its four bounds`() {
        // East is left null, and three of the four bounds are not enough.
        create("bounding_box", north = 1.0, west = 2.0, south = 3.0)
    }

    @Test(expected = IllegalArgumentException::class)
    fun `an unknown type is refused`() {
        create("planet")
    }
}
