/*
 * Builds AnalyticsConsentListener objects from an AnalyticsManager and a
 * ConsentManagementVendorChecker, each supplied by a provider. create only stores the two
 * providers. get resolves them when a listener is requested and passes both to newInstance, which
 * calls the listener constructor directly.
 */
package fr.ixvator.usecases.consentmanagement.listeners;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.consentmanagemententities.ConsentManagementVendorChecker;
import fr.ixvator.tracking.analytics.AnalyticsManager;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AnalyticsConsentListener_Factory implements Factory<AnalyticsConsentListener> {
  /**
   * Kept as providers rather than values, so no AnalyticsManager is resolved until get runs.
   */
  public final Provider<AnalyticsManager> analyticsManagerProvider;

  public final Provider<ConsentManagementVendorChecker> consentManagementVendorCheckerProvider;

  public AnalyticsConsentListener_Factory(Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ConsentManagementVendorChecker> consentManagementVendorCheckerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.consentManagementVendorCheckerProvider = consentManagementVendorCheckerProvider;
  }

  @Override
  public AnalyticsConsentListener get() {
    // Each call asks both providers again, in constructor argument order. Whether the same manager
    // comes back each time depends on how its binding is scoped.
    return newInstance(analyticsManagerProvider.get(), consentManagementVendorCheckerProvider.get());
  }

  public static AnalyticsConsentListener_Factory create(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ConsentManagementVendorChecker> consentManagementVendorCheckerProvider) {
    return new AnalyticsConsentListener_Factory(analyticsManagerProvider, consentManagementVendorCheckerProvider);
  }

  public static AnalyticsConsentListener newInstance(AnalyticsManager analyticsManager,
      ConsentManagementVendorChecker consentManagementVendorChecker) {
    return new AnalyticsConsentListener(analyticsManager, consentManagementVendorChecker);
  }
}
