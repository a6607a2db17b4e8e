/*
 * Test-only generators that fill a SenderShippingInformationRequest with random values, building
 * the contact, address, drop-off type and mailbox picking parts through one helper each.
 */
package fr.ixvator.repositories.renleren.entities

import fr.ixvator.libraries.standardlibraryextensions.nextNumericalString
import fr.ixvator.libraries.standardlibraryextensions.nextString
import kotlin.random.Random
import org.jetbrains.annotations.TestOnly

@TestOnly
internal fun Random.nextSenderShippingInformationRequest() = SenderShippingInformationRequest(
    contact = nextContact(),
    address = nextAddress(),
    dropOffType = nextDropOffType(),
    mailBoxPicking = nextMailBoxPickingRequest(),
)

@TestOnly
internal fun Random.nextContact() = SenderShippingInformationRequest.Contact(
    phone = nextNumericalString(size = 10),
)

@TestOnly
internal fun Random.nextAddress() = SenderShippingInformationRequest.Address(
    address1 = nextString(),
    address2 = nextString(),
    address3 = nextString(),
    city = nextString(),
    region = nextString(),
    postalCode = nextNumericalString(size = 5),
    country = nextString(),
)

@TestOnly
internal fun Random.nextDropOffType() = SenderShippingInformationRequest.DropOffType.values().random()

@TestOnly
internal fun Random.nextMailBoxPickingRequest() = SenderShippingInformationRequest.MailBoxPicking(
    mailbox1 = nextString(),
    mailbox2 = nextString(),
)
