package com.fenlelia.repositories.keywordcompletionrepository.injection

import com.fenlelia.repositories.keywordcompletionrepository.KeywordCompletionRepositoryImpl
import com.fenlelia.repositories.keywordcompletionrepository.ParrotApiService
import com.fenlelia.repositories.keywordcompletionrepository.ParrotReportApiService
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import fr.ixvator.domains.search.repository.parrot.KeywordCompletionRepository
import fr.ixvator.libraries.network.injection.Authentication
import fr.ixvator.libraries.network.injection.RetrofitQualifier
import fr.ixvator.libraries.network.injection.Serializer
import retrofit2.Retrofit

/**
 * Module that provides the necessary dependencies for the [KeywordCompletionRepository].
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class KeywordCompletionRepositoryModule {

    /**
     * Binds the implementation of [KeywordCompletionRepository].
     *
     * @param repository The concrete implementation of [KeywordCompletionRepositoryImpl].
     * @return An instance of [KeywordCompletionRepository].
     */
    @Binds
    internal abstract fun bindKeywordCompletionRepository(
        repository: KeywordCompletionRepositoryImpl
    ): KeywordCompletionRepository

    companion object {
        /**
         * Provides the Parrot API service for handling keyword completions.
         *
         * @param retrofit The Retrofit instance used to create the API service.
         * @return An instance of [ParrotApiService].
         */
        @Provides
        fun provideParrotApiService(
            @RetrofitQualifier(authentication = Authentication.Type.Unauthenticated, serializer = Serializer.KotlinX)
            retrofit: Retrofit
        ): ParrotApiService {
            // Retrofit generates the implementation from the interface's annotations, so any
            // change to the endpoint belongs on ParrotApiService, not here.
            return retrofit.create(ParrotApiService::class.java)
        }

        /**
         * Provides the Parrot Report API service for handling Parrot events.
         *
         * @param retrofit The Retrofit instance used to create the API service.
         * @return An instance of [ParrotReportApiService].
         */
        @Provides
        fun provideParrotReportApiService(
            @RetrofitQualifier(authentication = Authentication.Type.Unauthenticated, serializer = Serializer.KotlinX)
            retrofit: Retrofit
        ): ParrotReportApiService {
            // This report service shares the completion service's Retrofit instance, so both send
            // to the same base URL without credentials.
            return retrofit.create(ParrotReportApiService::class.java)
        }
    }
}
