/*
 * Hilt module in the singleton component that maps four ad-related use case interfaces to their
 * implementations. Each abstract @Binds method tells Dagger which concrete class to supply when
 * the interface is injected.
 */
package fr.ixvator.domains.pubdomain.injection

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import fr.ixvator.domain.FetchSponsoredContentUseCase
import fr.ixvator.domain.PubBannerUseCase
import fr.ixvator.domain.PubButtonTextUseCase
import fr.ixvator.domain.PubHomeHeaderUseCase
import fr.ixvator.domains.pubdomain.FetchSponsoredContentUseCaseImpl
import fr.ixvator.domains.pubdomain.PubBannerUseCaseImpl
import fr.ixvator.domains.pubdomain.PubButtonTextUseCaseImpl
import fr.ixvator.domains.pubdomain.PubHomeHeaderUseCaseImpl

@Module
@InstallIn(SingletonComponent::class)
abstract class PubUseCaseModule {

    @Binds
    abstract fun providePubBannerUseCase(usecase: PubBannerUseCaseImpl): PubBannerUseCase

    @Binds
    abstract fun provideFetchSponsoredContentUseCaseImpl(
        usecase: FetchSponsoredContentUseCaseImpl
    ): FetchSponsoredContentUseCase

    @Binds
    abstract fun providePubHomeHeaderUseCase(
        usecase: PubHomeHeaderUseCaseImpl
    ): PubHomeHeaderUseCase

    @Binds
    abstract fun providePubButtonTextUseCase(
        usecase: PubButtonTextUseCaseImpl
    ): PubButtonTextUseCase
}
