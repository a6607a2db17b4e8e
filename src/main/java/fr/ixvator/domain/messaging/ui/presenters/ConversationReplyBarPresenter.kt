/*
 * Presenter that keeps the conversation reply bar's integrations current. initialize subscribes to
 * the published conversation requests. Each request is turned into an integration-provider lookup
 * for the reply bar area. Every resulting list is passed to Ui.updateReplyBarIntegrations. The
 * subscription is run through executeUseCase with this presenter, which exposes an execution
 * context (IO and main thread by default) and a composite disposable.
 */
package fr.ixvator.domain.messaging.ui.presenters

import android.os.Bundle
import com.oblera.domain.messaging.actions.ConversationRequestPublisher
import com.oblera.domain.messaging.base.ExecutionContext
import com.oblera.domain.messaging.model.IntegrationProvider
import com.oblera.domain.messaging.ui.actions.IntegrationPerAreaProvider
import com.oblera.domain.messaging.ui.base.Presenter
import fr.ixvator.domain.messaging.ui.base.executeUseCase
import io.reactivex.disposables.CompositeDisposable

data class ConversationReplyBarPresenter(
    override val ui: Ui,
    override val executionContext: ExecutionContext = ExecutionContext.createIoMainThread(),
    override val compositeDisposable: CompositeDisposable = CompositeDisposable(),
    private val integrationPerAreaProvider: IntegrationPerAreaProvider,
    private val conversationRequestPublisher: ConversationRequestPublisher
) : Presenter<ConversationReplyBarPresenter.Ui> {

    /**
     * savedState is not used; each call starts a new subscription.
     */
    override fun initialize(savedState: Bundle?) {
        loadReplyBarIntegrations()
    }

    /**
     * switchMap drops earlier lookups, so results for an older request cannot reach the UI after
     * a newer one.
     */
    private fun loadReplyBarIntegrations() {
        val observable = conversationRequestPublisher
            .conversationRequest()
            .switchMap { conversationRequest ->
                // 1 is the reply bar area
                integrationPerAreaProvider.execute(
                    conversationRequest,
                    1
                )
            }
        // Each emitted provider list fully replaces what the UI shows for the reply bar.
        executeUseCase(
            this,
            observable
        ) { integrationProviderList -> ui.updateReplyBarIntegrations(integrationProviderList) }
    }

    /**
     * View contract that receives the integration providers to display in the reply bar.
     */
    interface Ui : Presenter.Ui {
        fun updateReplyBarIntegrations(integrationProviderList: List<IntegrationProvider>)
    }
}
