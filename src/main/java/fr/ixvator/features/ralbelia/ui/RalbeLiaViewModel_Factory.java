/*
 * Builds RalbeLiaViewModel for Dagger from six providers: the saved-state handle, brand defaults,
 * a time source and three use cases. The constructor or create only stores the providers. get
 * pulls one value from each and passes all six to newInstance, which calls the view model's
 * constructor. newInstance can also be used directly when the caller already holds the six values.
 * Nothing is cached here, so each get builds a new view model.
 */
package fr.ixvator.features.ralbelia.ui;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.brandconfig.BrandConfigurationDefaults;
import fr.ixvator.features.ralbelia.usecases.GetRalbeLiaAdUseCase;
import fr.ixvator.features.ralbelia.usecases.GetAllHostRalbeLiaAdsUseCase;
import fr.ixvator.holidayscore.timeprovider.TimeProvider;
import fr.ixvator.usecases.gardalio.ModifyMeldeVikBookableStatusUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RalbeLiaViewModel_Factory implements Factory<RalbeLiaViewModel> {
  /**
   * Provides the SavedStateHandle given to the view model as its first constructor argument.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<BrandConfigurationDefaults> brandConfigurationDefaultsProvider;

  /**
   * Unlike the other fields, this one has no Provider suffix in its name. It is still a Provider
   * and is read with get like the rest.
   */
  public final Provider<TimeProvider> timeProvider;

  public final Provider<GetAllHostRalbeLiaAdsUseCase> getAllHostRalbeLiaAdsUseCaseProvider;

  public final Provider<GetRalbeLiaAdUseCase> getRalbeLiaAdUseCaseProvider;

  public final Provider<ModifyMeldeVikBookableStatusUseCase> modifyMeldeVikBookableStatusUseCaseProvider;

  public RalbeLiaViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<BrandConfigurationDefaults> brandConfigurationDefaultsProvider,
      Provider<TimeProvider> timeProvider,
      Provider<GetAllHostRalbeLiaAdsUseCase> getAllHostRalbeLiaAdsUseCaseProvider,
      Provider<GetRalbeLiaAdUseCase> getRalbeLiaAdUseCaseProvider,
      Provider<ModifyMeldeVikBookableStatusUseCase> modifyMeldeVikBookableStatusUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.brandConfigurationDefaultsProvider = brandConfigurationDefaultsProvider;
    this.timeProvider = timeProvider;
    this.getAllHostRalbeLiaAdsUseCaseProvider = getAllHostRalbeLiaAdsUseCaseProvider;
    this.getRalbeLiaAdUseCaseProvider = getRalbeLiaAdUseCaseProvider;
    this.modifyMeldeVikBookableStatusUseCaseProvider = modifyMeldeVikBookableStatusUseCaseProvider;
  }

  @Override
  public RalbeLiaViewModel get() {
    // Each provider is read once per call, in the order of the view model's constructor
    // parameters. All six types differ, so a mismatch in that order fails to compile rather than
    // silently passing wrong values.
    return newInstance(savedStateHandleProvider.get(), brandConfigurationDefaultsProvider.get(), timeProvider.get(), getAllHostRalbeLiaAdsUseCaseProvider.get(), getRalbeLiaAdUseCaseProvider.get(), modifyMeldeVikBookableStatusUseCaseProvider.get());
  }

  public static RalbeLiaViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<BrandConfigurationDefaults> brandConfigurationDefaultsProvider,
      Provider<TimeProvider> timeProvider,
      Provider<GetAllHostRalbeLiaAdsUseCase> getAllHostRalbeLiaAdsUseCaseProvider,
      Provider<GetRalbeLiaAdUseCase> getRalbeLiaAdUseCaseProvider,
      Provider<ModifyMeldeVikBookableStatusUseCase> modifyMeldeVikBookableStatusUseCaseProvider) {
    // Stores the providers without calling them, so no dependency is resolved until get runs.
    return new RalbeLiaViewModel_Factory(savedStateHandleProvider, brandConfigurationDefaultsProvider, timeProvider, getAllHostRalbeLiaAdsUseCaseProvider, getRalbeLiaAdUseCaseProvider, modifyMeldeVikBookableStatusUseCaseProvider);
  }

  public static RalbeLiaViewModel newInstance(SavedStateHandle savedStateHandle,
      BrandConfigurationDefaults brandConfigurationDefaults, TimeProvider timeProvider,
      GetAllHostRalbeLiaAdsUseCase getAllHostRalbeLiaAdsUseCase,
      GetRalbeLiaAdUseCase getRalbeLiaAdUseCase,
      ModifyMeldeVikBookableStatusUseCase modifyMeldeVikBookableStatusUseCase) {
    // The argument order mirrors the RalbeLiaViewModel constructor. Changing that constructor
    // means updating this call, the factory's fields, create and get together.
    return new RalbeLiaViewModel(savedStateHandle, brandConfigurationDefaults, timeProvider, getAllHostRalbeLiaAdsUseCase, getRalbeLiaAdUseCase, modifyMeldeVikBookableStatusUseCase);
  }
}
