/*
 * A Hilt module in the singleton component that binds the PubBannerViewModel interface to
 * PubLibertyBannerViewModelImpl, so anything injecting the interface receives the implementation
 * created through its @Inject constructor.
 */
package fr.ixvator.libraries.pubbanner.injection

import androidx.compose.runtime.internal.StabilityInferred
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import fr.ixvator.libraries.pubbanner.PubBannerViewModel
import fr.ixvator.libraries.pubbanner.PubLibertyBannerViewModelImpl

@StabilityInferred(parameters = 1)
@Module
@InstallIn(SingletonComponent::class)
class PubBannerModule {
    @Provides
    internal fun providePubBannerViewModel(
        pubLibertyBannerViewModelImpl: PubLibertyBannerViewModelImpl
    ): PubBannerViewModel = pubLibertyBannerViewModelImpl
}
