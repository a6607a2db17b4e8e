package fr.ixvator.domain.messaging.ui.conversation.renderers.factory

import fr.ixvator.domain.messaging.base.ExecutionContext
import fr.ixvator.domain.messaging.ui.presenters.IntegrationMessagePresenter
import fr.ixvator.domain.messaging.ui.presenters.MessageSeenPresenterBinder
import fr.ixvator.domain.messaging.usecases.IntegrationProviderList
import fr.ixvator.domain.messaging.utils.MessagingElapsedTimeDisplay
import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * Factory used to create [IntegrationMessagePresenter] instances.
 */
class IntegrationMessagePresenterFactory(
    private val integrationProviderList: IntegrationProviderList,
    private val elapsedTimeDisplay: MessagingElapsedTimeDisplay,
    private val messageSeenPresenterBinder: MessageSeenPresenterBinder
) {

    /**
     * Creates and returns a [IntegrationMessagePresenter] instance
     *
     * @param ui                         the [IntegrationMessagePresenter.Ui] callbacks.
     *
     * @return a new instance of [IntegrationMessagePresenter].
     */
    fun createPresenter(
        ui: IntegrationMessagePresenter.Ui
    ): IntegrationMessagePresenter =
        IntegrationMessagePresenter(
            ui,
            integrationProviderList,
            elapsedTimeDisplay,
            messageSeenPresenterBinder,
            ExecutionContext.createComputationMainThread(),
            CompositeDisposable()
        )
}
