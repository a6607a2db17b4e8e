/*
 * Provides the notification registration layer of messaging. The repository is chosen at injection
 * time from a remote config flag, picking either the Pellalix-based implementation or the Old one.
 * Registration and deregistration API services come from the authenticated Retrofit, and the
 * deregistration service uses a client that does not re-authenticate. The Pellalix subscription
 * service is built by hand from configuration values. Every provider here is unscoped, so each
 * injection runs it again.
 */
package fr.ixvator.repositories.messaging.injection

import dagger.Provides
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import fr.ixvator.config.entity.ContactRemoteConfigs
import fr.ixvator.domains.messaging.MessagingNotificationRegistrationRepository
import fr.ixvator.libraries.applicationconfiguration.Configuration
import fr.ixvator.repositories.messaging.MessagingNotificationRegistrationRepositoryImpl
import fr.ixvator.repositories.messaging.MessagingNotificationRegistrationRepositoryImplOld
import fr.ixvator.repositories.messaging.datasources.remote.services.DeviceDeregistrationApiService
import fr.ixvator.repositories.messaging.datasources.remote.services.DeviceRegistrationApiService
import fr.ixvator.repositories.messaging.datasources.remote.services.PellalixSubscriptionService
import fr.ixvator.repositories.messaging.datasources.remote.services.PellalixSubscriptionServiceImpl
import fr.ixvator.repositories.messaging.network.MessagingAuthenticatedHttpClient
import fr.ixvator.repositories.messaging.network.MessagingAuthenticatedWithKotlinSerialization
import okhttp3.Authenticator
import okhttp3.OkHttpClient
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
abstract class MessagingNotificationRegistrationRepositoryModule {

    companion object {

        @Provides
        internal fun provideMessagingRegistrationRepository(
            impl: MessagingNotificationRegistrationRepositoryImpl,
            oldImpl: MessagingNotificationRegistrationRepositoryImplOld
        ): MessagingNotificationRegistrationRepository {
            // Dagger constructs both implementations before this body runs, because both are
            // parameters. The flag is read again on every injection, and an object that was
            // already injected keeps whichever implementation it received.
            return when {
                ContactRemoteConfigs.PellalixSubscription.isEnabled() -> impl
                else -> oldImpl
            }
        }

        @Provides
        internal fun provideRegistrationApiService(
            @MessagingAuthenticatedWithKotlinSerialization retrofit: Retrofit
        ): DeviceRegistrationApiService {
            return retrofit.create(DeviceRegistrationApiService::class.java)
        }

        @Provides
        internal fun provideDeregistrationApiService(
            @MessagingAuthenticatedHttpClient okHttpClient: OkHttpClient,
            @MessagingAuthenticatedWithKotlinSerialization retrofit: Retrofit
        ): DeviceDeregistrationApiService {
            // newBuilder copies the given Retrofit's setup and swaps only the client, so the
            // injected Retrofit and OkHttpClient stay unchanged. Authenticator.NONE stops OkHttp
            // from answering a 401 with a retried request, so the 401 response reaches the caller
            // as it is. The rest of the authenticated client's configuration is kept.
            return retrofit.newBuilder()
                .client(
                    okHttpClient.newBuilder()
                        .authenticator(Authenticator.NONE)
                        .build()
                )
                .build()
                .create(DeviceDeregistrationApiService::class.java)
        }

        @Provides
        internal fun providePellalixSubscriptionService(
            configuration: Configuration
        ): PellalixSubscriptionService {
            // A new instance is created for each injection, with host and key read from
            // Configuration at that moment.
            return PellalixSubscriptionServiceImpl(
                host = configuration.pellalixMessagingService,
                clientApiKey = configuration.pellalixMessagingClientKey
            )
        }
    }
}
