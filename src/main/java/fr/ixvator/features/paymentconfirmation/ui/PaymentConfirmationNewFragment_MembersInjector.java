/*
 * Fills the viewModelFactory field of a PaymentConfirmationNewFragment. injectMembers asks the
 * stored provider for a factory and hands it to injectViewModelFactory, which assigns the field
 * directly. That field must therefore be visible from this package. Until injection runs, the
 * fragment's viewModelFactory keeps its earlier value.
 */
package fr.ixvator.features.paymentconfirmation.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class PaymentConfirmationNewFragment_MembersInjector implements MembersInjector<PaymentConfirmationNewFragment> {
  public final Provider<PaymentConfirmationViewModel.Factory> viewModelFactoryProvider;

  public PaymentConfirmationNewFragment_MembersInjector(
      Provider<PaymentConfirmationViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PaymentConfirmationNewFragment> create(
      Provider<PaymentConfirmationViewModel.Factory> viewModelFactoryProvider) {
    return new PaymentConfirmationNewFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PaymentConfirmationNewFragment instance) {
    // Each call fetches a value from the provider, so two fragments get the same or different
    // factory objects depending on how that provider is bound.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Can be called alone with an existing factory, and overwrites any value the field already
   * holds.
   */
  @InjectedFieldSignature("fr.ixvator.features.paymentconfirmation.ui.PaymentConfirmationNewFragment.viewModelFactory")
  public static void injectViewModelFactory(PaymentConfirmationNewFragment instance,
      PaymentConfirmationViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
