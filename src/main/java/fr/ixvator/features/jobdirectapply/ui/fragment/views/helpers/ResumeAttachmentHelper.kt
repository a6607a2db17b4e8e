/*
 * Turns resume file picks and upload results into file answers for a form item. initForItem must
 * run first, because it stores the item and the focus and pick callbacks that later steps use.
 * handleAttachmentSelected keeps the chosen file, and later steps read its size, MIME type and
 * temporary file when they build a FileMetadata. That metadata, or null when the attachment is
 * dropped, goes to the item's answer action.
 */
package fr.ixvator.features.jobdirectapply.ui.fragment.views.helpers

import fr.ixvator.features.jobdirectapply.ui.model.JobIxdeVanViewItem
import app.providers.FileMetadata
import java.io.File

private const val BYTES_IN_MB = 1024 * 1024

private const val DEFAULT_FILE_SIZE_MB = 1.0

class ResumeAttachmentHelper(
    val onOpenDocumentPicker: () -> Unit,
    val onDefaultAttachmentPicked: (id: String) -> Unit,
    val mimeTypeAnalyzer: (File) -> String,
    val unsetDefaultAttachment: () -> Unit,
) : IResumeAttachmentHelper {

    private var item: JobIxdeVanViewItem.File? = null
    private var selectedFile: File? = null
    private var onFocusClear: () -> Unit = {}
    private var onDocumentPicked: (File?) -> Unit = {}

    override fun initForItem(
        fileItem: JobIxdeVanViewItem.File,
        onFocusClear: () -> Unit,
        onDocumentPicked: (File?) -> Unit,
    ) {
        this.item = fileItem
        this.onFocusClear = onFocusClear
        this.onDocumentPicked = onDocumentPicked
    }

    override fun handleAttachmentSelected(file: File?) {
        this.selectedFile = file
        onDocumentPicked(file)
    }

    override fun pickDocument() {
        onOpenDocumentPicker()
    }

    override fun onDefaultAttachmentFound(id: String) {
        useAttachmentAsAnswer(id, true)
    }

    private fun useAttachmentAsAnswer(fileId: String, defaultAttachmentJustCreated: Boolean) {
        onFocusClear()
        val mimetype: String
        // A 2,097,152-byte file gives 2.0; no selected file falls back to 1.0, and a selected file
        // that no longer exists gives 0.0.
        val sizeInMb = selectedFile?.sizeInMb() ?: DEFAULT_FILE_SIZE_MB
        // For a default attachment, the picked callback fires only when a file was chosen here,
        // and no temporary file is attached.
        val fileMetadata = if (defaultAttachmentJustCreated) {
            if (selectedFile != null) {
                onDefaultAttachmentPicked(fileId)
            }
            // Default attachments carry no MIME type
            mimetype = ""
            FileMetadata(
                id = fileId,
                sizeInMb = sizeInMb,
                mimeType = mimetype,
                wasAttachmentUploadedJustNow = defaultAttachmentJustCreated
            )
        } else {
            mimetype = selectedFile?.let { file -> mimeTypeAnalyzer(file) }.orEmpty()
            FileMetadata(
                id = fileId,
                sizeInMb = sizeInMb,
                mimeType = mimetype,
                tmpFile = selectedFile,
                wasAttachmentUploadedJustNow = defaultAttachmentJustCreated
            )
        }
        // Nothing is sent if initForItem has not stored an item yet.
        item?.onAnswerAction?.invoke(fileMetadata)
    }

    private fun File.sizeInMb(): Double = if (exists()) length().toDouble() / BYTES_IN_MB else 0.0

    override fun onAttachmentUploaded(id: String, makeAttachmentDefault: Boolean) {
        useAttachmentAsAnswer(id, makeAttachmentDefault)
    }

    override fun onUploadedAttachmentSaveAsDefault(useAsDefault: Boolean) {
        // Keeping the default needs no change; otherwise the selected file's path is reused as the
        // id before the default is unset.
        if (useAsDefault) return

        selectedFile?.path?.let { useAttachmentAsAnswer(it, false) }
        unsetDefaultAttachment()
    }

    override fun onAttachmentDropped() {
        item?.onAnswerAction?.invoke(null)
    }
}
