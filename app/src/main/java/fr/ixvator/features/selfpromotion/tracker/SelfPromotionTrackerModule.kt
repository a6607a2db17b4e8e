/*
 * Hilt module installed in the singleton component that binds both tracker interfaces to their
 * implementations, so SelfPromotionBannerTrackerImpl receives SelfPromotionTrackerImpl as its
 * delegate.
 */
package fr.ixvator.features.selfpromotion.tracker

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal interface SelfPromotionTrackerModule {

    @Binds
    fun bindsTracker(impl: SelfPromotionTrackerImpl): SelfPromotionTracker

    @Binds
    fun bindsBannerTracker(impl: SelfPromotionBannerTrackerImpl): SelfPromotionBannerTracker
}
