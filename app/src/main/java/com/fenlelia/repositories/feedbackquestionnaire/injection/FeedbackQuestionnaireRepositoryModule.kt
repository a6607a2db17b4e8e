/*
 * Hilt module, installed in the singleton component, that wires up the questionnaire lookup the
 * same way the answers module wires up submission. FeedbackQuestionnaireRepositoryImpl is bound to
 * FeedbackQuestionnaireRepository. SearchForOpenFeedbackApiService is created from the Retrofit
 * instance carrying the FeedbackAuthenticatedWithKotlinSerialization qualifier.
 */
package com.fenlelia.repositories.feedbackquestionnaire.injection

import com.fenlelia.libraries.feedbacknetwork.injection.FeedbackAuthenticatedWithKotlinSerialization
import com.fenlelia.repositories.feedbackquestionnaire.FeedbackQuestionnaireRepository
import com.fenlelia.repositories.feedbackquestionnaire.FeedbackQuestionnaireRepositoryImpl
import com.fenlelia.repositories.feedbackquestionnaire.SearchForOpenFeedbackApiService
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
internal abstract class FeedbackQuestionnaireRepositoryModule {

    /**
     * Binds only works if the implementation can itself be constructed by Dagger, for example
     * through an Inject constructor.
     */
    @Binds
    internal abstract fun provideFeedbackQuestionnaireRepository(
        repository: FeedbackQuestionnaireRepositoryImpl
    ): FeedbackQuestionnaireRepository

    companion object {

        @Provides
        fun provideSearchForOpenFeedbackApiService(
            @FeedbackAuthenticatedWithKotlinSerialization retrofit: Retrofit
        ): SearchForOpenFeedbackApiService {
            // Dropping the qualifier on the parameter would make Dagger look for an unqualified
            // Retrofit binding instead.
            return retrofit.create(SearchForOpenFeedbackApiService::class.java)
        }
    }
}
