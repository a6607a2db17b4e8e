/*
 * Injects the view model factory into an InstallmentsPaymentMethodFragment: create wraps a
 * provider, and injectMembers fetches one factory from it on each call and hands it to the static
 * injectViewModelFactory, which writes the fragment's field.
 */
package fr.ixvator.features.selectpaymentmethod.ui.methods.installments;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InstallmentsPaymentMethodFragment_MembersInjector implements MembersInjector<InstallmentsPaymentMethodFragment> {
  private final Provider<InstallmentsPaymentMethodViewModel.Factory> viewModelFactoryProvider;

  public InstallmentsPaymentMethodFragment_MembersInjector(
      Provider<InstallmentsPaymentMethodViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<InstallmentsPaymentMethodFragment> create(
      Provider<InstallmentsPaymentMethodViewModel.Factory> viewModelFactoryProvider) {
    return new InstallmentsPaymentMethodFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(InstallmentsPaymentMethodFragment instance) {
    // A fresh get() happens on each injection, so whether two fragments share one factory depends
    // on how the provider is scoped, not on this class.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.features.selectpaymentmethod.ui.methods.installments.InstallmentsPaymentMethodFragment.viewModelFactory")
  public static void injectViewModelFactory(InstallmentsPaymentMethodFragment instance,
      InstallmentsPaymentMethodViewModel.Factory viewModelFactory) {
    // Assigns the field directly, so the field must not be private; the static form lets callers
    // set it without going through a provider.
    instance.viewModelFactory = viewModelFactory;
  }
}
