package fr.ixvator.features.messagingconversation.utils

import java.io.File

data class AttachmentsValidationResult(
    val files: List<File>,
    val validationError: ValidateFileError? = null
)
