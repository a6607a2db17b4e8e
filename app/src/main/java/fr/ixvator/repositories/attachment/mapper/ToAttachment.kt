package fr.ixvator.repositories.attachment.mapper

import fr.ixvator.domains.jobapplicationspace.model.Attachment
import fr.ixvator.repositories.attachment.entity.AttachmentResponse
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/**
 * Six fraction digits are read by SimpleDateFormat as a millisecond count, so ".123456" would add
 * 123456 ms rather than 0.123456 s; the fraction is therefore cut to milliseconds before parsing.
 * The literal 'Z' is not parsed as a zone, so the formatter's time zone is set to UTC.
 */
const val DATE_FORMAT_PATTERN = "yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'"

/**
 * Checks if any of the essential fields of the receiver AttachmentResponse are null, which would indicate
 * that the response is missing some required information.
 *
 * @return True if any of the required fields (attachmentId, fileName, pdfUrl, uploadedAt) is null; otherwise, false.
 */

internal fun AttachmentResponse.hasMissingFields(): Boolean =
    attachmentId == null || fileName == null || pdfUrl == null || uploadedAt == null

/**
 * Converts an AttachmentResponse object to an Attachment object.
 *
 * @return An Attachment object representing this AttachmentResponse.
 */

internal fun AttachmentResponse.toAttachment(): Attachment {
    // Repeats the hasMissingFields check so that the fields are smart-cast to non-null below;
    // calling this on an incomplete response throws.
    if (attachmentId == null || fileName == null || pdfUrl == null || uploadedAt == null) {
        throw IllegalArgumentException("AttachmentResponse is missing required fields")
    }
    // A new formatter per call, since SimpleDateFormat is not thread-safe; parse throws
    // ParseException on a mismatched string.
    val date = with(SimpleDateFormat(DATE_FORMAT_PATTERN, Locale.getDefault())) {
        timeZone = TimeZone.getTimeZone("UTC")
        parse(uploadedAt.replace(Regex("(\\.\\d{3})\\d+"), "$1"))!!
    }
    return Attachment(
        attachmentId,
        fileName,
        date,
        pdfUrl
    )
}
