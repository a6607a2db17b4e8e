/*
 * Tests that toParcel keeps the given ParcelId and maps the lowercase wire status. The uppercase
 * form of the same status is not recognised and becomes UNKNOWN.
 */
package fr.ixvator.usecases.renleren.mapping

import fr.ixvator.p2pcore.models.ParcelId
import fr.ixvator.repositories.renleren.entities.ParcelStatusResponse
import fr.ixvator.usecases.renleren.model.ParcelStatus
import org.junit.Assert.assertEquals
import org.junit.Test

class ParcelMappingTest {

    @Test
    fun `a parcel keeps its id and reads its wire status, an unknown one as UNKNOWN`() {
        val shipped = ParcelStatusResponse(status = "shipped_by_sender").toParcel(ParcelId("p1"))
        val odd = ParcelStatusResponse(status = "SHIPPED_BY_SENDER").toParcel(ParcelId("p2"))

        assertEquals("p1", shipped.id.id)
        assertEquals(ParcelStatus.SHIPPED_BY_SENDER, shipped.status)
        // Matching is case-sensitive, so "SHIPPED_BY_SENDER" maps to UNKNOWN rather than to
        // SHIPPED_BY_SENDER.
        assertEquals(ParcelStatus.UNKNOWN, odd.status)
    }
}
