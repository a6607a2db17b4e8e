/*
 * Converts domain sender shipping information into its repository request form, with one extension
 * per nested type that the top-level function calls in turn. The country comes in as a separate
 * argument and is used only for the address's country code.
 */
package fr.ixvator.usecases.renleren.mapping

import fr.ixvator.libraries.areacode.Country
import fr.ixvator.repositories.renleren.entities.SenderShippingInformationRequest
import fr.ixvator.usecases.renleren.model.SenderShippingInformation
import java.time.format.DateTimeFormatter

/**
 * A null mailBoxPicking stays null in the request.
 */
fun SenderShippingInformation.toSenderShippingInformationRequest(country: Country) = SenderShippingInformationRequest(
    contact = contact.toContactRequest(),
    address = address.toAddressRequest(country),
    dropOffType = dropOffType.toDropOffTypeRequest(),
    mailBoxPicking = mailBoxPicking?.toMailBoxPickingRequest()
)

fun SenderShippingInformation.Contact.toContactRequest() = SenderShippingInformationRequest.Contact(
    phoneNumber = phone
)

fun SenderShippingInformation.Address.toAddressRequest(country: Country): SenderShippingInformationRequest.Address =
    SenderShippingInformationRequest.Address(
        firstName = firstName,
        lastName = lastName,
        address = street,
        addressNumber = streetNumber,
        addressComplement = complement,
        zipCode = zipCode,
        cityName = city,
        countryCode = country.iso3166CountryName.isoName
    )

/**
 * This when has no else branch, so adding a domain DropOffType constant fails compilation here
 * until its request counterpart is mapped.
 */
fun SenderShippingInformation.DropOffType.toDropOffTypeRequest() = when (this) {
    SenderShippingInformation.DropOffType.PROVIDER_STORE ->
        SenderShippingInformationRequest.DropOffType.PROVIDER_STORE

    SenderShippingInformation.DropOffType.SENDER_MAILBOX ->
        SenderShippingInformationRequest.DropOffType.SENDER_MAILBOX
}

/**
 * Both times are formatted as ISO zoned date-time strings, which needs values that carry a zone; a
 * plain local date-time would make format throw.
 */
fun SenderShippingInformation.MailBoxPicking.toMailBoxPickingRequest() = SenderShippingInformationRequest.MailBoxPicking(
    day = day.format(DateTimeFormatter.ISO_ZONED_DATE_TIME),
    maxDropOffTime = maxDropOffTime.format(DateTimeFormatter.ISO_ZONED_DATE_TIME)
)
