/*
 * Binds five domain interfaces (ad option filtering, pricing, option fetching, uploadable photo
 * count range and max-photo activation) to their implementations in Hilt's singleton component.
 * Any class that injects one of these interfaces receives the bound implementation.
 */
package fr.ixvator.domains.adoptions.pricing.injection

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import fr.ixvator.domains.adoptions.pricing.usecase.AdOptionsFilterUseCase
import fr.ixvator.domains.adoptions.pricing.usecase.AdOptionsFilterUseCaseImpl
import fr.ixvator.domains.adoptions.pricing.usecase.AdOptionsPricingUseCase
import fr.ixvator.domains.adoptions.pricing.usecase.AdOptionsPricingUseCaseImpl
import fr.ixvator.domains.adoptions.pricing.usecase.GetAdOptions
import fr.ixvator.domains.adoptions.pricing.usecase.GetAdOptionsImpl
import fr.ixvator.domains.adoptions.summary.usecase.GetUploadablePhotoCountRange
import fr.ixvator.domains.adoptions.summary.usecase.GetUploadablePhotoCountRangeImpl
import fr.ixvator.domains.adoptions.summary.usecase.IsMaxPhotoActivated
import fr.ixvator.domains.adoptions.summary.usecase.IsMaxPhotoActivatedImpl

@Module
@InstallIn(SingletonComponent::class)
interface AdOptionsPricingUseCaseModule {

    @Binds
    fun provideAdOptionsFilterUseCase(impl: AdOptionsFilterUseCaseImpl): AdOptionsFilterUseCase

    @Binds
    fun provideAdOptionsPricingUseCase(impl: AdOptionsPricingUseCaseImpl): AdOptionsPricingUseCase

    /**
     * Dagger matches a binding by its parameter and return types, not by the method name, so this
     * binds GetAdOptions to GetAdOptionsImpl.
     */
    @Binds
    fun provideGetOptionsPrice(impl: GetAdOptionsImpl): GetAdOptions

    @Binds
    fun provideGetUploadablePhotoCountRange(impl: GetUploadablePhotoCountRangeImpl): GetUploadablePhotoCountRange

    /**
     * As above, this binding applies to IsMaxPhotoActivated whatever the method is called.
     */
    @Binds
    fun provideIsPhotoSupActivated(impl: IsMaxPhotoActivatedImpl): IsMaxPhotoActivated
}
