package fr.ixvator.domain.messaging.ui.conversation.renderers.factory

import com.oblera.domain.messaging.base.ExecutionContext
import com.oblera.domain.messaging.ui.presenters.IntegrationMessagePresenter
import com.oblera.domain.messaging.ui.presenters.MessageSeenPresenterBinder
import com.oblera.domain.messaging.usecases.IntegrationProviderList
import com.oblera.domain.messaging.utils.MessagingElapsedTimeDisplay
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
