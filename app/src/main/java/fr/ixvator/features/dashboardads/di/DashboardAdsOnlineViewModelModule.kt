/*
 * Tells Hilt how to build the event tracker for online-ad actions, so ViewModels can inject it. It
 * uses the same DomainTracker and TrackingCategoryUseCase dependencies as the expired-ad module.
 */
package fr.ixvator.features.dashboardads.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

import fr.ixvator.features.dashboardads.tracking.DashboardAdsEventTracker
import fr.ixvator.features.dashboardads.tracking.online.DashboardAdsOnlineActionTrackingEvent
import fr.ixvator.features.dashboardads.tracking.online.DashboardAdsOnlineEventTracker
import fr.ixvator.tracking.domain.DomainTracker
import fr.ixvator.usecases.trackingcategory.TrackingCategoryUseCase

@Module
@InstallIn(ViewModelComponent::class)
class DashboardAdsOnlineViewModelModule {

    /**
     * Dagger treats each generic type argument as its own key. This binding and the expired-action
     * one can both live in ViewModelComponent without clashing, even though their method names
     * match.
     */
    @Provides
    internal fun provideDashboardAdsOnlineEventTracker(
        domainTracker: DomainTracker,
        trackingCategoryUseCase: TrackingCategoryUseCase,
    ): DashboardAdsEventTracker<DashboardAdsOnlineActionTrackingEvent> =
        DashboardAdsOnlineEventTracker(
            domainTracker = domainTracker,
            getCategoryUseCase = trackingCategoryUseCase,
        )
}
