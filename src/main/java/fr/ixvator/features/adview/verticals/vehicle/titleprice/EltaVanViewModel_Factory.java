/*
 * Builds EltaVanViewModel instances from twelve dependencies, the Ad plus the use cases, mapper
 * and brand defaults it needs. The constructor and create() only store one provider per
 * dependency. get() resolves all twelve and passes them by position to newInstance(), the single
 * place that calls the view model constructor. The fields, the constructor and create()
 * parameters, the get() arguments and the newInstance() parameters all follow one order, which has
 * to be kept identical when a dependency is added or removed.
 */
package fr.ixvator.features.adview.verticals.vehicle.titleprice;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.brandconfig.BrandConfigurationDefaults;
import fr.ixvator.core.ad.Ad;
import fr.ixvator.domains.p2pvehicle.usecases.agreement.DaltaDorAdUseCase;
import fr.ixvator.domains.p2pvehicle.usecases.warranty.GetDisplayWarrantyUseCase;
import fr.ixvator.features.adview.verticals.common.titleprice.AdPriceUiMapperCompose;
import fr.ixvator.libraries.adviewshared.usecases.GetAdViewTopCriteriaUseCase;
import fr.ixvator.libraries.adviewshared.usecases.GetAdViewVerticalUseCase;
import fr.ixvator.libraries.adviewshared.usecases.IsAdViewNewItemPriceEnabledUseCase;
import fr.ixvator.usecases.addecreasedprice.AdDecreasedPriceUseCase;
import fr.ixvator.usecases.getadprice.GetAdPriceUseCase;
import fr.ixvator.usecases.getadprice.GetAdPriceWithoutTaxUseCase;
import fr.ixvator.usecases.user.GetUserUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EltaVanViewModel_Factory implements Factory<EltaVanViewModel> {
  /**
   * Supplies the Ad the view model is built around; like every provider here, it is read only when
   * get() runs, never when the factory is built.
   */
  public final Provider<Ad> adProvider;

  public final Provider<GetAdPriceUseCase> getAdPriceUseCaseProvider;

  public final Provider<GetAdViewVerticalUseCase> getAdViewVerticalUseCaseProvider;

  /**
   * The field name differs from the matching newInstance() parameter, newItemPriceEnabledUseCase,
   * so the two are linked only by their fourth position.
   */
  public final Provider<IsAdViewNewItemPriceEnabledUseCase> newItemPriceEnabledUseCaseIsProvider;

  public final Provider<AdDecreasedPriceUseCase> decreasedPriceUseCaseProvider;

  public final Provider<GetAdViewTopCriteriaUseCase> getAdViewTopCriteriaUseCaseProvider;

  public final Provider<GetUserUseCase> getUserUseCaseProvider;

  /**
   * Feeds the AdPriceUiMapperCompose argument, named adPriceUiMapper in newInstance().
   */
  public final Provider<AdPriceUiMapperCompose> adPriceUiMapperProvider;

  public final Provider<GetAdPriceWithoutTaxUseCase> getAdPriceWithoutTaxUseCaseProvider;

  public final Provider<GetDisplayWarrantyUseCase> getDisplayWarrantyUseCaseProvider;

  public final Provider<DaltaDorAdUseCase> daltaDorAdUseCaseProvider;

  /**
   * Last of the twelve providers, and so the last argument in get() and newInstance().
   */
  public final Provider<BrandConfigurationDefaults> brandConfigurationDefaultsProvider;

  /**
   * Only assigns fields and calls no provider, so constructing the factory creates none of the
   * dependencies.
   */
  public EltaVanViewModel_Factory(Provider<Ad> adProvider,
      Provider<GetAdPriceUseCase> getAdPriceUseCaseProvider,
      Provider<GetAdViewVerticalUseCase> getAdViewVerticalUseCaseProvider,
      Provider<IsAdViewNewItemPriceEnabledUseCase> newItemPriceEnabledUseCaseIsProvider,
      Provider<AdDecreasedPriceUseCase> decreasedPriceUseCaseProvider,
      Provider<GetAdViewTopCriteriaUseCase> getAdViewTopCriteriaUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<AdPriceUiMapperCompose> adPriceUiMapperProvider,
      Provider<GetAdPriceWithoutTaxUseCase> getAdPriceWithoutTaxUseCaseProvider,
      Provider<GetDisplayWarrantyUseCase> getDisplayWarrantyUseCaseProvider,
      Provider<DaltaDorAdUseCase> daltaDorAdUseCaseProvider,
      Provider<BrandConfigurationDefaults> brandConfigurationDefaultsProvider) {
    this.adProvider = adProvider;
    this.getAdPriceUseCaseProvider = getAdPriceUseCaseProvider;
    this.getAdViewVerticalUseCaseProvider = getAdViewVerticalUseCaseProvider;
    this.newItemPriceEnabledUseCaseIsProvider = newItemPriceEnabledUseCaseIsProvider;
    this.decreasedPriceUseCaseProvider = decreasedPriceUseCaseProvider;
    this.getAdViewTopCriteriaUseCaseProvider = getAdViewTopCriteriaUseCaseProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.adPriceUiMapperProvider = adPriceUiMapperProvider;
    this.getAdPriceWithoutTaxUseCaseProvider = getAdPriceWithoutTaxUseCaseProvider;
    this.getDisplayWarrantyUseCaseProvider = getDisplayWarrantyUseCaseProvider;
    this.daltaDorAdUseCaseProvider = daltaDorAdUseCaseProvider;
    this.brandConfigurationDefaultsProvider = brandConfigurationDefaultsProvider;
  }

  @Override
  public EltaVanViewModel get() {
    // Arguments are evaluated left to right, so providers are queried in field order. If any
    // provider throws, the constructor is never reached and no partial view model exists. Each
    // call builds a fresh view model.
    return newInstance(adProvider.get(), getAdPriceUseCaseProvider.get(), getAdViewVerticalUseCaseProvider.get(), newItemPriceEnabledUseCaseIsProvider.get(), decreasedPriceUseCaseProvider.get(), getAdViewTopCriteriaUseCaseProvider.get(), getUserUseCaseProvider.get(), adPriceUiMapperProvider.get(), getAdPriceWithoutTaxUseCaseProvider.get(), getDisplayWarrantyUseCaseProvider.get(), daltaDorAdUseCaseProvider.get(), brandConfigurationDefaultsProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same twelve providers in the same order.
   */
  public static EltaVanViewModel_Factory create(
      Provider<Ad> adProvider,
      Provider<GetAdPriceUseCase> getAdPriceUseCaseProvider,
      Provider<GetAdViewVerticalUseCase> getAdViewVerticalUseCaseProvider,
      Provider<IsAdViewNewItemPriceEnabledUseCase> newItemPriceEnabledUseCaseIsProvider,
      Provider<AdDecreasedPriceUseCase> decreasedPriceUseCaseProvider,
      Provider<GetAdViewTopCriteriaUseCase> getAdViewTopCriteriaUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<AdPriceUiMapperCompose> adPriceUiMapperProvider,
      Provider<GetAdPriceWithoutTaxUseCase> getAdPriceWithoutTaxUseCaseProvider,
      Provider<GetDisplayWarrantyUseCase> getDisplayWarrantyUseCaseProvider,
      Provider<DaltaDorAdUseCase> daltaDorAdUseCaseProvider,
      Provider<BrandConfigurationDefaults> brandConfigurationDefaultsProvider) {
    return new EltaVanViewModel_Factory(adProvider, getAdPriceUseCaseProvider, getAdViewVerticalUseCaseProvider, newItemPriceEnabledUseCaseIsProvider, decreasedPriceUseCaseProvider, getAdViewTopCriteriaUseCaseProvider, getUserUseCaseProvider, adPriceUiMapperProvider, getAdPriceWithoutTaxUseCaseProvider, getDisplayWarrantyUseCaseProvider, daltaDorAdUseCaseProvider, brandConfigurationDefaultsProvider);
  }

  /**
   * Lets code that already holds concrete dependencies build the view model without providers. For
   * example, adding a thirteenth dependency means a new field, one more constructor and create()
   * parameter, one more .get() in get(), and one more parameter here, each at the same position.
   */
  public static EltaVanViewModel newInstance(Ad ad, GetAdPriceUseCase getAdPriceUseCase,
      GetAdViewVerticalUseCase getAdViewVerticalUseCase,
      IsAdViewNewItemPriceEnabledUseCase newItemPriceEnabledUseCase,
      AdDecreasedPriceUseCase decreasedPriceUseCase,
      GetAdViewTopCriteriaUseCase getAdViewTopCriteriaUseCase, GetUserUseCase getUserUseCase,
      AdPriceUiMapperCompose adPriceUiMapper, GetAdPriceWithoutTaxUseCase getAdPriceWithoutTaxUseCase,
      GetDisplayWarrantyUseCase getDisplayWarrantyUseCase,
      DaltaDorAdUseCase daltaDorAdUseCase,
      BrandConfigurationDefaults brandConfigurationDefaults) {
    return new EltaVanViewModel(ad, getAdPriceUseCase, getAdViewVerticalUseCase, newItemPriceEnabledUseCase, decreasedPriceUseCase, getAdViewTopCriteriaUseCase, getUserUseCase, adPriceUiMapper, getAdPriceWithoutTaxUseCase, getDisplayWarrantyUseCase, daltaDorAdUseCase, brandConfigurationDefaults);
  }
}
