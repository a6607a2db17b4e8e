/*
 * Creates SystemMessageRenderer instances for messages of type "SYSTEM", each bound to a presenter
 * from the injected SystemMessagePresenterFactory. getRenderType and isFactoryType share the
 * render id 9.
 */
package fr.ixvator.domain.messaging.ui.conversation.renderers.factory

import android.view.LayoutInflater
import android.view.ViewGroup
import com.oblera.domain.messaging.model.message.Message
import com.oblera.domain.messaging.ui.base.renderers.RendererFactory
import com.oblera.domain.messaging.ui.conversation.renderers.SystemMessageRenderer
import com.oblera.domain.messaging.ui.integration.IntegrationClickUi
import com.oblera.domain.messaging.ui.presenters.MessagePresenterFactory
import fr.ixvator.domain.messaging.ui.system.SystemMessageClickUi
import com.oblera.domain.messaging.usecases.GetPreviousMessages

/**
 * Factory implementation used to return the correct implementation of [SystemMessageRenderer]
 * according to the type of [Message] we want to display.
 */
class SystemRendererFactory(
    private val systemMessagePresenterFactory: SystemMessagePresenterFactory
) : RendererFactory<SystemMessageRenderer> {

    /**
     * Exact, case-sensitive match, so a null type or "system" is rejected.
     */
    override fun isValid(message: Message) = "SYSTEM" == message.type

    override fun createRenderer(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        messageType: Int,
        messagePresenterFactory: MessagePresenterFactory,
        integrationClickUi: IntegrationClickUi,
        previousMessages: GetPreviousMessages,
        systemMessageClickUi: SystemMessageClickUi
    ): SystemMessageRenderer {
        // The renderer is created first because it is passed to createPresenter. The presenter is
        // then bound before the renderer is returned.
        val renderer = SystemMessageRenderer(layoutInflater, parent)
        renderer.bind(systemMessagePresenterFactory.createPresenter(renderer, systemMessageClickUi))

        return renderer
    }

    // Render type id of system messages
    override fun getRenderType(typedMessage: Message) = 9

    /**
     * Uses the same 9 as getRenderType, so changing one without the other breaks their pairing.
     */
    override fun isFactoryType(renderFactoryType: Int): Boolean {
        return renderFactoryType == 9
    }
}
