/*
 * Connects the app to the messaging SDK and manages its session. `initialize` sets debug mode and
 * the auth header on the locator's configuration, then starts `MessagingUI` with the trackers,
 * conversation routing and an integration request authorizer. When the remote flag is set, it also
 * logs in the current user. `login` and `logout` do work only when
 * `ContactRemoteConfigs.messagingEnabled` is false or the device is a tablet. They fill or clear
 * the `LbcSessionProvider` fields and the user id stored under "u_2", which `logout` reads back to
 * decide whether there is anything to unregister. Dependencies are field-injected, most as `Lazy`,
 * so each is created on its first `get()`.
 */
package fr.ixvator.features.messaging

import android.content.Context

import androidx.core.app.NotificationManagerCompat

import dagger.Lazy
import dagger.hilt.android.qualifiers.ApplicationContext

import fr.ixvator.common.android.extensions.isGooglePlayServicesAvailable
import fr.ixvator.common.android.injection.IsTablet
import fr.ixvator.common.android.injection.UserAgent
import fr.ixvator.common.sharedpreferences.SharedPreferencesManager
import fr.ixvator.config.entity.ContactRemoteConfigs
import fr.ixvator.config.entity.RemoteConfig
import fr.ixvator.core.User
import fr.ixvator.core.common.BuildType
import fr.ixvator.coreinjection.qualifier.UserAccessToken
import fr.ixvator.domain.messaging.notifications.UnregisterDeviceCallback
import com.oblera.domain.messaging.ui.MessagingUI
import com.oblera.domain.messaging.ui.MessagingUiConfiguration
import fr.ixvator.domain.messaging.ui.integration.IntegrationRequestAuthorizerProvider
import fr.ixvator.feature.contact.routing.LBCConversationRouting
import fr.ixvator.features.messaging.tracking.MessagingBlockUserTracker
import fr.ixvator.features.messaging.tracking.MessagingBulkDeleteTracker
import fr.ixvator.features.messaging.tracking.MessagingConversationLoadTracker
import fr.ixvator.features.messaging.tracking.MessagingListLoadTracker
import fr.ixvator.features.messaging.tracking.MessagingNavigateFromInboxToConversationTracker
import fr.ixvator.features.messaging.tracking.MessagingOpenItemViewTracker
import fr.ixvator.features.messaging.tracking.MessagingReplyBarActionClickedTracker
import fr.ixvator.features.messaging.tracking.MessagingSendMessageTracker
import fr.ixvator.features.messaging.tracking.MessagingSingleDeleteTracker
import fr.ixvator.features.messaging.tracking.MessagingUnblockUserTracker
import fr.ixvator.features.messaging.tracking.MessagingUploadFileErrorTracker
import fr.ixvator.features.messaging.tracking.MessagingUploadFileSuccessTracker
import fr.ixvator.features.messaging.tracking.MessagingUploadImageErrorTracker
import fr.ixvator.features.messaging.tracking.MessagingUploadImageSuccessTracker
import fr.ixvator.libraries.applicationconfiguration.Configuration
import fr.ixvator.libraries.lbcsessionprovider.LbcSessionProvider
import fr.ixvator.libraries.messaging.old.MessagingOld
import fr.ixvator.logger.logger
import fr.ixvator.tracking.domain.DomainTagger
import fr.ixvator.usecases.user.GetUserUseCase

import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

/**
 * Implementation of [MessagingOld] to deal with old messaging.
 */
@Singleton
class MessagingOldImpl @Inject constructor() : MessagingOld {

    @ApplicationContext
    @Inject
    internal lateinit var context: Context

    /**
     * Kept as a `Provider` rather than a `String`, so the token is fetched each time `get()` is
     * called instead of once at injection; `initialize` passes `accessTokenProvider::get` to the
     * authorizer for that reason.
     */
    @UserAccessToken
    @Inject
    internal lateinit var accessTokenProvider: Provider<String>

    @Inject
    internal lateinit var conversationRouting: Lazy<LBCConversationRouting>

    @Inject
    internal lateinit var messagingObjectLocator: Lazy<LBCMessagingObjectLocator>

    @Inject
    internal lateinit var userUseCase: Lazy<GetUserUseCase>

    @Inject
    internal lateinit var domainTagger: Lazy<DomainTagger>

    @Inject
    internal lateinit var configuration: Lazy<Configuration>

    /**
     * Passed to the authorizer as the `Provider` itself, not a resolved `String`.
     */
    @UserAgent
    @Inject
    internal lateinit var userAgent: Provider<String>

    @Inject
    internal lateinit var sharedPreferencesManager: Lazy<SharedPreferencesManager>

    @Inject
    internal lateinit var blockUserTracker: Lazy<MessagingBlockUserTracker>

    @Inject
    internal lateinit var unblockUserTracker: Lazy<MessagingUnblockUserTracker>

    @Inject
    internal lateinit var bulkDeleteTracker: Lazy<MessagingBulkDeleteTracker>

    @Inject
    internal lateinit var singleDeleteTracker: Lazy<MessagingSingleDeleteTracker>

    @Inject
    internal lateinit var sendMessageTracker: Lazy<MessagingSendMessageTracker>

    @Inject
    internal lateinit var loadListTracker: Lazy<MessagingListLoadTracker>

    @Inject
    internal lateinit var loadConversationTracker: Lazy<MessagingConversationLoadTracker>

    @Inject
    internal lateinit var replyBarActionClickedTracker: Lazy<MessagingReplyBarActionClickedTracker>

    @Inject
    internal lateinit var openItemViewTracker: Lazy<MessagingOpenItemViewTracker>

