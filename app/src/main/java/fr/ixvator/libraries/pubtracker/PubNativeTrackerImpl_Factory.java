/*
 * Supplies PubNativeTrackerImpl instances built around a PubTrackingClient. get resolves the
 * client provider and passes the result to newInstance, which calls the constructor. create wraps
 * a provider in a new factory. Because nothing is stored but the provider, each call to get
 * constructs a new tracker.
 */
package fr.ixvator.libraries.pubtracker;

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
public final class PubNativeTrackerImpl_Factory implements Factory<PubNativeTrackerImpl> {
  public final Provider<PubTrackingClient> pubTrackingClientProvider;

  public PubNativeTrackerImpl_Factory(Provider<PubTrackingClient> pubTrackingClientProvider) {
    this.pubTrackingClientProvider = pubTrackingClientProvider;
  }

  @Override
  public PubNativeTrackerImpl get() {
    // The client is fetched from the provider at call time, not when the factory is created.
    return newInstance(pubTrackingClientProvider.get());
  }

  public static PubNativeTrackerImpl_Factory create(
      Provider<PubTrackingClient> pubTrackingClientProvider) {
    return new PubNativeTrackerImpl_Factory(pubTrackingClientProvider);
  }

  // This path bypasses the provider and builds the tracker directly from a client the caller
  // already holds.
  public static PubNativeTrackerImpl newInstance(PubTrackingClient pubTrackingClient) {
    return new PubNativeTrackerImpl(pubTrackingClient);
  }
}
