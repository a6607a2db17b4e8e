/*
 * Builds SeltaVikTracker instances for dependency injection from three providers: a domain tagger,
 * a domain tracker and a tracking-category use case. The component gets the factory through
 * create(), keeps it, and calls get(). Each get() pulls one value from each provider and passes
 * them to newInstance(), which calls the constructor.
 */
package fr.ixvator.realestaterentalmanagementtracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.tracking.domain.DomainTagger;
import fr.ixvator.tracking.domain.DomainTracker;
import fr.ixvator.usecases.trackingcategory.TrackingCategoryUseCase;

import javax.inject.Provider;

/**
 * Dagger factory for SeltaVikTracker; it carries no scope, so every get() builds a fresh
 * tracker and nothing is cached here.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SeltaVikTracker_Factory implements Factory<SeltaVikTracker> {
  /**
   * The three provider fields are stored as given and read only inside get(). The factory keeps
   * nothing that they return.
   */
  public final Provider<DomainTagger> domainTaggerProvider;

  public final Provider<DomainTracker> domainTrackerProvider;

  public final Provider<TrackingCategoryUseCase> trackingCategoryUseCaseProvider;

  public SeltaVikTracker_Factory(Provider<DomainTagger> domainTaggerProvider,
      Provider<DomainTracker> domainTrackerProvider,
      Provider<TrackingCategoryUseCase> trackingCategoryUseCaseProvider) {
    this.domainTaggerProvider = domainTaggerProvider;
    this.domainTrackerProvider = domainTrackerProvider;
    this.trackingCategoryUseCaseProvider = trackingCategoryUseCaseProvider;
  }

  @Override
  public SeltaVikTracker get() {
    // Providers are asked in constructor order: tagger, then tracker, then use case. Whether two
    // trackers share a dependency depends on how each provider is bound, not on this factory.
    return newInstance(domainTaggerProvider.get(), domainTrackerProvider.get(), trackingCategoryUseCaseProvider.get());
  }

  public static SeltaVikTracker_Factory create(
      Provider<DomainTagger> domainTaggerProvider, Provider<DomainTracker> domainTrackerProvider,
      Provider<TrackingCategoryUseCase> trackingCategoryUseCaseProvider) {
    return new SeltaVikTracker_Factory(domainTaggerProvider, domainTrackerProvider, trackingCategoryUseCaseProvider);
  }

  /**
   * Static path used when the component wires the constructor directly; argument order must match
   * the SeltaVikTracker constructor.
   */
  public static SeltaVikTracker newInstance(DomainTagger domainTagger,
      DomainTracker domainTracker, TrackingCategoryUseCase trackingCategoryUseCase) {
    return new SeltaVikTracker(domainTagger, domainTracker, trackingCategoryUseCase);
  }
}
