/*
 * Hilt module in the singleton component that picks which implementation backs PubBannerViewModel.
 * A remote-config boolean is exposed as a qualified singleton, and the view model provider returns
 * the AdMax implementation when it is true and the GAM one otherwise.
 */
package fr.ixvator.libraries.pubvideo.injection

import dagger.Lazy
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import fr.ixvator.config.RemoteConfigRepository
import fr.ixvator.config.entity.PubRemoteConfigs
import fr.ixvator.libraries.pubbanner.PubAdMaxBannerViewModelImpl
import fr.ixvator.libraries.pubbanner.PubBannerViewModel
import fr.ixvator.libraries.pubbanner.PubGamBannerViewModelImpl
import javax.inject.Qualifier
import javax.inject.Singleton
import kotlin.annotation.AnnotationRetention

@Module
@InstallIn(SingletonComponent::class)
class PubBannerModule {

    @GetRemoteConfigValue
    @Singleton
    @Provides
    internal fun providePubUseAdMaxBanner(remoteConfigRepository: RemoteConfigRepository): Boolean {
        return remoteConfigRepository.getBooleanValue(PubRemoteConfigs.PubUseAdMaxBanner)
    }

    /**
     * This binding is unscoped, so get() is called on every injection, and reuse depends on the
     * scopes of the implementations.
     */
    @Provides
    internal fun providePubVideoListingViewModel(
        pubGamBannerViewModelImpl: Lazy<PubGamBannerViewModelImpl>,
        pubAdMaxBannerViewModelImpl: Lazy<PubAdMaxBannerViewModelImpl>,
        @GetRemoteConfigValue pubPubUseAdMaxBanner: Boolean,
    ): PubBannerViewModel {
        // Only the implementation selected by the remote config is instantiated
        return if (pubPubUseAdMaxBanner) {
            pubAdMaxBannerViewModelImpl.get()
        } else {
            pubGamBannerViewModelImpl.get()
        }
    }

    /**
     * Keeps this Boolean binding apart from any other Boolean in the graph.
     */
    @Qualifier
    @Retention(AnnotationRetention.RUNTIME)
    annotation class GetRemoteConfigValue
}
