/*
 * Wires the conversation part of messaging into the application-wide Hilt component. The current
 * and the Old conversation repository interfaces are each mapped to their own implementation.
 * Three API services are created as Retrofit proxies from the Retrofit qualified with
 * @MessagingAuthenticatedWithKotlinSerialization. None of these bindings adds a scope of its own,
 * so Dagger resolves them again for each injection point unless the implementation classes are
 * scoped themselves.
 */
package fr.ixvator.repositories.messaging.injection

import dagger.Binds
import dagger.Provides
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import fr.ixvator.domains.messaging.MessagingConversationRepository
import fr.ixvator.domains.messaging.MessagingConversationRepositoryOld
import fr.ixvator.repositories.messaging.MessagingConversationRepositoryImpl
import fr.ixvator.repositories.messaging.MessagingConversationRepositoryImplOld
import fr.ixvator.repositories.messaging.datasources.remote.services.ConfigurationApiService
import fr.ixvator.repositories.messaging.datasources.remote.services.ConversationApiService
import fr.ixvator.repositories.messaging.datasources.remote.services.IntegrationAuthApiService
import fr.ixvator.repositories.messaging.network.MessagingAuthenticatedWithKotlinSerialization
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
internal abstract class ConversationRepositoryModule {

    @Binds
    internal abstract fun provideConversationRepository(impl: MessagingConversationRepositoryImpl): MessagingConversationRepository

    /**
     * This binding sits alongside the current one, so both interfaces can be injected at the same
     * time. They are distinct types, so the two bindings do not conflict.
     */
    @Binds
    internal abstract fun provideConversationRepositoryOld(
        impl: MessagingConversationRepositoryImplOld
    ): MessagingConversationRepositoryOld

    companion object {

        /**
         * Each call runs retrofit.create, which returns a new proxy over the given Retrofit. The
         * three providers differ only in the interface class they pass.
         */
        @Provides
        internal fun provideConversationService(
            @MessagingAuthenticatedWithKotlinSerialization retrofit: Retrofit
        ): ConversationApiService {
            return retrofit.create(ConversationApiService::class.java)
        }

        @Provides
        internal fun provideConfigurationService(
            @MessagingAuthenticatedWithKotlinSerialization retrofit: Retrofit
        ): ConfigurationApiService {
            return retrofit.create(ConfigurationApiService::class.java)
        }

        @Provides
        internal fun provideIntegrationAuthApiService(
            @MessagingAuthenticatedWithKotlinSerialization retrofit: Retrofit
        ): IntegrationAuthApiService {
            return retrofit.create(IntegrationAuthApiService::class.java)
        }
    }
}
