/*
 * Injects the factory field of a DepositOnlinePaymentShippingTypesFragment that is already
 * constructed. The provider passed to create or to the constructor is stored as it is. Each
 * injectMembers call asks it for a DepositOnlinePaymentViewModel.Factory and passes the result to
 * injectFactory, a static setter that other code can also call with a factory it already has.
 */
package fr.ixvator.features.addeposit.ui.pages.onlinepayment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import fr.ixvator.libraries.dalrotix.viewmodels.DepositOnlinePaymentViewModel;

import javax.inject.Provider;

@DaggerGenerated
public final class DepositOnlinePaymentShippingTypesFragment_MembersInjector implements MembersInjector<DepositOnlinePaymentShippingTypesFragment> {
  private final Provider<DepositOnlinePaymentViewModel.Factory> factoryProvider;

  public DepositOnlinePaymentShippingTypesFragment_MembersInjector(
      Provider<DepositOnlinePaymentViewModel.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<DepositOnlinePaymentShippingTypesFragment> create(
      Provider<DepositOnlinePaymentViewModel.Factory> factoryProvider) {
    return new DepositOnlinePaymentShippingTypesFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(DepositOnlinePaymentShippingTypesFragment instance) {
    // Calling injectMembers again reads the provider again and overwrites the field with whatever
    // it returns at that moment.
    injectFactory(instance, factoryProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.features.addeposit.ui.pages.onlinepayment.DepositOnlinePaymentShippingTypesFragment.factory")
  public static void injectFactory(DepositOnlinePaymentShippingTypesFragment instance,
      DepositOnlinePaymentViewModel.Factory factory) {
    instance.factory = factory;
  }
}
