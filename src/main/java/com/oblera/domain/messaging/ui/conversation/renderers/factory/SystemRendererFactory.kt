/*
 * Builds renderers for messages whose type is exactly "SYSTEM" and gives them all view type 9.
 * isValid chooses the messages, and getRenderType gives the number that isFactoryType later
 * recognises when createRenderer is called. Each renderer is created with its own presenter from
 * the injected presenter factory, and it is already bound when returned.
 */
package com.oblera.domain.messaging.ui.conversation.renderers.factory

import android.view.LayoutInflater
import android.view.ViewGroup

import com.bumptech.glide.RequestManager
import com.oblera.domain.messaging.model.message.Message
import com.oblera.domain.messaging.ui.base.renderers.RendererFactory
import com.oblera.domain.messaging.ui.conversation.renderers.SystemMessageRenderer
import com.oblera.domain.messaging.ui.integration.IntegrationClickUi
import com.oblera.domain.messaging.ui.presenters.MessagePresenterFactory
import com.oblera.domain.messaging.ui.utils.MessagingSystemMessageResourceProvider
import com.oblera.domain.messaging.usecases.GetPreviousMessages

class SystemRendererFactory(private val glideRequestManager: RequestManager,
                            private val systemMessagePresenterFactory: SystemMessagePresenterFactory,
                            private val messagingSystemMessageResourceProvider: MessagingSystemMessageResourceProvider)
    : RendererFactory<SystemMessageRenderer> {

    override fun isValid(message: Message): Boolean {
        return "SYSTEM" == message.type
    }

    override fun createRenderer(layoutInflater: LayoutInflater,
                                parent: ViewGroup,
                                messageType: Int,
                                rendererLifeCycleBinder: RendererFactory.RendererLifeCycleBinder,
                                messagePresenterFactory: MessagePresenterFactory,
                                integrationClickUi: IntegrationClickUi,
                                previousMessages: GetPreviousMessages): SystemMessageRenderer {
        val systemMessageRenderer = SystemMessageRenderer(layoutInflater, parent,
                glideRequestManager, messagingSystemMessageResourceProvider)

        // The presenter is built after the renderer because it takes the renderer as its view.
        // Binding it here means callers receive a renderer that is ready to use.
        val messagePresenter = systemMessagePresenterFactory.createPresenter(systemMessageRenderer)
        systemMessageRenderer.bind(messagePresenter)

        return systemMessageRenderer
    }

    /**
     * Every system message gets 9, whatever its content. This must stay equal to the value checked
     * in isFactoryType, or lookup by view type will not reach this factory.
     */
    override fun getRenderType(typedMessage: Message): Int {
        return 9
    }

    override fun isFactoryType(renderFactoryType: Int): Boolean {
        return 9 == renderFactoryType
    }
}
