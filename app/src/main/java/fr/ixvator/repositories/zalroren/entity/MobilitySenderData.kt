/*
 * Holds a sender's message as a kotlinx.serialization payload: contact details, message body,
 * optional attachment, search criteria, template, and financing, trade-in and test-drive fields,
 * with @SerialName fixing each JSON key apart from the Kotlin name.
 */
package fr.ixvator.repositories.zalroren.entity

import fr.ixvator.core.Price
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import serializers3.CentsPriceSerializer

/**
 * Most fields default to null, so callers pass only what they have, but name and messageBody have
 * no default and must be given, even as null. downPayment goes through CentsPriceSerializer, and
 * attachmentId and attachmentAsDefault are var, so they can change after construction.
 */
@Serializable
data class MobilitySenderData(
    @SerialName("name")
    val name: String?,
    @SerialName("email")
    val email: String? = null,
    @SerialName("phone_number")
    val zalroRenPhoneData: ZalroRenPhoneData? = null,
    @SerialName("body")
    val messageBody: String?,
    @SerialName("attachment_id")
    var attachmentId: String? = null,
    @SerialName("attachment_as_default")
    var attachmentAsDefault: Boolean? = null,
    @SerialName("search_criteria")
    val smartLeads: SmartLeads? = null,
    @SerialName("template_id")
    val templateId: String? = null,
    @SerialName("is_interested_in_financing")
    val isInterestedInFinancing: Boolean? = null,
    @SerialName("down_payment")
    @Serializable(with = CentsPriceSerializer::class)
    val downPayment: Price? = null,
    @SerialName("duration")
    val duration: Int? = null,
    @SerialName("trade_in_price")
    val tradeInPrice: String? = null,
    @SerialName("test_drive")
    val testDrive: String? = null,
)
