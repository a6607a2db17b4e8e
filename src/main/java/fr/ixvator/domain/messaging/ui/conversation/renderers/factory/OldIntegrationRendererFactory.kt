/*
 * Plugs integration messages into the conversation's renderer selection. isValid accepts messages
 * whose type is "INTEGRATION", getRenderType tags them with render type 8, and isFactoryType
 * answers true for that same number. createRenderer builds the view-side renderer first, then asks
 * OldIntegrationMessagePresenterFactory for a presenter wired back to it.
 */
package fr.ixvator.domain.messaging.ui.conversation.renderers.factory

import android.view.LayoutInflater
import android.view.ViewGroup
import com.oblera.domain.messaging.model.message.Message
import com.oblera.domain.messaging.ui.base.renderers.RendererFactory
import fr.ixvator.domain.messaging.ui.conversation.renderers.OldIntegrationMessageRenderer
import com.oblera.domain.messaging.ui.integration.IntegrationClickUi
import com.oblera.domain.messaging.ui.presenters.MessagePresenterFactory
import fr.ixvator.domain.messaging.ui.promotional.PromotionalClickUi
import fr.ixvator.domain.messaging.ui.system.SystemMessageClickUi
import com.oblera.domain.messaging.usecases.GetPreviousMessages

/**
 * @property oldIntegrationMessagePresenterFactory old integration message presenter factory.
 */
class OldIntegrationRendererFactory(
    private val oldIntegrationMessagePresenterFactory: OldIntegrationMessagePresenterFactory
) : RendererFactory<OldIntegrationMessageRenderer> {

    override fun createRenderer(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        messageType: Int,
        messagePresenterFactory: MessagePresenterFactory,
        integrationClickUi: IntegrationClickUi,
        previousMessages: GetPreviousMessages,
        promotionClickUi: PromotionalClickUi,
        systemMessageClickUi: SystemMessageClickUi
    ): OldIntegrationMessageRenderer {
        // The renderer must exist before the presenter, because it is passed to createPresenter as
        // the presenter's Ui.
        val oldIntegrationMessageRenderer =
            OldIntegrationMessageRenderer(layoutInflater, parent, integrationClickUi)
        // Binding closes the loop: the renderer receives a presenter that itself holds the
        // renderer as its Ui, so each renderer has its own presenter.
        oldIntegrationMessageRenderer.bind(
            oldIntegrationMessagePresenterFactory.createPresenter(
                oldIntegrationMessageRenderer
            )
        )
        return oldIntegrationMessageRenderer
    }

    override fun isFactoryType(renderFactoryType: Int): Boolean {
        // Must match the value returned by getRenderType; if the two drift apart, isFactoryType
        // would no longer answer true for the type this factory assigns.
        return renderFactoryType == 8
    }

    override fun isValid(message: Message): Boolean {
        // Exact string comparison; any other value, including a differently cased "integration",
        // is rejected.
        return message.type == "INTEGRATION"
    }

    override fun getRenderType(typedMessage: Message): Int {
        // Returns 8 for every message, so all accepted messages share one render type.
        return 8
    }
}
