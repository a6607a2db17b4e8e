/*
 * Dagger Factory that builds GarnoTecTrackerImpl from three providers: a DomainTracker, an
 * OriginModel and a TrackingCategoryUseCase. create wraps the providers in a new factory. get
 * pulls one value from each provider and hands them, in constructor order, to newInstance, which
 * is the only place that calls the tracker's constructor.
 */
package fr.ixvator.features.garnotec.tracking;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.tracking.domain.DomainTracker;
import fr.ixvator.usecases.garnotec.model.OriginModel;
import fr.ixvator.usecases.trackingcategory.TrackingCategoryUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GarnoTecTrackerImpl_Factory implements Factory<GarnoTecTrackerImpl> {
  // The providers are kept unresolved, so no dependency is fetched until get runs.
  public final Provider<DomainTracker> domainTrackerProvider;

  public final Provider<OriginModel> originProvider;

  public final Provider<TrackingCategoryUseCase> trackingCategoryUseCaseProvider;

  public GarnoTecTrackerImpl_Factory(Provider<DomainTracker> domainTrackerProvider,
      Provider<OriginModel> originProvider,
      Provider<TrackingCategoryUseCase> trackingCategoryUseCaseProvider) {
    this.domainTrackerProvider = domainTrackerProvider;
    this.originProvider = originProvider;
    this.trackingCategoryUseCaseProvider = trackingCategoryUseCaseProvider;
  }

  @Override
  public GarnoTecTrackerImpl get() {
    // Each call resolves all three providers again and returns a new tracker. The argument order
    // must match the constructor order used in newInstance.
    return newInstance(domainTrackerProvider.get(), originProvider.get(), trackingCategoryUseCaseProvider.get());
  }

  public static GarnoTecTrackerImpl_Factory create(
      Provider<DomainTracker> domainTrackerProvider, Provider<OriginModel> originProvider,
      Provider<TrackingCategoryUseCase> trackingCategoryUseCaseProvider) {
    return new GarnoTecTrackerImpl_Factory(domainTrackerProvider, originProvider, trackingCategoryUseCaseProvider);
  }

  // Static entry point that skips the providers, so a caller that already holds the three
  // dependencies can build the tracker directly.
  public static GarnoTecTrackerImpl newInstance(DomainTracker domainTracker,
      OriginModel origin, TrackingCategoryUseCase trackingCategoryUseCase) {
    return new GarnoTecTrackerImpl(domainTracker, origin, trackingCategoryUseCase);
  }
}
