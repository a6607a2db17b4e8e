/*
 * Shows an integration provider as a clickable label in the input action list, driven by a
 * presenter from MessagingUI's object locator. This holder serves as both the presenter's Ui and
 * its IntegrationHighlight.
 */
package com.oblera.domain.messaging.ui.integration

import android.view.View
import android.widget.TextView
import com.oblera.domain.messaging.ui.MessagingUI
import com.oblera.domain.messaging.ui.R
import com.oblera.domain.messaging.ui.base.renderers.RendererViewHolder
import com.oblera.domain.messaging.ui.presenters.IntegrationItemPresenter

class IntegrationProviderRenderer(
    private val container: View,
    integrationClickUi: IntegrationClickUi,
) : RendererViewHolder<InputActionItem>(container), IntegrationItemPresenter.Ui, IntegrationItemPresenter.IntegrationHighlight {

    private val mcTextViewIntegrationAction: TextView = container.findViewById(R.id.mc_text_view_integration_action)

    val presenter: IntegrationItemPresenter = MessagingUI
        .objectLocator
        .provideIntegrationItemPresenter(this, this, integrationClickUi, 2)

    init {
        // The click passes no provider, and the holder keeps none, so the presenter decides what
        // is acted on.
        mcTextViewIntegrationAction.setOnClickListener {
            presenter.onIntegrationClicked()
        }
    }

    override fun setDisplayName(displayName: String) {
        mcTextViewIntegrationAction.text = displayName
    }

    override fun enable(enable: Boolean) {
        // GONE is used rather than INVISIBLE, so a disabled item also gives up its space in the
        // row.
        container.visibility = when {
            enable -> View.VISIBLE
            else -> View.GONE
        }
    }

    override fun initialise(item: InputActionItem) {
        // Items without a provider are skipped, leaving whatever the view showed before.
        item.integrationProvider?.also { presenter.render(it) }
    }
}
