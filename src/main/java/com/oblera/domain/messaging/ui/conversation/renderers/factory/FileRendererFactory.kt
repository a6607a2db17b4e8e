/*
 * Decides whether a message is a file message and builds the matching incoming or outgoing
 * renderer for it. A caller checks isValid, then asks getRenderType for a numeric view type based
 * on the message direction, and later hands that number back to createRenderer. isFactoryType lets
 * the caller route a stored number back to this factory. Glide, the content type provider and the
 * image resource provider are held once and passed to every renderer.
 */
package com.oblera.domain.messaging.ui.conversation.renderers.factory

import android.view.LayoutInflater
import android.view.ViewGroup

import com.bumptech.glide.RequestManager
import com.oblera.domain.messaging.attachment.ContentTypeProvider
import com.oblera.domain.messaging.model.message.Message
import com.oblera.domain.messaging.ui.base.renderers.RendererFactory
import com.oblera.domain.messaging.ui.conversation.renderers.DrawableProviderWrapper
import com.oblera.domain.messaging.ui.conversation.renderers.FileInMessageRenderer
import com.oblera.domain.messaging.ui.conversation.renderers.FileOutMessageRenderer
import com.oblera.domain.messaging.ui.integration.IntegrationClickUi
import com.oblera.domain.messaging.ui.presenters.MessagePresenterFactory
import com.oblera.domain.messaging.ui.utils.MessagingImageResourceProvider
import com.oblera.domain.messaging.usecases.GetPreviousMessages

internal class FileRendererFactory(private val contentTypeProvider: ContentTypeProvider, private val glideRequestManager: RequestManager, private val messagingImageResourceProvider: MessagingImageResourceProvider) : RendererFactory<FileInMessageRenderer> {

    /**
     * The match on the type string is exact and case-sensitive, so a lower-case or null type is
     * not treated as a file.
     */
    override fun isValid(message: Message): Boolean {
        return "FILE" == message.type
    }

    // 4: incoming file, 5: outgoing file
    override fun getRenderType(typedMessage: Message): Int {
        return if (typedMessage.isDirectionIn) 4 else 5
    }

    override fun createRenderer(layoutInflater: LayoutInflater, parent: ViewGroup, messageType: Int, rendererLifeCycleBinder: RendererFactory.RendererLifeCycleBinder, messagePresenterFactory: MessagePresenterFactory, integrationClickUi: IntegrationClickUi, previousMessages: GetPreviousMessages): FileInMessageRenderer {
        return createRenderer(layoutInflater, parent, messageType, messagePresenterFactory, previousMessages, DrawableProviderWrapper())
    }

    /**
     * This overload is public so a caller can supply its own DrawableProviderWrapper, while the
     * override above always makes a fresh one. Only 4 selects the incoming renderer. Any other
     * value, such as 5, gives the outgoing renderer, which must be a FileInMessageRenderer subtype
     * to fit the return type.
     */
    fun createRenderer(layoutInflater: LayoutInflater, parent: ViewGroup, messageType: Int, messagePresenterFactory: MessagePresenterFactory, previousMessages: GetPreviousMessages, drawableProviderWrapper: DrawableProviderWrapper): FileInMessageRenderer {
        return if (messageType == 4)
            FileInMessageRenderer(layoutInflater, parent, contentTypeProvider, glideRequestManager, messagePresenterFactory, messagingImageResourceProvider, drawableProviderWrapper, previousMessages)
        else
            FileOutMessageRenderer(layoutInflater, parent, contentTypeProvider, glideRequestManager, messagingImageResourceProvider, drawableProviderWrapper, messagePresenterFactory, previousMessages)
    }

    override fun isFactoryType(renderFactoryType: Int): Boolean {
        return renderFactoryType == 4 || renderFactoryType == 5
    }
}
