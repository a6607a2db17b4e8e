/*
 * Screens files by MIME type and size, keeping those that pass and reporting one error for the
 * batch. Each file is checked against the allowed types and against a size cap chosen by whether
 * it is a video. A failing file overwrites any earlier error, so the last failure wins. A count
 * cap over already attached plus accepted files then replaces that error.
 */
package app.attachment3

import app.outcome.Outcome.Failure
import app.outcome.Outcome.Success
import fr.ixvator.features.messagingconversation.utils.AttachmentFileHelper
import java.io.File
import java.util.Locale

internal class AttachmentsValidator(private val fileTypeResolver: AttachmentFileHelper) {

    private companion object {

        private const val MAX_ATTACHMENT_IMAGE_SIZE = 16777216 // 16 MB

        private const val MAX_ATTACHMENT_VIDEO_SIZE = 134217728 // 128 MB

        private val videoMimeTypes = setOf("video/mp4", "video/x-matroska", "video/3gpp")

        private val allowedMimeTypes = videoMimeTypes + listOf(
            "image/png",
            "image/jpg",
            "image/jpeg",
            "application/pdf",
        )
    }

    fun validateFiles(
        alreadyAttachedCount: Int,
        files: List<File>,
    ): AttachmentsValidationResult {
        var validationError: FileResult? = null

        val validatedFiles = ArrayList<File>()
        files.forEach { file ->
            val format = getFormat(file)
            // A MIME type that cannot be resolved is null, which is never in the set, so such
            // files are unsupported.
            val fileNotSupportedCheck = if (format in allowedMimeTypes) {
                Success(Unit)
            } else {
                Failure(FileNotSupported)
            }

            val isVideo = getFormat(file) in videoMimeTypes
            // Videos may reach 128 MB; every other type, PDFs included, is capped at 16 MB, and
            // both caps are inclusive.
            val isTooLargeCheck =
                if (isVideo && (file.length() <= MAX_ATTACHMENT_VIDEO_SIZE) ||
                    (!isVideo && (file.length() <= MAX_ATTACHMENT_IMAGE_SIZE))
                ) {
                    Success(Unit)
                } else {
                    Failure(SizeValidationError)
                }

            when (fileNotSupportedCheck is Success && isTooLargeCheck is Success) {
                true -> validatedFiles.add(file)

                else -> {
                    // An unsupported type takes precedence over a size failure when a file fails
                    // both checks.
                    validationError = if (fileNotSupportedCheck is Success) {
                        (isTooLargeCheck as Failure).error as SizeValidationError
                    } else {
                        (fileNotSupportedCheck as Failure).error as FileNotSupported
                    }
                }
            }
        }
        // Accepted files are still returned when the cap is reached. With 8 already attached and 3
        // accepted, 8 + 3 = 11 reaches the limit and MaxReachedValidationError replaces any other
        // error.
        val maxIsReached = alreadyAttachedCount + validatedFiles.size >= 11
        return AttachmentsValidationResult(
            files = validatedFiles,
            validationError = if (maxIsReached) MaxReachedValidationError else validationError,
        )
    }

    /**
     * Lowercasing with Locale.ROOT lets an upper-case type such as IMAGE/PNG match the lists
     * regardless of device locale.
     */
    private fun getFormat(file: File): String? =
        fileTypeResolver.getMimeTypeFromUrl(file.absolutePath)?.lowercase(Locale.ROOT)
}
