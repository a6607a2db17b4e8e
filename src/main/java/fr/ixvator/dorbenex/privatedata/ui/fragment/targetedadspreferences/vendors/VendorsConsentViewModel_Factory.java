/*
 * Builds VendorsConsentViewModel instances from a consent-management use case Provider, the same
 * single dependency the vendors view-model factory takes. Each get resolves the use case and
 * constructs a new view model, and newVendorsConsentViewModel does the same from an instance
 * already at hand.
 */
package fr.ixvator.dorbenex.privatedata.ui.fragment.targetedadspreferences.vendors;

import dagger.internal.Factory;

import fr.ixvator.dorbenex.privatedata.usecases.ConsentManagementUseCase;

import javax.inject.Provider;

public final class VendorsConsentViewModel_Factory implements Factory<VendorsConsentViewModel> {
  private final Provider<ConsentManagementUseCase> consentManagementUseCaseProvider;

  public VendorsConsentViewModel_Factory(
      Provider<ConsentManagementUseCase> consentManagementUseCaseProvider) {
    this.consentManagementUseCaseProvider = consentManagementUseCaseProvider;
  }

  @Override
  public VendorsConsentViewModel get() {
    // Returns a new view model on every call; this class holds no view model of its own.
    return new VendorsConsentViewModel(consentManagementUseCaseProvider.get());
  }

  public static VendorsConsentViewModel_Factory create(
      Provider<ConsentManagementUseCase> consentManagementUseCaseProvider) {
    return new VendorsConsentViewModel_Factory(consentManagementUseCaseProvider);
  }

  public static VendorsConsentViewModel newVendorsConsentViewModel(
      ConsentManagementUseCase consentManagementUseCase) {
    return new VendorsConsentViewModel(consentManagementUseCase);
  }
}
