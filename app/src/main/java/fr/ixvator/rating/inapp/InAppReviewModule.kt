/*
 * Hilt wiring for the in-app rating feature, installed in the application-wide component: it
 * builds the Play ReviewManager from the application context and maps RatingCardUseCase to its
 * implementation.
 */
package fr.ixvator.rating.inapp

import android.content.Context
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

/**
 * Singleton-scoped bindings for the in-app review: the Play review manager and the rating card use case.
 */
@Module
@InstallIn(SingletonComponent::class)
internal abstract class InAppReviewModule {

    companion object {
        @Provides
        fun provideReviewManager(@ApplicationContext context: Context): ReviewManager {
            return ReviewManagerFactory.create(context)
        }
    }

    @Binds
    internal abstract fun bindRatingCardUseCase(impl: RatingCardUseCaseImpl): RatingCardUseCase
}
