/*
 * Hilt module, installed in the singleton component, that binds each self-promotion use case
 * interface to its implementation. Injecting an interface therefore yields the matching Impl. The
 * @Binds methods have no body, because Dagger generates the delegation. Scope comes from each
 * implementation's own annotation. CloseBannerUseCaseImpl and ExpireActiveContentUseCaseImpl are
 * marked @Singleton, which matters because their shared streams only connect producers and
 * collectors that hold the same instance.
 */
package fr.ixvator.domains.selfpromotion.injection

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import fr.ixvator.domains.selfpromotion.buildselfpromotiondatausecase.BuildSelfPromotionDataUseCase
import fr.ixvator.domains.selfpromotion.buildselfpromotiondatausecase.BuildSelfPromotionDataUseCaseImpl
import fr.ixvator.domains.selfpromotion.getselfpromotiontemplatesusecase.GetSelfPromotionTemplatesUseCase
import fr.ixvator.domains.selfpromotion.getselfpromotiontemplatesusecase.GetSelfPromotionTemplatesUseCaseImpl
import fr.ixvator.domains.selfpromotion.selfpromotioncontentusecase.BuildActiveContentRequestUseCase
import fr.ixvator.domains.selfpromotion.selfpromotioncontentusecase.BuildActiveContentRequestUseCaseImpl
import fr.ixvator.domains.selfpromotion.selfpromotioncontentusecase.CloseBannerUseCase
import fr.ixvator.domains.selfpromotion.selfpromotioncontentusecase.CloseBannerUseCaseImpl
import fr.ixvator.domains.selfpromotion.selfpromotioncontentusecase.ExpireActiveContentUseCase
import fr.ixvator.domains.selfpromotion.selfpromotioncontentusecase.ExpireActiveContentUseCaseImpl
import fr.ixvator.domains.selfpromotion.selfpromotioncontentusecase.GetActiveContentLocationsUseCase
import fr.ixvator.domains.selfpromotion.selfpromotioncontentusecase.GetActiveContentLocationsUseCaseImpl
import fr.ixvator.domains.selfpromotion.selfpromotioncontentusecase.SelfPromotionContentUseCase
import fr.ixvator.domains.selfpromotion.selfpromotioncontentusecase.SelfPromotionContentUseCaseImpl
import fr.ixvator.domains.selfpromotion.selfpromotioncontentusecase.TrackContentActionUseCase
import fr.ixvator.domains.selfpromotion.selfpromotioncontentusecase.TrackContentActionUseCaseImpl

@InstallIn(SingletonComponent::class)
@Module
interface SelfPromotionUseCaseModule {

    @Binds
    fun bindsSelfPromotionContentUseCase(
        useCase: SelfPromotionContentUseCaseImpl
    ): SelfPromotionContentUseCase

    @Binds
    fun bindsGetSelfPromotionTemplatesUseCase(
        useCase: GetSelfPromotionTemplatesUseCaseImpl
    ): GetSelfPromotionTemplatesUseCase

    /**
     * BuildActiveContentRequestUseCaseImpl carries no scope annotation, so each injection gets a
     * new instance. That is harmless, since it holds only its injected dependencies.
     */
    @Binds
    fun bindsBuildActiveContentRequestUseCase(
        useCase: BuildActiveContentRequestUseCaseImpl
    ): BuildActiveContentRequestUseCase

    @Binds
    fun bindsBuildSelfPromotionDataUseCase(
        useCase: BuildSelfPromotionDataUseCaseImpl
    ): BuildSelfPromotionDataUseCase

    @Binds
    fun bindsGetActiveContentLocationsUseCase(
        useCase: GetActiveContentLocationsUseCaseImpl
    ): GetActiveContentLocationsUseCase

    /**
     * CloseBannerUseCaseImpl depends on this binding for the ResultOf it returns.
     */
    @Binds
    fun bindsTrackContentActionUseCase(
        trackContentActionUseCaseImpl: TrackContentActionUseCaseImpl
    ): TrackContentActionUseCase

    /**
     * CloseBannerUseCaseImpl also injects ExpireActiveContentUseCase, which is resolved by the
     * binding below. Because both are singletons, the expiry it signals reaches the same stream
     * that other consumers collect.
     */
    @Binds
    fun bindsCloseBannerUseCase(
        closeBannerUseCaseImpl: CloseBannerUseCaseImpl
    ): CloseBannerUseCase

    /**
     * Without this binding, CloseBannerUseCaseImpl could not be constructed, and neither could any
     * direct consumer of ExpireActiveContentUseCase.
     */
    @Binds
    fun bindsExpireActiveContentUseCase(
        expireActiveContentUseCaseImpl: ExpireActiveContentUseCaseImpl
    ): ExpireActiveContentUseCase
}
