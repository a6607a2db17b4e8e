/*
 * Builds AdjustConsentListener objects from four provided dependencies: an AdjustManager, a
 * VendorId, a ConsentManagementPurposeChecker and a FakeConsentManagementVendorChecker. create
 * stores the providers, and get resolves all four at call time. newInstance passes them
 * positionally to the listener constructor, so their order must match its parameter list.
 */
package fr.ixvator.usecases.consentmanagement.listeners;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.consentmanagemententities.ConsentManagementPurposeChecker;
import fr.ixvator.libraries.consentmanagemententities.FakeConsentManagementVendorChecker;
import fr.ixvator.libraries.consentmanagemententities.VendorId;
import fr.ixvator.tracking.adjust.AdjustManager;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AdjustConsentListener_Factory implements Factory<AdjustConsentListener> {
  public final Provider<AdjustManager> adjustManagerProvider;

  public final Provider<VendorId> vendorIdProvider;

  public final Provider<ConsentManagementPurposeChecker> consentManagementPurposeCheckerProvider;

  /**
   * Typed as FakeConsentManagementVendorChecker, so the graph must supply that exact type. A
   * binding for a different vendor checker type does not satisfy this provider.
   */
  public final Provider<FakeConsentManagementVendorChecker> consentManagementVendorCheckerProvider;

  public AdjustConsentListener_Factory(Provider<AdjustManager> adjustManagerProvider,
      Provider<VendorId> vendorIdProvider,
      Provider<ConsentManagementPurposeChecker> consentManagementPurposeCheckerProvider,
      Provider<FakeConsentManagementVendorChecker> consentManagementVendorCheckerProvider) {
    this.adjustManagerProvider = adjustManagerProvider;
    this.vendorIdProvider = vendorIdProvider;
    this.consentManagementPurposeCheckerProvider = consentManagementPurposeCheckerProvider;
    this.consentManagementVendorCheckerProvider = consentManagementVendorCheckerProvider;
  }

  @Override
  public AdjustConsentListener get() {
    // All four providers are queried on each call, left to right in constructor order. A provider
    // that throws ends the call, and no listener is built.
    return newInstance(adjustManagerProvider.get(), vendorIdProvider.get(), consentManagementPurposeCheckerProvider.get(), consentManagementVendorCheckerProvider.get());
  }

  public static AdjustConsentListener_Factory create(
      Provider<AdjustManager> adjustManagerProvider, Provider<VendorId> vendorIdProvider,
      Provider<ConsentManagementPurposeChecker> consentManagementPurposeCheckerProvider,
      Provider<FakeConsentManagementVendorChecker> consentManagementVendorCheckerProvider) {
    return new AdjustConsentListener_Factory(adjustManagerProvider, vendorIdProvider, consentManagementPurposeCheckerProvider, consentManagementVendorCheckerProvider);
  }

  /**
   * Usable without providers when the four objects are already at hand, for example when building
   * the listener by hand.
   */
  public static AdjustConsentListener newInstance(AdjustManager adjustManager, VendorId vendorId,
      ConsentManagementPurposeChecker consentManagementPurposeChecker,
      FakeConsentManagementVendorChecker consentManagementVendorChecker) {
    return new AdjustConsentListener(adjustManager, vendorId, consentManagementPurposeChecker, consentManagementVendorChecker);
  }
}
