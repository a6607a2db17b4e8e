/*
 * Process-wide holder of the AttachmentComponent, so views can ask for injection without reaching
 * the graph themselves.
 */
package fr.ixvator.attachment.injection

import fr.ixvator.attachment.AttachmentView

object AttachmentProvider {

    /**
     * provideComponent must run before resolveDependencies, or the lateinit access throws; a later
     * call replaces the stored component.
     */
    private lateinit var attachmentComponent: AttachmentComponent

    fun provideComponent(attachmentComponent: AttachmentComponent) {
        this.attachmentComponent = attachmentComponent
    }

    fun resolveDependencies(attachmentView: AttachmentView) {
        attachmentComponent.resolveDependencies(attachmentView)
    }

}
