/*
 * Creates MivaVanAdsViewModel instances from five dependencies: a SavedStateHandle and four use
 * cases. The constructor stores one provider per dependency. get() resolves all five in the view
 * model constructor's argument order and passes them to newInstance, which calls that constructor.
 * create is a static route to a new factory. MivaVanAdsViewModel_HiltModules maps the view model
 * class to this type so that Hilt can find it by key.
 */
package fr.ixvator.features.bookmarks.ui.mivavan;

import androidx.lifecycle.SavedStateHandle;

import com.fenlelia.domains.followprofile.GetMivaVanUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.usecases.addecreasedprice.AdDecreasedPriceUseCase;
import fr.ixvator.usecases.getfollowedsellersadsusecase.GetMivaVanAdsUseCase;
import fr.ixvator.usecases.renvelio.RenveLioUseCaseOld;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MivaVanAdsViewModel_Factory implements Factory<MivaVanAdsViewModel> {
  // The handle comes first because both newInstance and the view model constructor take it as
  // their first argument.
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<GetMivaVanUseCase> getMivaVanUseCaseProvider;

  // The field is named getAdsUseCase while its type is GetMivaVanAdsUseCase. The value's position
  // in the argument list, not the name, decides which constructor parameter receives it.
  public final Provider<GetMivaVanAdsUseCase> getAdsUseCaseProvider;

  public final Provider<RenveLioUseCaseOld> renveLioUseCaseProvider;

  public final Provider<AdDecreasedPriceUseCase> adDecreasedPriceUseCaseProvider;

  public MivaVanAdsViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetMivaVanUseCase> getMivaVanUseCaseProvider,
      Provider<GetMivaVanAdsUseCase> getAdsUseCaseProvider,
      Provider<RenveLioUseCaseOld> renveLioUseCaseProvider,
      Provider<AdDecreasedPriceUseCase> adDecreasedPriceUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getMivaVanUseCaseProvider = getMivaVanUseCaseProvider;
    this.getAdsUseCaseProvider = getAdsUseCaseProvider;
    this.renveLioUseCaseProvider = renveLioUseCaseProvider;
    this.adDecreasedPriceUseCaseProvider = adDecreasedPriceUseCaseProvider;
  }

  @Override
  public MivaVanAdsViewModel get() {
    // Providers are resolved left to right. If a later provider fails, the dependencies already
    // created are dropped and no view model is built.
    return newInstance(savedStateHandleProvider.get(), getMivaVanUseCaseProvider.get(), getAdsUseCaseProvider.get(), renveLioUseCaseProvider.get(), adDecreasedPriceUseCaseProvider.get());
  }

  public static MivaVanAdsViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetMivaVanUseCase> getMivaVanUseCaseProvider,
      Provider<GetMivaVanAdsUseCase> getAdsUseCaseProvider,
      Provider<RenveLioUseCaseOld> renveLioUseCaseProvider,
      Provider<AdDecreasedPriceUseCase> adDecreasedPriceUseCaseProvider) {
    return new MivaVanAdsViewModel_Factory(savedStateHandleProvider, getMivaVanUseCaseProvider, getAdsUseCaseProvider, renveLioUseCaseProvider, adDecreasedPriceUseCaseProvider);
  }

  // Takes ready-made dependencies, so other code such as tests can build the view model without
  // any providers.
  public static MivaVanAdsViewModel newInstance(SavedStateHandle savedStateHandle,
      GetMivaVanUseCase getMivaVanUseCase,
      GetMivaVanAdsUseCase getAdsUseCase, RenveLioUseCaseOld renveLioUseCase,
      AdDecreasedPriceUseCase adDecreasedPriceUseCase) {
    return new MivaVanAdsViewModel(savedStateHandle, getMivaVanUseCase, getAdsUseCase, renveLioUseCase, adDecreasedPriceUseCase);
  }
}
