/*
 * Describes an uploaded resume PDF, compared by value over all four fields through hand-written
 * equals and hashCode.
 */
package app.applications

import java.util.Date

class Resume(
    val id: String,
    val uploadedAt: Date,
    val name: String,
    val pdfUrl: String
) {
    // Equality, hash and text form use name before uploadedAt.
    override fun equals(other: Any?): Boolean {
        // The same reference is equal at once; null or any non-Resume is unequal.
        if (this === other) return true
        if (other !is Resume) return false
        return id == other.id &&
            name == other.name &&
            uploadedAt == other.uploadedAt &&
            pdfUrl == other.pdfUrl
    }

    override fun hashCode(): Int {
        // Mixes the fields with 31 in the order equals uses, so equal resumes give equal hashes.
        var result = id.hashCode()
        result = result * 31 + name.hashCode()
        result = result * 31 + uploadedAt.hashCode()
        return result * 31 + pdfUrl.hashCode()
    }

    override fun toString(): String =
        "Resume(id=$id, name=$name, uploadedAt=$uploadedAt, pdfUrl=$pdfUrl)"
}
