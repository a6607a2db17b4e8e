/*
 * Builds an Attachment from a repository response and throws MandatoryFieldMissingException naming
 * the first null field it meets. The response itself is checked before its id, file name and
 * upload date.
 */
package fr.ixvator.attachment.usecase

import fr.ixvator.attachment.entity.Attachment
import fr.ixvator.common.exceptions.MandatoryFieldMissingException
import fr.ixvator.common.utils.DateUtils
import fr.ixvator.repositories.attachment.entity.AttachmentResponse

/**
 * Maps the repository response to an [Attachment], failing on any missing mandatory field.
 */
fun map(attachmentResponse: AttachmentResponse?): Attachment {
    val checkedAttachmentResponse = attachmentResponse ?: requireField("attachmentResponse")

    return Attachment(
        attachmentId = checkedAttachmentResponse.attachmentId ?: requireField("attachmentId"),
        name = checkedAttachmentResponse.fileName ?: requireField("fileName"),
        uploadDate = DateUtils.toDate(
            format = "yyyy-MM-dd'T'HH:mm:ss",
            string = checkedAttachmentResponse.uploadedAt ?: requireField("uploadedAt")
        )
    )
}

/**
 * Returning Nothing lets this sit on the right of ?:, so each mapped field has a non-null type.
 */
private fun requireField(field: String): Nothing =
    throw MandatoryFieldMissingException("Incorrect Attachment data for field: $field")
