/*
 * Hilt module in the singleton component that binds the two listing-native use case interfaces to
 * their implementations. Any injection of either interface receives the matching Impl class, and
 * Dagger generates the wiring from these abstract @Binds methods.
 */
package fr.ixvator.domains.pubdomain.injection

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import fr.ixvator.domain.IsCarouselAvailableUseCase
import fr.ixvator.domain.PubListingNativeUseCase
import fr.ixvator.domains.pubdomain.IsCarouselAvailableUseCaseImpl
import fr.ixvator.domains.pubdomain.PubListingNativeUseCaseImpl

@Module
@InstallIn(SingletonComponent::class)
abstract class PubListingNativeUseCaseModule {
    @Binds
    abstract fun bindsPubListingNativeUseCase(
        impl: PubListingNativeUseCaseImpl
    ): PubListingNativeUseCase

    @Binds
    abstract fun bindsPubListingNativeIsCarouselAvailableUseCase(
        impl: IsCarouselAvailableUseCaseImpl
    ): IsCarouselAvailableUseCase
}
