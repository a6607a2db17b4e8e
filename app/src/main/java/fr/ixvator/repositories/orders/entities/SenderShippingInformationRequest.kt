/*
 * Models, as kotlinx.serialization data, the sender side of a shipment request: a contact phone, a
 * postal address, how the parcel is handed over, and an optional mailbox pickup window. Nested
 * types map Kotlin property names to snake_case JSON keys through SerialName.
 */
package fr.ixvator.repositories.orders.entities

import java.time.ZonedDateTime
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import serializers7.LenientZonedDateTimeSerializer

/**
 * mailBoxPicking defaults to null, so callers may leave it out; whether a null is then written
 * depends on the Json encodeDefaults setting.
 */
@Serializable
internal data class SenderShippingInformationRequest(
    @SerialName("contact")
    val contact: Contact,
    @SerialName("address")
    val address: Address,
    @SerialName("drop_off_type")
    val dropOffType: DropOffType,
    @SerialName("mailbox_picking")
    val mailBoxPicking: MailBoxPicking? = null
) {
    @Serializable
    internal data class Contact(
        @SerialName("phone")
        val phone: String
    )

    /**
     * countryCode falls back to "FR" when not given, but complement has no default and must always
     * be passed, even if empty.
     */
    @Serializable
    internal data class Address(
        @SerialName("firstname")
        val firstName: String,
        @SerialName("lastname")
        val lastName: String,
        @SerialName("street")
        val street: String,
        @SerialName("complement")
        val complement: String,
        @SerialName("zipcode")
        val zipCode: String,
        @SerialName("city")
        val city: String,
        @SerialName("country_isocode")
        val countryCode: String = "FR"
    )

    /**
     * Each constant is encoded as its SerialName string, e.g. SENDER_MAILBOX becomes
     * "sender_mailbox".
     */
    @Serializable
    internal enum class DropOffType {
        @SerialName("provider_store") PROVIDER_STORE,
        @SerialName("sender_mailbox") SENDER_MAILBOX
    }

    /**
     * Both times go through LenientZonedDateTimeSerializer rather than a default ZonedDateTime
     * format.
     */
    @Serializable
    internal data class MailBoxPicking(
        @SerialName("day")
        @Serializable(with = LenientZonedDateTimeSerializer::class)
        val day: ZonedDateTime,
        @SerialName("max_drop_off_time")
        @Serializable(with = LenientZonedDateTimeSerializer::class)
        val maxDropOffTime: ZonedDateTime
    )
}
