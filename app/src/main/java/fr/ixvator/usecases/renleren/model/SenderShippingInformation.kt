/*
 * Holds the sender's phone, postal address, drop-off choice and an optional mailbox pickup slot as
 * immutable data classes and an enum.
 */
package fr.ixvator.usecases.renleren.model

import java.time.ZonedDateTime

data class SenderShippingInformation(
    val contact: Contact,
    val address: Address,
    val dropOffType: DropOffType,
    val mailBoxPicking: MailBoxPicking?,
) {

    data class Contact(
        val phone: String,
    )

    /**
     * Only countryCode has a default, FR; every other field must be given.
     */
    data class Address(
        val firstName: String,
        val lastName: String,
        val street: String,
        val complement: String,
        val zipCode: String,
        val city: String,
        val countryCode: String = "FR",
    )

    data class MailBoxPicking(
        val day: ZonedDateTime,
        val maxDropOffTime: ZonedDateTime,
    )

    enum class DropOffType {
        PROVIDER_STORE,
        SENDER_MAILBOX
    }
}
