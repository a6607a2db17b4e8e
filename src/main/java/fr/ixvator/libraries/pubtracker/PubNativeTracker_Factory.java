/*
 * Supplies PubNativeTracker instances for dependency injection. get() pulls a PubTrackingClient
 * from its provider and constructs a new tracker around it. create builds the factory from that
 * provider.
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
public final class PubNativeTracker_Factory implements Factory<PubNativeTracker> {
  public final Provider<PubTrackingClient> pubTrackingClientProvider;

  public PubNativeTracker_Factory(Provider<PubTrackingClient> pubTrackingClientProvider) {
    this.pubTrackingClientProvider = pubTrackingClientProvider;
  }

  @Override
  public PubNativeTracker get() {
    return newInstance(pubTrackingClientProvider.get());
  }

  public static PubNativeTracker_Factory create(
      Provider<PubTrackingClient> pubTrackingClientProvider) {
    return new PubNativeTracker_Factory(pubTrackingClientProvider);
  }

  /**
   * Skips the provider entirely, so a caller that already has a client can build a tracker without
   * a factory instance.
   */
  public static PubNativeTracker newInstance(PubTrackingClient pubTrackingClient) {
    return new PubNativeTracker(pubTrackingClient);
  }
}
