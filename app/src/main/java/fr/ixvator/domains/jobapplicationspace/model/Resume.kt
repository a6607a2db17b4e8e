/*
 * Describes an uploaded resume by id, name, upload time and the URL of its PDF.
 */
package fr.ixvator.domains.jobapplicationspace.model

import java.util.Date

data class Resume(
    val id: String,
    val name: String,
    val uploadedAt: Date,
    val pdfUrl: String,
)
