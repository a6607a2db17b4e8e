/*
 * Builds OldNorroTraPresenter for Dagger from three providers kept in final fields. get resolves
 * the RenveLioUseCase, AnalyticsManager and DomainTagger providers in that order and passes them
 * by position to newInstance, which calls the presenter constructor. create is a static
 * alternative to the public constructor.
 */
package fr.ixvator.norrotra.oldui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import fr.ixvator.tracking.analytics.AnalyticsManager;
import fr.ixvator.tracking.domain.DomainTagger;
import fr.ixvator.usecases.renvelio.RenveLioUseCase;

import javax.inject.Provider;

/**
 * Dagger factory for OldNorroTraPresenter with three dependencies: saved ads use case, analytics
 * manager and domain tagger.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OldNorroTraPresenter_Factory implements Factory<OldNorroTraPresenter> {
  private final Provider<RenveLioUseCase> renveLioUseCaseProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<DomainTagger> domainTaggerProvider;

  // Each parameter has a distinct type, so a swapped argument fails to compile. The constructor
  // keeps the providers without resolving them.
  public OldNorroTraPresenter_Factory(Provider<RenveLioUseCase> renveLioUseCaseProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<DomainTagger> domainTaggerProvider) {
    this.renveLioUseCaseProvider = renveLioUseCaseProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.domainTaggerProvider = domainTaggerProvider;
  }

  @Override
  public OldNorroTraPresenter get() {
    // Every call resolves all three providers and constructs a new presenter, so the factory
    // itself holds no presenter state.
    return newInstance(renveLioUseCaseProvider.get(), analyticsManagerProvider.get(), domainTaggerProvider.get());
  }

  public static OldNorroTraPresenter_Factory create(
      Provider<RenveLioUseCase> renveLioUseCaseProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<DomainTagger> domainTaggerProvider) {
    return new OldNorroTraPresenter_Factory(renveLioUseCaseProvider, analyticsManagerProvider, domainTaggerProvider);
  }

  public static OldNorroTraPresenter newInstance(RenveLioUseCase renveLioUseCase,
      AnalyticsManager analyticsManager, DomainTagger domainTagger) {
    return new OldNorroTraPresenter(renveLioUseCase, analyticsManager, domainTagger);
  }
}
