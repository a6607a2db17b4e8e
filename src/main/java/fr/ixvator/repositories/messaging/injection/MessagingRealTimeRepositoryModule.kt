/*
 * Registers the real-time part of messaging. The connection interface is bound to its
 * implementation, the repository is bound as a singleton, and providers build the XMPP API
 * service, a result mapper and a retry policy. The repository binding is the only one here with a
 * scope, so one repository instance is shared, while the other bindings add no scope of their own.
 */
package fr.ixvator.repositories.messaging.injection

import dagger.Binds
import dagger.Provides
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import fr.ixvator.domains.messaging.MessagingRealTimeRepository
import fr.ixvator.repositories.messaging.MessagingRealTimeRepositoryImpl
import fr.ixvator.repositories.messaging.MessagingRealtimeRetryPolicy
import fr.ixvator.repositories.messaging.XmppUserResultMapper
import fr.ixvator.repositories.messaging.datasources.remote.realtime.RealtimeConnection
import fr.ixvator.repositories.messaging.datasources.remote.realtime.RealtimeConnectionImpl
import fr.ixvator.repositories.messaging.datasources.remote.services.XmppApiService
import fr.ixvator.repositories.messaging.network.MessagingAuthenticatedWithKotlinSerialization
import javax.inject.Singleton
import kotlin.random.Random
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
abstract class MessagingRealTimeRepositoryModule {

    @Binds
    abstract fun bind(
        impl: RealtimeConnectionImpl
    ): RealtimeConnection

    @Binds
    @Singleton
    abstract fun provideMessagingRealTimeRepository(
        impl: MessagingRealTimeRepositoryImpl
    ): MessagingRealTimeRepository

    companion object {

        /**
         * Dagger keys on the return type, so this method supplies XmppApiService regardless of its
         * name.
         */
        @Provides
        internal fun provideBlockUserApiService(
            @MessagingAuthenticatedWithKotlinSerialization retrofit: Retrofit
        ): XmppApiService {
            return retrofit.create(XmppApiService::class.java)
        }

        @Provides
        internal fun provideXmppUserResultMapper(): XmppUserResultMapper {
            return XmppUserResultMapper()
        }

        @Provides
        internal fun provideMessagingRealtimeRetryPolicy(): MessagingRealtimeRetryPolicy {
            // Random is the default generator object from kotlin.random, handed to the policy as
            // its rng. A new policy object is built for each injection.
            return MessagingRealtimeRetryPolicy(rng = Random)
        }
    }
}
