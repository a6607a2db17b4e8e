/*
 * Creates AnalyticsUserPropertiesInitializer for Dagger from an AnalyticsManager and two Boolean
 * bindings, qualified as GooglePlayServicesAvailable and GooglePlayServicesMightBeSpoofed in
 * @QualifierMetadata. The manager is resolved when get runs. The two flag providers are passed on
 * without being resolved, so the initializer decides when, and whether, the flags are read.
 */
package fr.ixvator.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.tracking.analytics.AnalyticsManager;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata({"fr.ixvator.coreinjection.qualifier.GooglePlayServicesAvailable", "fr.ixvator.coreinjection.qualifier.GooglePlayServicesMightBeSpoofed"})
@DaggerGenerated
public final class AnalyticsUserPropertiesInitializer_Factory implements Factory<AnalyticsUserPropertiesInitializer> {
  public final Provider<AnalyticsManager> analyticsManagerProvider;

  // Kept as a Provider and handed to the initializer as it is, so the Boolean is read only when
  // the initializer calls get on it.
  public final Provider<Boolean> googlePlayServicesAvailableProvider;

  public final Provider<Boolean> googlePlayServicesMightBeSpoofedProvider;

  public AnalyticsUserPropertiesInitializer_Factory(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<Boolean> googlePlayServicesAvailableProvider,
      Provider<Boolean> googlePlayServicesMightBeSpoofedProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.googlePlayServicesAvailableProvider = googlePlayServicesAvailableProvider;
    this.googlePlayServicesMightBeSpoofedProvider = googlePlayServicesMightBeSpoofedProvider;
  }

  @Override
  public AnalyticsUserPropertiesInitializer get() {
    // The arguments follow the order of the initializer's constructor, and only the first provider
    // is resolved here; the two flag providers go through untouched.
    return newInstance(analyticsManagerProvider.get(), googlePlayServicesAvailableProvider, googlePlayServicesMightBeSpoofedProvider);
  }

  public static AnalyticsUserPropertiesInitializer_Factory create(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<Boolean> googlePlayServicesAvailableProvider,
      Provider<Boolean> googlePlayServicesMightBeSpoofedProvider) {
    return new AnalyticsUserPropertiesInitializer_Factory(analyticsManagerProvider, googlePlayServicesAvailableProvider, googlePlayServicesMightBeSpoofedProvider);
  }

  public static AnalyticsUserPropertiesInitializer newInstance(AnalyticsManager analyticsManager,
      Provider<Boolean> googlePlayServicesAvailableProvider,
      Provider<Boolean> googlePlayServicesMightBeSpoofedProvider) {
    return new AnalyticsUserPropertiesInitializer(analyticsManager, googlePlayServicesAvailableProvider, googlePlayServicesMightBeSpoofedProvider);
  }
}
