/*
 * Creates Tracker objects by constructor injection, taking one DomainTracker from the provider on
 * each get(). Every call builds a new Tracker, while whether the DomainTracker is shared depends
 * on that provider's scope.
 */
package fr.ixvator.features.verifiedphonenumberusage.tracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.tracking.domain.DomainTracker;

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
public final class Tracker_Factory implements Factory<Tracker> {
  public final Provider<DomainTracker> domainTrackerProvider;

  public Tracker_Factory(Provider<DomainTracker> domainTrackerProvider) {
    this.domainTrackerProvider = domainTrackerProvider;
  }

  @Override
  public Tracker get() {
    return newInstance(domainTrackerProvider.get());
  }

  public static Tracker_Factory create(Provider<DomainTracker> domainTrackerProvider) {
    return new Tracker_Factory(domainTrackerProvider);
  }

  // Static so that callers already holding a DomainTracker can build a Tracker without a provider.
  public static Tracker newInstance(DomainTracker domainTracker) {
    return new Tracker(domainTracker);
  }
}
