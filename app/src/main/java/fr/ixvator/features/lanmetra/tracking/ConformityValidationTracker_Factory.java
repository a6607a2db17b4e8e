/*
 * Supplies ConformityValidationTracker instances to Dagger by wrapping a DomainTracker provider.
 * get() resolves a DomainTracker and hands it to newInstance, which calls the tracker's
 * constructor. The static create() builds the factory from a provider, while newInstance() lets
 * callers skip the provider and pass a DomainTracker they already hold.
 */
package fr.ixvator.features.lanmetra.tracking;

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
public final class ConformityValidationTracker_Factory implements Factory<ConformityValidationTracker> {
  public final Provider<DomainTracker> domainTrackerProvider;

  public ConformityValidationTracker_Factory(Provider<DomainTracker> domainTrackerProvider) {
    this.domainTrackerProvider = domainTrackerProvider;
  }

  @Override
  public ConformityValidationTracker get() {
    // Nothing is cached here: the provider is resolved on every call and a new tracker is built
    // each time.
    return newInstance(domainTrackerProvider.get());
  }

  public static ConformityValidationTracker_Factory create(
      Provider<DomainTracker> domainTrackerProvider) {
    return new ConformityValidationTracker_Factory(domainTrackerProvider);
  }

  public static ConformityValidationTracker newInstance(DomainTracker domainTracker) {
    return new ConformityValidationTracker(domainTracker);
  }
}
