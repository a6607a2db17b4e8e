/*
 * Supplies AttachmentComponent's bindings: the presenter contract is served by an injected
 * AttachmentPresenter, and AttachmentTracking is built around the TealiumTagger from the enclosing
 * graph.
 */
package fr.ixvator.attachment.injection

import dagger.Binds
import dagger.Module
import dagger.Provides
import fr.ixvator.attachment.contract.AttachmentContract
import fr.ixvator.attachment.presenter.AttachmentPresenter
import fr.ixvator.attachment.tracking.AttachmentTracking
import fr.ixvator.tracking.tealium.TealiumTagger

@Module
abstract class AttachmentModule {

    /**
     * Binds needs no body; requests for AttachmentContract.Presenter are answered with an
     * AttachmentPresenter built by its Inject constructor.
     */
    @Binds
    abstract fun provideAttachmentPresenter(presenter: AttachmentPresenter): AttachmentContract.Presenter

    @Module
    companion object {

        @Provides
        @JvmStatic
        internal fun provideAttachmentTracking(tealiumTagger: TealiumTagger) : AttachmentTracking {
            return AttachmentTracking(tealiumTagger)
        }

    }

}
