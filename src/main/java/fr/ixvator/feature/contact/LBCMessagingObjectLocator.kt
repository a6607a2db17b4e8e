/*
 * Connects app-specific parts to the messaging UI library by extending MessagingUIObjectLocator
 * and overriding its provide and create methods. The superclass is built with the application
 * context and a configuration from the agent configuration factory. Messaging requests go to the
 * API base URL plus a proxy path, through a copy of the authenticated OkHttp client that has a
 * user-agent interceptor added. Notifications are assembled from this locator's own provider
 * methods and app resources. Four chat integrations share one dispatcher fragment, and session
 * data comes from LBCSessionProvider both live and as a snapshot.
 */
package fr.ixvator.feature.contact

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.os.Environment

import com.oblera.domain.messaging.AdProvider
import com.oblera.domain.messaging.base.api.RestBuilder
import com.oblera.domain.messaging.base.session.SessionProvider
import com.oblera.domain.messaging.model.IntegrationProvider
import com.oblera.domain.messaging.repositories.source.ImmutableSessionProvider
import com.oblera.domain.messaging.repositories.source.interceptor.MessagingRequestInterceptor
import com.oblera.domain.messaging.ui.MessagingUIObjectLocator
import com.oblera.domain.messaging.ui.actions.ConversationToolbarMenuProvider
import com.oblera.domain.messaging.ui.actions.NotificationMessageFormatter
import com.oblera.domain.messaging.ui.attachmentprovider.MessagingIntegrationProvider
import com.oblera.domain.messaging.ui.integration.IntegrationConfiguration
import com.oblera.domain.messaging.ui.notification.MessagingNotificationCreator
import com.oblera.domain.messaging.ui.notification.MessagingNotificationResourceProvider
import com.oblera.domain.messaging.ui.notification.UserNameProvider
import com.oblera.domain.messaging.ui.utils.MessagingActivityClassProvider

import fr.ixvator.R
import fr.ixvator.common.configurations.Configuration
import fr.ixvator.config.RemoteConfigRepository
import fr.ixvator.feature.contact.entity.AdItemUI
import fr.ixvator.feature.contact.network.LbcMessagingRestBuilder
import fr.ixvator.feature.contact.network.MessagingUserAgentInterceptor
import fr.ixvator.feature.contact.notification.LbcNotificationMessageFormatter
import fr.ixvator.feature.contact.notification.LbcUserNameProvider
import fr.ixvator.feature.contact.routing.LbcMessagingActivityClassProvider
import fr.ixvator.feature.p2p.ui.IntegrationDispatcherFragment
import fr.ixvator.libraries.tokenprovider.TokenProvider
import fr.ixvator.network.utils.LBCUserAgentUtil

import java.io.File

import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

import okhttp3.OkHttpClient

/**
 * The DI graph shares one instance; the agent configuration factory is used only to configure the
 * superclass and is not kept as a field.
 */
