/*
 * Checks a batch of picked files and returns the ones that can be attached, plus at most one
 * error. Each file is checked for a supported MIME type and for size, and only files passing both
 * are kept. The kept files are then cut down to the free attachment slots left in the message. A
 * format or size error takes priority over the too-many-files error.
 */
package fr.ixvator.features.messagingconversation.utils

import androidx.compose.runtime.internal.StabilityInferred
import fr.ixvator.libraries.resultof.ResultOf
import java.io.File
import javax.inject.Inject
import org.jetbrains.annotations.VisibleForTesting

@StabilityInferred(parameters = 0)
internal class ValidateAttachmentsUseCase @Inject constructor(
    private val attachmentProvider: MessagingAttachmentProvider
) {
    fun invoke(
        selectedFiles: List<File>,
        currentCount: Int = 0
    ): AttachmentsValidationResult {
        // When every slot is already used, no file is checked and the result is an empty list with
        // TooManyAttachments.
        if (currentCount == FILES_MAXIMUM_COUNT) {
            return AttachmentsValidationResult(
                emptyList(),
                ValidateFileError.TooManyAttachments
            )
        }
        // This holds only the last failure seen, so a later failing file replaces the error of an
        // earlier one.
        var error: ValidateFileError? = null
        val success = mutableListOf<File>()
        selectedFiles.forEach { file ->
            val resultValidateFormat = validateFileFormat(file)
            val resultValidateSize = validateFileSize(file.length())
            // For a single file, a format failure wins over a size failure, though both checks
            // have already run.
            when {
                resultValidateFormat.isFailure -> error = resultValidateFormat.errorOrThrow
                resultValidateSize.isFailure -> error = resultValidateSize.errorOrThrow
            }

            if (resultValidateFormat.isSuccess && resultValidateSize.isSuccess) {
                success += file
            }
        }

        // can only send 10 attachments at a time, we must erase other files
        val existingPlaceInMessage = FILES_MAXIMUM_COUNT - currentCount
        // Files are kept in selection order; for example, currentCount 7 with 5 passing files
        // leaves 3 slots, so the first 3 are kept.
        val validFiles = success.take(existingPlaceInMessage)

        // An earlier format or size error hides the overflow, although the list is still trimmed.
        if (error == null && success.count() > existingPlaceInMessage) {
            error = ValidateFileError.TooManyAttachments
        }

        return AttachmentsValidationResult(
            files = validFiles,
            validationError = error
        )
    }

    /**
     * @return success if the file's MIME type is supported, FileNotSupported otherwise
     * @see VALID_FORMATS for list of available format
     */
    private fun validateFileFormat(file: File): ResultOf<Unit, ValidateFileError.FileNotSupported> {
        val mimeType = attachmentProvider.getMimeTypeFromExtension(file.absolutePath)
        // A null MIME type is never in the set and is rejected; lowercasing makes the match
        // case-insensitive.
        return if (mimeType?.lowercase() in VALID_FORMATS) {
            ResultOf.Success(Unit)
        } else {
            ResultOf.Failure(ValidateFileError.FileNotSupported)
        }
    }

    /**
     * @return success if the file does not exceed the maximum size, FileExceedsMaximumSize otherwise
     * @see MAXIMUM_FILE_SIZE_IN_BYTES for max size
     */
    private fun validateFileSize(
        fileSizeInBytes: Long
    ): ResultOf<Unit, ValidateFileError.FileExceedsMaximumSize> {
        // A file of exactly 16,777,216 bytes passes; only larger files fail.
        return if (fileSizeInBytes > MAXIMUM_FILE_SIZE_IN_BYTES) {
            ResultOf.Failure(ValidateFileError.FileExceedsMaximumSize)
        } else {
            ResultOf.Success(Unit)
        }
    }

    companion object {
        const val FILES_MAXIMUM_COUNT = 10
        const val MAXIMUM_FILE_SIZE_IN_BYTES = 16 * 1024 * 1024

        @VisibleForTesting
        val VALID_FORMATS = setOf(
            "image/png",
            "image/jpg",
            "image/jpeg",
            "application/pdf"
        )
    }
}
