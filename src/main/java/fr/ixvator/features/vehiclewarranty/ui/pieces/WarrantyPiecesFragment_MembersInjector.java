/*
 * Fills the factory field of a WarrantyPiecesFragment. injectMembers asks the stored provider for
 * a WarrantyPiecesViewModel.Factory and passes it to injectFactory, which assigns it directly.
 */
package fr.ixvator.features.vehiclewarranty.ui.pieces;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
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

  /**
   * The fragment's factory field keeps its earlier value until this runs.
   */
  @Override
  public void injectMembers(WarrantyPiecesFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Writes the field directly, so the field cannot be private. Calling this again, or calling
   * injectMembers twice, replaces the earlier Factory.
   */
  @InjectedFieldSignature("fr.ixvator.features.vehiclewarranty.ui.pieces.WarrantyPiecesFragment.factory")
  public static void injectFactory(WarrantyPiecesFragment instance,
      WarrantyPiecesViewModel.Factory factory) {
    instance.factory = factory;
  }
}
