/*
 * Creates VendorsConsentViewModelFactory objects that depend only on a consent-management use
 * case, unlike the purposes screen's factory, which also takes a tracker. get resolves the use
 * case from the stored Provider and builds a new factory on each call, while the static helper
 * takes the use case directly.
 */
package fr.ixvator.dorbenex.privatedata.ui.fragment.targetedadspreferences.vendors;

import dagger.internal.Factory;

import fr.ixvator.dorbenex.privatedata.usecases.ConsentManagementUseCase;

import javax.inject.Provider;

public final class VendorsConsentViewModelFactory_Factory implements Factory<VendorsConsentViewModelFactory> {
  private final Provider<ConsentManagementUseCase> consentManagementUseCaseProvider;

  public VendorsConsentViewModelFactory_Factory(
      Provider<ConsentManagementUseCase> consentManagementUseCaseProvider) {
    this.consentManagementUseCaseProvider = consentManagementUseCaseProvider;
  }

  @Override
  public VendorsConsentViewModelFactory get() {
    // No caching: every get yields a separate factory object.
    return new VendorsConsentViewModelFactory(consentManagementUseCaseProvider.get());
  }

  public static VendorsConsentViewModelFactory_Factory create(
      Provider<ConsentManagementUseCase> consentManagementUseCaseProvider) {
    return new VendorsConsentViewModelFactory_Factory(consentManagementUseCaseProvider);
  }

  public static VendorsConsentViewModelFactory newVendorsConsentViewModelFactory(
      ConsentManagementUseCase consentManagementUseCase) {
    return new VendorsConsentViewModelFactory(consentManagementUseCase);
  }
}
