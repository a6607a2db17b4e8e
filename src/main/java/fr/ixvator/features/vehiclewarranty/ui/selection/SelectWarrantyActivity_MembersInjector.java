/*
 * Fills three fields of a SelectWarrantyActivity. The injector keeps one Provider per dependency.
 * injectMembers fetches a value from each provider and writes it through the static inject
 * methods, which assign the activity's fields directly. Those static methods can also be called
 * alone to set a single field.
 */
package fr.ixvator.features.vehiclewarranty.ui.selection;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.features.daltador.DaltaDorSummaryNavigator;
import fr.ixvator.features.ralrono.CreateWalletContract;
import fr.ixvator.payment.PaymentNavigator;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SelectWarrantyActivity_MembersInjector implements MembersInjector<SelectWarrantyActivity> {
  public final Provider<PaymentNavigator> paymentNavigatorProvider;

  public final Provider<DaltaDorSummaryNavigator> daltaDorSummaryNavigatorProvider;

  public final Provider<CreateWalletContract> createWalletContractProvider;

  /**
   * Stores the providers without calling them, so no dependency is resolved until injectMembers
   * runs.
   */
  public SelectWarrantyActivity_MembersInjector(
      Provider<PaymentNavigator> paymentNavigatorProvider,
      Provider<DaltaDorSummaryNavigator> daltaDorSummaryNavigatorProvider,
      Provider<CreateWalletContract> createWalletContractProvider) {
    this.paymentNavigatorProvider = paymentNavigatorProvider;
    this.daltaDorSummaryNavigatorProvider = daltaDorSummaryNavigatorProvider;
    this.createWalletContractProvider = createWalletContractProvider;
  }

  /**
   * Static equivalent of the constructor that returns the injector typed as MembersInjector.
   */
  public static MembersInjector<SelectWarrantyActivity> create(
      Provider<PaymentNavigator> paymentNavigatorProvider,
      Provider<DaltaDorSummaryNavigator> daltaDorSummaryNavigatorProvider,
      Provider<CreateWalletContract> createWalletContractProvider) {
    return new SelectWarrantyActivity_MembersInjector(paymentNavigatorProvider, daltaDorSummaryNavigatorProvider, createWalletContractProvider);
  }

  @Override
  public void injectMembers(SelectWarrantyActivity instance) {
    injectPaymentNavigator(instance, paymentNavigatorProvider.get());
    injectDaltaDorSummaryNavigator(instance, daltaDorSummaryNavigatorProvider.get());
    injectCreateWalletContract(instance, createWalletContractProvider.get());
  }

  /**
   * The annotation records the fully qualified target field. The assignment reaches that field
   * from another class, so the field cannot be private.
   */
  @InjectedFieldSignature("fr.ixvator.features.vehiclewarranty.ui.selection.SelectWarrantyActivity.paymentNavigator")
  public static void injectPaymentNavigator(SelectWarrantyActivity instance,
      PaymentNavigator paymentNavigator) {
    instance.paymentNavigator = paymentNavigator;
  }

  @InjectedFieldSignature("fr.ixvator.features.vehiclewarranty.ui.selection.SelectWarrantyActivity.daltaDorSummaryNavigator")
  public static void injectDaltaDorSummaryNavigator(SelectWarrantyActivity instance,
      DaltaDorSummaryNavigator daltaDorSummaryNavigator) {
    instance.daltaDorSummaryNavigator = daltaDorSummaryNavigator;
  }

  @InjectedFieldSignature("fr.ixvator.features.vehiclewarranty.ui.selection.SelectWarrantyActivity.createWalletContract")
  public static void injectCreateWalletContract(SelectWarrantyActivity instance,
      CreateWalletContract createWalletContract) {
    instance.createWalletContract = createWalletContract;
  }
}
