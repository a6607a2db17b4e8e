/*
 * Injects the view-model factory field of DepositOnlinePaymentShippingTypesPartFragment. It
 * follows the same steps as the parcel-weight part injector and uses the same
 * DepositOnlinePaymentPartViewModel.Factory type: injectMembers pulls one factory from the stored
 * provider and assigns it through the static injectFactory.
 */
package fr.ixvator.features.addeposit.ui.pages.onlinepayment.part;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.libraries.dalrotix.viewmodels.DepositOnlinePaymentPartViewModel;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class DepositOnlinePaymentShippingTypesPartFragment_MembersInjector implements MembersInjector<DepositOnlinePaymentShippingTypesPartFragment> {
  public final Provider<DepositOnlinePaymentPartViewModel.Factory> factoryProvider;

  public DepositOnlinePaymentShippingTypesPartFragment_MembersInjector(
      Provider<DepositOnlinePaymentPartViewModel.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<DepositOnlinePaymentShippingTypesPartFragment> create(
      Provider<DepositOnlinePaymentPartViewModel.Factory> factoryProvider) {
    return new DepositOnlinePaymentShippingTypesPartFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(DepositOnlinePaymentShippingTypesPartFragment instance) {
    // The provider is consulted on each call, so each fragment instance gets whatever the provider
    // returns at that moment.
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * The annotation names the target field so it can be matched to the fragment's declaration, and
   * the body simply assigns the value it is given.
   */
  @InjectedFieldSignature("fr.ixvator.features.addeposit.ui.pages.onlinepayment.part.DepositOnlinePaymentShippingTypesPartFragment.factory")
  public static void injectFactory(DepositOnlinePaymentShippingTypesPartFragment instance,
      DepositOnlinePaymentPartViewModel.Factory factory) {
    instance.factory = factory;
  }
}
