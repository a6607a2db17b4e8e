/*
 * Dagger factory that assembles a P2PVehicleDomainTrackerImpl from a domain tracker, a
 * tracking-category use case and a coroutine scope. The static create stores the three providers
 * once. Each get call then resolves all three and hands them to newInstance, which constructs a
 * new tracker every time. The scope binding carries the Dispatcher qualifier named in the metadata
 * annotation.
 */
package fr.ixvator.libraries.vehiclecore.tracking;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class P2PVehicleDomainTrackerImpl_Factory implements Factory<P2PVehicleDomainTrackerImpl> {
  public final Provider<DomainTracker> trackerProvider;

  public final Provider<TrackingCategoryUseCase> trackingCategoryUseCaseProvider;

  // Supplies the CoroutineScope tagged with the Dispatcher qualifier rather than an unqualified
  // scope, so the tracker's coroutines run in that bound scope.
  public final Provider<CoroutineScope> scopeProvider;

  public P2PVehicleDomainTrackerImpl_Factory(Provider<DomainTracker> trackerProvider,
      Provider<TrackingCategoryUseCase> trackingCategoryUseCaseProvider,
      Provider<CoroutineScope> scopeProvider) {
    this.trackerProvider = trackerProvider;
    this.trackingCategoryUseCaseProvider = trackingCategoryUseCaseProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public P2PVehicleDomainTrackerImpl get() {
    // Providers are resolved in constructor-argument order. If any one of them throws,
    // construction stops before a tracker is created.
    return newInstance(trackerProvider.get(), trackingCategoryUseCaseProvider.get(), scopeProvider.get());
  }

  public static P2PVehicleDomainTrackerImpl_Factory create(Provider<DomainTracker> trackerProvider,
      Provider<TrackingCategoryUseCase> trackingCategoryUseCaseProvider,
      Provider<CoroutineScope> scopeProvider) {
    return new P2PVehicleDomainTrackerImpl_Factory(trackerProvider, trackingCategoryUseCaseProvider, scopeProvider);
  }

  public static P2PVehicleDomainTrackerImpl newInstance(DomainTracker tracker,
      TrackingCategoryUseCase trackingCategoryUseCase, CoroutineScope scope) {
    return new P2PVehicleDomainTrackerImpl(tracker, trackingCategoryUseCase, scope);
  }
}
