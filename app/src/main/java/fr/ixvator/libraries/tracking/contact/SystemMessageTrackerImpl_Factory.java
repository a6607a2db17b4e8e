/*
 * Creates SystemMessageTrackerImpl instances for Dagger, with the same three dependencies in the
 * same order as the conversation tracker factory. get() resolves the DomainTracker,
 * TrackingCategoryUseCase and CoroutineScope providers left to right and passes the results to
 * newInstance. The qualifier metadata names a dispatcher qualifier used on one of the
 * constructor's parameters, so that dependency has to come from a qualified binding.
 */
package fr.ixvator.libraries.tracking.contact;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.tracking.domain.DomainTracker;
import fr.ixvator.usecases.trackingcategory.TrackingCategoryUseCase;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.libraries.dispatchers.Dispatcher")
@DaggerGenerated
public final class SystemMessageTrackerImpl_Factory implements Factory<SystemMessageTrackerImpl> {
  public final Provider<DomainTracker> domainTrackerProvider;

  public final Provider<TrackingCategoryUseCase> trackingCategoryUseCaseProvider;

  public final Provider<CoroutineScope> scopeProvider;

  public SystemMessageTrackerImpl_Factory(Provider<DomainTracker> domainTrackerProvider,
      Provider<TrackingCategoryUseCase> trackingCategoryUseCaseProvider,
      Provider<CoroutineScope> scopeProvider) {
    this.domainTrackerProvider = domainTrackerProvider;
    this.trackingCategoryUseCaseProvider = trackingCategoryUseCaseProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public SystemMessageTrackerImpl get() {
    return newInstance(domainTrackerProvider.get(), trackingCategoryUseCaseProvider.get(), scopeProvider.get());
  }

  public static SystemMessageTrackerImpl_Factory create(
      Provider<DomainTracker> domainTrackerProvider,
      Provider<TrackingCategoryUseCase> trackingCategoryUseCaseProvider,
      Provider<CoroutineScope> scopeProvider) {
    return new SystemMessageTrackerImpl_Factory(domainTrackerProvider, trackingCategoryUseCaseProvider, scopeProvider);
  }

  /**
   * Argument order must match the SystemMessageTrackerImpl constructor exactly. Because the three
   * parameter types differ, reordering them here without changing that constructor would fail to
   * compile rather than silently swap values.
   */
  public static SystemMessageTrackerImpl newInstance(DomainTracker domainTracker,
      TrackingCategoryUseCase trackingCategoryUseCase, CoroutineScope scope) {
    return new SystemMessageTrackerImpl(domainTracker, trackingCategoryUseCase, scope);
  }
}
