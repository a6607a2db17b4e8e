/*
 * Holds the attachment JSON that Gson reads from the upload and default-attachment calls; every
 * field is nullable, so absent keys give null.
 */
package fr.ixvator.repositories.attachment.entity

import com.google.gson.annotations.SerializedName

data class AttachmentResponse(
    @SerializedName(ATTACHMENT_ID) val attachmentId: String?,
    @SerializedName("file_name") val fileName: String?,
    @SerializedName("uploaded_at") val uploadedAt: String?,
    @SerializedName("pdf_url") val pdfUrl: String?,
    @SerializedName("thumb_url") val thumbUrl: String?
)
