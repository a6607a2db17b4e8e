/*
 * Sets the factory field of a DepositOnlinePaymentEnablerProFragment in the pro subpackage from a
 * provider of DepositOnlinePaymentViewModel.Factory. injectMembers resolves the provider and hands
 * the write to the static injectFactory.
 */
package fr.ixvator.features.addeposit.ui.pages.onlinepayment.pro;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import fr.ixvator.libraries.dalrotix.viewmodels.DepositOnlinePaymentViewModel;

import javax.inject.Provider;

@DaggerGenerated
public final class DepositOnlinePaymentEnablerProFragment_MembersInjector implements MembersInjector<DepositOnlinePaymentEnablerProFragment> {
  /**
   * The provider is read only inside injectMembers. A provider that returns different objects over
   * time therefore gives each injected fragment whatever it returns at that call.
   */
  private final Provider<DepositOnlinePaymentViewModel.Factory> factoryProvider;

  public DepositOnlinePaymentEnablerProFragment_MembersInjector(
      Provider<DepositOnlinePaymentViewModel.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<DepositOnlinePaymentEnablerProFragment> create(
      Provider<DepositOnlinePaymentViewModel.Factory> factoryProvider) {
    return new DepositOnlinePaymentEnablerProFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(DepositOnlinePaymentEnablerProFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * The field must not be private, because this class assigns it directly from the same package as
   * the fragment.
   */
  @InjectedFieldSignature("fr.ixvator.features.addeposit.ui.pages.onlinepayment.pro.DepositOnlinePaymentEnablerProFragment.factory")
  public static void injectFactory(DepositOnlinePaymentEnablerProFragment instance,
      DepositOnlinePaymentViewModel.Factory factory) {
    instance.factory = factory;
  }
}
