/*
 * Hilt wiring for Weborama, installed in the singleton component: the repository interface
 * resolves to its implementation, and the API service is created from the shared unauthenticated,
 * KotlinX-serialized Retrofit with only the base URL replaced.
 */
package fr.ixvator.repositories.weborama.injection

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import fr.ixvator.libraries.network.injection.Authentication
import fr.ixvator.libraries.network.injection.RetrofitQualifier
import fr.ixvator.libraries.network.injection.Serializer
import fr.ixvator.repositories.weborama.WeboramaApiService
import fr.ixvator.repositories.weborama.WeboramaRepository
import fr.ixvator.repositories.weborama.WeboramaRepositoryImpl

import retrofit2.Retrofit

/**
 * Hilt module.
 */
@InstallIn(SingletonComponent::class)
@Module
internal abstract class WeboramaRepositoryModule {
    /**
     * Binds needs no body because Hilt constructs WeboramaRepositoryImpl itself, so that class
     * must have an injectable constructor.
     */
    @Binds
    abstract fun provideWeboramaRepository(repository: WeboramaRepositoryImpl): WeboramaRepository

    companion object {
        const val WEBORAMA_BASE_URL = "https://lbcwamfactory.solution.weborama.fr"

        /**
         * newBuilder leaves the shared Retrofit untouched, so other services keep their own base
         * URL; this provider has no scope annotation, so each injection builds a new service.
         */
        @Provides
        fun provideWeboramaApiService(
            @RetrofitQualifier(
                authentication = Authentication.Type.Unauthenticated,
                serializer = Serializer.KotlinX,
            ) retrofit: Retrofit,
        ): WeboramaApiService =
            retrofit
                .newBuilder()
                .baseUrl(WEBORAMA_BASE_URL)
                .build()
                .create(WeboramaApiService::class.java)
    }
}
