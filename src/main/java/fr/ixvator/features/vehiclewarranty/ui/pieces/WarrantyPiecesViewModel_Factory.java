/*
 * Builds WarrantyPiecesViewModel instances for dependency injection. The factory keeps one
 * Provider for the SavedStateHandle and one for the WarrantyPiecesProvider. Each get call pulls a
 * value from both and passes them through newInstance to the view model constructor, so every call
 * makes a new view model.
 */
package fr.ixvator.features.vehiclewarranty.ui.pieces;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.daltador.ui.warranty.provider.WarrantyPiecesProvider;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WarrantyPiecesViewModel_Factory implements Factory<WarrantyPiecesViewModel> {
  public final Provider<SavedStateHandle> handleProvider;

  public final Provider<WarrantyPiecesProvider> providerProvider;

  /**
   * Only stores the two providers, so building the factory resolves no dependency.
   */
  public WarrantyPiecesViewModel_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<WarrantyPiecesProvider> providerProvider) {
    this.handleProvider = handleProvider;
    this.providerProvider = providerProvider;
  }

  @Override
  public WarrantyPiecesViewModel get() {
    // Both dependencies are fetched on every call rather than cached here, so any reuse across
    // calls depends on the Provider objects passed in.
    return newInstance(handleProvider.get(), providerProvider.get());
  }

  public static WarrantyPiecesViewModel_Factory create(Provider<SavedStateHandle> handleProvider,
      Provider<WarrantyPiecesProvider> providerProvider) {
    return new WarrantyPiecesViewModel_Factory(handleProvider, providerProvider);
  }

  public static WarrantyPiecesViewModel newInstance(SavedStateHandle handle,
      WarrantyPiecesProvider provider) {
    return new WarrantyPiecesViewModel(handle, provider);
  }
}
