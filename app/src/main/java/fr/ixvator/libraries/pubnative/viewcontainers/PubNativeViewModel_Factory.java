/*
 * Builds PubNativeViewModel objects for dependency injection. Each get() call asks the provider
 * for a tracker and constructs a fresh view model. newInstance lets callers pass a tracker
 * directly.
 */
package fr.ixvator.libraries.pubnative.viewcontainers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.pubtracker.PubNativeTracker;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PubNativeViewModel_Factory implements Factory<PubNativeViewModel> {
  /**
   * Read once per get() call, so whether view models share a tracker depends on how this provider
   * is bound.
   */
  public final Provider<PubNativeTracker> pubNativeTrackerProvider;

  public PubNativeViewModel_Factory(Provider<PubNativeTracker> pubNativeTrackerProvider) {
    this.pubNativeTrackerProvider = pubNativeTrackerProvider;
  }

  @Override
  public PubNativeViewModel get() {
    return newInstance(pubNativeTrackerProvider.get());
  }

  public static PubNativeViewModel_Factory create(
      Provider<PubNativeTracker> pubNativeTrackerProvider) {
    return new PubNativeViewModel_Factory(pubNativeTrackerProvider);
  }

  public static PubNativeViewModel newInstance(PubNativeTracker pubNativeTracker) {
    return new PubNativeViewModel(pubNativeTracker);
  }
}
