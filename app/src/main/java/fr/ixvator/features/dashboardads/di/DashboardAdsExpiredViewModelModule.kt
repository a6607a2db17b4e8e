/*
 * Tells Hilt how to build the event tracker for expired-ad actions, so ViewModels can inject it.
 * The binding is installed in ViewModelComponent and has no scope annotation, so each injection
 * gets a new instance.
 */
package fr.ixvator.features.dashboardads.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

import fr.ixvator.features.dashboardads.tracking.DashboardAdsEventTracker
import fr.ixvator.features.dashboardads.tracking.expired.DashboardAdsExpiredActionTrackingEvent
import fr.ixvator.features.dashboardads.tracking.expired.DashboardAdsExpiredEventTracker
import fr.ixvator.tracking.domain.DomainTracker
import fr.ixvator.usecases.trackingcategory.TrackingCategoryUseCase

@Module
@InstallIn(ViewModelComponent::class)
class DashboardAdsExpiredViewModelModule {

    /**
     * Hilt matches this binding by its generic return type, not by the method name. A request for
     * the expired-action tracker therefore gets a DashboardAdsExpiredEventTracker, built from the
     * domain tracker and the tracking category use case.
     */
    @Provides
    internal fun provideDashboardAdsOnlineEventTracker(
        domainTracker: DomainTracker,
        trackingCategoryUseCase: TrackingCategoryUseCase,
    ): DashboardAdsEventTracker<DashboardAdsExpiredActionTrackingEvent> =
        DashboardAdsExpiredEventTracker(
            domainTracker = domainTracker,
            getCategoryUseCase = trackingCategoryUseCase,
        )
}
