/*
 * Checks that SenderShippingInformation.toRequest copies each part into the request entity. It
 * copies the contact phone, the six address fields in order, the drop-off type with the matching
 * name and the mailbox picking window. When the drop-off is a store and the picking is null, the
 * request carries no picking.
 */
package fr.ixvator.repositories.orders.mappers

import fr.ixvator.domains.proorders.entities.SenderShippingInformation
import fr.ixvator.repositories.orders.entities.SenderShippingInformationRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import java.time.ZoneOffset
import java.time.ZonedDateTime

class SenderShippingInformationRequestMapperTest {

    private val address = SenderShippingInformation.Address("Ann", "Lee", "1 rue A", "bat B", "75001", "Paris")

    @Test
    fun `maps contact, address, drop off type and mailbox picking`() {
        // Midnight UTC on a fixed day; the window ends twelve hours later, and the same
        // ZonedDateTime values are expected back unchanged.
        val day = ZonedDateTime.of(2024, 3, 4, 0, 0, 0, 0, ZoneOffset.UTC)
        val request = SenderShippingInformation(
            contact = SenderShippingInformation.Contact("0600000000"),
            address = address,
            dropOffType = SenderShippingInformation.DropOffType.SENDER_MAILBOX,
            mailBoxPicking = SenderShippingInformation.MailBoxPicking(day, day.plusHours(12))
        ).toRequest()

        assertEquals("0600000000", request.contact.phone)
        // Equality needs the request address to hold the same six strings in the same order.
        assertEquals(
            SenderShippingInformationRequest.Address("Ann", "Lee", "1 rue A", "bat B", "75001", "Paris"),
            request.address
        )
        assertEquals(SenderShippingInformationRequest.DropOffType.SENDER_MAILBOX, request.dropOffType)
        assertEquals(SenderShippingInformationRequest.MailBoxPicking(day, day.plusHours(12)), request.mailBoxPicking)
    }

    @Test
    fun `a store drop off without mailbox picking sends no picking`() {
        val request = SenderShippingInformation(
            SenderShippingInformation.Contact("0600000000"),
            address,
            SenderShippingInformation.DropOffType.PROVIDER_STORE,
            null
        ).toRequest()

        assertEquals(SenderShippingInformationRequest.DropOffType.PROVIDER_STORE, request.dropOffType)
        assertNull(request.mailBoxPicking)
    }
}
