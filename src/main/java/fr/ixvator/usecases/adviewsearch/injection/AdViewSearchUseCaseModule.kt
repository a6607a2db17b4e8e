/*
 * Hilt module installed in the application-wide singleton component that tells Dagger which
 * concrete classes to supply for the ad-view search abstractions.
 */
package fr.ixvator.usecases.adviewsearch.injection

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import fr.ixvator.usecases.adviewsearch.AdViewLegacySearchUseCase
import fr.ixvator.usecases.adviewsearch.AdViewLegacySearchUseCaseImpl
import fr.ixvator.usecases.adviewsearch.AdViewSearchUseCaseFactory
import fr.ixvator.usecases.adviewsearch.AdViewSearchUseCaseImpl

@Module
@InstallIn(SingletonComponent::class)
internal interface AdViewSearchUseCaseModule {

    /**
     * Injecting AdViewSearchUseCaseFactory yields the nested Factory of AdViewSearchUseCaseImpl,
     * which Dagger must itself be able to construct.
     */
    @Binds
    fun bindAdViewSearchUseCaseImplFactory(impl: AdViewSearchUseCaseImpl.Factory): AdViewSearchUseCaseFactory

    @Binds
    fun bindAdViewLegacySearchUseCase(impl: AdViewLegacySearchUseCaseImpl): AdViewLegacySearchUseCase

}
