/*
 * Checks that the navigator builds the visibility bottom sheet with the ad id and the mode stored
 * in its arguments. The test reads them back through the navigator's own MODE_KEY and LIST_ID_KEY,
 * so it follows any renamed key. The mode is stored as a Serializable and the id as a String.
 */
package fr.ixvator.features.vehiclehistoryreportvisibilitymanagement.navigation

import fr.ixvator.features.vehiclehistoryreportvisibilitymanagement.VehicleHistoryReportVisibilityManagementBottomSheet
import fr.ixvator.features.vehiclehistoryreportvisibilitymanagement.entities.Mode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class VehicleHistoryReportVisibilityManagementNavigatorImplTest {

    @Test
    fun `the sheet gets the ad and the mode under the keys it reads`() {
        val sheet = VehicleHistoryReportVisibilityManagementNavigatorImpl().newInstance("2400123", Mode.HIDE)

        assertTrue(sheet is VehicleHistoryReportVisibilityManagementBottomSheet)
        val arguments = sheet.requireArguments()
        assertEquals(Mode.HIDE, arguments.getSerializable(VehicleHistoryReportVisibilityManagementNavigatorImpl.MODE_KEY))
        assertEquals("2400123", arguments.getString(VehicleHistoryReportVisibilityManagementNavigatorImpl.LIST_ID_KEY))
    }
}
