package fr.ixvator.realestatecore.models.program

import fr.ixvator.realestatecore.models.RealEstateLotGroup
import org.junit.Assert.assertEquals
import org.junit.Test

class RealEstateProgramKtTest {

    private fun group(id: Int, type: Int, roomCount: Int?) =
        RealEstateLotGroup(id, type, roomCount, null, null, false, "T$roomCount", emptyList())

    private fun program(vararg groups: RealEstateLotGroup) =
        RealEstateProgram(1, 2, null, groups.toList(), null, null, null, null, null)

    @Test
    fun `the group expanded by default is the first one with the ad's room count and type`() {
        val program = program(group(10, type = 1, roomCount = null), group(11, type = 2, roomCount = 3),
            group(12, type = 1, roomCount = 3), group(13, type = 1, roomCount = 3))

        assertEquals(12, program.findDefaultExpandedGroup(adRoomCount = 3, realEstateType = 1))
        assertEquals(-1, program.findDefaultExpandedGroup(adRoomCount = 4, realEstateType = 1))
    }
}
