/*
 * Fills the two contract fields of an OrdersFragment from their providers. injectMembers fetches
 * one OpenDetailsContract and one ProOrderDetailsContract and assigns each through a static
 * helper, and either helper can also be called alone to set a single field. The fields are written
 * directly, so they must be accessible from this package and stay unset until injectMembers runs.
 */
package fr.ixvator.features.proorders.ui.orders;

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
public final class OrdersFragment_MembersInjector implements MembersInjector<OrdersFragment> {
  public final Provider<OpenDetailsContract> openDetailsContractProvider;

  public final Provider<ProOrderDetailsContract> proOrderDetailsContractProvider;

  public OrdersFragment_MembersInjector(
      Provider<OpenDetailsContract> openDetailsContractProvider,
      Provider<ProOrderDetailsContract> proOrderDetailsContractProvider) {
    this.openDetailsContractProvider = openDetailsContractProvider;
    this.proOrderDetailsContractProvider = proOrderDetailsContractProvider;
  }

  public static MembersInjector<OrdersFragment> create(
      Provider<OpenDetailsContract> openDetailsContractProvider,
      Provider<ProOrderDetailsContract> proOrderDetailsContractProvider) {
    return new OrdersFragment_MembersInjector(openDetailsContractProvider, proOrderDetailsContractProvider);
  }

  @Override
  public void injectMembers(OrdersFragment instance) {
    // The open-details contract is set before the pro-order-details one, and each provider is
    // queried once per injected fragment.
    injectOpenDetailsContract(instance, openDetailsContractProvider.get());
    injectProOrderDetailsContract(instance, proOrderDetailsContractProvider.get());
  }

  // The annotation names the exact field this helper writes, so the injection framework can tie
  // the helper to that field.
  @InjectedFieldSignature("fr.ixvator.features.proorders.ui.orders.OrdersFragment.openDetailsContract")
  public static void injectOpenDetailsContract(OrdersFragment instance,
      OpenDetailsContract openDetailsContract) {
    instance.openDetailsContract = openDetailsContract;
  }

  @InjectedFieldSignature("fr.ixvator.features.proorders.ui.orders.OrdersFragment.proOrderDetailsContract")
  public static void injectProOrderDetailsContract(OrdersFragment instance,
      ProOrderDetailsContract proOrderDetailsContract) {
    instance.proOrderDetailsContract = proOrderDetailsContract;
  }
}
