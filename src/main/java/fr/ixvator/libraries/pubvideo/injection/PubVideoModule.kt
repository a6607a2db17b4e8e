/*
 * Tells Hilt how to supply PubVideoListingViewModel across the app-wide singleton component, by
 * handing out PubVideoListingViewModelImpl.
 */
package fr.ixvator.libraries.pubvideo.injection

import dagger.Lazy
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import fr.ixvator.libraries.pubvideo.viewcontainers.PubVideoListingViewModel
import fr.ixvator.libraries.pubvideo.viewcontainers.PubVideoListingViewModelImpl

/**
 * Hilt module for Pub Video library related component
 */
@Module
@InstallIn(SingletonComponent::class)
internal class PubVideoModule {

    /**
     * Dagger's Lazy builds the Impl on its first get(), and get() runs at once here. The method
     * has no scope annotation, so Hilt calls it again for each injection.
     */
    @Provides
    internal fun providePubVideoListingViewModel(
        pubVideoListingViewModelImpl: Lazy<PubVideoListingViewModelImpl>
    ): PubVideoListingViewModel = pubVideoListingViewModelImpl.get()
}
