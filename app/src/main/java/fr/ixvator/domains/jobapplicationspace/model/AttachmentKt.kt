/*
 * Maps an Attachment into a Resume with the same four fields.
 */
@file:JvmName("AttachmentKt")

package fr.ixvator.domains.jobapplicationspace.model

/**
 * Arguments are positional, so Resume's parameter order must stay id, name, date, url.
 */
fun Attachment.toResume() = Resume(
    attachmentId,
    fileName,
    uploadedAt,
    pdfUrl
)
