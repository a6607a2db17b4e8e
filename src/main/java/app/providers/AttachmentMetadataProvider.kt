/*
 * Turns the currently selected file into a FileMetadata and pushes it to the listener. Callers set
 * selectedFile and listener before calling notifyFileMetadata. That method first runs
 * resetCallback, then measures the file. It then builds one of two results, depending on whether
 * the default attachment is chosen. If no listener is set, the result is dropped.
 */
package app.providers

import app.ixdevan.ui.FileField
import app.marker7.MapMarker
import attachments.MarkerCallbacks
import java.io.File

class AttachmentMetadataProvider(
    val initCallback: () -> Unit,
    val deleteCallback: (String) -> Unit,
    val mimeTypeResolver: (File) -> String?,
    val clearCallback: () -> Unit
) : MarkerCallbacks,
    MapMarker {

    /**
     * A null value gives a size of 1.0, an empty MIME type and a null handle.
     */
    var selectedFile: File? = null

    var resetCallback: () -> Unit = { }
    var fallbackCallback: (File?) -> Unit = { }

    var listener: FileField? = null

    fun notifyFileMetadata(customPath: String, isSelectedAsAttachment: Boolean) {
        resetCallback()

        // Size in MB: 0.0 for a missing file, 1.0 when no file is selected
        val fileSizeInMB: Double = selectedFile?.run {
            if (!exists()) {
                0.0
            } else {
                // For example, a 3,145,728-byte file gives 3145728 / 1048576.0 = 3.0 MB.
                length() / 1048576.0
            }
        } ?: 1.0

        val metadata: FileMetadata = when {
            isSelectedAsAttachment -> {
                // deleteCallback receives the custom path only when a file was selected but the
                // default attachment is used instead.
                if (selectedFile != null) {
                    deleteCallback(customPath)
                }

                FileMetadata(
                    filePath = customPath,
                    fileSizeInMb = fileSizeInMB,
                    mimeType = "",
                    fileHandle = null,
                    useDefaultAttachment = true
                )
            }

            else -> {
                // The MIME type is an empty string when no file is selected or when the resolver
                // returns null.
                FileMetadata(
                    filePath = customPath,
                    fileSizeInMb = fileSizeInMB,
                    mimeType = selectedFile?.run(mimeTypeResolver) ?: "",
                    fileHandle = selectedFile,
                    useDefaultAttachment = false
                )
            }
        }

        listener?.onAnswerAction(metadata)
    }
}
