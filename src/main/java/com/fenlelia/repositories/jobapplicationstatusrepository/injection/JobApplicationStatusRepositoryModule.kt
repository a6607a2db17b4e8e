/*
 * Binds the repository interface to its implementation and builds ApiService from the
 * authenticated, KotlinX-qualified Retrofit, which receives a converter made from a module-local
 * Json configuration.
 */
package com.fenlelia.repositories.jobapplicationstatusrepository.injection

import com.fenlelia.repositories.jobapplicationstatusrepository.ApiService
import com.fenlelia.repositories.jobapplicationstatusrepository.JobApplicationStatusRepositoryImpl

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import fr.ixvator.domains.jobapplicationspace.repositories.JobApplicationStatusRepository
import fr.ixvator.libraries.network.injection.Authentication
import fr.ixvator.libraries.network.injection.RetrofitQualifier
import fr.ixvator.libraries.network.injection.Serializer
import fr.ixvator.libraries.network.utils.extensions.addConverterFactoryFirst

import kotlinx.serialization.json.Json

import okhttp3.MediaType.Companion.toMediaType

import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

/**
 * Injection module of this library.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class JobApplicationStatusRepositoryModule {
    /**
     * Requests for JobApplicationStatusRepository receive JobApplicationStatusRepositoryImpl,
     * which Hilt must be able to construct itself.
     */
    @Binds
    internal abstract fun provideJobApplicationStatusRepository(repository: JobApplicationStatusRepositoryImpl): JobApplicationStatusRepository

    companion object {
        /**
         * Created once as a companion property. ignoreUnknownKeys lets responses carry extra
         * fields without failing, and isLenient accepts relaxed JSON such as unquoted strings.
         */
        private val json = Json {
            ignoreUnknownKeys = true
            isLenient = true
        }

        /**
         * The converter goes in through addConverterFactoryFirst with the application/json media
         * type before create builds the ApiService proxy.
         */
        @Provides
        fun provideApiService(
            @RetrofitQualifier(authentication = Authentication.Type.Authenticated, serializer = Serializer.KotlinX)
            retrofit: Retrofit,
        ): ApiService =
            retrofit
                .addConverterFactoryFirst(json.asConverterFactory("application/json".toMediaType()))
                .create(ApiService::class.java)
    }
}
