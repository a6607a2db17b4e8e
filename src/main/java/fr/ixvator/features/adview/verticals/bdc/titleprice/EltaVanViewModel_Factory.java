/*
 * Assembles EltaVanViewModel objects for injection from eight providers of pricing, ad-store and
 * shipping-tag collaborators. The constructor only stores the providers, and nothing is resolved
 * until get() runs. get() then reads all eight in a fixed order and passes the results to
 * newInstance, where the view model constructor is called. create mirrors the constructor with the
 * same argument order.
 */
package fr.ixvator.features.adview.verticals.bdc.titleprice;

import com.fenlelia.libraries.cgaddetailrules.tag.GetCgAdDetailShippingTag;
import com.fenlelia.libraries.obrarex.AdViewDynamicAdStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.adview.verticals.common.titleprice.AdPriceUiMapperCompose;
import fr.ixvator.libraries.adviewshared.usecases.GetAdViewTopCriteriaUseCase;
import fr.ixvator.libraries.adviewshared.usecases.IsAdViewNewItemPriceEnabledUseCase;
import fr.ixvator.usecases.addecreasedprice.AdDecreasedPriceUseCase;
import fr.ixvator.usecases.getadprice.GetAdPriceUseCase;
import fr.ixvator.usecases.getadprice.GetAdPriceWithoutTaxUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EltaVanViewModel_Factory implements Factory<EltaVanViewModel> {
  public final Provider<AdViewDynamicAdStore> adViewDynamicAdStoreProvider;

  public final Provider<GetAdViewTopCriteriaUseCase> getAdViewTopCriteriaUseCaseProvider;

  public final Provider<GetAdPriceUseCase> getAdPriceUseCaseProvider;

  public final Provider<IsAdViewNewItemPriceEnabledUseCase> newItemPriceEnabledUseCaseIsProvider;

  public final Provider<AdDecreasedPriceUseCase> decreasedPriceUseCaseProvider;

  public final Provider<AdPriceUiMapperCompose> adPriceUiMapperProvider;

  public final Provider<GetAdPriceWithoutTaxUseCase> getAdPriceWithoutTaxUseCaseProvider;

  /**
   * Supplies the GetCgAdDetailShippingTag value that is passed as the eighth and last constructor
   * argument.
   */
  public final Provider<GetCgAdDetailShippingTag> getAdDetailTagProvider;

  /**
   * Only assigns the fields; no provider is called here, so building the factory triggers no
   * dependency creation. Wiring goes by argument position, not by parameter name.
   */
  public EltaVanViewModel_Factory(
      Provider<AdViewDynamicAdStore> adViewDynamicAdStoreProvider,
      Provider<GetAdViewTopCriteriaUseCase> getAdViewTopCriteriaUseCaseProvider,
      Provider<GetAdPriceUseCase> getAdPriceUseCaseProvider,
      Provider<IsAdViewNewItemPriceEnabledUseCase> newItemPriceEnabledUseCaseIsProvider,
      Provider<AdDecreasedPriceUseCase> decreasedPriceUseCaseProvider,
      Provider<AdPriceUiMapperCompose> adPriceUiMapperProvider,
      Provider<GetAdPriceWithoutTaxUseCase> getAdPriceWithoutTaxUseCaseProvider,
      Provider<GetCgAdDetailShippingTag> getAdDetailTagProvider) {
    this.adViewDynamicAdStoreProvider = adViewDynamicAdStoreProvider;
    this.getAdViewTopCriteriaUseCaseProvider = getAdViewTopCriteriaUseCaseProvider;
    this.getAdPriceUseCaseProvider = getAdPriceUseCaseProvider;
    this.newItemPriceEnabledUseCaseIsProvider = newItemPriceEnabledUseCaseIsProvider;
    this.decreasedPriceUseCaseProvider = decreasedPriceUseCaseProvider;
    this.adPriceUiMapperProvider = adPriceUiMapperProvider;
    this.getAdPriceWithoutTaxUseCaseProvider = getAdPriceWithoutTaxUseCaseProvider;
    this.getAdDetailTagProvider = getAdDetailTagProvider;
  }

  @Override
  public EltaVanViewModel get() {
    // Resolves all eight providers in parameter order on each call. If one provider throws, the
    // ones before it have already been read and no view model is built.
    return newInstance(adViewDynamicAdStoreProvider.get(), getAdViewTopCriteriaUseCaseProvider.get(), getAdPriceUseCaseProvider.get(), newItemPriceEnabledUseCaseIsProvider.get(), decreasedPriceUseCaseProvider.get(), adPriceUiMapperProvider.get(), getAdPriceWithoutTaxUseCaseProvider.get(), getAdDetailTagProvider.get());
  }

  /**
   * Static entry point that returns a new factory for the eight providers, taking them in exactly
   * the constructor's order.
   */
  public static EltaVanViewModel_Factory create(
      Provider<AdViewDynamicAdStore> adViewDynamicAdStoreProvider,
      Provider<GetAdViewTopCriteriaUseCase> getAdViewTopCriteriaUseCaseProvider,
      Provider<GetAdPriceUseCase> getAdPriceUseCaseProvider,
      Provider<IsAdViewNewItemPriceEnabledUseCase> newItemPriceEnabledUseCaseIsProvider,
      Provider<AdDecreasedPriceUseCase> decreasedPriceUseCaseProvider,
      Provider<AdPriceUiMapperCompose> adPriceUiMapperProvider,
      Provider<GetAdPriceWithoutTaxUseCase> getAdPriceWithoutTaxUseCaseProvider,
      Provider<GetCgAdDetailShippingTag> getAdDetailTagProvider) {
    return new EltaVanViewModel_Factory(adViewDynamicAdStoreProvider, getAdViewTopCriteriaUseCaseProvider, getAdPriceUseCaseProvider, newItemPriceEnabledUseCaseIsProvider, decreasedPriceUseCaseProvider, adPriceUiMapperProvider, getAdPriceWithoutTaxUseCaseProvider, getAdDetailTagProvider);
  }

  /**
   * Builds the view model from values that are already resolved, so it can be called directly
   * without any providers when the dependencies are at hand as plain objects.
   */
  public static EltaVanViewModel newInstance(
      AdViewDynamicAdStore adViewDynamicAdStore,
      GetAdViewTopCriteriaUseCase getAdViewTopCriteriaUseCase,
      GetAdPriceUseCase getAdPriceUseCase,
      IsAdViewNewItemPriceEnabledUseCase newItemPriceEnabledUseCaseIs,
      AdDecreasedPriceUseCase decreasedPriceUseCase, AdPriceUiMapperCompose adPriceUiMapper,
      GetAdPriceWithoutTaxUseCase getAdPriceWithoutTaxUseCase,
      GetCgAdDetailShippingTag getAdDetailTag) {
    // The eight values reach EltaVanViewModel in the order they arrive. This line is what ties the
    // factory to that constructor's signature, so any change there must be mirrored in every
    // method above.
    return new EltaVanViewModel(adViewDynamicAdStore, getAdViewTopCriteriaUseCase, getAdPriceUseCase, newItemPriceEnabledUseCaseIs, decreasedPriceUseCase, adPriceUiMapper, getAdPriceWithoutTaxUseCase, getAdDetailTag);
  }
}
