/*
 * Converts a domain SenderShippingInformation into its SenderShippingInformationRequest
 * counterpart, field by field. The top-level toRequest hands the contact, address and optional
 * mailbox picking to the overloads below, each chosen by its receiver type, and maps the drop-off
 * type itself.
 */
package fr.ixvator.repositories.orders.mappers

import fr.ixvator.domains.proorders.entities.SenderShippingInformation
import fr.ixvator.repositories.orders.entities.SenderShippingInformationRequest

/**
 * The drop-off type maps one-to-one, and mailbox picking is optional: it is sent as null when
 * absent.
 */
internal fun SenderShippingInformation.toRequest() = SenderShippingInformationRequest(
    contact = contact.toRequest(),
    address = address.toRequest(),
    dropOffType = when (dropOffType) {
        // The when has no else branch, so a new domain drop-off value stops compilation until it
        // is mapped here.
        SenderShippingInformation.DropOffType.PROVIDER_STORE -> SenderShippingInformationRequest.DropOffType.PROVIDER_STORE
        SenderShippingInformation.DropOffType.SENDER_MAILBOX -> SenderShippingInformationRequest.DropOffType.SENDER_MAILBOX
    },
    mailBoxPicking = mailBoxPicking?.toRequest()
)

/**
 * Only the phone is carried into the request contact.
 */
internal fun SenderShippingInformation.Contact.toRequest() =
    SenderShippingInformationRequest.Contact(
        phone = phone,
    )

/**
 * The fields keep their names.
 */
internal fun SenderShippingInformation.Address.toRequest() =
    SenderShippingInformationRequest.Address(
        firstName = firstName,
        lastName = lastName,
        street = street,
        complement = complement,
        zipCode = zipCode,
        city = city,
    )

/**
 * Reached only when mailBoxPicking is non-null; day and maxDropOffTime pass through unconverted.
 */
internal fun SenderShippingInformation.MailBoxPicking.toRequest() =
    SenderShippingInformationRequest.MailBoxPicking(
        day = day,
        maxDropOffTime = maxDropOffTime,
    )
