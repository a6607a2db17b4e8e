/*
 * Builds renderers for integration messages and wires each one to its own presenter. Unlike the
 * file, image and location factories, it uses one view type, 8, for both directions. It also
 * creates the presenter itself through the injected IntegrationMessagePresenterFactory.
 */
package com.oblera.domain.messaging.ui.conversation.renderers.factory

import android.view.LayoutInflater
import android.view.ViewGroup

import com.bumptech.glide.RequestManager
import com.oblera.domain.messaging.model.message.Message
import com.oblera.domain.messaging.ui.base.renderers.RendererFactory
import com.oblera.domain.messaging.ui.conversation.renderers.IntegrationMessageRenderer
import com.oblera.domain.messaging.ui.integration.IntegrationClickUi
import com.oblera.domain.messaging.ui.presenters.MessagePresenterFactory
import com.oblera.domain.messaging.usecases.GetPreviousMessages

class IntegrationRendererFactory internal constructor(private val glideRequestManager: RequestManager,
                                                      private val integrationMessagePresenterFactory: IntegrationMessagePresenterFactory) : RendererFactory<IntegrationMessageRenderer> {

    override fun isValid(message: Message): Boolean {
        return "INTEGRATION" == message.type
    }

    override fun createRenderer(layoutInflater: LayoutInflater,
                                parent: ViewGroup,
                                messageType: Int,
                                rendererLifeCycleBinder: RendererFactory.RendererLifeCycleBinder,
                                messagePresenterFactory: MessagePresenterFactory,
                                integrationClickUi: IntegrationClickUi,
                                previousMessages: GetPreviousMessages): IntegrationMessageRenderer {
        // The renderer must exist first because it also serves as the presenter's Ui. Binding
        // straight away means the renderer is returned already holding its presenter, and every
        // renderer gets a new presenter.
        val rendererUi = IntegrationMessageRenderer(layoutInflater, parent, glideRequestManager, integrationClickUi)
        rendererUi.bind(integrationMessagePresenterFactory.createPresenter(rendererUi))
        return rendererUi
    }

    // integration messages use a single render type regardless of direction
    override fun getRenderType(typedMessage: Message): Int {
        return 8
    }

    /**
     * This accepts exactly the value getRenderType returns, so any integration message routes back
     * here.
     */
    override fun isFactoryType(renderFactoryType: Int): Boolean {
        return 8 == renderFactoryType
    }
}
