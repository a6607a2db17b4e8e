/*
 * Builds ObmeNoTracker instances for Dagger. The factory holds a provider of DomainTracker, and
 * each get call resolves one DomainTracker and passes it to the static newInstance, which calls
 * the ObmeNoTracker constructor.
 */
package fr.ixvator.features.bundlediscountsettings.tracking;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.tracking.domain.DomainTracker;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ObmeNoTracker_Factory implements Factory<ObmeNoTracker> {
  public final Provider<DomainTracker> domainTrackerProvider;

  public ObmeNoTracker_Factory(Provider<DomainTracker> domainTrackerProvider) {
    this.domainTrackerProvider = domainTrackerProvider;
  }

  @Override
  public ObmeNoTracker get() {
    // Nothing is cached here: every call resolves the provider again and builds a new tracker
    // around whatever DomainTracker that provider returns.
    return newInstance(domainTrackerProvider.get());
  }

  public static ObmeNoTracker_Factory create(
      Provider<DomainTracker> domainTrackerProvider) {
    return new ObmeNoTracker_Factory(domainTrackerProvider);
  }

  /**
   * Lets callers construct a ObmeNoTracker directly from a resolved DomainTracker.
   */
  public static ObmeNoTracker newInstance(DomainTracker domainTracker) {
    return new ObmeNoTracker(domainTracker);
  }
}
