/*
 * Builds ShippableTypeDialogTracker instances for Dagger. The factory keeps a provider of
 * DomainTracker; on each get it asks that provider for a tracker and passes it to the constructor
 * through newInstance.
 */
package fr.ixvator.libraries.searchtoppanel;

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
public final class ShippableTypeDialogTracker_Factory implements Factory<ShippableTypeDialogTracker> {
  // Queried on every get call, so whether trackers share one DomainTracker depends on what this
  // provider returns.
  public final Provider<DomainTracker> domainTrackerProvider;

  public ShippableTypeDialogTracker_Factory(Provider<DomainTracker> domainTrackerProvider) {
    this.domainTrackerProvider = domainTrackerProvider;
  }

  @Override
  public ShippableTypeDialogTracker get() {
    return newInstance(domainTrackerProvider.get());
  }

  public static ShippableTypeDialogTracker_Factory create(
      Provider<DomainTracker> domainTrackerProvider) {
    return new ShippableTypeDialogTracker_Factory(domainTrackerProvider);
  }

  public static ShippableTypeDialogTracker newInstance(DomainTracker domainTracker) {
    return new ShippableTypeDialogTracker(domainTracker);
  }
}
