/*
 * Builds WarrantyLandingViewModel from a SavedStateHandle and a GetDisplayWarrantyUseCase.
 * create() stores the two providers, and get() draws from both to call the constructor.
 */
package fr.ixvator.features.vehiclewarranty.ui.landing;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.p2pvehicle.usecases.warranty.GetDisplayWarrantyUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class WarrantyLandingViewModel_Factory implements Factory<WarrantyLandingViewModel> {
  // Read on each get(), so every view model receives whatever handle the provider supplies at that
  // moment.
  public final Provider<SavedStateHandle> handleProvider;

  public final Provider<GetDisplayWarrantyUseCase> getDisplayWarrantyUseCaseProvider;

  public WarrantyLandingViewModel_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<GetDisplayWarrantyUseCase> getDisplayWarrantyUseCaseProvider) {
    this.handleProvider = handleProvider;
    this.getDisplayWarrantyUseCaseProvider = getDisplayWarrantyUseCaseProvider;
  }

  @Override
  public WarrantyLandingViewModel get() {
    // The handle is requested before the use case. No instance is cached, so each call returns a
    // new view model.
    return newInstance(handleProvider.get(), getDisplayWarrantyUseCaseProvider.get());
  }

  public static WarrantyLandingViewModel_Factory create(Provider<SavedStateHandle> handleProvider,
      Provider<GetDisplayWarrantyUseCase> getDisplayWarrantyUseCaseProvider) {
    return new WarrantyLandingViewModel_Factory(handleProvider, getDisplayWarrantyUseCaseProvider);
  }

  // Static entry point that lets callers pass ready values and skip the providers.
  public static WarrantyLandingViewModel newInstance(SavedStateHandle handle,
      GetDisplayWarrantyUseCase getDisplayWarrantyUseCase) {
    return new WarrantyLandingViewModel(handle, getDisplayWarrantyUseCase);
  }
}
