/*
 * Stores one messaging UI configuration set by initializeSdk and hands its parts to callers
 * through getters. initializeSdk must run before any getter or provideInboxItemRendererBuilder,
 * because the configuration is a lateinit field and reading it earlier throws
 * UninitializedPropertyAccessException. Initialization also registers trackers with the locator's
 * tracker manager and turns on vector drawables from resources.
 */
package com.oblera.domain.messaging.ui

import android.content.Context

import androidx.appcompat.app.AppCompatDelegate

import com.bumptech.glide.RequestManager
import com.oblera.domain.messaging.tracking.MessagingTracker
import com.oblera.domain.messaging.ui.inbox.renderers.ConversationRenderer
import com.oblera.domain.messaging.ui.presenters.InboxItemPresenterBinder
import com.oblera.domain.messaging.ui.utils.MessagingImageResourceProvider
import com.oblera.domain.messaging.ui.utils.MessagingSystemMessageResourceProvider

object MessagingUI {

    /**
     * Replaced on each initializeSdk call, so getters always read the most recently supplied
     * configuration.
     */
    private lateinit var messagingUiConfiguration: MessagingUiConfiguration

    fun getInboxTypefaceProvider() = messagingUiConfiguration.inboxTypefaceProvider

    fun getObjectLocator() = messagingUiConfiguration.objectLocator

    fun getConversationRouting() = messagingUiConfiguration.conversationRouting

    fun getInboxRouting() = messagingUiConfiguration.inboxRouting

    fun getImageResourceProvider(): MessagingImageResourceProvider = messagingUiConfiguration.imageResourceProvider

    fun getIntegrationIconProvider() = messagingUiConfiguration.integrationIconProvider

    fun getMessagingHighlightProvider() = messagingUiConfiguration.highlightProvider

    fun getInboxToolbarRouting() = messagingUiConfiguration.inboxToolbarRouting

    fun getIntegrationsRequestAuthorizer() = messagingUiConfiguration.integrationsRequestAuthorizer

    fun getSystemMessageResourceProvider(): MessagingSystemMessageResourceProvider = messagingUiConfiguration.systemMessageResourceProvider

    /**
     * Presenter creation is passed as a lambda, so the object locator is asked for a presenter
     * only when the builder invokes it; the avatar setting, by contrast, is read once when this
     * method runs.
     */
    fun provideInboxItemRendererBuilder(binder: InboxItemPresenterBinder, context: Context, requestManager: RequestManager) =
        ConversationRenderer.Builder(
            { getObjectLocator().provideInboxItemPresenter(it, binder, context) },
            messagingUiConfiguration.objectLocator.provideMemCacheSelectedConversation(),
            messagingUiConfiguration.imageResourceProvider,
            requestManager,
            getObjectLocator().provideMessagingAgentConfiguration().activeDisplayAvatars
        )

    fun initializeSdk(messagingUiConfigurationLocal: MessagingUiConfiguration) {
        messagingUiConfiguration = messagingUiConfigurationLocal

        // initialize Tracking
        val objectLocator = messagingUiConfigurationLocal.objectLocator
        val trackerManager = objectLocator.provideTrackerManager()
        // Trackers supplied in the configuration are added before the locator's messaging event
        // tracker.
        trackerManager.addTrackers(messagingUiConfigurationLocal.trackers)

        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)

        // Nullable: when the locator returns null, no extra tracker is registered.
        val messagingTracker: MessagingTracker<*>? = objectLocator.provideMessagingEventTracker()
            messagingTracker?.let {
            trackerManager.addTracker(it)
        }
    }

    /**
     * Returns the object itself.
     */
    val instance: MessagingUI
        get() = this
}