@Singleton
class LBCMessagingObjectLocator @Inject constructor(
        private val applicationContext: Context,
        private val tokenProvider: TokenProvider,
        private val remoteConfigRepository: RemoteConfigRepository,
        @Named("Authenticated") private val okHttpClient: OkHttpClient,
        private val configuration: Configuration,
        private val userAgentUtil: LBCUserAgentUtil,
        private val lbcSessionProvider: LBCSessionProvider,
        private val lbcAdProvider: LBCAdProvider,
        private val lbcMessagingActivityClassProvider: LbcMessagingActivityClassProvider,
        lbcMessagingAgentConfigurationFactory: LbcMessagingAgentConfigurationFactory
) : MessagingUIObjectLocator(
        applicationContext,
        lbcMessagingAgentConfigurationFactory.newConfiguration()
) {

    /**
     * Each argument comes from one of this locator's provide methods, so overriding any of them
     * changes what the creator receives; the given context is passed to the methods that take one.
     */
    override fun provideNotificationCreator(context: Context): MessagingNotificationCreator = LbcMessagingNotificationCreator(
            context,
            provideNotificationResourceProvider(context),
            provideNotificationDataSource(),
            provideNotificationIdProvider(),
            provideNotificationMessageFormatter(context),
            provideUserNameProvider(),
            provideNotificationChannelCreator(context),
            provideNotificationActionInjector(context),
            provideColorProviderWrapper(),
            provideTimeProvider(),
            provideContentIntentProvider(context)
    )

    /**
     * Returns the injected instance every time instead of creating a new provider.
     */
    override fun createAdsProvider(): AdProvider<AdItemUI> {
        return lbcAdProvider
    }

    /**
     * A snapshot: userId and the access token are read once, when this is called, unlike the live
     * session from provideSessionProvider; a null userId becomes an empty string.
     */
    override fun getImmutableSessionProvider(): ImmutableSessionProvider = ImmutableSessionProvider(LBCSessionProvider.userId
            ?: "", tokenProvider.accessToken)

    /**
     * The proxy path is appended as is, so a base of X gives X/messaging/proxy/, and a base ending
     * in a slash gives a double slash.
     */
    override fun provideHostUrl(): String = configuration.apiBaseUrl + PROXY_URL

    override fun provideSessionProvider(): SessionProvider = lbcSessionProvider

    override fun provideDirectory(): File {
        // Named by MESSAGING_FILES_DIRECTORY at the root of external storage; it is created with
        // any missing parents only when absent, otherwise the existing one is reused.
        val messagingFilesDirectory = File(Environment.getExternalStorageDirectory(), LBCMessagingObjectLocator.MESSAGING_FILES_DIRECTORY)
        if (!messagingFilesDirectory.exists()) {
            messagingFilesDirectory.mkdirs()
        }
        return messagingFilesDirectory
    }

    override fun provideApplicationContext(): Context = applicationContext

    override fun provideMessagingRestBuilder(requestInterceptor: MessagingRequestInterceptor): RestBuilder {
        // newBuilder starts from the authenticated client's setup, including its interceptors, and
        // adds the user-agent interceptor to this copy only, so the injected client stays
        // unchanged.
        val messagingOkHttpClient = okHttpClient.newBuilder()
                .addInterceptor(MessagingUserAgentInterceptor(userAgentUtil.genericUserAgent))
                .build()
        return LbcMessagingRestBuilder(provideHostUrl(), requestInterceptor, messagingOkHttpClient)
    }

    /**
     * Builds a new provider on each call; the notification message formatter gets its own instance
     * through this method too.
     */
    override fun provideUserNameProvider(): UserNameProvider = LbcUserNameProvider(applicationContext)

    /**
     * The large icon is the chat bubble on API 21 and later and the app logo below that. Channel
     * importance applies to notification channels and priority to older notifications, while the
     * channel id and name are read from the given context's strings.
     */
    override fun provideNotificationResourceProvider(context: Context): MessagingNotificationResourceProvider = MessagingNotificationResourceProvider.builder()
            .setNotificationLargeIcon(if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) R.drawable.messagerie_chat_bubble else R.drawable.notification_ic_notif_logo)
            .setNotificationSmallIcon(R.drawable.notification_ic_notif_logo)
            .setNotificationColor(R.color.lbc_orange)
            .setNotificationInlineReplyHint(R.string.messaging_notif_reply)
            .setNotificationChannelImportance(NotificationManager.IMPORTANCE_HIGH)
            .setNotificationPriority(Notification.PRIORITY_HIGH)
            .setNotificationChannelId(context.getString(R.string.mc_notification_channel_id))
            .setNotificationChannelName(context.getString(R.string.mc_notification_channel_name))
            .build()

    override fun provideActivityClassProvider(): MessagingActivityClassProvider = lbcMessagingActivityClassProvider

    override fun provideNotificationMessageFormatter(context: Context): NotificationMessageFormatter = LbcNotificationMessageFormatter(context, provideUserNameProvider())

    /**
     * Sets the default area on the single shared IntegrationConfiguration object every time this
     * is called, then returns that object itself.
     */
    override fun provideIntegrationConfiguration(): IntegrationConfiguration {
        IntegrationConfiguration.setDefaultArea(0)
        return IntegrationConfiguration
    }

    override fun provideConversationToolbarMenuProvider(): ConversationToolbarMenuProvider =
            LbcConversationToolbarMenuProvider(applicationContext, remoteConfigRepository)

    /**
     * Each call creates one dispatcher fragment and shares it among all four integrations, listed
     * as P2P, vacation rentals, rating, then buyer offer.
     */
    override fun provideIntegrationProviders(): List<IntegrationProvider> {
        val integrationDispatcherFragment = IntegrationDispatcherFragment.newInstance()
        return listOf(
                newP2pIntegration(integrationDispatcherFragment),
                newVacationRentalsIntegration(integrationDispatcherFragment),
                newRatingIntegration(integrationDispatcherFragment),
                newBuyerOfferIntegration(integrationDispatcherFragment)
        )
    }

    /**
     * The P2P entry is the only one with a call-to-action text; the two leading nulls and the
     * false flag are the same in all four entries.
     */
    private fun newP2pIntegration(
            integrationDispatcherFragment: IntegrationDispatcherFragment
    ): MessagingIntegrationProvider {
        return MessagingIntegrationProvider(
                null,
                null,
                configuration.p2pIntegrationName,
                applicationContext.getString(R.string.p2p_integration_display_name),
                false,
                applicationContext.getString(R.string.p2p_integration_cta_initial_text),
                integrationDispatcherFragment
        )
    }

    private fun newVacationRentalsIntegration(
            integrationDispatcherFragment: IntegrationDispatcherFragment
    ): MessagingIntegrationProvider {
        return MessagingIntegrationProvider(
                null,
                null,
                configuration.vacationRentalsIntegrationName,
                applicationContext.getString(R.string.messaging_integration_vacation_rentals_display_name),
                false,
                null,
                integrationDispatcherFragment
        )
    }

    private fun newRatingIntegration(
            integrationDispatcherFragment: IntegrationDispatcherFragment
    ): MessagingIntegrationProvider {
        // The integration name comes from configuration, as it does for the other three entries.
        val userRatingIntegrationName = configuration.ratingIntegrationName
        return MessagingIntegrationProvider(
                null,
                null,
                userRatingIntegrationName,
                applicationContext.getString(R.string.messaging_integration_rating_display_name),
                false,
                null,
                integrationDispatcherFragment
        )
    }

    private fun newBuyerOfferIntegration(
            integrationDispatcherFragment: IntegrationDispatcherFragment
    ): MessagingIntegrationProvider {
        return MessagingIntegrationProvider(
                null,
                null,
                configuration.buyerOfferIntegrationName,
                applicationContext.getString(R.string.messaging_integration_buyer_offer_display_name),
                false,
                null,
                integrationDispatcherFragment
        )
    }


    /**
     * A fixed host for location requests that does not depend on apiBaseUrl.
     */
    override fun provideLocationHostUrl(): String {
        return LOCATION_HOST_URL
    }

    /**
     * Private, so these constants can be used only inside this class.
     */
    private companion object {
        const val PROXY_URL = "/messaging/proxy/"
        const val LOCATION_HOST_URL: String= "https://maps.googleapis.com/"
        const val MESSAGING_FILES_DIRECTORY: String = "Ixvator"
    }

}
