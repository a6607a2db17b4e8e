/*
 * Supplies suggested-criteria dependencies to the activity-retained component.
 * DepositSuggestedCriteriaRepository maps to its implementation. The API service is built from the
 * Retrofit instance qualified as unauthenticated, no-logging and extended-timeout, using KotlinX.
 * Both bindings are unscoped.
 */
package fr.ixvator.repositories.obvenex.injection

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent
import fr.ixvator.domains.obvenex.repositories.DepositSuggestedCriteriaRepository
import fr.ixvator.libraries.network.injection.Serializer
import fr.ixvator.libraries.network.injection.UnauthenticatedNoLoggingExtendedTimeout
import fr.ixvator.repositories.obvenex.DepositSuggestedCriteriaRepositoryImpl
import fr.ixvator.repositories.obvenex.api.suggestions.DepositSuggestedCriteriaApiService
import retrofit2.Retrofit

@Module
@InstallIn(ActivityRetainedComponent::class)
abstract class DepositSuggestedCriteriaRepositoryModule {

    @Binds
    abstract fun bindDepositSuggestedCriteriaRepository(
        impl: DepositSuggestedCriteriaRepositoryImpl
    ): DepositSuggestedCriteriaRepository

    companion object {
        /**
         * The serializer argument is part of the qualifier. Only a Retrofit registered with
         * exactly this qualifier and Serializer.KotlinX satisfies the request.
         */
        @Provides
        fun provideDepositSuggestedCriteriaApiService(
            @UnauthenticatedNoLoggingExtendedTimeout(serializer = Serializer.KotlinX)
            retrofit: Retrofit
        ): DepositSuggestedCriteriaApiService {
            // Each call yields a new Retrofit proxy, since the provider carries no scope.
            return retrofit.create(DepositSuggestedCriteriaApiService::class.java)
        }
    }
}
