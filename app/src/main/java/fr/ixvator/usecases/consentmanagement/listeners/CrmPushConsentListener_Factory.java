/*
 * Supplies CrmPushConsentListener objects built from three dependencies, each with its own
 * provider: a NotificationConsentListener, a VendorId and a ConsentManagementPurposeChecker.
 * Construction is deferred: create only stores the providers. The dependencies are fetched when
 * get is called and forwarded through newInstance to the listener constructor in that same order.
 */
package fr.ixvator.usecases.consentmanagement.listeners;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.consentmanagemententities.ConsentManagementPurposeChecker;
import fr.ixvator.libraries.consentmanagemententities.VendorId;
import fr.ixvator.libraries.notificationconsentlistener.NotificationConsentListener;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CrmPushConsentListener_Factory implements Factory<CrmPushConsentListener> {
  public final Provider<NotificationConsentListener> notificationConsentListenerProvider;

  /**
   * The VendorId comes from its own binding, so the listener receives whatever id the graph binds
   * for VendorId; nothing here chooses it.
   */
  public final Provider<VendorId> vendorIdProvider;

  public final Provider<ConsentManagementPurposeChecker> consentManagementPurposeCheckerProvider;

  public CrmPushConsentListener_Factory(
      Provider<NotificationConsentListener> notificationConsentListenerProvider,
      Provider<VendorId> vendorIdProvider,
      Provider<ConsentManagementPurposeChecker> consentManagementPurposeCheckerProvider) {
    this.notificationConsentListenerProvider = notificationConsentListenerProvider;
    this.vendorIdProvider = vendorIdProvider;
    this.consentManagementPurposeCheckerProvider = consentManagementPurposeCheckerProvider;
  }

  @Override
  public CrmPushConsentListener get() {
    // Fetches the three dependencies left to right. If one provider throws, the earlier ones have
    // already run, but no listener is built.
    return newInstance(notificationConsentListenerProvider.get(), vendorIdProvider.get(), consentManagementPurposeCheckerProvider.get());
  }

  public static CrmPushConsentListener_Factory create(
      Provider<NotificationConsentListener> notificationConsentListenerProvider,
      Provider<VendorId> vendorIdProvider,
      Provider<ConsentManagementPurposeChecker> consentManagementPurposeCheckerProvider) {
    return new CrmPushConsentListener_Factory(notificationConsentListenerProvider, vendorIdProvider, consentManagementPurposeCheckerProvider);
  }

  /**
   * Static, so callers that already hold the three objects can build a listener without any
   * providers.
   */
  public static CrmPushConsentListener newInstance(
      NotificationConsentListener notificationConsentListener, VendorId vendorId,
      ConsentManagementPurposeChecker consentManagementPurposeChecker) {
    return new CrmPushConsentListener(notificationConsentListener, vendorId, consentManagementPurposeChecker);
  }
}
