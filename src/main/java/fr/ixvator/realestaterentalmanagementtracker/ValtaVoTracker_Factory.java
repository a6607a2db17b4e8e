/*
 * Supplies ValtaVoTracker instances to the injection graph from a domain tagger, a domain tracker
 * and a tracking-category use case. create() wraps the providers in a factory, and get() resolves
 * each provider once per call. newInstance() forwards already-resolved values straight to the
 * constructor, so the component can skip the providers when it already holds the instances.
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
 * Dagger factory for ValtaVoTracker; unscoped, so each get() yields a new tracker built
 * from the same three tracking dependencies.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ValtaVoTracker_Factory implements Factory<ValtaVoTracker> {
  public final Provider<DomainTagger> domainTaggerProvider;

  public final Provider<DomainTracker> domainTrackerProvider;

  public final Provider<TrackingCategoryUseCase> trackingCategoryUseCaseProvider;

  public ValtaVoTracker_Factory(Provider<DomainTagger> domainTaggerProvider,
      Provider<DomainTracker> domainTrackerProvider,
      Provider<TrackingCategoryUseCase> trackingCategoryUseCaseProvider) {
    this.domainTaggerProvider = domainTaggerProvider;
    this.domainTrackerProvider = domainTrackerProvider;
    this.trackingCategoryUseCaseProvider = trackingCategoryUseCaseProvider;
  }

  @Override
  public ValtaVoTracker get() {
    // Every get() reads each provider again, so a provider that hands out new objects gives each
    // tracker its own tagger, tracker and use case.
    return newInstance(domainTaggerProvider.get(), domainTrackerProvider.get(), trackingCategoryUseCaseProvider.get());
  }

  /**
   * Static entry point the component uses to build the factory. It adds no checks, so a null
   * provider only fails once get() runs.
   */
  public static ValtaVoTracker_Factory create(
      Provider<DomainTagger> domainTaggerProvider, Provider<DomainTracker> domainTrackerProvider,
      Provider<TrackingCategoryUseCase> trackingCategoryUseCaseProvider) {
    return new ValtaVoTracker_Factory(domainTaggerProvider, domainTrackerProvider, trackingCategoryUseCaseProvider);
  }

  /**
   * Argument order follows the ValtaVoTracker constructor; changing that constructor
   * changes this signature.
   */
  public static ValtaVoTracker newInstance(DomainTagger domainTagger,
      DomainTracker domainTracker, TrackingCategoryUseCase trackingCategoryUseCase) {
    return new ValtaVoTracker(domainTagger, domainTracker, trackingCategoryUseCase);
  }
}
