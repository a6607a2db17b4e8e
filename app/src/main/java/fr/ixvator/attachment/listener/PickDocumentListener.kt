package fr.ixvator.attachment.listener

/**
 * Listener asked to pick a document.
 */
interface PickDocumentListener {

    /**
     * Action to launch to pick a document.
     */
    fun pickDocument()

}
