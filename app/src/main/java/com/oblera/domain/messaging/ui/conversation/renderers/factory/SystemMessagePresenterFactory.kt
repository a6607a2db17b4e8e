/*
 * Builds a SystemMessagePresenter for a given Ui in the same way as the integration presenter
 * factory, but without a provider list. The four injected collaborators are shared by all
 * presenters it makes. Each call creates a new ExecutionContext via createIoMainThread and a new
 * CompositeDisposable, so subscription clean-up stays per presenter.
 */
package com.oblera.domain.messaging.ui.conversation.renderers.factory

import com.oblera.domain.messaging.actions.ConversationRequestPublisher
import com.oblera.domain.messaging.base.ExecutionContext
import com.oblera.domain.messaging.tracking.TrackerManager
import com.oblera.domain.messaging.ui.presenters.MessageSeenPresenterBinder
import com.oblera.domain.messaging.ui.presenters.SystemMessagePresenter
import com.oblera.domain.messaging.utils.MessagingElapsedTimeDisplay

import io.reactivex.disposables.CompositeDisposable

internal class SystemMessagePresenterFactory(private val trackerManager: TrackerManager,
                                             private val elapsedTimeDisplay: MessagingElapsedTimeDisplay,
                                             private val conversationRequestPublisher: ConversationRequestPublisher,
                                             private val messageSeenPresenterBinder: MessageSeenPresenterBinder) {

    /**
     * Nothing is cached, so two calls return two independent presenters, even for the same Ui.
     */
    fun createPresenter(ui: SystemMessagePresenter.Ui): SystemMessagePresenter {
        return SystemMessagePresenter(ui,
                conversationRequestPublisher, trackerManager, elapsedTimeDisplay, messageSeenPresenterBinder,
                ExecutionContext.createIoMainThread(), CompositeDisposable())
    }
}
