/*
 * Pins, for each of the six P2PVehicleVersion values, the three flags hasSerenityPack,
 * hasWarrantySelected and isReservation. Only the two WarrantySelected variants report a selected
 * warranty, and neither Standalone variant reports a pack.
 */
package fr.ixvator.core.vehicle

import org.junit.Assert.assertEquals
import org.junit.Test

class P2PVehicleVersionTest {

    @Test
    fun eachVersionTellsItsPackWarrantyAndReservation() {
        val expected = mapOf(
            P2PVehicleVersion.SerenityPack to listOf(true, false, false),
            P2PVehicleVersion.SerenityPackWarrantySelected to listOf(true, true, false),
            P2PVehicleVersion.StandaloneSecuredPayment to listOf(false, false, false),
            P2PVehicleVersion.SerenityPackReservation to listOf(true, false, true),
            P2PVehicleVersion.SerenityPackReservationWarrantySelected to listOf(true, true, true),
            P2PVehicleVersion.StandaloneSecuredPaymentReservation to listOf(false, false, true)
        )
        // version.toString() is the assertion message, so a failure names the version whose flags
        // differ.
        expected.forEach { (version, flags) ->
            assertEquals(
                version.toString(),
                flags,
                listOf(version.hasSerenityPack(), version.hasWarrantySelected(), version.isReservation())
            )
        }
    }
}
