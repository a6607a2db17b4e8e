/*
 * Dagger subcomponent that injects the fields of an AttachmentView using the bindings from
 * AttachmentModule.
 */
package fr.ixvator.attachment.injection

import dagger.Subcomponent
import fr.ixvator.attachment.AttachmentView
import fr.ixvator.common.injection.scopes.ModuleScope

@Subcomponent(modules = [
    AttachmentModule::class
])
@ModuleScope
interface AttachmentComponent {

    fun resolveDependencies(attachmentView: AttachmentView)
}
