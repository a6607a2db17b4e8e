/*
 * Builds ConformityContactFormTrackingImpl objects for Dagger. The factory holds a provider of
 * ConformityValidationTracker. Each get() pulls a tracker from that provider and passes it to
 * newInstance, which calls the constructor. create() builds the factory from a provider, while
 * newInstance() lets wiring code build the object directly from a tracker it already holds.
 */
package fr.ixvator.features.lanmetra.tracking;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConformityContactFormTrackingImpl_Factory implements Factory<ConformityContactFormTrackingImpl> {
  public final Provider<ConformityValidationTracker> trackerProvider;

  public ConformityContactFormTrackingImpl_Factory(
      Provider<ConformityValidationTracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  @Override
  public ConformityContactFormTrackingImpl get() {
    // The provider is asked on every call, and newInstance always allocates, so each get() returns
    // a new object around whatever tracker the provider hands back.
    return newInstance(trackerProvider.get());
  }

  public static ConformityContactFormTrackingImpl_Factory create(
      Provider<ConformityValidationTracker> trackerProvider) {
    return new ConformityContactFormTrackingImpl_Factory(trackerProvider);
  }

  public static ConformityContactFormTrackingImpl newInstance(
      ConformityValidationTracker tracker) {
    return new ConformityContactFormTrackingImpl(tracker);
  }
}
