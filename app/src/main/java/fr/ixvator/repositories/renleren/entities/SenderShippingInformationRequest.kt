/*
 * Models the sender part of a shipping request as kotlinx.serialization classes, mapping each
 * Kotlin property to a snake_case JSON key. The outer class nests a phone contact, a postal
 * address, the drop-off type and optional mailbox pickup details. With default Json settings, a
 * null mailBoxPicking equals its default and is left out of the output.
 */
package fr.ixvator.repositories.renleren.entities

import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SenderShippingInformationRequest(
    val contact: Contact,
    val address: Address,
    @SerialName("drop_off_type")
    val type: DropOffType,
    @SerialName("mailbox_picking")
    val mailBoxPicking: MailBoxPicking? = null
) {

    /**
     * Constants encode as their SerialName strings, so SENDER_MAILBOX is written as
     * "sender_mailbox".
     */
    @Serializable
    enum class DropOffType {
        @SerialName("provider_store")
        PROVIDER_STORE,

        @SerialName("sender_mailbox")
        SENDER_MAILBOX
    }

    @Serializable
    data class Contact(
        @SerialName("phone")
        val phone: String
    )

    /**
     * The opt-in is needed because EncodeDefault, used on countryCode, is an experimental
     * serialization API.
     */
    @OptIn(ExperimentalSerializationApi::class)
    @Serializable
    data class Address(
        @SerialName("firstname")
        val firstName: String,
        @SerialName("lastname")
        val lastName: String,
        @SerialName("street")
        val street: String,
        @SerialName("street_number")
        val streetNumber: String?,
        @SerialName("complement")
        val complement: String,
        @SerialName("zipcode")
        val zipCode: String,
        @SerialName("city")
        val city: String,
        // Always written, even when it holds the default value
        @EncodeDefault
        @SerialName("country_isocode")
        val countryCode: String = "FR"
    )

    @Serializable
    data class MailBoxPicking(
        @SerialName("day")
        val day: String,
        @SerialName("max_drop_off_time")
        val maxDropOffTime: String
    )
}
