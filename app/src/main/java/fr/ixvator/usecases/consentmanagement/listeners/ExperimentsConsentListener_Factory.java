/*
 * Produces ExperimentsConsentListener objects from an ExperimentManager, a VendorId and a
 * ConsentManagementPurposeChecker, each drawn from its provider. The providers are stored when the
 * factory is created and queried only when a listener is requested. get then hands the three
 * values to newInstance, which calls the listener constructor.
 */
package fr.ixvator.usecases.consentmanagement.listeners;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.config.ExperimentManager;
import fr.ixvator.libraries.consentmanagemententities.ConsentManagementPurposeChecker;
import fr.ixvator.libraries.consentmanagemententities.VendorId;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ExperimentsConsentListener_Factory implements Factory<ExperimentsConsentListener> {
  public final Provider<ExperimentManager> experimentManagerProvider;

  public final Provider<VendorId> vendorIdProvider;

  public final Provider<ConsentManagementPurposeChecker> consentManagementPurposeCheckerProvider;

  /**
   * Stores the providers without calling them, so building the factory does not build an
   * ExperimentManager.
   */
  public ExperimentsConsentListener_Factory(
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<VendorId> vendorIdProvider,
      Provider<ConsentManagementPurposeChecker> consentManagementPurposeCheckerProvider) {
    this.experimentManagerProvider = experimentManagerProvider;
    this.vendorIdProvider = vendorIdProvider;
    this.consentManagementPurposeCheckerProvider = consentManagementPurposeCheckerProvider;
  }

  @Override
  public ExperimentsConsentListener get() {
    // Every call yields a new ExperimentsConsentListener, since newInstance uses new. The argument
    // order must match the listener constructor's parameters.
    return newInstance(experimentManagerProvider.get(), vendorIdProvider.get(), consentManagementPurposeCheckerProvider.get());
  }

  public static ExperimentsConsentListener_Factory create(
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<VendorId> vendorIdProvider,
      Provider<ConsentManagementPurposeChecker> consentManagementPurposeCheckerProvider) {
    return new ExperimentsConsentListener_Factory(experimentManagerProvider, vendorIdProvider, consentManagementPurposeCheckerProvider);
  }

  public static ExperimentsConsentListener newInstance(ExperimentManager experimentManager,
      VendorId vendorId, ConsentManagementPurposeChecker consentManagementPurposeChecker) {
    return new ExperimentsConsentListener(experimentManager, vendorId, consentManagementPurposeChecker);
  }
}
