/*
 * Shows one integration action as a clickable label and forwards clicks to a presenter obtained
 * from MessagingUI's object locator, with this holder as its Ui.
 */
package com.oblera.domain.messaging.ui.integration

import android.view.View
import android.widget.TextView
import com.oblera.domain.messaging.model.IntegrationAction
import com.oblera.domain.messaging.ui.MessagingUI
import com.oblera.domain.messaging.ui.R
import com.oblera.domain.messaging.ui.base.renderers.RendererViewHolder
import com.oblera.domain.messaging.ui.presenters.IntegrationActionItemPresenter

class IntegrationActionRenderer(
    container: View,
    integrationUi: IntegrationClickUi
) : RendererViewHolder<InputActionItem>(container), IntegrationActionItemPresenter.Ui {

    private val mcTextViewIntegrationAction: TextView = container.findViewById(R.id.mc_text_view_integration_action)
    private var integrationAction: IntegrationAction? = null

    val presenter: IntegrationActionItemPresenter = MessagingUI
        .objectLocator
        .provideIntegrationItemActionPresenter(this, integrationUi)

    init {
        // The listener is set once and reads integrationAction at click time, so it acts on
        // whichever item was bound last. Before any binding, or when that item had no action,
        // clicks do nothing.
        mcTextViewIntegrationAction.setOnClickListener {
            integrationAction?.also { presenter.onIntegrationActionClicked(it) }
        }
    }

    override fun initialise(item: InputActionItem) {
        item.also {
            integrationAction = it.integrationAction
            mcTextViewIntegrationAction.text = integrationAction?.label()
        }
    }
}
