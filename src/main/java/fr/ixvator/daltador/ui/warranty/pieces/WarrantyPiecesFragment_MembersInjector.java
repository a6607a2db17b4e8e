/*
 * Injects the view model factory into a WarrantyPiecesFragment that already exists. The single
 * provider passed to create() is queried each time injectMembers runs, and its value is assigned
 * through the static injectFactory setter.
 */
package fr.ixvator.daltador.ui.warranty.pieces;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WarrantyPiecesFragment_MembersInjector implements MembersInjector<WarrantyPiecesFragment> {
  private final Provider<WarrantyPiecesViewModel.Factory> factoryProvider;

  public WarrantyPiecesFragment_MembersInjector(
      Provider<WarrantyPiecesViewModel.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<WarrantyPiecesFragment> create(
      Provider<WarrantyPiecesViewModel.Factory> factoryProvider) {
    return new WarrantyPiecesFragment_MembersInjector(factoryProvider);
  }

  // The factory is resolved here, at injection time, through factoryProvider.get(), not when this
  // injector is constructed.
  @Override
  public void injectMembers(WarrantyPiecesFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  // Assigns the fragment field directly, so that field must be visible to this class in the same
  // package.
  @InjectedFieldSignature("fr.ixvator.daltador.ui.warranty.pieces.WarrantyPiecesFragment.factory")
  public static void injectFactory(WarrantyPiecesFragment instance, WarrantyPiecesViewModel.Factory factory) {
    instance.factory = factory;
  }
}
