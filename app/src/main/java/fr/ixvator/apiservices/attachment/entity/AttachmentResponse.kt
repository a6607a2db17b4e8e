/*
 * All fields are nullable, so keys absent from the JSON stay null instead of failing parsing.
 */
package fr.ixvator.apiservices.attachment.entity

import com.google.gson.annotations.SerializedName

data class AttachmentResponse(
    @SerializedName("attachment_id") val attachmentId: String?,
    @SerializedName("file_name") val fileName: String?,
    @SerializedName("uploaded_at") val uploadedAt: String?,
    @SerializedName("pdf_url") val pdfUrl: String?
)
