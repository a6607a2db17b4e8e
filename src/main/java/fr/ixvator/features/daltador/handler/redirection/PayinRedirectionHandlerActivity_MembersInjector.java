/*
 * Fills four fields of PayinRedirectionHandlerActivity (three navigators and a wallet contract)
 * from providers handed in at construction. Dagger obtains the injector through create, then calls
 * injectMembers for each activity instance. That call pulls one value from every provider and
 * passes it to the matching static inject method. Each static method writes its field directly, so
 * it can also set that one field on its own without any provider.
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

@DaggerGenerated
@QualifierMetadata
public final class PayinRedirectionHandlerActivity_MembersInjector implements MembersInjector<PayinRedirectionHandlerActivity> {
  /**
   * Providers are kept rather than values so that each injectMembers call fetches its values at
   * injection time; whether that yields a new or a shared object depends on the provider's own
   * scope.
   */
  public final Provider<SelectWarrantyNavigator> selectWarrantyNavigatorProvider;

  public final Provider<CreateWalletContract> createWalletContractProvider;

  public final Provider<DaltaDorSummaryNavigator> daltaDorSummaryNavigatorProvider;

  public final Provider<WalletIbanNavigator> ibanNavigatorProvider;

  public PayinRedirectionHandlerActivity_MembersInjector(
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
   * Static entry used to build the injector; it is equivalent to calling the constructor with the
   * same four providers in the same order.
   */
  public static MembersInjector<PayinRedirectionHandlerActivity> create(
      Provider<SelectWarrantyNavigator> selectWarrantyNavigatorProvider,
      Provider<CreateWalletContract> createWalletContractProvider,
      Provider<DaltaDorSummaryNavigator> daltaDorSummaryNavigatorProvider,
      Provider<WalletIbanNavigator> ibanNavigatorProvider) {
    return new PayinRedirectionHandlerActivity_MembersInjector(selectWarrantyNavigatorProvider, createWalletContractProvider, daltaDorSummaryNavigatorProvider, ibanNavigatorProvider);
  }

  @Override
  public void injectMembers(PayinRedirectionHandlerActivity instance) {
    // Each provider's get() runs exactly once per call, in this fixed order; if one throws, the
    // fields after it stay unset on the instance.
    injectSelectWarrantyNavigator(instance, selectWarrantyNavigatorProvider.get());
    injectCreateWalletContract(instance, createWalletContractProvider.get());
    injectDaltaDorSummaryNavigator(instance, daltaDorSummaryNavigatorProvider.get());
    injectIbanNavigator(instance, ibanNavigatorProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.features.daltador.handler.redirection.PayinRedirectionHandlerActivity.selectWarrantyNavigator")
  public static void injectSelectWarrantyNavigator(PayinRedirectionHandlerActivity instance,
      SelectWarrantyNavigator selectWarrantyNavigator) {
    // Direct field write, so the activity's field must be reachable from this package rather than
    // private; the InjectedFieldSignature annotation records which field this method targets.
    instance.selectWarrantyNavigator = selectWarrantyNavigator;
  }

  @InjectedFieldSignature("fr.ixvator.features.daltador.handler.redirection.PayinRedirectionHandlerActivity.createWalletContract")
  public static void injectCreateWalletContract(PayinRedirectionHandlerActivity instance,
      CreateWalletContract createWalletContract) {
    instance.createWalletContract = createWalletContract;
  }

  @InjectedFieldSignature("fr.ixvator.features.daltador.handler.redirection.PayinRedirectionHandlerActivity.daltaDorSummaryNavigator")
  public static void injectDaltaDorSummaryNavigator(
      PayinRedirectionHandlerActivity instance,
      DaltaDorSummaryNavigator daltaDorSummaryNavigator) {
    instance.daltaDorSummaryNavigator = daltaDorSummaryNavigator;
  }

  /**
   * Same pattern as the other setters; the field name here is ibanNavigator although its type is
   * WalletIbanNavigator.
   */
  @InjectedFieldSignature("fr.ixvator.features.daltador.handler.redirection.PayinRedirectionHandlerActivity.ibanNavigator")
  public static void injectIbanNavigator(PayinRedirectionHandlerActivity instance,
      WalletIbanNavigator ibanNavigator) {
    instance.ibanNavigator = ibanNavigator;
  }
}
