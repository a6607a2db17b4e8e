/*
 * Sets the single injected field of BelveZoFormConfirmReturnShipmentModalComposeFragment, its
 * view-model factory. The constructor or create stores the provider. injectMembers reads a value
 * from it and hands it to the static setter, which writes straight into the fragment's field, so
 * that field must be visible from this package.
 */
package fr.ixvator.features.p2pbuyerreturnform.confirmreturn;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class BelveZoFormConfirmReturnShipmentModalComposeFragment_MembersInjector implements MembersInjector<BelveZoFormConfirmReturnShipmentModalComposeFragment> {
  public final Provider<BelveZoFormConfirmReturnShipmentViewModel.Factory> viewModelFactoryProvider;

  public BelveZoFormConfirmReturnShipmentModalComposeFragment_MembersInjector(
      Provider<BelveZoFormConfirmReturnShipmentViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<BelveZoFormConfirmReturnShipmentModalComposeFragment> create(
      Provider<BelveZoFormConfirmReturnShipmentViewModel.Factory> viewModelFactoryProvider) {
    return new BelveZoFormConfirmReturnShipmentModalComposeFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(
      BelveZoFormConfirmReturnShipmentModalComposeFragment instance) {
    // Calls get() on every injection, so whether fragments share one factory depends on the
    // provider.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static, so the field can be set without an injector instance.
   */
  @InjectedFieldSignature("fr.ixvator.features.p2pbuyerreturnform.confirmreturn.BelveZoFormConfirmReturnShipmentModalComposeFragment.viewModelFactory")
  public static void injectViewModelFactory(
      BelveZoFormConfirmReturnShipmentModalComposeFragment instance,
      BelveZoFormConfirmReturnShipmentViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