    @Inject
    internal lateinit var navigateFromInboxToConversationTracker: Lazy<MessagingNavigateFromInboxToConversationTracker>

    @Inject
    internal lateinit var uploadImageSuccessTracker: Lazy<MessagingUploadImageSuccessTracker>

    @Inject
    internal lateinit var uploadFileSuccessTracker: Lazy<MessagingUploadFileSuccessTracker>

    @Inject
    internal lateinit var uploadImageErrorTracker: Lazy<MessagingUploadImageErrorTracker>

    @Inject
    internal lateinit var uploadFileErrorTracker: Lazy<MessagingUploadFileErrorTracker>

    /**
     * Read by both `login` and `logout`; `true` lets them run even when `messagingEnabled` is
     * true.
     */
    @IsTablet
    @Inject
    internal lateinit var isTablet: Lazy<Boolean>

    @Inject
    internal lateinit var buildType: Lazy<BuildType>

    override fun initialize() {
        // The configuration is adjusted before `MessagingUI.initializeSdk` is called below.
        messagingObjectLocator.get().provideMessagingConfiguration()
            .apply {
                // Debug mode is `true` only for `BuildType.Debug`; every other build type gives
                // `false`.
                setDebugMode(isDebuggable = buildType.get() == BuildType.Debug)
                // Only the header name and its value prefix are set here; the token itself comes
                // from `accessTokenProvider` through the authorizer.
                setAuthHeaderName("Authorization")
                setAuthHeaderValuePrefix("Bearer ")
            }
        // Fourteen trackers are collected into a set, so any that compare equal would be
        // registered once.
        MessagingUI.initializeSdk(
            messagingUiConfiguration = MessagingUiConfiguration(
                messagingObjectLocator = messagingObjectLocator.get(),
                womsTrackers = hashSetOf(
                    blockUserTracker.get(),
                    bulkDeleteTracker.get(),
                    singleDeleteTracker.get(),
                    sendMessageTracker.get(),
                    loadListTracker.get(),
                    loadConversationTracker.get(),
                    replyBarActionClickedTracker.get(),
                    openItemViewTracker.get(),
                    navigateFromInboxToConversationTracker.get(),
                    unblockUserTracker.get(),
                    uploadImageSuccessTracker.get(),
                    uploadFileSuccessTracker.get(),
                    uploadImageErrorTracker.get(),
                    uploadFileErrorTracker.get()
                ).toSet(),
                conversationRouting = conversationRouting.get(),
                integrationRequestAuthorizerProvider = IntegrationRequestAuthorizerProvider()
                    .setDefaultIntegrationRequestAuthorizer(
                        LbcIntegrationRequestAuthorizer(
                            configuration = configuration.get(),
                            userAgent = userAgent,
                            sharedPreferencesManager = sharedPreferencesManager.get(),
                            domainTagger = domainTagger.get(),
                            integrationAccountTokenProvider = accessTokenProvider::get
                        )
                    )
            )
        )

        // When the flag is on, `GetUserUseCase` is invoked and `login` runs only if
        // `User::isLogged` is true. A logged-out user, or the flag being off, leaves the session
        // untouched.
        if (RemoteConfig.repository.get(ContactRemoteConfigs.MessagingLifecycleCallback)) {
            userUseCase.get()()
                .takeIf(User::isLogged)?.let { login(user = it) }
        }
    }

    override fun login(user: User) {
        // Work is done only when messaging is not enabled or the device is a tablet. For example,
        // a phone with `messagingEnabled` true returns without changing anything.
        if (ContactRemoteConfigs.messagingEnabled.not() || isTablet.get()) {
            LbcSessionProvider.userId = user.id
            LbcSessionProvider.pro = user.isPro
            LbcSessionProvider.activitySectorId = user.activitySector

            sharedPreferencesManager.get().apply {
                // A null `user.id` throws `NullPointerException` here, after the three session
                // fields above have already been assigned.
                put("u_2", user.id!!)
            }

            // The SDK login runs only with Google Play Services available. Without them, the
            // session fields and stored id are still set.
            if (context.isGooglePlayServicesAvailable()) {
                messagingObjectLocator.get().provideInitializeMessaging().login()
            }
        }
    }

    override fun logout() {
        if (ContactRemoteConfigs.messagingEnabled.not() || isTablet.get()) {
            // All of the app's notifications are cancelled before the stored id is checked, even
            // if no user is stored.
            NotificationManagerCompat.from(context).cancelAll()
            // A missing or empty stored id ends `logout` here. Empty is the value written just
            // below, so a second `logout` after a first one does nothing more than cancel
            // notifications.
            sharedPreferencesManager.get()
                .get("u_2", null)
                ?.takeIf(String::isNotEmpty)
                ?.let { currentUserId ->
                    sharedPreferencesManager.get().put("u_2", "")
                    // The stored id has already been set to "" by this point, before the use case
                    // runs, whatever result the callback later reports.
                    messagingObjectLocator.get().provideLogoutUseCase().logout(
                        userId = currentUserId,
                        onUnregisterFinish = object : UnregisterDeviceCallback {
                            override fun onUnregisterFinish(success: Boolean) {
                                // Session fields are reset to null only when unregistering
                                // succeeded. On failure they keep the previous user's values while
                                // the stored id stays "".
                                if (success) {
                                    LbcSessionProvider.userId = null
                                    LbcSessionProvider.pro = null
                                    LbcSessionProvider.activitySectorId = null
                                }

                                // The result is logged in both cases.
                                logger.d("Unregister devices from pushes : $success")
                            }
                        }
                    )
                }
        }
    }
}
