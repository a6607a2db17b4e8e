/*
 * Pairs the accepted attachment files with at most one validation error.
 */
package app.attachment3

import java.io.File

internal data class AttachmentsValidationResult(
    val files: ArrayList<File>,
    val validationError: FileResult?,
)
