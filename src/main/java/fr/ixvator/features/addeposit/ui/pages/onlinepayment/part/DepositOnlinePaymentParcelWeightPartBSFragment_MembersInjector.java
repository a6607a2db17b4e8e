/*
 * Injects the single view-model factory field of DepositOnlinePaymentParcelWeightPartBSFragment.
 * On each injectMembers call the stored provider is asked for a factory, and the static
 * injectFactory writes the result straight into the fragment's factory field.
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
public final class DepositOnlinePaymentParcelWeightPartBSFragment_MembersInjector implements MembersInjector<DepositOnlinePaymentParcelWeightPartBSFragment> {
  public final Provider<DepositOnlinePaymentPartViewModel.Factory> factoryProvider;

  public DepositOnlinePaymentParcelWeightPartBSFragment_MembersInjector(
      Provider<DepositOnlinePaymentPartViewModel.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<DepositOnlinePaymentParcelWeightPartBSFragment> create(
      Provider<DepositOnlinePaymentPartViewModel.Factory> factoryProvider) {
    return new DepositOnlinePaymentParcelWeightPartBSFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(DepositOnlinePaymentParcelWeightPartBSFragment instance) {
    // A new get() call happens for every injected fragment, and how the provider was bound decides
    // whether it returns a shared factory or a fresh one.
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * The static form sets the field from a factory the caller already holds, so no provider is
   * needed.
   */
  @InjectedFieldSignature("fr.ixvator.features.addeposit.ui.pages.onlinepayment.part.DepositOnlinePaymentParcelWeightPartBSFragment.factory")
  public static void injectFactory(DepositOnlinePaymentParcelWeightPartBSFragment instance,
      DepositOnlinePaymentPartViewModel.Factory factory) {
    instance.factory = factory;
  }
}
