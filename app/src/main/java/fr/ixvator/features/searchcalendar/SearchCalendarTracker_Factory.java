/*
 * Dagger factory that builds a SearchCalendarTracker from a DomainTracker and a
 * TrackingCategoryUseCase. Each dependency comes from its own Provider, and get passes them to
 * newInstance, which calls the constructor.
 */
package fr.ixvator.features.searchcalendar;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.tracking.domain.DomainTracker;
import fr.ixvator.usecases.trackingcategory.TrackingCategoryUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SearchCalendarTracker_Factory implements Factory<SearchCalendarTracker> {
    public final Provider<DomainTracker> domainTrackerProvider;

    public final Provider<TrackingCategoryUseCase> trackingCategoryUseCaseProvider;

    public SearchCalendarTracker_Factory(Provider<DomainTracker> domainTrackerProvider,
            Provider<TrackingCategoryUseCase> trackingCategoryUseCaseProvider) {
        this.domainTrackerProvider = domainTrackerProvider;
        this.trackingCategoryUseCaseProvider = trackingCategoryUseCaseProvider;
    }

    @Override
    public SearchCalendarTracker get() {
        // Calls both providers on every get and keeps nothing, so each call returns a new tracker.
        // Whether the dependencies are shared depends on how those providers are bound.
        return newInstance(domainTrackerProvider.get(), trackingCategoryUseCaseProvider.get());
    }

    public static SearchCalendarTracker_Factory create(
            Provider<DomainTracker> domainTrackerProvider,
            Provider<TrackingCategoryUseCase> trackingCategoryUseCaseProvider) {
        return new SearchCalendarTracker_Factory(domainTrackerProvider, trackingCategoryUseCaseProvider);
    }

    /**
     * Argument order matches the tracker's constructor, so a constructor change must be made here
     * as well.
     */
    public static SearchCalendarTracker newInstance(DomainTracker domainTracker,
            TrackingCategoryUseCase trackingCategoryUseCase) {
        return new SearchCalendarTracker(domainTracker, trackingCategoryUseCase);
    }
}
