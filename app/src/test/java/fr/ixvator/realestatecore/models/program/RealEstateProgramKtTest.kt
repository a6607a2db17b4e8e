/*
 * Tests two program extensions. One picks the id of the lot group to expand by default from the
 * ad's room count and type. The other tells whether the availability date has both a trimester and
 * a year.
 */
package fr.ixvator.realestatecore.models.program

import fr.ixvator.realestatecore.models.RealEstateLotGroup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class RealEstateProgramKtTest {

    /**
     * Only id, type and room count vary between groups; the label is built from the room count.
     */
    private fun group(id: Int, type: Int, roomCount: Int?) =
        RealEstateLotGroup(id, type, roomCount, null, null, false, "T$roomCount", emptyList())

    /**
     * Every other program field stays null, and the groups keep the order they are passed in.
     */
    private fun program(vararg groups: RealEstateLotGroup) =
        RealEstateProgram(1, 2, null, groups.toList(), null, null, null, null, null)

    @Test
    fun `the group expanded by default is the first one with the ad's room count and type`() {
        val program = program(group(10, type = 1, roomCount = null), group(11, type = 2, roomCount = 3),
            group(12, type = 1, roomCount = 3), group(13, type = 1, roomCount = 3))

        // Group 10 has no room count and group 11 the wrong type, so 12 is the first match; 13
        // also matches but comes later and is not chosen.
        assertEquals(12, program.findDefaultExpandedGroup(adRoomCount = 3, realEstateType = 1))
        // No group has four rooms, so -1 is returned to mean none.
        assertEquals(-1, program.findDefaultExpandedGroup(adRoomCount = 4, realEstateType = 1))
    }

    @Test
    fun `an availability date counts as filled only with both its trimester and its year`() {
        val program = program()
        // Only the fields under test are set through copy on an otherwise null program.
        assertTrue(program.copy(availabilityTrim = 2, availabilityYear = 2026).isAvailabilityDateFilled())
        assertFalse(program.copy(availabilityTrim = 2).isAvailabilityDateFilled())
        assertFalse(program.copy(availabilityYear = 2026).isAvailabilityDateFilled())
    }
}
