/*
 * Builds AdCarouselViewModel for Dagger from four providers. They supply the AdObreRia use case,
 * the older RenveLio use case, a SavedStateHandle and the single search use case. get reads all
 * four and passes them in constructor order to newInstance, which calls the constructor.
 */
package fr.ixvator.libraries.landingdesign.adcarouselview;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.usecases.adseenhistory.AdObreRiaUseCase;
import fr.ixvator.usecases.renvelio.RenveLioUseCaseOld;
import fr.ixvator.usecases.singlesearchusecase.SingleSearchUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AdCarouselViewModel_Factory implements Factory<AdCarouselViewModel> {
  public final Provider<AdObreRiaUseCase> adObreRiaUseCaseProvider;

  // The field name drops the Old suffix, but it provides RenveLioUseCaseOld.
  public final Provider<RenveLioUseCaseOld> renveLioUseCaseProvider;

  public final Provider<SavedStateHandle> savedStateHandleProvider;

  // Named for search ads but typed as the plain SingleSearchUseCase.
  public final Provider<SingleSearchUseCase> singleSearchAdsUseCaseProvider;

  public AdCarouselViewModel_Factory(Provider<AdObreRiaUseCase> adObreRiaUseCaseProvider,
      Provider<RenveLioUseCaseOld> renveLioUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SingleSearchUseCase> singleSearchAdsUseCaseProvider) {
    this.adObreRiaUseCaseProvider = adObreRiaUseCaseProvider;
    this.renveLioUseCaseProvider = renveLioUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.singleSearchAdsUseCaseProvider = singleSearchAdsUseCaseProvider;
  }

  @Override
  public AdCarouselViewModel get() {
    // The four providers are read left to right on each call, so every view model gets the values
    // those providers return at that moment, including its own SavedStateHandle lookup; if one
    // throws, no view model is built.
    return newInstance(adObreRiaUseCaseProvider.get(), renveLioUseCaseProvider.get(), savedStateHandleProvider.get(), singleSearchAdsUseCaseProvider.get());
  }

  public static AdCarouselViewModel_Factory create(
      Provider<AdObreRiaUseCase> adObreRiaUseCaseProvider,
      Provider<RenveLioUseCaseOld> renveLioUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SingleSearchUseCase> singleSearchAdsUseCaseProvider) {
    return new AdCarouselViewModel_Factory(adObreRiaUseCaseProvider, renveLioUseCaseProvider, savedStateHandleProvider, singleSearchAdsUseCaseProvider);
  }

  // Parameter order matches the constructor: AdObreRia use case, RenveLio use case, saved state
  // handle, then single search use case.
  public static AdCarouselViewModel newInstance(AdObreRiaUseCase adObreRiaUseCase,
      RenveLioUseCaseOld renveLioUseCase, SavedStateHandle savedStateHandle,
      SingleSearchUseCase singleSearchAdsUseCase) {
    return new AdCarouselViewModel(adObreRiaUseCase, renveLioUseCase, savedStateHandle, singleSearchAdsUseCase);
  }
}
