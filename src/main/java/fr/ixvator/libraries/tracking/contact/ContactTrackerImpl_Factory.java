/*
 * Supplies ContactTrackerImpl instances for Dagger from providers of a CoroutineScope, a
 * DomainTracker and a TrackingCategoryUseCase. Unlike the messaging factories in the same package,
 * the scope comes first throughout: the fields, the constructor, create, get and newInstance all
 * follow the ContactTrackerImpl constructor's order. get() resolves the three providers in that
 * order and forwards them to newInstance.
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
public final class ContactTrackerImpl_Factory implements Factory<ContactTrackerImpl> {
  public final Provider<CoroutineScope> scopeProvider;

  public final Provider<DomainTracker> domainTrackerProvider;

  public final Provider<TrackingCategoryUseCase> trackingCategoryUseCaseProvider;

  public ContactTrackerImpl_Factory(Provider<CoroutineScope> scopeProvider,
      Provider<DomainTracker> domainTrackerProvider,
      Provider<TrackingCategoryUseCase> trackingCategoryUseCaseProvider) {
    this.scopeProvider = scopeProvider;
    this.domainTrackerProvider = domainTrackerProvider;
    this.trackingCategoryUseCaseProvider = trackingCategoryUseCaseProvider;
  }

  /**
   * Java evaluates arguments left to right, so the scope provider is always queried before the
   * tracker and use case providers. A provider that throws stops the later ones from being called,
   * and no tracker is built.
   */
  @Override
  public ContactTrackerImpl get() {
    return newInstance(scopeProvider.get(), domainTrackerProvider.get(), trackingCategoryUseCaseProvider.get());
  }

  public static ContactTrackerImpl_Factory create(Provider<CoroutineScope> scopeProvider,
      Provider<DomainTracker> domainTrackerProvider,
      Provider<TrackingCategoryUseCase> trackingCategoryUseCaseProvider) {
    return new ContactTrackerImpl_Factory(scopeProvider, domainTrackerProvider, trackingCategoryUseCaseProvider);
  }

  public static ContactTrackerImpl newInstance(CoroutineScope scope, DomainTracker domainTracker,
      TrackingCategoryUseCase trackingCategoryUseCase) {
    return new ContactTrackerImpl(scope, domainTracker, trackingCategoryUseCase);
  }
}
