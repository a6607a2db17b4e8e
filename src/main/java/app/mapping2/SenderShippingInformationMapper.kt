/*
 * Turns the app's sender shipping information into the request object the orders repository sends.
 * The converter is an extension function declared inside an object, so callers must import it or
 * call it within that object's scope. Contact, address and drop-off type are always set; mailbox
 * picking is included only when present.
 */
package app.mapping2

import app.order3.DropOffType
import app.order3.SenderShippingInformation
import fr.ixvator.repositories.orders.entities.SenderShippingInformationRequest

object SenderShippingInformationMapper {
    fun SenderShippingInformation.toSenderShippingInformationRequest(): SenderShippingInformationRequest {
        return SenderShippingInformationRequest(
            contact = SenderShippingInformationRequest.Contact(phone = contact.phone),
            address = SenderShippingInformationRequest.Address(
                firstName = address.firstName,
                lastName = address.lastName,
                street = address.street,
                complement = address.complement,
                zipCode = address.zipCode,
                city = address.city
            ),
            dropOffType = when (dropOffType) {
                // Both drop-off types map by name with no else branch; a null mailBoxPicking stays
                // null, and otherwise its day and max drop-off time are copied.
                DropOffType.PROVIDER_STORE -> SenderShippingInformationRequest.DropOffType.PROVIDER_STORE
                DropOffType.SENDER_MAILBOX -> SenderShippingInformationRequest.DropOffType.SENDER_MAILBOX
            },
            mailBoxPicking = mailBoxPicking?.let { mailBoxPicking ->
                SenderShippingInformationRequest.MailBoxPicking(day = mailBoxPicking.day, maxDropOffTime = mailBoxPicking.maxDropOffTime)
            }
        )
    }
}
