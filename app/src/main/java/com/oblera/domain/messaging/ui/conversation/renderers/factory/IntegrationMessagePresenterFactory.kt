/*
 * Builds an IntegrationMessagePresenter for a given Ui by combining that Ui with the five
 * collaborators the factory holds. Those collaborators are injected once and shared by every
 * presenter it makes. Each call gets its own ExecutionContext from createIoMainThread and its own
 * new CompositeDisposable, so disposing one presenter's subscriptions leaves the others untouched.
 */
package com.oblera.domain.messaging.ui.conversation.renderers.factory

import com.oblera.domain.messaging.actions.ConversationRequestPublisher
import com.oblera.domain.messaging.base.ExecutionContext
import com.oblera.domain.messaging.tracking.TrackerManager
import com.oblera.domain.messaging.ui.presenters.IntegrationMessagePresenter
import com.oblera.domain.messaging.ui.presenters.MessageSeenPresenterBinder
import com.oblera.domain.messaging.usecases.IntegrationProviderList
import com.oblera.domain.messaging.utils.MessagingElapsedTimeDisplay

import io.reactivex.disposables.CompositeDisposable

class IntegrationMessagePresenterFactory
internal constructor(
        private val integrationProviderList: IntegrationProviderList,
        private val trackerManager: TrackerManager,
        private val elapsedTimeDisplay: MessagingElapsedTimeDisplay,
        private val conversationRequestPublisher: ConversationRequestPublisher,
        private val messageSeenPresenterBinder: MessageSeenPresenterBinder) {

    // IntegrationRendererFactory calls this right after constructing the renderer and passes the
    // renderer itself as the Ui.
    internal fun createPresenter(ui: IntegrationMessagePresenter.Ui): IntegrationMessagePresenter {
        return IntegrationMessagePresenter(integrationProviderList, ui,
                conversationRequestPublisher, trackerManager, elapsedTimeDisplay, messageSeenPresenterBinder,
                ExecutionContext.createIoMainThread(), CompositeDisposable())
    }
}
