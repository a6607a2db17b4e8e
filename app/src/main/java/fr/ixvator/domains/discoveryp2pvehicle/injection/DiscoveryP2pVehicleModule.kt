/*
 * Binds three spotlight use-case interfaces to their implementations in Hilt's singleton
 * component, so injection sites ask for an interface and receive the matching Impl class.
 */
package fr.ixvator.domains.discoveryp2pvehicle.injection

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import fr.ixvator.domains.discoveryp2pvehicle.GetSpotlightUseCase
import fr.ixvator.domains.discoveryp2pvehicle.GetSpotlightUseCaseImpl
import fr.ixvator.domains.discoveryp2pvehicle.HideSpotlightUseCase
import fr.ixvator.domains.discoveryp2pvehicle.HideSpotlightUseCaseImpl
import fr.ixvator.domains.discoveryp2pvehicle.IsSpotlightHiddenUseCase
import fr.ixvator.domains.discoveryp2pvehicle.IsSpotlightHiddenUseCaseImpl

/**
 * Provides use cases of Discovery P2P vehicle feature.
 */
@Module
@InstallIn(SingletonComponent::class)
interface DiscoveryP2pVehicleModule {

    @Binds
    fun bindGetSpotlightUseCase(
        impl: GetSpotlightUseCaseImpl,
    ): GetSpotlightUseCase

    @Binds
    fun bindHideSpotlightUseCase(
        impl: HideSpotlightUseCaseImpl,
    ): HideSpotlightUseCase

    @Binds
    fun bindIsSpotlightHiddenUseCase(
        impl: IsSpotlightHiddenUseCaseImpl,
    ): IsSpotlightHiddenUseCase
}
