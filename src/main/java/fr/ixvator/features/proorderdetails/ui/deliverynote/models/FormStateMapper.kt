/*
 * Builds the domain's sender shipping information from delivery-note form input. The form fields
 * fill the contact and address, and a picking date can become the optional mailBoxPicking
 * argument.
 */
package fr.ixvator.features.proorderdetails.ui.deliverynote.models

import fr.ixvator.domains.proorders.entities.SenderShippingInformation
import fr.ixvator.domains.proorders.entities.SenderShippingInformation.Address
import fr.ixvator.domains.proorders.entities.SenderShippingInformation.Contact
import fr.ixvator.domains.proorders.entities.SenderShippingInformation.MailBoxPicking
import fr.ixvator.features.proorderdetails.ui.deliverynote.DeliveryNoteViewModel
import fr.ixvator.usecases.getavailablepickingdates.PickingDate

import java.time.ZonedDateTime

/**
 * Reads each state's current value once, so later form edits don't change the result;
 * mailBoxPicking stays null unless the caller passes one.
 */
fun DeliveryNoteViewModel.FormState.toSenderShippingInformation(
    dropOffType: SenderShippingInformation.DropOffType,
    mailBoxPicking: MailBoxPicking? = null
) = SenderShippingInformation(
    contact = Contact(phone = phoneState.value),
    address = Address(
        firstName = firstNameState.value,
        lastName = lastNameState.value,
        street = addressState.value,
        streetComplement = addressComplementState.value,
        zipCode = zipCodeState.value,
        city = cityState.value
    ),
    dropOffType = dropOffType,
    mailBoxPicking = mailBoxPicking
)

/**
 * Both day and maxDropOffTime must be ISO zoned date-time strings, or ZonedDateTime.parse throws
 * DateTimeParseException.
 */
fun PickingDate.toMailBoxPicking() = MailBoxPicking(
    startTime = ZonedDateTime.parse(day),
    endTime = ZonedDateTime.parse(maxDropOffTime)
)
