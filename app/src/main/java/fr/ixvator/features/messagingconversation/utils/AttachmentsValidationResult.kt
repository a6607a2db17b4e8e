/*
 * Holds the validated attachment files and an optional validation error.
 */
package fr.ixvator.features.messagingconversation.utils

import java.io.File

internal data class AttachmentsValidationResult(
    val files: List<File>,
    val validationError: ValidateFileError? = null
)
