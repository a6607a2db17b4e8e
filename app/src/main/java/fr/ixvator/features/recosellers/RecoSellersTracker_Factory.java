/*
 * Builds RecoSellersTracker objects for Dagger: get() pulls a DomainTracker from the held provider
 * and passes it to the constructor. Each call creates a new tracker, though the DomainTracker
 * inside may be shared if its provider reuses instances.
 */
package fr.ixvator.features.recosellers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.tracking.domain.DomainTracker;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RecoSellersTracker_Factory implements Factory<RecoSellersTracker> {
  public final Provider<DomainTracker> trackerProvider;

  public RecoSellersTracker_Factory(Provider<DomainTracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  @Override
  public RecoSellersTracker get() {
    return newInstance(trackerProvider.get());
  }

  public static RecoSellersTracker_Factory create(Provider<DomainTracker> trackerProvider) {
    return new RecoSellersTracker_Factory(trackerProvider);
  }

  /**
   * This path skips providers, so the caller supplies the DomainTracker itself.
   */
  public static RecoSellersTracker newInstance(DomainTracker tracker) {
    return new RecoSellersTracker(tracker);
  }
}
