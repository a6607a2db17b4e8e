/*
 * Supplies QuadeRaCreationTracker objects to the dependency graph. A DomainTracker provider is
 * handed in through the constructor or create, and every get call asks that provider for a
 * DomainTracker and passes it to newInstance, which runs the tracker's constructor.
 */
package fr.ixvator.libraries.quadera.tracking;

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
public final class QuadeRaCreationTracker_Factory implements Factory<QuadeRaCreationTracker> {
  public final Provider<DomainTracker> domainTrackerProvider;

  public QuadeRaCreationTracker_Factory(
      Provider<DomainTracker> domainTrackerProvider) {
    this.domainTrackerProvider = domainTrackerProvider;
  }

  @Override
  public QuadeRaCreationTracker get() {
    // The provider is read on each call rather than at construction, and nothing is cached here,
    // so every get yields a new tracker.
    return newInstance(domainTrackerProvider.get());
  }

  public static QuadeRaCreationTracker_Factory create(
      Provider<DomainTracker> domainTrackerProvider) {
    return new QuadeRaCreationTracker_Factory(domainTrackerProvider);
  }

  public static QuadeRaCreationTracker newInstance(DomainTracker domainTracker) {
    return new QuadeRaCreationTracker(domainTracker);
  }
}
