/*
 * Converts a possibly null AttachmentResponse into a Resume, throwing IllegalArgumentException
 * when the response itself or any required field is null.
 */
package fr.ixvator.feature.account.use_cases.mapper

import fr.ixvator.common.utils.DateUtils
import fr.ixvator.feature.account.entities.Resume
import fr.ixvator.repositories.attachment.entity.AttachmentResponse

fun AttachmentResponse?.toResume() : Resume {

    if (this == null) throw IllegalArgumentException("attachmentResponse is null")

    // The checks run in order and stop at the first gap: if fileName and thumbUrl are both null,
    // the message names only fileName.
    if (attachmentId == null) throw IllegalArgumentException("attachmentId field is missing")
    if (fileName == null) throw IllegalArgumentException("fileName field is missing")
    if (uploadedAt == null) throw IllegalArgumentException("uploadedAt field is missing")
    if (thumbUrl == null) throw IllegalArgumentException("thumbUrl field is missing")

    // uploadedAt is parsed by DateUtils with a pattern of seconds precision, no fraction and no
    // zone.
    return Resume(
        attachmentId = attachmentId!!,
        fileName = fileName!!,
        uploadedAt = DateUtils.toDate(format = "yyyy-MM-dd'T'HH:mm:ss", value = uploadedAt!!),
        thumbnail = thumbUrl!!
    )
}
