/*
 * Builds DralaTraDeleteLinkViewModel instances for Dagger. The constructor, or create, stores two
 * providers. Each get call pulls a SavedStateHandle and a DeleteTenantLandlordLinkUseCase from
 * them and passes both to newInstance, which calls the view model constructor. The factory caches
 * no view model, so every get returns a new one.
 */
package fr.ixvator.features.dralatra.ui.profile.sharing.deletion;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.usecases.valtavo.DeleteTenantLandlordLinkUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DralaTraDeleteLinkViewModel_Factory implements Factory<DralaTraDeleteLinkViewModel> {
  public final Provider<SavedStateHandle> handleProvider;

  public final Provider<DeleteTenantLandlordLinkUseCase> deleteTenantLandlordLinkUseCaseProvider;

  public DralaTraDeleteLinkViewModel_Factory(
      Provider<SavedStateHandle> handleProvider,
      Provider<DeleteTenantLandlordLinkUseCase> deleteTenantLandlordLinkUseCaseProvider) {
    this.handleProvider = handleProvider;
    this.deleteTenantLandlordLinkUseCaseProvider = deleteTenantLandlordLinkUseCaseProvider;
  }

  @Override
  public DralaTraDeleteLinkViewModel get() {
    // Both providers are asked again on every call, so this factory reuses nothing from an earlier
    // call; whether the use case is shared depends only on how its provider is scoped.
    return newInstance(handleProvider.get(), deleteTenantLandlordLinkUseCaseProvider.get());
  }

  public static DralaTraDeleteLinkViewModel_Factory create(
      Provider<SavedStateHandle> handleProvider,
      Provider<DeleteTenantLandlordLinkUseCase> deleteTenantLandlordLinkUseCaseProvider) {
    return new DralaTraDeleteLinkViewModel_Factory(handleProvider, deleteTenantLandlordLinkUseCaseProvider);
  }

  /**
   * Static path that skips the providers, so callers that already hold both dependencies can build
   * the view model directly.
   */
  public static DralaTraDeleteLinkViewModel newInstance(SavedStateHandle handle,
      DeleteTenantLandlordLinkUseCase deleteTenantLandlordLinkUseCase) {
    return new DralaTraDeleteLinkViewModel(handle, deleteTenantLandlordLinkUseCase);
  }
}
