/*
 * Builds OldIntegrationMessagePresenter instances for renderers, holding the shared collaborators
 * injected once and pairing them with the per-renderer Ui passed in. OldIntegrationRendererFactory
 * calls createPresenter once for each renderer it creates and binds the result back to that
 * renderer.
 */
package fr.ixvator.domain.messaging.ui.conversation.renderers.factory

import com.oblera.domain.messaging.actions.ConversationRequestPublisher
import com.oblera.domain.messaging.base.ExecutionContext
import com.oblera.domain.messaging.tracking.TrackerManager
import com.oblera.domain.messaging.ui.presenters.MessageSeenPresenterBinder
import fr.ixvator.domain.messaging.ui.presenters.OldIntegrationMessagePresenter
import com.oblera.domain.messaging.usecases.IntegrationProviderList
import com.oblera.domain.messaging.utils.MessagingElapsedTimeDisplay
import io.reactivex.rxjava3.disposables.CompositeDisposable

class OldIntegrationMessagePresenterFactory(
    private val integrationProviderList: IntegrationProviderList,
    private val trackerManager: TrackerManager,
    private val elapsedTimeDisplay: MessagingElapsedTimeDisplay,
    private val conversationRequestPublisher: ConversationRequestPublisher,
    private val messageSeenPresenterBinder: MessageSeenPresenterBinder
) {
    /**
     * Each call yields a new presenter. The injected collaborators are the same instances for
     * every presenter from this factory, while the execution context and CompositeDisposable are
     * created fresh on each call.
     */
    fun createPresenter(ui: OldIntegrationMessagePresenter.Ui): OldIntegrationMessagePresenter {
        return OldIntegrationMessagePresenter(
            integrationProviderList,
            ui,
            conversationRequestPublisher,
            trackerManager,
            elapsedTimeDisplay,
            messageSeenPresenterBinder,
            ExecutionContext.createIoMainThread(),
            CompositeDisposable()
        )
    }
}
