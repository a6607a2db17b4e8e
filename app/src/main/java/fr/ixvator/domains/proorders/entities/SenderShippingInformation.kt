/*
 * Immutable value types for a sender's shipping setup: a phone contact, a postal address whose
 * country code defaults to FR, a drop-off mode, and optional mailbox pickup times.
 */
package fr.ixvator.domains.proorders.entities

import java.time.ZonedDateTime

data class SenderShippingInformation(
    val contact: Contact,
    val address: Address,
    val dropOffType: DropOffType,
    val mailBoxPicking: MailBoxPicking?
) {
    data class Contact(
        val phone: String
    )

    data class Address(
        val firstName: String,
        val lastName: String,
        val street: String,
        val complement: String,
        val zipCode: String,
        val city: String,
        val countryCode: String = "FR"
    )

    enum class DropOffType {
        PROVIDER_STORE,
        SENDER_MAILBOX
    }

    /**
     * Nothing in these classes ties the presence of this object to dropOffType being
     * SENDER_MAILBOX.
     */
    data class MailBoxPicking(
        val day: ZonedDateTime,
        val maxDropOffTime: ZonedDateTime
    )
}
