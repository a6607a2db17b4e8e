/*
 * Binds the inbox repository interface to its implementation as an application-wide singleton. It
 * also creates the inbox and item-info API services as Retrofit proxies from the qualified
 * Retrofit instance. Unlike the repository, the service providers are unscoped, so each injection
 * gets a new proxy from retrofit.create.
 */
package fr.ixvator.repositories.messaging.injection

import dagger.Binds
import dagger.Provides
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import fr.ixvator.domains.messaging.MessagingInboxRepository
import fr.ixvator.repositories.messaging.MessagingInboxRepositoryImpl
import fr.ixvator.repositories.messaging.datasources.remote.services.InboxApiService
import fr.ixvator.repositories.messaging.datasources.remote.services.ItemsInfoApiService
import fr.ixvator.repositories.messaging.network.MessagingAuthenticatedWithKotlinSerialization
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
abstract class MessagingRepositoryModule {

    /**
     * Dagger ignores the method name and uses only the types, mapping MessagingInboxRepository to
     * MessagingInboxRepositoryImpl.
     */
    @Binds
    @Singleton
    abstract fun provideMessagingRepository(
        impl: MessagingInboxRepositoryImpl
    ): MessagingInboxRepository

    companion object {
        @Provides
        fun provideInboxApiService(
            @MessagingAuthenticatedWithKotlinSerialization retrofit: Retrofit
        ): InboxApiService {
            return retrofit.create(InboxApiService::class.java)
        }

        @Provides
        fun provideItemInfoService(
            @MessagingAuthenticatedWithKotlinSerialization retrofit: Retrofit
        ): ItemsInfoApiService {
            return retrofit.create(ItemsInfoApiService::class.java)
        }
    }
}
