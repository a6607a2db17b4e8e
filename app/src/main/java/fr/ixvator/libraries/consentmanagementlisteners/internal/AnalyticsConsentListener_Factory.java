/*
 * Supplies AnalyticsConsentListener objects to Dagger. On every get call, it pulls an
 * AnalyticsManager from its Provider and passes it to the listener constructor through
 * newInstance. The public constructor and create are equivalent ways to wrap that Provider.
 */
package fr.ixvator.libraries.consentmanagementlisteners.internal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.tracking.analytics.AnalyticsManager;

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
public final class AnalyticsConsentListener_Factory implements Factory<AnalyticsConsentListener> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public AnalyticsConsentListener_Factory(Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public AnalyticsConsentListener get() {
    // The Provider is called anew each time, so whether listeners share one AnalyticsManager
    // depends only on how that Provider is bound.
    return newInstance(analyticsManagerProvider.get());
  }

  public static AnalyticsConsentListener_Factory create(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new AnalyticsConsentListener_Factory(analyticsManagerProvider);
  }

  public static AnalyticsConsentListener newInstance(AnalyticsManager analyticsManager) {
    return new AnalyticsConsentListener(analyticsManager);
  }
}
