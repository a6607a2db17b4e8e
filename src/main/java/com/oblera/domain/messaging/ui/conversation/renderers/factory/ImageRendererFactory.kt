/*
 * Recognises image messages and builds an incoming or outgoing image renderer for them.
 * getRenderType turns the message direction into view type 2 or 3, and createRenderer turns that
 * number back into a renderer class. isFactoryType accepts the same two numbers, so a caller can
 * find this factory again from a view type. The Glide request manager and both providers are
 * shared by every renderer it builds.
 */
package com.oblera.domain.messaging.ui.conversation.renderers.factory

import android.view.LayoutInflater
import android.view.ViewGroup

import com.bumptech.glide.RequestManager
import com.oblera.domain.messaging.attachment.ContentTypeProvider
import com.oblera.domain.messaging.model.message.Message
import com.oblera.domain.messaging.ui.base.renderers.RendererFactory
import com.oblera.domain.messaging.ui.conversation.renderers.ImageInMessageRenderer
import com.oblera.domain.messaging.ui.conversation.renderers.ImageOutMessageRenderer
import com.oblera.domain.messaging.ui.integration.IntegrationClickUi
import com.oblera.domain.messaging.ui.presenters.MessagePresenterFactory
import com.oblera.domain.messaging.ui.utils.MessagingImageResourceProvider
import com.oblera.domain.messaging.usecases.GetPreviousMessages

internal class ImageRendererFactory(private val contentTypeProvider: ContentTypeProvider, private val glideRequestManager: RequestManager, private val messagingImageResourceProvider: MessagingImageResourceProvider) : RendererFactory<ImageInMessageRenderer> {

    /**
     * The match on the type string is exact and case-sensitive, and a null type yields false.
     */
    override fun isValid(message: Message): Boolean {
        return "IMAGE" == message.type
    }

    // 2: incoming image, 3: outgoing image
    override fun getRenderType(typedMessage: Message): Int {
        return if (typedMessage.isDirectionIn) 2 else 3
    }

    override fun createRenderer(layoutInflater: LayoutInflater, parent: ViewGroup, messageType: Int, rendererLifeCycleBinder: RendererFactory.RendererLifeCycleBinder, messagePresenterFactory: MessagePresenterFactory, integrationClickUi: IntegrationClickUi, previousMessages: GetPreviousMessages): ImageInMessageRenderer {
        // Only 2 gives the incoming renderer. A 3, or any other number, falls through to
        // ImageOutMessageRenderer, which the return type requires to extend
        // ImageInMessageRenderer.
        return if (messageType == 2)
            ImageInMessageRenderer(layoutInflater, parent, contentTypeProvider, glideRequestManager, messagePresenterFactory, messagingImageResourceProvider, previousMessages)
        else
            ImageOutMessageRenderer(layoutInflater, parent, contentTypeProvider, glideRequestManager, messagePresenterFactory, messagingImageResourceProvider, previousMessages)
    }

    override fun isFactoryType(renderFactoryType: Int): Boolean {
        return renderFactoryType == 2 || renderFactoryType == 3
    }
}
