/*
 * Opens an integration when one of its actions is clicked, ignoring clicks that come too soon
 * after the last accepted one. For an accepted click it runs the provider list use case and finds
 * the provider named by the action. It shows that provider's fragment with the action's href and a
 * callback URL built from the name, then tracks the click with the provider's display and icon
 * details. The wait is measured with the injected TimeProvider.
 */
package com.oblera.domain.messaging.ui.presenters

import com.oblera.domain.messaging.base.ExecutionContext
import com.oblera.domain.messaging.base.time.TimeProvider
import com.oblera.domain.messaging.model.IntegrationAction
import com.oblera.domain.messaging.tracking.TrackerManager
import com.oblera.domain.messaging.tracking.events.IntegrationClickedEvent
import com.oblera.domain.messaging.ui.actions.prefixIntegrationCallbackUrl
import com.oblera.domain.messaging.ui.base.Presenter
import com.oblera.domain.messaging.ui.base.executeUseCase
import com.oblera.domain.messaging.ui.integration.IntegrationClickUi
import com.oblera.domain.messaging.usecases.IntegrationProviderList
import com.oblera.domain.messaging.utils.filterByName

import io.reactivex.disposables.CompositeDisposable

internal class IntegrationActionItemPresenter(
        override val ui: Ui,
        override val executionContext: ExecutionContext = ExecutionContext.createIoMainThread(),
        override val compositeDisposable: CompositeDisposable = CompositeDisposable(),

    private val integrationProviderList: IntegrationProviderList,
    private val trackerManager: TrackerManager,
    private val integrationClickUi: IntegrationClickUi,
    private val timeToWaitBeforeEnableClickingInMilliseconds: Long,
    private val currentTime: TimeProvider) : Presenter<IntegrationActionItemPresenter.Ui> {

    /**
     * Starts at 0, so the first click passes once getTime() returns at least the wait.
     */
    private var lastClickTime: Long = 0

    override fun terminate() {
        super.terminate()
    }

    fun onIntegrationActionClicked(integrationAction: IntegrationAction) {
        // With a wait of 500, a last click at 1000 and a click at 1300, the difference is 300, so
        // the click is ignored; at 1600 the difference is 600 and the click is accepted.
        if (currentTime.getTime() - lastClickTime < timeToWaitBeforeEnableClickingInMilliseconds) {
            /* no-op */
        } else {
            executeUseCase(integrationProviderList.executeMaybe(), { items ->
                items.filterByName(integrationAction.integrationName())?.let { item ->
                    integrationClickUi.showIntegrationFragment(item,
                            integrationAction.integrationName(),
                            integrationAction.hRef(),
                            prefixIntegrationCallbackUrl(integrationAction.integrationName()))
                    // Tracked only when a provider matches, and after the fragment is shown.
                    trackerManager.trackEvent(
                        IntegrationClickedEvent(integrationAction.integrationName(),
                            type = 2,
                            partner = item.displayName,
                            hRef = integrationAction.hRef(),
                            customIcon = item.customClientIcon,
                            iconUrl = item.iconUrl,
                            html = item.isHtml)
                    )
                }
            })
            // Stamped as soon as executeUseCase returns, whether or not a provider is later found,
            // so an unmatched click still starts the wait.
            lastClickTime = currentTime.getTime()
        }
    }

    interface Ui : Presenter.Ui
}
