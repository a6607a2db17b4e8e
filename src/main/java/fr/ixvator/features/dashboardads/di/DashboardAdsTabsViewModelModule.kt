/*
 * Tells Hilt how to build the global load-event tracker for the dashboard tabs. It is bound in
 * ViewModelComponent under its generic tracker type.
 */
package fr.ixvator.features.dashboardads.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

import fr.ixvator.features.dashboardads.tracking.DashboardAdsEventTracker
import fr.ixvator.features.dashboardads.tracking.global.DashboardAdsGlobalEventTracker
import fr.ixvator.features.dashboardads.tracking.global.DashboardAdsGlobalLoadTrackingEvent
import fr.ixvator.tracking.domain.DomainTracker

@Module
@InstallIn(ViewModelComponent::class)
class DashboardAdsTabsViewModelModule {
    @Provides
    internal fun provideDashboardAdsGlobalEventTracker(
        domainTracker: DomainTracker,
    ): DashboardAdsEventTracker<DashboardAdsGlobalLoadTrackingEvent> {
        // The global tracker is built from the domain tracker alone. Unlike the online and expired
        // trackers, it is not given a tracking category use case.
        return DashboardAdsGlobalEventTracker(domainTracker)
    }
}
