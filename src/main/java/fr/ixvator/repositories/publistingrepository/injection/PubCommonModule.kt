/*
 * Binds the native ad redirect URL repository interface to its implementation in the singleton
 * graph, and builds the API service behind it from the unauthenticated Moshi Retrofit with a
 * configured base URL.
 */
package fr.ixvator.repositories.publistingrepository.injection

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.Reusable
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import fr.ixvator.libraries.applicationconfiguration.Configuration
import fr.ixvator.libraries.network.injection.UnauthenticatedWithMoshi
import fr.ixvator.repositories.publistingrepository.nativeadredirect.NativeRedirectUrlApiService
import fr.ixvator.repositories.publistingrepository.nativeadredirect.NativeRedirectUrlRepository
import fr.ixvator.repositories.publistingrepository.nativeadredirect.NativeRedirectUrlRepositoryImpl
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
abstract class PubCommonModule {

    /**
     * Any injection of NativeRedirectUrlRepository receives NativeRedirectUrlRepositoryImpl.
     */
    @Binds
    abstract fun bindNativeRedirectUrlRepository(nativeRedirectUrlRepositoryImpl: NativeRedirectUrlRepositoryImpl): NativeRedirectUrlRepository

    companion object {
        @Provides
        @Reusable
        fun provideNativeRedirectUrlApiService(
            configuration: Configuration,
            @UnauthenticatedWithMoshi retrofit: Retrofit
        ): NativeRedirectUrlApiService {
            // newBuilder keeps the shared Retrofit's settings and swaps only the base URL, leaving
            // the injected instance unchanged.
            return retrofit.newBuilder()
                .baseUrl(configuration.adventoriUrl)
                .build()
                .create(NativeRedirectUrlApiService::class.java)
        }
    }
}
