/*
 * Declares the contract for factories that map a Message to an integer render type and build the
 * matching renderer. It also holds the renderer's bind call and a hook for attaching location
 * renderers to a lifecycle.
 */
package com.oblera.domain.messaging.ui.base.renderers

import android.view.LayoutInflater
import android.view.ViewGroup
import com.oblera.domain.messaging.model.message.Message
import com.oblera.domain.messaging.ui.conversation.renderers.LocationMessageRenderer
import com.oblera.domain.messaging.ui.integration.IntegrationClickUi
import com.oblera.domain.messaging.ui.presenters.MessagePresenterFactory
import com.oblera.domain.messaging.usecases.GetPreviousMessages

interface RendererFactory<out R : RendererFactory.Renderer<*>> {

    fun getRenderType(typedMessage: Message): Int

    /**
     * Checks whether a render type integer, as produced by getRenderType, belongs to this factory.
     */
    fun isFactoryType(renderFactoryType: Int): Boolean

    fun isValid(message: Message): Boolean

    interface RendererLifeCycleBinder {

        fun bindToLifeCycle(locationMessageRenderer: LocationMessageRenderer)

    }

    /**
     * Builds a renderer for the given messageType and returns R. Because R is declared out, a
     * factory of a narrower renderer type can be used where a wider one is expected.
     */
    fun createRenderer(layoutInflater: LayoutInflater,
                       parent: ViewGroup,
                       messageType: Int,
                       rendererLifeCycleBinder: RendererLifeCycleBinder,
                       messagePresenterFactory: MessagePresenterFactory,
                       integrationClickUi: IntegrationClickUi,
                       previousMessages: GetPreviousMessages): R

    /**
     * Declared in, so a renderer that accepts a wider message type can stand in for a narrower
     * one.
     */
    interface Renderer<in M> {
        /**
         * Method call to bind a valid message to the content ui elements
         */
        fun render(message: M, adapterPosition: Int)

    }
}
