/*
 * Lets Dagger build EltaVanViewModel from four providers: an Ad, a GetAdPriceUseCase, an
 * AdDecreasedPriceUseCase and an AdPriceUiMapperCompose. The constructor or create() only stores
 * the providers. get() draws one value from each provider and passes them to newInstance(), which
 * calls the view model constructor in the same order. Callers that already hold the four values
 * can call newInstance() directly.
 */
package fr.ixvator.features.adview.verticals.realestate.titleprice;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.core.ad.Ad;
import fr.ixvator.features.adview.verticals.common.titleprice.AdPriceUiMapperCompose;
import fr.ixvator.usecases.addecreasedprice.AdDecreasedPriceUseCase;
import fr.ixvator.usecases.getadprice.GetAdPriceUseCase;

import javax.inject.Provider;

/**
 * Dagger factory for EltaVanViewModel; each get() builds a new view model, so no instance
 * is shared between calls.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EltaVanViewModel_Factory implements Factory<EltaVanViewModel> {
  // The providers are kept rather than their values, so every get() asks them again; whether that
  // gives a fresh or shared object depends on how each one is bound.
  public final Provider<Ad> adProvider;

  public final Provider<GetAdPriceUseCase> getAdPriceUseCaseProvider;

  public final Provider<AdDecreasedPriceUseCase> decreasedPriceUseCaseProvider;

  public final Provider<AdPriceUiMapperCompose> adPriceUiMapperProvider;

  public EltaVanViewModel_Factory(Provider<Ad> adProvider,
      Provider<GetAdPriceUseCase> getAdPriceUseCaseProvider,
      Provider<AdDecreasedPriceUseCase> decreasedPriceUseCaseProvider,
      Provider<AdPriceUiMapperCompose> adPriceUiMapperProvider) {
    this.adProvider = adProvider;
    this.getAdPriceUseCaseProvider = getAdPriceUseCaseProvider;
    this.decreasedPriceUseCaseProvider = decreasedPriceUseCaseProvider;
    this.adPriceUiMapperProvider = adPriceUiMapperProvider;
  }

  // Each provider is asked once per call, in argument order, so a provider that throws stops the
  // build before any view model exists.
  @Override
  public EltaVanViewModel get() {
    return newInstance(adProvider.get(), getAdPriceUseCaseProvider.get(), decreasedPriceUseCaseProvider.get(), adPriceUiMapperProvider.get());
  }

  public static EltaVanViewModel_Factory create(Provider<Ad> adProvider,
      Provider<GetAdPriceUseCase> getAdPriceUseCaseProvider,
      Provider<AdDecreasedPriceUseCase> decreasedPriceUseCaseProvider,
      Provider<AdPriceUiMapperCompose> adPriceUiMapperProvider) {
    return new EltaVanViewModel_Factory(adProvider, getAdPriceUseCaseProvider, decreasedPriceUseCaseProvider, adPriceUiMapperProvider);
  }

  // Arguments reach the constructor in the order received; the four types all differ, so a mix-up
  // fails to compile rather than at run time.
  public static EltaVanViewModel newInstance(Ad ad, GetAdPriceUseCase getAdPriceUseCase,
      AdDecreasedPriceUseCase decreasedPriceUseCase, AdPriceUiMapperCompose adPriceUiMapper) {
    return new EltaVanViewModel(ad, getAdPriceUseCase, decreasedPriceUseCase, adPriceUiMapper);
  }
}
