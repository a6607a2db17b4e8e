/*
 * Builds renderers for messages whose type is exactly "TEXT" and splits them by direction into two
 * view types. getRenderType gives 0 for incoming and 1 for outgoing. isFactoryType claims both
 * numbers, and createRenderer turns the number back into a renderer class. Example: an outgoing
 * message gets type 1, so isFactoryType(1) is true and createRenderer builds a
 * TextOutMessageRenderer.
 */
package com.oblera.domain.messaging.ui.conversation.renderers.factory

import android.view.LayoutInflater
import android.view.ViewGroup

import com.bumptech.glide.RequestManager
import com.oblera.domain.messaging.model.message.Message
import com.oblera.domain.messaging.ui.base.renderers.RendererFactory
import com.oblera.domain.messaging.ui.conversation.renderers.TextInMessageRenderer
import com.oblera.domain.messaging.ui.conversation.renderers.TextOutMessageRenderer
import com.oblera.domain.messaging.ui.integration.IntegrationClickUi
import com.oblera.domain.messaging.ui.presenters.MessagePresenterFactory
import com.oblera.domain.messaging.ui.utils.MessagingImageResourceProvider
import com.oblera.domain.messaging.usecases.GetPreviousMessages

class TextRendererFactory(private val glideRequestManager: RequestManager,
                          private val messagingImageResourceProvider: MessagingImageResourceProvider)
    : RendererFactory<TextInMessageRenderer> {

    override fun isValid(message: Message): Boolean {
        return "TEXT" == message.type
    }

    // 0 = incoming text, 1 = outgoing text
    override fun getRenderType(typedMessage: Message): Int {
        return if (!typedMessage.isDirectionIn) 1 else 0
    }

    override fun createRenderer(layoutInflater: LayoutInflater,
                                parent: ViewGroup,
                                messageType: Int,
                                rendererLifeCycleBinder: RendererFactory.RendererLifeCycleBinder,
                                messagePresenterFactory: MessagePresenterFactory,
                                integrationClickUi: IntegrationClickUi,
                                previousMessages: GetPreviousMessages): TextInMessageRenderer {
        // Any type other than 0, not only 1, gives the outgoing renderer. TextOutMessageRenderer
        // can be returned here only because it is a subtype of the declared TextInMessageRenderer.
        return if (messageType == 0) {
            TextInMessageRenderer(layoutInflater, parent, glideRequestManager,
                    messagePresenterFactory, messagingImageResourceProvider, previousMessages)
        } else {
            TextOutMessageRenderer(layoutInflater, parent, glideRequestManager,
                    messagePresenterFactory, messagingImageResourceProvider, previousMessages)
        }
    }

    override fun isFactoryType(renderFactoryType: Int): Boolean {
        return renderFactoryType == 0 || 1 == renderFactoryType
    }
}
