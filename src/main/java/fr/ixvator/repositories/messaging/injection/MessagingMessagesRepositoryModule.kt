/*
 * Connects the messages repository to its collaborators. The repository interface is bound as a
 * singleton, while the send-message enqueuer and the running-download cache are bound without a
 * scope. Two API services come from the qualified Retrofit. Uploads are handled differently:
 * instead of a single service, the module supplies a factory that builds an UploadFileApiService
 * for any base URL, reusing one shared Retrofit.Builder and the authenticated OkHttpClient.
 */
package fr.ixvator.repositories.messaging.injection

import dagger.Binds
import dagger.Provides
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import fr.ixvator.domains.messaging.MessagingMessagesRepository
import fr.ixvator.repositories.messaging.MessagingMessagesRepositoryImpl
import fr.ixvator.repositories.messaging.RunningDownloadMemCache
import fr.ixvator.repositories.messaging.RunningDownloadMemCacheImpl
import fr.ixvator.repositories.messaging.datasources.remote.services.AttachmentsApiService
import fr.ixvator.repositories.messaging.datasources.remote.services.MessageApiService
import fr.ixvator.repositories.messaging.datasources.remote.services.UploadFileApiService
import fr.ixvator.repositories.messaging.network.MessagingAuthenticatedHttpClient
import fr.ixvator.repositories.messaging.network.MessagingAuthenticatedWithKotlinSerialization
import fr.ixvator.repositories.messaging.network.MessagingRetrofitBuilderWithKotlinSerialization
import fr.ixvator.repositories.messaging.workers.EnqueueSendMessage
import fr.ixvator.repositories.messaging.workers.EnqueueSendMessageImpl
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
abstract class MessagingMessagesRepositoryModule {

    @Binds
    @Singleton
    abstract fun provideMessagingMessagesRepository(
        impl: MessagingMessagesRepositoryImpl
    ): MessagingMessagesRepository

    @Binds
    internal abstract fun provideEnqueueSendMessage(impl: EnqueueSendMessageImpl): EnqueueSendMessage

    @Binds
    internal abstract fun provideRunningDownloadMemCache(impl: RunningDownloadMemCacheImpl): RunningDownloadMemCache

    companion object {

        @Provides
        internal fun provideMessageApiService(
            @MessagingAuthenticatedWithKotlinSerialization retrofit: Retrofit
        ): MessageApiService {
            return retrofit.create(MessageApiService::class.java)
        }

        /**
         * Dagger matches providers by return type, so this method supplies AttachmentsApiService
         * whatever its name says.
         */
        @Provides
        internal fun provideCredentialsApiService(
            @MessagingAuthenticatedWithKotlinSerialization retrofit: Retrofit
        ): AttachmentsApiService {
            return retrofit.create(AttachmentsApiService::class.java)
        }

        @Provides
        internal fun provideUploadFileApiServiceFactory(
            @MessagingAuthenticatedHttpClient okHttpClient: OkHttpClient,
            @MessagingRetrofitBuilderWithKotlinSerialization
            retrofitBuilder: Retrofit.Builder
        ): UploadFileApiServiceFactory {
            // Each call to the factory sets the given base URL and client on the shared builder,
            // builds a Retrofit from it, and creates the service. Retrofit rejects a base URL that
            // does not end with a slash.
            return UploadFileApiServiceFactory { baseUrl ->
                synchronized(retrofitBuilder) {
                    retrofitBuilder
                        .baseUrl(baseUrl)
                        .client(okHttpClient)
                        .build()
                }.create(UploadFileApiService::class.java)
            }
        }
    }
}
