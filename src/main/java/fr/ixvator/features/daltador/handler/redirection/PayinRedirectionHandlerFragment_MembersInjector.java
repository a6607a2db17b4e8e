/*
 * Fills four injected fields of PayinRedirectionHandlerFragment. The constructor and create() only
 * store the four providers, and nothing is resolved until injectMembers runs. injectMembers calls
 * get() on each provider and hands the result to a matching static inject method, which assigns
 * one field. The static methods can also be called on their own with ready values, and because
 * they write the fields directly, those fields cannot be private.
 */
package fr.ixvator.features.daltador.handler.redirection;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.features.daltador.DaltaDorSummaryNavigator;
import fr.ixvator.features.ralrono.CreateWalletContract;
import fr.ixvator.features.ralrono.WalletIbanNavigator;
import fr.ixvator.features.vehiclewarranty.SelectWarrantyNavigator;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class PayinRedirectionHandlerFragment_MembersInjector implements MembersInjector<PayinRedirectionHandlerFragment> {
  public final Provider<SelectWarrantyNavigator> selectWarrantyNavigatorProvider;

  public final Provider<CreateWalletContract> createWalletContractProvider;

  public final Provider<DaltaDorSummaryNavigator> daltaDorSummaryNavigatorProvider;

  public final Provider<WalletIbanNavigator> ibanNavigatorProvider;

  /**
   * Keeps the providers as given without calling them, so the bindings are resolved at injection
   * time rather than when the injector is built.
   */
  public PayinRedirectionHandlerFragment_MembersInjector(
      Provider<SelectWarrantyNavigator> selectWarrantyNavigatorProvider,
      Provider<CreateWalletContract> createWalletContractProvider,
      Provider<DaltaDorSummaryNavigator> daltaDorSummaryNavigatorProvider,
      Provider<WalletIbanNavigator> ibanNavigatorProvider) {
    this.selectWarrantyNavigatorProvider = selectWarrantyNavigatorProvider;
    this.createWalletContractProvider = createWalletContractProvider;
    this.daltaDorSummaryNavigatorProvider = daltaDorSummaryNavigatorProvider;
    this.ibanNavigatorProvider = ibanNavigatorProvider;
  }

  /**
   * Static entry point with the same effect as calling the constructor with the same four
   * providers in the same order.
   */
  public static MembersInjector<PayinRedirectionHandlerFragment> create(
      Provider<SelectWarrantyNavigator> selectWarrantyNavigatorProvider,
      Provider<CreateWalletContract> createWalletContractProvider,
      Provider<DaltaDorSummaryNavigator> daltaDorSummaryNavigatorProvider,
      Provider<WalletIbanNavigator> ibanNavigatorProvider) {
    return new PayinRedirectionHandlerFragment_MembersInjector(selectWarrantyNavigatorProvider, createWalletContractProvider, daltaDorSummaryNavigatorProvider, ibanNavigatorProvider);
  }

  /**
   * Fields are set in a fixed order: warranty navigator, wallet contract, summary navigator, then
   * IBAN navigator. Each call asks its provider again, so whether the fragment gets a shared or a
   * new object depends on that provider's binding scope.
   */
  @Override
  public void injectMembers(PayinRedirectionHandlerFragment instance) {
    injectSelectWarrantyNavigator(instance, selectWarrantyNavigatorProvider.get());
    injectCreateWalletContract(instance, createWalletContractProvider.get());
    injectDaltaDorSummaryNavigator(instance, daltaDorSummaryNavigatorProvider.get());
    injectIbanNavigator(instance, ibanNavigatorProvider.get());
  }

  /**
   * The annotation records the fully qualified field this method writes, tying the method to that
   * field.
   */
  @InjectedFieldSignature("fr.ixvator.features.daltador.handler.redirection.PayinRedirectionHandlerFragment.selectWarrantyNavigator")
  public static void injectSelectWarrantyNavigator(PayinRedirectionHandlerFragment instance,
      SelectWarrantyNavigator selectWarrantyNavigator) {
    instance.selectWarrantyNavigator = selectWarrantyNavigator;
  }

  @InjectedFieldSignature("fr.ixvator.features.daltador.handler.redirection.PayinRedirectionHandlerFragment.createWalletContract")
  public static void injectCreateWalletContract(PayinRedirectionHandlerFragment instance,
      CreateWalletContract createWalletContract) {
    instance.createWalletContract = createWalletContract;
  }

  @InjectedFieldSignature("fr.ixvator.features.daltador.handler.redirection.PayinRedirectionHandlerFragment.daltaDorSummaryNavigator")
  public static void injectDaltaDorSummaryNavigator(
      PayinRedirectionHandlerFragment instance,
      DaltaDorSummaryNavigator daltaDorSummaryNavigator) {
    instance.daltaDorSummaryNavigator = daltaDorSummaryNavigator;
  }

  @InjectedFieldSignature("fr.ixvator.features.daltador.handler.redirection.PayinRedirectionHandlerFragment.ibanNavigator")
  public static void injectIbanNavigator(PayinRedirectionHandlerFragment instance,
      WalletIbanNavigator ibanNavigator) {
    instance.ibanNavigator = ibanNavigator;
  }
}
