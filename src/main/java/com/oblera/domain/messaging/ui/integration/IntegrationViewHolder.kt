/*
 * Shows one IntegrationProvider as an IntegrationImageButton. Rendering and click handling are
 * delegated to a presenter from the MessagingUI object locator, which is handed this holder as its
 * Ui and calls enable and displayIcon back on it.
 */
package com.oblera.domain.messaging.ui.integration

import com.oblera.domain.messaging.model.IntegrationProvider
import com.oblera.domain.messaging.ui.MessagingUI
import com.oblera.domain.messaging.ui.base.renderers.RendererViewHolder
import com.oblera.domain.messaging.ui.presenters.IntegrationItemPresenter

class IntegrationViewHolder(itemLayoutView: IntegrationImageButton, integrationHighlight: IntegrationItemPresenter.IntegrationHighlight, integrationUi: IntegrationClickUi) : RendererViewHolder<IntegrationProvider>(itemLayoutView), IntegrationItemPresenter.Ui {
    internal val rootView = itemView as IntegrationImageButton

    // 1: the integration is shown in the input area
    private val presenter: IntegrationItemPresenter = MessagingUI.objectLocator.provideIntegrationItemPresenter(this, integrationHighlight, integrationUi, 1)

    override fun initialise(item: IntegrationProvider) {
        presenter.render(item, rootView)
        // The listener is set again on each bind and replaces the previous one, so a recycled
        // holder reports clicks only once, to its own presenter.
        rootView.setOnClickListener {
            presenter.onIntegrationClicked()
        }
    }

    override fun enable(enable: Boolean) {
        rootView.isEnabled = enable
    }

    override fun displayIcon(iconUrl: String?, customIcon: Int?, iconUrlExtension: String) {
        rootView.displayIcon(iconUrl, customIcon, iconUrlExtension)
    }

    fun presenter(): IntegrationItemPresenter = presenter
}
