/*
 * Maps the unread messages counter repository interface to its implementation as one
 * application-wide instance. It also supplies the counter API service as a Retrofit proxy built
 * from the qualified Retrofit.
 */
package fr.ixvator.repositories.messaging.injection

import dagger.Binds
import dagger.Provides
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import fr.ixvator.domains.messaging.MessagingUnreadMessagesCounterRepository
import fr.ixvator.repositories.messaging.MessagingUnreadMessagesCounterRepositoryImpl
import fr.ixvator.repositories.messaging.datasources.remote.services.UnreadMessagesCounterApiService
import fr.ixvator.repositories.messaging.network.MessagingAuthenticatedWithKotlinSerialization
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
abstract class MessagingUnreadMessagesCounterRepositoryModule {

    @Binds
    @Singleton
    abstract fun bind(
        impl: MessagingUnreadMessagesCounterRepositoryImpl
    ): MessagingUnreadMessagesCounterRepository

    companion object {
        /**
         * This provider is unscoped, so each injection point gets a fresh proxy from
         * retrofit.create. All of those proxies are built on whichever Retrofit the qualifier
         * resolves to.
         */
        @Provides
        internal fun provideUnreadMessageCounterApiService(
            @MessagingAuthenticatedWithKotlinSerialization retrofit: Retrofit
        ): UnreadMessagesCounterApiService {
            return retrofit.create(UnreadMessagesCounterApiService::class.java)
        }
    }
}
