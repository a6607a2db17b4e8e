/*
 * Contract for resume attachment handling that joins the attachment and document-picking listener
 * callbacks with setup for one file item. initForItem takes that item and callbacks for clearing
 * focus and for receiving the picked file, which may be null.
 */
package fr.ixvator.features.jobdirectapply.ui.fragment.views.helpers

import fr.ixvator.features.jobdirectapply.ui.model.JobIxdeVanViewItem
import fr.ixvator.attachment.listener.AttachmentListener
import fr.ixvator.attachment.listener.PickDocumentListener
import java.io.File

interface IResumeAttachmentHelper: AttachmentListener, PickDocumentListener {
    fun initForItem(fileItem: JobIxdeVanViewItem.File, onFocusClear: () -> Unit, onDocumentPicked: (File?) -> Unit)
    fun handleAttachmentSelected(copyToCacheDir: File?)
    override fun onAttachmentUploaded(id: String, saveAsDefault: Boolean)
    override fun onDefaultAttachmentFound(id: String)
    override fun pickDocument()
    override fun onAttachmentDropped()
    override fun onUploadedAttachmentSaveAsDefault(saveAsDefault: Boolean)
}
