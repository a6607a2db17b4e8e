/*
 * Describes an uploaded PDF attachment, with value equality written by hand instead of through a
 * data class.
 */
package app.applications

import java.util.Date

class Attachment2(
    val attachmentId: String,
    val uploadedAt: Date,
    val fileName: String,
    val pdfUrl: String) {

    // Equality, hash and text form use fileName before uploadedAt.
    override fun equals(other: Any?): Boolean {
        // The same reference is equal at once; null or any other type is unequal.
        if (this === other) return true
        if (other !is Attachment2) return false
        return attachmentId == other.attachmentId &&
            fileName == other.fileName &&
            uploadedAt == other.uploadedAt &&
            pdfUrl == other.pdfUrl
    }

    override fun hashCode(): Int {
        // Combines all four fields with multiplier 31, in the same order that equals compares
        // them, so equal objects hash alike.
        var result = attachmentId.hashCode()
        result = result * 31 + fileName.hashCode()
        result = result * 31 + uploadedAt.hashCode()
        return result * 31 + pdfUrl.hashCode()
    }

    /**
     * The text form prints the name Attachment, not Attachment2.
     */
    override fun toString(): String =
        "Attachment(attachmentId=$attachmentId, fileName=$fileName, uploadedAt=$uploadedAt, pdfUrl=$pdfUrl)"
}
