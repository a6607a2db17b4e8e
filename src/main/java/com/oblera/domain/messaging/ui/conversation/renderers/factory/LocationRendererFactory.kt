/*
 * Builds renderers for location messages and decides which messages count as locations.
 * Eligibility comes from the injected LocationMessageValidator rather than from a type string, and
 * the direction picks view type 6 or 7. createRenderer inflates the matching in or out layout
 * before handing the view to LocationMessageRenderer. The optional mapViewBundle given at
 * construction is passed unchanged to every renderer built.
 */
package com.oblera.domain.messaging.ui.conversation.renderers.factory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.bumptech.glide.RequestManager
import com.oblera.domain.messaging.model.message.Message
import com.oblera.domain.messaging.ui.R
import com.oblera.domain.messaging.ui.base.renderers.RendererFactory
import com.oblera.domain.messaging.ui.conversation.renderers.LocationMessageRenderer
import com.oblera.domain.messaging.ui.integration.IntegrationClickUi
import com.oblera.domain.messaging.ui.location.LocationMessageValidator
import com.oblera.domain.messaging.ui.presenters.MessagePresenterFactory
import com.oblera.domain.messaging.ui.utils.BitmapExtractor
import com.oblera.domain.messaging.ui.utils.MessagingImageResourceProvider
import com.oblera.domain.messaging.usecases.GetPreviousMessages

/**
 * mapViewBundle may be null, and this factory never reads it; it only forwards it to each
 * renderer.
 */
internal class LocationRendererFactory(private val mapViewBundle: Bundle?,
                                       private val glideRequestManager: RequestManager,
                                       private val messagingImageResourceProvider: MessagingImageResourceProvider,
                                       private val locationMessageValidator: LocationMessageValidator,
                                       private val bitmapExtractor: BitmapExtractor) : RendererFactory<LocationMessageRenderer> {

    override fun isValid(message: Message): Boolean {
        // The validator's rules alone decide the result, and this factory adds no checks of its
        // own.
        return locationMessageValidator.isValid(message)
    }

    // 6: incoming location, 7: outgoing location
    override fun getRenderType(typedMessage: Message): Int {
        return if (typedMessage.isDirectionIn) 6 else 7
    }

    override fun createRenderer(layoutInflater: LayoutInflater,
                                parent: ViewGroup,
                                messageType: Int,
                                rendererLifeCycleBinder: RendererFactory.RendererLifeCycleBinder,
                                messagePresenterFactory: MessagePresenterFactory,
                                integrationClickUi: IntegrationClickUi,
                                previousMessages: GetPreviousMessages): LocationMessageRenderer {
        val renderView: View
        // Only 6 selects the incoming layout, so 7 or any other number inflates the outgoing one.
        if (messageType == 6) {
            // attachToRoot is false, so parent only supplies layout parameters and the caller is
            // left to attach the view.
            renderView = layoutInflater.inflate(R.layout.mc_conversation_message_with_map_view_in, parent, false)
        } else {
            renderView = layoutInflater.inflate(R.layout.mc_conversation_message_with_map_view_out, parent, false)
        }
        // Unlike the other renderer factories here, this one inflates the view itself and passes
        // the lifecycle binder through to the renderer.
        return LocationMessageRenderer(renderView, mapViewBundle, glideRequestManager, messagingImageResourceProvider, bitmapExtractor,
                messagePresenterFactory, rendererLifeCycleBinder, previousMessages)
    }

    override fun isFactoryType(renderFactoryType: Int): Boolean {
        return renderFactoryType == 6 || renderFactoryType == 7
    }
}
