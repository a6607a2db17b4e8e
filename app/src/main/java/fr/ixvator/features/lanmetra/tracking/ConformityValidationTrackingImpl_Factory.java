/*
 * Builds ConformityValidationTrackingImpl objects from a ConformityValidationTracker provider, the
 * same dependency the contact form factory takes. get() resolves the tracker and forwards it to
 * newInstance, which calls the constructor. create() wraps a provider in a new factory, and
 * newInstance() serves callers that already have a tracker.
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
public final class ConformityValidationTrackingImpl_Factory implements Factory<ConformityValidationTrackingImpl> {
  public final Provider<ConformityValidationTracker> trackerProvider;

  public ConformityValidationTrackingImpl_Factory(
      Provider<ConformityValidationTracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  @Override
  public ConformityValidationTrackingImpl get() {
    // Every call makes a new ConformityValidationTrackingImpl, so any sharing of the tracker
    // between instances depends only on how the provider is scoped.
    return newInstance(trackerProvider.get());
  }

  public static ConformityValidationTrackingImpl_Factory create(
      Provider<ConformityValidationTracker> trackerProvider) {
    return new ConformityValidationTrackingImpl_Factory(trackerProvider);
  }

  public static ConformityValidationTrackingImpl newInstance(
      ConformityValidationTracker tracker) {
    return new ConformityValidationTrackingImpl(tracker);
  }
}
