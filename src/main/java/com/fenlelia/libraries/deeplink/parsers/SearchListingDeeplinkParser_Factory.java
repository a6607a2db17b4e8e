/*
 * Dagger factory for SearchListingDeeplinkParser, which needs six use cases plus one feature flag.
 * The factory stores a provider for each one, and create() wraps them in a new factory. get()
 * pulls one value from every provider in a fixed order and hands them to newInstance(), which
 * calls the parser's constructor. newInstance() can also be called directly with ready values,
 * bypassing the providers.
 */
package com.fenlelia.libraries.deeplink.parsers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.category.CategoriesUseCase;
import fr.ixvator.usecases.acquisition.AcquisitionUseCase;
import fr.ixvator.usecases.cityzipcodesuggestions.CityZipcodeSuggestionsUseCase;
import fr.ixvator.usecases.locationsuggestionsusecase.LocationSuggestionsUseCase;
import fr.ixvator.usecases.regiondept.GetRegionDeptUseCase;
import fr.ixvator.usecases.searchfeatures.GetFeatureUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.config.injection.RegionFDataMigration")
@DaggerGenerated
public final class SearchListingDeeplinkParser_Factory implements Factory<SearchListingDeeplinkParser> {
  public final Provider<CityZipcodeSuggestionsUseCase> cityZipcodeSuggestionsUseCaseProvider;

  public final Provider<AcquisitionUseCase> acquisitionUseCaseProvider;

  public final Provider<LocationSuggestionsUseCase> locationSuggestionsUseCaseProvider;

  public final Provider<GetRegionDeptUseCase> getRegionDeptUseCaseProvider;

  public final Provider<CategoriesUseCase> categoriesUseCaseProvider;

  public final Provider<GetFeatureUseCase> getFeatureUseCaseProvider;

  /**
   * Provider for the flag; its Boolean value is unboxed when get() passes it to the boolean
   * parameter of newInstance().
   */
  public final Provider<Boolean> isRegionFDataMigrationEnabledProvider;

  /**
   * Only stores the seven providers; nothing is fetched until get(), so building the factory
   * creates no use case.
   */
  public SearchListingDeeplinkParser_Factory(
      Provider<CityZipcodeSuggestionsUseCase> cityZipcodeSuggestionsUseCaseProvider,
      Provider<AcquisitionUseCase> acquisitionUseCaseProvider,
      Provider<LocationSuggestionsUseCase> locationSuggestionsUseCaseProvider,
      Provider<GetRegionDeptUseCase> getRegionDeptUseCaseProvider,
      Provider<CategoriesUseCase> categoriesUseCaseProvider,
      Provider<GetFeatureUseCase> getFeatureUseCaseProvider,
      Provider<Boolean> isRegionFDataMigrationEnabledProvider) {
    this.cityZipcodeSuggestionsUseCaseProvider = cityZipcodeSuggestionsUseCaseProvider;
    this.acquisitionUseCaseProvider = acquisitionUseCaseProvider;
    this.locationSuggestionsUseCaseProvider = locationSuggestionsUseCaseProvider;
    this.getRegionDeptUseCaseProvider = getRegionDeptUseCaseProvider;
    this.categoriesUseCaseProvider = categoriesUseCaseProvider;
    this.getFeatureUseCaseProvider = getFeatureUseCaseProvider;
    this.isRegionFDataMigrationEnabledProvider = isRegionFDataMigrationEnabledProvider;
  }

  @Override
  public SearchListingDeeplinkParser get() {
    // Each call reads all seven providers left to right and builds a new parser. If the flag
    // provider returns null, unboxing it for the boolean parameter throws NullPointerException
    // before any parser is built.
    return newInstance(cityZipcodeSuggestionsUseCaseProvider.get(), acquisitionUseCaseProvider.get(), locationSuggestionsUseCaseProvider.get(), getRegionDeptUseCaseProvider.get(), categoriesUseCaseProvider.get(), getFeatureUseCaseProvider.get(), isRegionFDataMigrationEnabledProvider.get());
  }

  /**
   * Allocates a new factory on every call, since each set of providers needs its own instance,
   * unlike the argument-free factories that share one.
   */
  public static SearchListingDeeplinkParser_Factory create(
      Provider<CityZipcodeSuggestionsUseCase> cityZipcodeSuggestionsUseCaseProvider,
      Provider<AcquisitionUseCase> acquisitionUseCaseProvider,
      Provider<LocationSuggestionsUseCase> locationSuggestionsUseCaseProvider,
      Provider<GetRegionDeptUseCase> getRegionDeptUseCaseProvider,
      Provider<CategoriesUseCase> categoriesUseCaseProvider,
      Provider<GetFeatureUseCase> getFeatureUseCaseProvider,
      Provider<Boolean> isRegionFDataMigrationEnabledProvider) {
    return new SearchListingDeeplinkParser_Factory(cityZipcodeSuggestionsUseCaseProvider, acquisitionUseCaseProvider, locationSuggestionsUseCaseProvider, getRegionDeptUseCaseProvider, categoriesUseCaseProvider, getFeatureUseCaseProvider, isRegionFDataMigrationEnabledProvider);
  }

  /**
   * Takes a primitive boolean, so a direct caller cannot pass null for the flag; the parameter
   * order mirrors the constructor call below.
   */
  public static SearchListingDeeplinkParser newInstance(
      CityZipcodeSuggestionsUseCase cityZipcodeSuggestionsUseCase,
      AcquisitionUseCase acquisitionUseCase, LocationSuggestionsUseCase locationSuggestionsUseCase,
      GetRegionDeptUseCase getRegionDeptUseCase, CategoriesUseCase categoriesUseCase,
      GetFeatureUseCase getFeatureUseCase, boolean isRegionFDataMigrationEnabled) {
    return new SearchListingDeeplinkParser(cityZipcodeSuggestionsUseCase, acquisitionUseCase, locationSuggestionsUseCase, getRegionDeptUseCase, categoriesUseCase, getFeatureUseCase, isRegionFDataMigrationEnabled);
  }
}
