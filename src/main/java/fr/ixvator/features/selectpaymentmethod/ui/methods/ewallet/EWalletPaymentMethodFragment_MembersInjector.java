/*
 * Injects the single view-model factory field of an EWalletPaymentMethodFragment once the fragment
 * exists. injectMembers takes a value from the provider on every call and passes it to the static
 * setter. The setter assigns the field directly, so the field cannot be private.
 */
package fr.ixvator.features.selectpaymentmethod.ui.methods.ewallet;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class EWalletPaymentMethodFragment_MembersInjector implements MembersInjector<EWalletPaymentMethodFragment> {
  private final Provider<EWalletPaymentMethodViewModel.Factory> viewModelFactoryProvider;

  public EWalletPaymentMethodFragment_MembersInjector(
      Provider<EWalletPaymentMethodViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<EWalletPaymentMethodFragment> create(
      Provider<EWalletPaymentMethodViewModel.Factory> viewModelFactoryProvider) {
    return new EWalletPaymentMethodFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(EWalletPaymentMethodFragment instance) {
    // The provider may be the one from EWalletPaymentMethodViewModel_Factory_Impl.create, whose
    // get() returns the same adapter object each time.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.features.selectpaymentmethod.ui.methods.ewallet.EWalletPaymentMethodFragment.viewModelFactory")
  public static void injectViewModelFactory(EWalletPaymentMethodFragment instance,
      EWalletPaymentMethodViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
