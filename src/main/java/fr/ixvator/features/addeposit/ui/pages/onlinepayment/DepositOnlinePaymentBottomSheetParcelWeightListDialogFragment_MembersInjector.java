/*
 * Fills the factory field of a DepositOnlinePaymentBottomSheetParcelWeightListDialogFragment that
 * was constructed elsewhere, using a DepositOnlinePaymentViewModel.Factory taken from the held
 * provider. The constructor or create stores the provider, injectMembers asks it for a value, and
 * the static injectFactory does the field write. Because injectFactory is static, other code can
 * also call it with a factory it already holds.
 */
package fr.ixvator.features.addeposit.ui.pages.onlinepayment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import fr.ixvator.libraries.dalrotix.viewmodels.DepositOnlinePaymentViewModel;

import javax.inject.Provider;

@DaggerGenerated
public final class DepositOnlinePaymentBottomSheetParcelWeightListDialogFragment_MembersInjector implements MembersInjector<DepositOnlinePaymentBottomSheetParcelWeightListDialogFragment> {
  /**
   * The provider is not called until injectMembers runs. A null provider therefore fails there
   * with a NullPointerException, not at construction.
   */
  private final Provider<DepositOnlinePaymentViewModel.Factory> factoryProvider;

  public DepositOnlinePaymentBottomSheetParcelWeightListDialogFragment_MembersInjector(
      Provider<DepositOnlinePaymentViewModel.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<DepositOnlinePaymentBottomSheetParcelWeightListDialogFragment> create(
      Provider<DepositOnlinePaymentViewModel.Factory> factoryProvider) {
    return new DepositOnlinePaymentBottomSheetParcelWeightListDialogFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(DepositOnlinePaymentBottomSheetParcelWeightListDialogFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.features.addeposit.ui.pages.onlinepayment.DepositOnlinePaymentBottomSheetParcelWeightListDialogFragment.factory")
  public static void injectFactory(
      DepositOnlinePaymentBottomSheetParcelWeightListDialogFragment instance,
      DepositOnlinePaymentViewModel.Factory factory) {
    instance.factory = factory;
  }
}
