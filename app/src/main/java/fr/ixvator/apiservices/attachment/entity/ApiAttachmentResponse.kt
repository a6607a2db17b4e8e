/*
 * Models a default-attachment result as either a no-default marker or an attachment whose fields
 * are all non-null, mapped from snake_case JSON keys.
 */
package fr.ixvator.apiservices.attachment.entity

import com.google.gson.annotations.SerializedName

sealed class ApiAttachmentResponse {

    object NoDefaultAttachment : ApiAttachmentResponse()

    data class SuccessfulAttachment(
        @SerializedName("attachment_id") val attachmentId: String,
        @SerializedName("file_name") val fileName: String,
        @SerializedName("uploaded_at") val uploadedAt: String,
        @SerializedName("pdf_url") val pdfUrl: String
    ) : ApiAttachmentResponse()
}
