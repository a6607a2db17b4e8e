/*
 * Creates OldSystemMessagePresenter instances, holding the collaborators they share, including the
 * system-message link and link-authorizer providers, and combining them with the Ui supplied per
 * call. OldSystemRendererFactory calls createPresenter with each renderer it builds, then binds
 * the returned presenter to that renderer.
 */
package fr.ixvator.domain.messaging.ui.conversation.renderers.factory

import com.oblera.domain.messaging.actions.ConversationRequestPublisher
import com.oblera.domain.messaging.base.ExecutionContext
import com.oblera.domain.messaging.tracking.TrackerManager
import com.oblera.domain.messaging.ui.presenters.MessageSeenPresenterBinder
import fr.ixvator.domain.messaging.ui.presenters.OldSystemMessagePresenter
import fr.ixvator.domain.messaging.ui.utils.MessagingSystemMessageLinkAuthorizerProvider
import fr.ixvator.domain.messaging.ui.utils.MessagingSystemMessageLinkProvider
import com.oblera.domain.messaging.utils.MessagingElapsedTimeDisplay
import io.reactivex.rxjava3.disposables.CompositeDisposable

class OldSystemMessagePresenterFactory(
        private val trackerManager: TrackerManager,
        private val elapsedTimeDisplay: MessagingElapsedTimeDisplay,
        private val conversationRequestPublisher: ConversationRequestPublisher,
        private val messageSeenPresenterBinder: MessageSeenPresenterBinder,
        private val systemMessageLinkProvider: MessagingSystemMessageLinkProvider,
        private val messagingSystemMessageLinkAuthorizerProvider: MessagingSystemMessageLinkAuthorizerProvider
) {
    /**
     * Returns a new presenter per call. Injected dependencies are shared by every presenter from
     * this factory, but each gets its own newly created execution context and CompositeDisposable,
     * so clearing one presenter's disposable container does not touch another's.
     */
    fun createPresenter(ui: OldSystemMessagePresenter.Ui): OldSystemMessagePresenter {
        // ui goes first here, unlike the integration presenter, whose provider list precedes it.
        // The arguments are positional, so they must follow the presenter constructor's order.
        return OldSystemMessagePresenter(ui,
                conversationRequestPublisher,
                trackerManager,
                elapsedTimeDisplay,
                messageSeenPresenterBinder,
                systemMessageLinkProvider,
                messagingSystemMessageLinkAuthorizerProvider,
                ExecutionContext.createIoMainThread(),
                CompositeDisposable()
        )
    }
}
