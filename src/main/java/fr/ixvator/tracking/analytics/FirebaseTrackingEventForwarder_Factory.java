/*
 * Supplies FirebaseTrackingEventForwarder instances to Dagger from an AnalyticsManager provider;
 * get reads the provider on each call and passes the result to newInstance, which runs the
 * forwarder's constructor.
 */
package fr.ixvator.tracking.analytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FirebaseTrackingEventForwarder_Factory implements Factory<FirebaseTrackingEventForwarder> {
  public final Provider<AnalyticsManager> analyticsProvider;

  public FirebaseTrackingEventForwarder_Factory(Provider<AnalyticsManager> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public FirebaseTrackingEventForwarder get() {
    return newInstance(analyticsProvider.get());
  }

  /**
   * Wraps a provider in a new factory; the provider is only read later, when get runs.
   */
  public static FirebaseTrackingEventForwarder_Factory create(
      Provider<AnalyticsManager> analyticsProvider) {
    return new FirebaseTrackingEventForwarder_Factory(analyticsProvider);
  }

  public static FirebaseTrackingEventForwarder newInstance(AnalyticsManager analytics) {
    return new FirebaseTrackingEventForwarder(analytics);
  }
}
