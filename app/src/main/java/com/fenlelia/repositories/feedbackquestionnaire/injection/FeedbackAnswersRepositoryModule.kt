/*
 * Hilt module, installed in the singleton component, that wires up feedback answer submission. The
 * abstract binding makes FeedbackAnswersRepositoryImpl satisfy every request for
 * FeedbackAnswersRepository. The companion provider builds SubmitFeedbackApiService from the
 * Retrofit instance qualified with FeedbackAuthenticatedWithKotlinSerialization.
 */
package com.fenlelia.repositories.feedbackquestionnaire.injection

import com.fenlelia.libraries.feedbacknetwork.injection.FeedbackAuthenticatedWithKotlinSerialization
import com.fenlelia.repositories.feedbackquestionnaire.FeedbackAnswersRepository
import com.fenlelia.repositories.feedbackquestionnaire.FeedbackAnswersRepositoryImpl
import com.fenlelia.repositories.feedbackquestionnaire.SubmitFeedbackApiService
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
internal abstract class FeedbackAnswersRepositoryModule {

    @Binds
    internal abstract fun provideFeedbackAnswersRepository(
        repository: FeedbackAnswersRepositoryImpl
    ): FeedbackAnswersRepository

    companion object {

        /**
         * The provider is unscoped, so each injection site gets a fresh create call on the same
         * Retrofit instance.
         */
        @Provides
        fun provideSubmitFeedbackApiService(
            @FeedbackAuthenticatedWithKotlinSerialization retrofit: Retrofit
        ): SubmitFeedbackApiService {
            return retrofit.create(SubmitFeedbackApiService::class.java)
        }
    }
}
