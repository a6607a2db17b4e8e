/*
 * Converts file metadata from a picker callback into a new FileItem whose FileAttachment holds
 * path, size, MIME type, handle and default-attachment flag, then passes it to registerHandler on
 * the ValueMarker.
 */
package app.action

import app.ixdevan.ui.ResultCallback
import app.form.FileAttachment
import app.form.FileItem
import app.providers.FileMetadata
import app.ui4.registerHandler
import jobapplication.ValueMarker

internal data class FileAction(
    val item: FileItem,
    val handler: ValueMarker,
) : ResultCallback<FileMetadata?> {
    override fun invoke(value: FileMetadata?) {
        // A null value still yields an answer: path and handle become null, size 0.0, MIME type an
        // empty string and useDefaultAttachment false.
        val fileAttachment = value?.filePath
        val size = value?.fileSizeInMb ?: 0.0
        val mimeType = value?.mimeType ?: ""
        val handle = value?.fileHandle
        val useDefaultAttachment = value?.useDefaultAttachment ?: false

        val answer =
            FileAttachment(
                item.answer.required, fileAttachment, size, mimeType, handle, useDefaultAttachment
            )
        val newItem = FileItem(
            item.id,
            item.label,
            answer,
            item.parentItemId,
            item.visibleWhenParentValueMatches,
            item.acceptedExtensions,
            item.maxFileSizeInMb
        )
        handler.registerHandler(newItem)
    }
}
