package fr.ixvator.repositories.zalroren.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Represents the data for the sender of an ad reply.
 *
 * @property name The name of the sender.
 * @property messageBody The body of the message.
 * @property email The email of the sender.
 * @property attachmentId The ID of the attachment if any.
 * @property attachmentAsDefault Whether the attachment is used as default.
 * @property smartLeads The smart leads data.
 * @property templateId The ID of the template used.
 * @property zalroRenPhoneData The phone data.
 */
@Serializable
data class SenderData(
    @SerialName("name") val name: String?,
    @SerialName("body") val messageBody: String?,
    @SerialName("email") val email: String? = null,
    @SerialName("attachment_id") var attachmentId: String? = null,
    @SerialName("attachment_as_default") var attachmentAsDefault: Boolean? = null,
    @SerialName("search_criteria") val smartLeads: SmartLeads? = null,
    @SerialName("template_id") val templateId: String? = null,
    @SerialName("phone_number") val zalroRenPhoneData: ZalroRenPhoneData? = null,
)
