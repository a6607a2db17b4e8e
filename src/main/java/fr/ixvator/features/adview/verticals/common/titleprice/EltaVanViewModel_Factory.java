/*
 * Creates EltaVanViewModel objects from eight dependencies: the Ad being shown, use cases for
 * price, price without tax, decreased price, vertical, top criteria and the new-item-price flag,
 * plus the AdPriceUiMapperCompose. The constructor stores one provider per dependency. get()
 * resolves all eight and passes them to newInstance, which calls the view model constructor with
 * the same argument order. create is the static way to build the factory from providers.
 */
package fr.ixvator.features.adview.verticals.common.titleprice;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.core.ad.Ad;
import fr.ixvator.libraries.adviewshared.usecases.GetAdViewTopCriteriaUseCase;
import fr.ixvator.libraries.adviewshared.usecases.GetAdViewVerticalUseCase;
import fr.ixvator.libraries.adviewshared.usecases.IsAdViewNewItemPriceEnabledUseCase;
import fr.ixvator.usecases.addecreasedprice.AdDecreasedPriceUseCase;
import fr.ixvator.usecases.getadprice.GetAdPriceUseCase;
import fr.ixvator.usecases.getadprice.GetAdPriceWithoutTaxUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EltaVanViewModel_Factory implements Factory<EltaVanViewModel> {
  /**
   * Supplies the ad the view model is built for, taken from whatever Ad binding the enclosing
   * graph offers, and is read again on every get().
   */
  public final Provider<Ad> adProvider;

  public final Provider<GetAdPriceUseCase> getAdPriceUseCaseProvider;

  public final Provider<GetAdViewVerticalUseCase> getAdViewVerticalUseCaseProvider;

  /**
   * Feeds the fourth constructor argument, which newInstance names newItemPriceEnabledUseCase.
   */
  public final Provider<IsAdViewNewItemPriceEnabledUseCase> newItemPriceEnabledUseCaseIsProvider;

  public final Provider<AdDecreasedPriceUseCase> decreasedPriceUseCaseProvider;

  public final Provider<GetAdViewTopCriteriaUseCase> getAdViewTopCriteriaUseCaseProvider;

  public final Provider<GetAdPriceWithoutTaxUseCase> getAdPriceWithoutTaxUseCaseProvider;

  /**
   * Supplies the mapper that is passed last to the view model as adPriceUiMapper.
   */
  public final Provider<AdPriceUiMapperCompose> adPriceUiMapperProvider;

  public EltaVanViewModel_Factory(Provider<Ad> adProvider,
      Provider<GetAdPriceUseCase> getAdPriceUseCaseProvider,
      Provider<GetAdViewVerticalUseCase> getAdViewVerticalUseCaseProvider,
      Provider<IsAdViewNewItemPriceEnabledUseCase> newItemPriceEnabledUseCaseIsProvider,
      Provider<AdDecreasedPriceUseCase> decreasedPriceUseCaseProvider,
      Provider<GetAdViewTopCriteriaUseCase> getAdViewTopCriteriaUseCaseProvider,
      Provider<GetAdPriceWithoutTaxUseCase> getAdPriceWithoutTaxUseCaseProvider,
      Provider<AdPriceUiMapperCompose> adPriceUiMapperProvider) {
    this.adProvider = adProvider;
    this.getAdPriceUseCaseProvider = getAdPriceUseCaseProvider;
    this.getAdViewVerticalUseCaseProvider = getAdViewVerticalUseCaseProvider;
    this.newItemPriceEnabledUseCaseIsProvider = newItemPriceEnabledUseCaseIsProvider;
    this.decreasedPriceUseCaseProvider = decreasedPriceUseCaseProvider;
    this.getAdViewTopCriteriaUseCaseProvider = getAdViewTopCriteriaUseCaseProvider;
    this.getAdPriceWithoutTaxUseCaseProvider = getAdPriceWithoutTaxUseCaseProvider;
    this.adPriceUiMapperProvider = adPriceUiMapperProvider;
  }

  @Override
  public EltaVanViewModel get() {
    // Every call asks each provider once, in declaration order, so unscoped bindings give fresh
    // objects and a new view model each time. If any provider throws, the constructor is never
    // reached.
    return newInstance(adProvider.get(), getAdPriceUseCaseProvider.get(), getAdViewVerticalUseCaseProvider.get(), newItemPriceEnabledUseCaseIsProvider.get(), decreasedPriceUseCaseProvider.get(), getAdViewTopCriteriaUseCaseProvider.get(), getAdPriceWithoutTaxUseCaseProvider.get(), adPriceUiMapperProvider.get());
  }

  /**
   * Only forwards the eight providers in order and resolves none of them, so no dependency is
   * created until get() runs.
   */
  public static EltaVanViewModel_Factory create(Provider<Ad> adProvider,
      Provider<GetAdPriceUseCase> getAdPriceUseCaseProvider,
      Provider<GetAdViewVerticalUseCase> getAdViewVerticalUseCaseProvider,
      Provider<IsAdViewNewItemPriceEnabledUseCase> newItemPriceEnabledUseCaseIsProvider,
      Provider<AdDecreasedPriceUseCase> decreasedPriceUseCaseProvider,
      Provider<GetAdViewTopCriteriaUseCase> getAdViewTopCriteriaUseCaseProvider,
      Provider<GetAdPriceWithoutTaxUseCase> getAdPriceWithoutTaxUseCaseProvider,
      Provider<AdPriceUiMapperCompose> adPriceUiMapperProvider) {
    return new EltaVanViewModel_Factory(adProvider, getAdPriceUseCaseProvider, getAdViewVerticalUseCaseProvider, newItemPriceEnabledUseCaseIsProvider, decreasedPriceUseCaseProvider, getAdViewTopCriteriaUseCaseProvider, getAdPriceWithoutTaxUseCaseProvider, adPriceUiMapperProvider);
  }

  /**
   * Builds the view model directly from dependencies already in hand. The argument order mirrors
   * the EltaVanViewModel constructor, so adding a dependency there means updating the fields, the
   * constructor, get(), create and this method together.
   */
  public static EltaVanViewModel newInstance(Ad ad, GetAdPriceUseCase getAdPriceUseCase,
      GetAdViewVerticalUseCase getAdViewVerticalUseCase,
      IsAdViewNewItemPriceEnabledUseCase newItemPriceEnabledUseCase,
      AdDecreasedPriceUseCase decreasedPriceUseCase,
      GetAdViewTopCriteriaUseCase getAdViewTopCriteriaUseCase,
      GetAdPriceWithoutTaxUseCase getAdPriceWithoutTaxUseCase,
      AdPriceUiMapperCompose adPriceUiMapper) {
    return new EltaVanViewModel(ad, getAdPriceUseCase, getAdViewVerticalUseCase, newItemPriceEnabledUseCase, decreasedPriceUseCase, getAdViewTopCriteriaUseCase, getAdPriceWithoutTaxUseCase, adPriceUiMapper);
  }
}
