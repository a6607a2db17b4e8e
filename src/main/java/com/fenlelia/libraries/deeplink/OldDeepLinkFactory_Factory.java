/*
 * Assembles OldDeepLinkFactory for Dagger from eight dependencies: the app Configuration plus use
 * cases for region and department lookup, categories, search features, city and zip code
 * suggestions, acquisition, location suggestions and URL translation. The constructor and create()
 * only store the eight providers, and nothing is resolved until get(). get() calls each provider
 * once and passes the results by position to newInstance(), which in turn calls the
 * OldDeepLinkFactory constructor. The same positional order runs through the fields, constructor,
 * create(), get() and newInstance().
 */
package com.fenlelia.libraries.deeplink;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.category.CategoriesUseCase;
import fr.ixvator.libraries.applicationconfiguration.Configuration;
import fr.ixvator.usecases.acquisition.AcquisitionUseCase;
import fr.ixvator.usecases.cityzipcodesuggestions.CityZipcodeSuggestionsUseCase;
import fr.ixvator.usecases.locationsuggestionsusecase.LocationSuggestionsUseCase;
import fr.ixvator.usecases.regiondept.GetRegionDeptUseCase;
import fr.ixvator.usecases.searchfeatures.GetFeatureUseCase;
import fr.ixvator.usecases.urltranslation.UrlTranslationUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OldDeepLinkFactory_Factory implements Factory<OldDeepLinkFactory> {
  public final Provider<GetRegionDeptUseCase> getRegionDeptUseCaseProvider;

  public final Provider<CategoriesUseCase> categoriesUseCaseProvider;

  // Supplies the GetFeatureUseCase passed as the third constructor argument, which is named
  // getFeature in newInstance().
  public final Provider<GetFeatureUseCase> getFeatureProvider;

  // Configuration is the only dependency that is not a use case, and it sits fourth, between the
  // feature use case and the city and zip code use case.
  public final Provider<Configuration> configurationProvider;

  public final Provider<CityZipcodeSuggestionsUseCase> cityZipcodeSuggestionsUseCaseProvider;

  public final Provider<AcquisitionUseCase> acquisitionUseCaseProvider;

  public final Provider<LocationSuggestionsUseCase> locationSuggestionsUseCaseProvider;

  public final Provider<UrlTranslationUseCase> urlTranslationUseCaseProvider;

  // Providers stay unresolved, so building this factory constructs none of the eight use cases,
  // and any failure in those bindings surfaces only when get() runs.
  public OldDeepLinkFactory_Factory(Provider<GetRegionDeptUseCase> getRegionDeptUseCaseProvider,
      Provider<CategoriesUseCase> categoriesUseCaseProvider,
      Provider<GetFeatureUseCase> getFeatureProvider,
      Provider<Configuration> configurationProvider,
      Provider<CityZipcodeSuggestionsUseCase> cityZipcodeSuggestionsUseCaseProvider,
      Provider<AcquisitionUseCase> acquisitionUseCaseProvider,
      Provider<LocationSuggestionsUseCase> locationSuggestionsUseCaseProvider,
      Provider<UrlTranslationUseCase> urlTranslationUseCaseProvider) {
    this.getRegionDeptUseCaseProvider = getRegionDeptUseCaseProvider;
    this.categoriesUseCaseProvider = categoriesUseCaseProvider;
    this.getFeatureProvider = getFeatureProvider;
    this.configurationProvider = configurationProvider;
    this.cityZipcodeSuggestionsUseCaseProvider = cityZipcodeSuggestionsUseCaseProvider;
    this.acquisitionUseCaseProvider = acquisitionUseCaseProvider;
    this.locationSuggestionsUseCaseProvider = locationSuggestionsUseCaseProvider;
    this.urlTranslationUseCaseProvider = urlTranslationUseCaseProvider;
  }

  @Override
  public OldDeepLinkFactory get() {
    // Java evaluates these arguments left to right, so providers resolve in constructor order. If
    // one provider throws, the later ones are not called and no OldDeepLinkFactory is built. With
    // unscoped bindings, each call yields new dependency instances as well as a new factory.
    return newInstance(getRegionDeptUseCaseProvider.get(), categoriesUseCaseProvider.get(), getFeatureProvider.get(), configurationProvider.get(), cityZipcodeSuggestionsUseCaseProvider.get(), acquisitionUseCaseProvider.get(), locationSuggestionsUseCaseProvider.get(), urlTranslationUseCaseProvider.get());
  }

  public static OldDeepLinkFactory_Factory create(
      Provider<GetRegionDeptUseCase> getRegionDeptUseCaseProvider,
      Provider<CategoriesUseCase> categoriesUseCaseProvider,
      Provider<GetFeatureUseCase> getFeatureProvider,
      Provider<Configuration> configurationProvider,
      Provider<CityZipcodeSuggestionsUseCase> cityZipcodeSuggestionsUseCaseProvider,
      Provider<AcquisitionUseCase> acquisitionUseCaseProvider,
      Provider<LocationSuggestionsUseCase> locationSuggestionsUseCaseProvider,
      Provider<UrlTranslationUseCase> urlTranslationUseCaseProvider) {
    return new OldDeepLinkFactory_Factory(getRegionDeptUseCaseProvider, categoriesUseCaseProvider, getFeatureProvider, configurationProvider, cityZipcodeSuggestionsUseCaseProvider, acquisitionUseCaseProvider, locationSuggestionsUseCaseProvider, urlTranslationUseCaseProvider);
  }

  // Direct construction path for callers that already hold the eight resolved dependencies; it
  // adds no checks of its own before calling the constructor.
  public static OldDeepLinkFactory newInstance(GetRegionDeptUseCase getRegionDeptUseCase,
      CategoriesUseCase categoriesUseCase, GetFeatureUseCase getFeature,
      Configuration configuration, CityZipcodeSuggestionsUseCase cityZipcodeSuggestionsUseCase,
      AcquisitionUseCase acquisitionUseCase, LocationSuggestionsUseCase locationSuggestionsUseCase,
      UrlTranslationUseCase urlTranslationUseCase) {
    return new OldDeepLinkFactory(getRegionDeptUseCase, categoriesUseCase, getFeature, configuration, cityZipcodeSuggestionsUseCase, acquisitionUseCase, locationSuggestionsUseCase, urlTranslationUseCase);
  }
}
