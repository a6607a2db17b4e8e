/*
 * Creates EltaVanViewModel instances for dependency injection. An Ad, AdReferrerInfo,
 * SearchRequestModel, GetAdPriceUseCase and AdPriceUiMapper are pulled from the stored providers
 * and forwarded by position. create and the public constructor yield the same kind of provider
 * object. newInstance is the only place that calls the view model constructor, so get() inherits
 * its argument order.
 */
package fr.ixvator.features.adview.verticals.vacances.titleprice;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.core.ad.Ad;
import fr.ixvator.core.search.SearchRequestModel;
import fr.ixvator.features.adview.verticals.common.titleprice.AdPriceUiMapper;
import fr.ixvator.navigation.search.AdReferrerInfo;
import fr.ixvator.usecases.getadprice.GetAdPriceUseCase;

import javax.inject.Provider;

/**
 * Dagger factory for EltaVanViewModel; holds five providers and creates a new view model
 * on each get().
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class EltaVanViewModel_Factory implements Factory<EltaVanViewModel> {
  // Each provider field is final and set once in the constructor; no null check is made, so a null
  // provider shows up only when get() dereferences it.
  private final Provider<Ad> adProvider;

  private final Provider<AdReferrerInfo> adReferrerInfoProvider;

  private final Provider<SearchRequestModel> searchRequestModelProvider;

  private final Provider<GetAdPriceUseCase> getAdPriceUseCaseProvider;

  private final Provider<AdPriceUiMapper> adPriceUiMapperProvider;

  // The providers are taken in the same order as the parameters of create and newInstance, which
  // keeps the three lists easy to match when one of them changes.
  public EltaVanViewModel_Factory(Provider<Ad> adProvider,
      Provider<AdReferrerInfo> adReferrerInfoProvider,
      Provider<SearchRequestModel> searchRequestModelProvider,
      Provider<GetAdPriceUseCase> getAdPriceUseCaseProvider,
      Provider<AdPriceUiMapper> adPriceUiMapperProvider) {
    this.adProvider = adProvider;
    this.adReferrerInfoProvider = adReferrerInfoProvider;
    this.searchRequestModelProvider = searchRequestModelProvider;
    this.getAdPriceUseCaseProvider = getAdPriceUseCaseProvider;
    this.adPriceUiMapperProvider = adPriceUiMapperProvider;
  }

  @Override
  public EltaVanViewModel get() {
    // All five providers are resolved in field order before anything is built; if one throws, no
    // view model is created and the later providers are not consulted.
    return newInstance(adProvider.get(), adReferrerInfoProvider.get(), searchRequestModelProvider.get(), getAdPriceUseCaseProvider.get(), adPriceUiMapperProvider.get());
  }

  public static EltaVanViewModel_Factory create(Provider<Ad> adProvider,
      Provider<AdReferrerInfo> adReferrerInfoProvider,
      Provider<SearchRequestModel> searchRequestModelProvider,
      Provider<GetAdPriceUseCase> getAdPriceUseCaseProvider,
      Provider<AdPriceUiMapper> adPriceUiMapperProvider) {
    // Same result as calling the constructor, offered as a static entry point alongside
    // newInstance.
    return new EltaVanViewModel_Factory(adProvider, adReferrerInfoProvider, searchRequestModelProvider, getAdPriceUseCaseProvider, adPriceUiMapperProvider);
  }

  // Direct construction path for callers that already hold the dependencies; the argument order
  // must stay aligned with the EltaVanViewModel constructor.
  public static EltaVanViewModel newInstance(Ad ad, AdReferrerInfo adReferrerInfo,
      SearchRequestModel searchRequestModel, GetAdPriceUseCase getAdPriceUseCase,
      AdPriceUiMapper adPriceUiMapper) {
    return new EltaVanViewModel(ad, adReferrerInfo, searchRequestModel, getAdPriceUseCase, adPriceUiMapper);
  }
}
