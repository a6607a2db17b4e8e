/*
 * Fills the two injected fields of NoWarrantyFeesFragment, a DaltaDorRecapNavigator and a
 * CreateWalletContract, from providers captured at construction. injectMembers resolves each
 * provider once per call and assigns the values through static per-field setters. Those setters
 * write the fragment's fields directly, so the fields must stay non-private.
 */
package fr.ixvator.features.vehiclewarranty.ui.fees;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.features.daltador.DaltaDorRecapNavigator;
import fr.ixvator.features.ralrono.CreateWalletContract;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class NoWarrantyFeesFragment_MembersInjector implements MembersInjector<NoWarrantyFeesFragment> {
  private final Provider<DaltaDorRecapNavigator> daltaDorRecapNavigatorProvider;

  private final Provider<CreateWalletContract> createWalletContractProvider;

  public NoWarrantyFeesFragment_MembersInjector(
      Provider<DaltaDorRecapNavigator> daltaDorRecapNavigatorProvider,
      Provider<CreateWalletContract> createWalletContractProvider) {
    this.daltaDorRecapNavigatorProvider = daltaDorRecapNavigatorProvider;
    this.createWalletContractProvider = createWalletContractProvider;
  }

  public static MembersInjector<NoWarrantyFeesFragment> create(
      Provider<DaltaDorRecapNavigator> daltaDorRecapNavigatorProvider,
      Provider<CreateWalletContract> createWalletContractProvider) {
    return new NoWarrantyFeesFragment_MembersInjector(daltaDorRecapNavigatorProvider, createWalletContractProvider);
  }

  @Override
  public void injectMembers(NoWarrantyFeesFragment instance) {
    // Providers are resolved here rather than in the constructor, so each injectMembers call
    // receives whatever the providers return at that moment. The navigator is set before the
    // contract, but neither assignment depends on the other.
    injectDaltaDorRecapNavigator(instance, daltaDorRecapNavigatorProvider.get());
    injectCreateWalletContract(instance, createWalletContractProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.features.vehiclewarranty.ui.fees.NoWarrantyFeesFragment.daltaDorRecapNavigator")
  public static void injectDaltaDorRecapNavigator(NoWarrantyFeesFragment instance,
      DaltaDorRecapNavigator daltaDorRecapNavigator) {
    // A plain field write with no null check, so a null argument leaves the field null. The
    // annotation above records which field this setter targets.
    instance.daltaDorRecapNavigator = daltaDorRecapNavigator;
  }

  @InjectedFieldSignature("fr.ixvator.features.vehiclewarranty.ui.fees.NoWarrantyFeesFragment.createWalletContract")
  public static void injectCreateWalletContract(NoWarrantyFeesFragment instance,
      CreateWalletContract createWalletContract) {
    instance.createWalletContract = createWalletContract;
  }
}
