/*
 * Sets the factory field of an existing DepositOnlinePaymentEnablerFragment from a provider of
 * DepositOnlinePaymentViewModel.Factory. Each injectMembers call asks the provider once and hands
 * the result to the static injectFactory, which does a plain field assignment.
 */
package fr.ixvator.features.addeposit.ui.pages.onlinepayment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import fr.ixvator.libraries.dalrotix.viewmodels.DepositOnlinePaymentViewModel;

import javax.inject.Provider;

@DaggerGenerated
public final class DepositOnlinePaymentEnablerFragment_MembersInjector implements MembersInjector<DepositOnlinePaymentEnablerFragment> {
  private final Provider<DepositOnlinePaymentViewModel.Factory> factoryProvider;

  public DepositOnlinePaymentEnablerFragment_MembersInjector(
      Provider<DepositOnlinePaymentViewModel.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<DepositOnlinePaymentEnablerFragment> create(
      Provider<DepositOnlinePaymentViewModel.Factory> factoryProvider) {
    return new DepositOnlinePaymentEnablerFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(DepositOnlinePaymentEnablerFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * This writes straight to the field, so the code compiles only while the field stays non-private
   * and reachable from this package. Renaming or hiding that field breaks this method.
   */
  @InjectedFieldSignature("fr.ixvator.features.addeposit.ui.pages.onlinepayment.DepositOnlinePaymentEnablerFragment.factory")
  public static void injectFactory(DepositOnlinePaymentEnablerFragment instance,
      DepositOnlinePaymentViewModel.Factory factory) {
    instance.factory = factory;
  }
}
