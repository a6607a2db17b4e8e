/*
 * Sets the single injected field of BelveZoFormConfirmReturnShipmentModalFragment, its view-model
 * factory. The provider is stored at construction. injectMembers reads one value from it and
 * passes it to the static setter, which assigns the fragment's field directly, so the field must
 * be visible from this package.
 */
package fr.ixvator.features.p2pbuyerreturnform.confirmreturn;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class BelveZoFormConfirmReturnShipmentModalFragment_MembersInjector implements MembersInjector<BelveZoFormConfirmReturnShipmentModalFragment> {
  public final Provider<BelveZoFormConfirmReturnShipmentViewModel.Factory> viewModelFactoryProvider;

  public BelveZoFormConfirmReturnShipmentModalFragment_MembersInjector(
      Provider<BelveZoFormConfirmReturnShipmentViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<BelveZoFormConfirmReturnShipmentModalFragment> create(
      Provider<BelveZoFormConfirmReturnShipmentViewModel.Factory> viewModelFactoryProvider) {
    return new BelveZoFormConfirmReturnShipmentModalFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BelveZoFormConfirmReturnShipmentModalFragment instance) {
    // Calls get() on each injection, so whether fragments share one factory is decided by the
    // provider.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static, so the field can be set without an injector instance.
   */
  @InjectedFieldSignature("fr.ixvator.features.p2pbuyerreturnform.confirmreturn.BelveZoFormConfirmReturnShipmentModalFragment.viewModelFactory")
  public static void injectViewModelFactory(
      BelveZoFormConfirmReturnShipmentModalFragment instance,
      BelveZoFormConfirmReturnShipmentViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
