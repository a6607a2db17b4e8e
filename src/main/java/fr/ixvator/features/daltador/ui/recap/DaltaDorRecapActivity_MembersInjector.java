/*
 * Fills three fields of a DaltaDorRecapActivity from Dagger providers. The constructor, or
 * create(), stores one provider per field, and injectMembers() then pulls a value from each
 * provider and hands it to a static setter that assigns the matching field directly. The static
 * setters can also be called on their own without providers, and they need those activity fields
 * to be writable from this package.
 */
package fr.ixvator.features.daltador.ui.recap;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.features.ralrono.CreateWalletContract;
import fr.ixvator.features.ralrono.WalletCancelRequestNavigator;
import fr.ixvator.features.ralrono.WalletIbanNavigator;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class DaltaDorRecapActivity_MembersInjector implements MembersInjector<DaltaDorRecapActivity> {
  /**
   * Each provider is asked once per injectMembers() call, so whether the activity gets a shared
   * object or a new one depends on the provider, not on this class.
   */
  private final Provider<WalletIbanNavigator> walletIbanNavigatorProvider;

  private final Provider<WalletCancelRequestNavigator> walletCancelRequestNavigatorProvider;

  private final Provider<CreateWalletContract> createWalletContractProvider;

  public DaltaDorRecapActivity_MembersInjector(
      Provider<WalletIbanNavigator> walletIbanNavigatorProvider,
      Provider<WalletCancelRequestNavigator> walletCancelRequestNavigatorProvider,
      Provider<CreateWalletContract> createWalletContractProvider) {
    this.walletIbanNavigatorProvider = walletIbanNavigatorProvider;
    this.walletCancelRequestNavigatorProvider = walletCancelRequestNavigatorProvider;
    this.createWalletContractProvider = createWalletContractProvider;
  }

  public static MembersInjector<DaltaDorRecapActivity> create(
      Provider<WalletIbanNavigator> walletIbanNavigatorProvider,
      Provider<WalletCancelRequestNavigator> walletCancelRequestNavigatorProvider,
      Provider<CreateWalletContract> createWalletContractProvider) {
    return new DaltaDorRecapActivity_MembersInjector(walletIbanNavigatorProvider, walletCancelRequestNavigatorProvider, createWalletContractProvider);
  }

  /**
   * Dependencies are fetched at injection time, not at construction, in the order IBAN navigator,
   * cancel-request navigator, wallet contract; if a provider throws, the fields after it stay
   * unset.
   */
  @Override
  public void injectMembers(DaltaDorRecapActivity instance) {
    injectWalletIbanNavigator(instance, walletIbanNavigatorProvider.get());
    injectWalletCancelRequestNavigator(instance, walletCancelRequestNavigatorProvider.get());
    injectCreateWalletContract(instance, createWalletContractProvider.get());
  }

  /**
   * The annotation records which activity field this setter writes; the setter does no null check,
   * so a null argument is stored as is.
   */
  @InjectedFieldSignature("fr.ixvator.features.daltador.ui.recap.DaltaDorRecapActivity.walletIbanNavigator")
  public static void injectWalletIbanNavigator(DaltaDorRecapActivity instance,
      WalletIbanNavigator walletIbanNavigator) {
    instance.walletIbanNavigator = walletIbanNavigator;
  }

  @InjectedFieldSignature("fr.ixvator.features.daltador.ui.recap.DaltaDorRecapActivity.walletCancelRequestNavigator")
  public static void injectWalletCancelRequestNavigator(DaltaDorRecapActivity instance,
      WalletCancelRequestNavigator walletCancelRequestNavigator) {
    instance.walletCancelRequestNavigator = walletCancelRequestNavigator;
  }

  @InjectedFieldSignature("fr.ixvator.features.daltador.ui.recap.DaltaDorRecapActivity.createWalletContract")
  public static void injectCreateWalletContract(DaltaDorRecapActivity instance,
      CreateWalletContract createWalletContract) {
    instance.createWalletContract = createWalletContract;
  }
}
