/*
 * Hilt wiring, installed in the singleton component, that binds the sponsored form repository
 * interface to its implementation and builds its Retrofit API service.
 */
package fr.ixvator.repositories.pubsponsoredform.injection

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import fr.ixvator.libraries.applicationconfiguration.Configuration
import fr.ixvator.libraries.network.injection.Authentication
import fr.ixvator.libraries.network.injection.RetrofitQualifier
import fr.ixvator.libraries.network.injection.Serializer
import fr.ixvator.repositories.pubsponsoredform.PubPelveViaApiService
import fr.ixvator.repositories.pubsponsoredform.PubPelveViaRepository
import fr.ixvator.repositories.pubsponsoredform.PubPelveViaRepositoryImpl
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
interface PubPelveViaRepositoryModule {
    /**
     * Callers asking for the interface receive PubPelveViaRepositoryImpl.
     */
    @Binds
    fun providePubPelveViaRepository(
        repository: PubPelveViaRepositoryImpl,
    ): PubPelveViaRepository

    /**
     * Provider methods need a body, so they live in the companion object of this interface module.
     */
    companion object {
        @Provides
        fun providePubPelveViaApiService(
            @RetrofitQualifier(authentication = Authentication.Type.Unauthenticated, serializer = Serializer.KotlinX)
            retrofit: Retrofit,
            configuration: Configuration,
        ): PubPelveViaApiService {
            // newBuilder reuses the settings of the unauthenticated KotlinX Retrofit but swaps in
            // configuration.apiBaseUrl, leaving the injected instance unchanged. The method is
            // unscoped, so Dagger builds a new service for each injection.
            return retrofit.newBuilder()
                .baseUrl(configuration.apiBaseUrl)
                .build()
                .create(PubPelveViaApiService::class.java)
        }
    }
}
