/*
 * Supplies AdMediaTracker objects by asking five providers for their current values and passing
 * them to the tracker constructor: a coroutine dispatcher, a domain tagger, a user use case, a
 * domain tracker and a tracking-category use case. The constructor and create only store the
 * providers, and nothing is resolved until get runs. Each get then calls get once on every
 * provider. newInstance builds a tracker straight from values the caller has already resolved,
 * with no provider involved.
 */
package fr.ixvator.libraries.adviewshared.media.tracking;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.tracking.domain.DomainTagger;
import fr.ixvator.tracking.domain.DomainTracker;
import fr.ixvator.usecases.trackingcategory.TrackingCategoryUseCase;
import fr.ixvator.usecases.user.GetUserUseCase;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.libraries.dispatchers.Dispatcher")
@DaggerGenerated
public final class AdMediaTracker_Factory implements Factory<AdMediaTracker> {
  /**
   * Held as a provider rather than a value, so the dispatcher is looked up each time get runs, not
   * when the factory is created.
   */
  public final Provider<CoroutineDispatcher> mainDispatcherProvider;

  public final Provider<DomainTagger> domainTaggerProvider;

  public final Provider<GetUserUseCase> getUserUseCaseProvider;

  public final Provider<DomainTracker> domainTrackerProvider;

  public final Provider<TrackingCategoryUseCase> trackingCategoryUseCaseProvider;

  public AdMediaTracker_Factory(Provider<CoroutineDispatcher> mainDispatcherProvider,
      Provider<DomainTagger> domainTaggerProvider, Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<DomainTracker> domainTrackerProvider,
      Provider<TrackingCategoryUseCase> trackingCategoryUseCaseProvider) {
    this.mainDispatcherProvider = mainDispatcherProvider;
    this.domainTaggerProvider = domainTaggerProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.domainTrackerProvider = domainTrackerProvider;
    this.trackingCategoryUseCaseProvider = trackingCategoryUseCaseProvider;
  }

  @Override
  public AdMediaTracker get() {
    // Providers are resolved left to right in constructor-argument order, so any side effects of
    // their get calls happen in that order. The same order must be kept in create, newInstance and
    // the tracker constructor when a dependency is added.
    return newInstance(mainDispatcherProvider.get(), domainTaggerProvider.get(), getUserUseCaseProvider.get(), domainTrackerProvider.get(), trackingCategoryUseCaseProvider.get());
  }

  public static AdMediaTracker_Factory create(
      Provider<CoroutineDispatcher> mainDispatcherProvider,
      Provider<DomainTagger> domainTaggerProvider, Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<DomainTracker> domainTrackerProvider,
      Provider<TrackingCategoryUseCase> trackingCategoryUseCaseProvider) {
    return new AdMediaTracker_Factory(mainDispatcherProvider, domainTaggerProvider, getUserUseCaseProvider, domainTrackerProvider, trackingCategoryUseCaseProvider);
  }

  /**
   * Each argument is passed on unchanged, and none is checked here.
   */
  public static AdMediaTracker newInstance(CoroutineDispatcher mainDispatcher,
      DomainTagger domainTagger, GetUserUseCase getUserUseCase, DomainTracker domainTracker,
      TrackingCategoryUseCase trackingCategoryUseCase) {
    return new AdMediaTracker(mainDispatcher, domainTagger, getUserUseCase, domainTracker, trackingCategoryUseCase);
  }
}
