/*
 * Wires the on boarding layer into Hilt's singleton component: the repository and data manager
 * interfaces are bound to their implementations, and the API service is built from a Retrofit
 * instance.
 */
package com.fenlelia.repositories.onboarding.injection

import com.fenlelia.domains.onboarding.OnBoardingDataManager
import com.fenlelia.domains.onboarding.OnBoardingRepository
import com.fenlelia.repositories.onboarding.OnBoardingApiService
import com.fenlelia.repositories.onboarding.OnBoardingDataManagerImpl
import com.fenlelia.repositories.onboarding.OnBoardingRepositoryImpl
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import fr.ixvator.libraries.network.injection.Authentication
import retrofit2.Retrofit
import retrofit2.create

@Module
@InstallIn(SingletonComponent::class)
internal abstract class OnBoardingModule {
    @Binds
    internal abstract fun bindRepository(impl: OnBoardingRepositoryImpl): OnBoardingRepository

    @Binds
    internal abstract fun bindDataManager(impl: OnBoardingDataManagerImpl): OnBoardingDataManager

    /**
     * Dagger needs provider methods of an abstract module to be static, which the companion object
     * gives in Kotlin.
     */
    companion object {
        /**
         * Asks for the Retrofit qualified with the Unauthenticated authentication type and lets
         * retrofit2's create() extension generate the OnBoardingApiService implementation.
         */
        @Provides
        fun provideApiService(
            @Authentication(type = Authentication.Type.Unauthenticated) retrofit: Retrofit
        ): OnBoardingApiService =
            retrofit.create()
    }
}
