package fr.ixvator.attachment.listener

/**
 * Listener notified of changes of the attachment.
 */
interface AttachmentListener {

    /**
     * Called only when Success result is not default attachment.
     * Attachment widget have been updated.
     */
    fun onAttachmentUploaded(id: String, saveAsDefault: Boolean)

    /**
     * Called only when default attachment exists.
     */
    fun onDefaultAttachmentFound(id: String)

    /**
     * Called only when successfully attached attachment.
     */
    fun onUploadedAttachmentSaveAsDefault(saveAsDefault: Boolean)

    /**
     * Called every time the attachment is dropped.
     * Attachment widget have been updated.
     */
    fun onAttachmentDropped()

}
