/*
 * Singleton holding the shared Espresso idling resources, so app code can signal them and tests
 * can register them with IdlingRegistry. The bus and the presenter use counters, conversation
 * updates go through a predicate, and the keyboard has its own resource. unregister removes all
 * four, whichever were registered.
 */
package com.oblera.domain.messaging.utils

import androidx.test.espresso.IdlingRegistry
import androidx.test.espresso.IdlingResource
import androidx.test.espresso.idling.CountingIdlingResource
import com.oblera.domain.messaging.database.model.ConversationModel
import com.oblera.domain.messaging.repositories.source.rtm.RtmMessageBus

object IdlingResourcesManager {
    private const val REAL_TIME_CONVERSATION_RESOURCE_NAME = "Real Time Conversation"
    private const val PRESENTER_RESOURCE_NAME = "Message Presenter"
    const val KEYBOARD_RESOURCE_NAME = "Keyboard Shown"
    /**
     * The !! throws at object initialisation if the class has no simple name.
     */
    private val BUS_RESOURCE_NAME: String = RtmMessageBus::class.simpleName!!

    /**
     * The second argument turns on debug logging of each increment and decrement.
     */
    val bus = CountingIdlingResource(BUS_RESOURCE_NAME, true)
    val realTimeConversation =
        FunctionIdlingResource<ConversationModel>(REAL_TIME_CONVERSATION_RESOURCE_NAME)
    val messageStatusPrinter = CountingIdlingResource(PRESENTER_RESOURCE_NAME, true)
    val keyboardShown = KeyboardIdlingResource()

    fun registerRtmMessageBus() {
        IdlingRegistry.getInstance().register(bus)
    }

    fun registerRealTimeConversation(evaluator: (ConversationModel) -> Boolean) {
        // The predicate is set before registering so the first evaluate already uses it.
        realTimeConversation.updateEvaluator(evaluator)
        IdlingRegistry.getInstance().register(realTimeConversation)
    }

    fun registerMessagePresenter(): Boolean {
        // Returns IdlingRegistry's result, which is false if the resource was already registered.
        return IdlingRegistry.getInstance().register(messageStatusPrinter)
    }

    fun registerKeyboard(idlingWhenKeyboardShown: Boolean): Boolean {
        // apply configures the shared keyboard instance before it is registered.
        return IdlingRegistry.getInstance().register(keyboardShown.apply {
            this.setIdlingWhenKeyboardShown(idlingWhenKeyboardShown)
        })
    }

    fun unregister() {
        listOf<IdlingResource>(
            bus,
            realTimeConversation,
            messageStatusPrinter,
            keyboardShown
        ).forEach {
            // Unregistering a resource that was never registered returns false, and that result is
            // ignored here.
            IdlingRegistry.getInstance().unregister(it)
        }
    }
}
