/*
 * Immutable value describing an uploaded attachment and its PDF location.
 */
package fr.ixvator.domains.jobapplicationspace.model

import java.util.Date

data class Attachment(
    val attachmentId: String,
    val fileName: String,
    val uploadedAt: Date,
    val pdfUrl: String
)
