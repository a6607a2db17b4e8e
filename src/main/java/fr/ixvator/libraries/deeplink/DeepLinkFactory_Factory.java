/*
 * Dagger factory that builds a DeepLinkFactory from seven providers of use cases and
 * configuration. create stores the providers. Each get call pulls one value from every provider
 * and passes them to newInstance, which calls the DeepLinkFactory constructor directly. Whether
 * those dependencies are new or reused on each call depends on each provider's own scoping, not on
 * this class.
 */
package fr.ixvator.libraries.deeplink;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.applicationconfiguration.Configuration;
import fr.ixvator.usecases.acquisition.AcquisitionUseCase;
import fr.ixvator.domains.category.CategoriesUseCase;
import fr.ixvator.usecases.cityzipcodesuggestions.CityZipcodeSuggestionsUseCase;
import fr.ixvator.usecases.locationsuggestionsusecase.LocationSuggestionsUseCase;
import fr.ixvator.usecases.regiondept.GetRegionDeptUseCase;
import fr.ixvator.usecases.searchfeatures.GetFeatureUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeepLinkFactory_Factory implements Factory<DeepLinkFactory> {
  /**
   * The providers themselves are kept, not their values, so every get call resolves the
   * dependencies again.
   */
  public final Provider<GetRegionDeptUseCase> getRegionDeptUseCaseProvider;

  public final Provider<CategoriesUseCase> categoriesUseCaseProvider;

  public final Provider<GetFeatureUseCase> getFeatureProvider;

  public final Provider<Configuration> configurationProvider;

  public final Provider<CityZipcodeSuggestionsUseCase> cityZipcodeSuggestionsUseCaseProvider;

  public final Provider<AcquisitionUseCase> acquisitionUseCaseProvider;

  public final Provider<LocationSuggestionsUseCase> locationSuggestionsUseCaseProvider;

  public DeepLinkFactory_Factory(Provider<GetRegionDeptUseCase> getRegionDeptUseCaseProvider,
      Provider<CategoriesUseCase> categoriesUseCaseProvider,
      Provider<GetFeatureUseCase> getFeatureProvider,
      Provider<Configuration> configurationProvider,
      Provider<CityZipcodeSuggestionsUseCase> cityZipcodeSuggestionsUseCaseProvider,
      Provider<AcquisitionUseCase> acquisitionUseCaseProvider,
      Provider<LocationSuggestionsUseCase> locationSuggestionsUseCaseProvider) {
    this.getRegionDeptUseCaseProvider = getRegionDeptUseCaseProvider;
    this.categoriesUseCaseProvider = categoriesUseCaseProvider;
    this.getFeatureProvider = getFeatureProvider;
    this.configurationProvider = configurationProvider;
    this.cityZipcodeSuggestionsUseCaseProvider = cityZipcodeSuggestionsUseCaseProvider;
    this.acquisitionUseCaseProvider = acquisitionUseCaseProvider;
    this.locationSuggestionsUseCaseProvider = locationSuggestionsUseCaseProvider;
  }

  @Override
  public DeepLinkFactory get() {
    // The providers are queried in the same order as newInstance's parameters, each one once per
    // call, and nothing is cached between calls.
    return newInstance(getRegionDeptUseCaseProvider.get(), categoriesUseCaseProvider.get(), getFeatureProvider.get(), configurationProvider.get(), cityZipcodeSuggestionsUseCaseProvider.get(), acquisitionUseCaseProvider.get(), locationSuggestionsUseCaseProvider.get());
  }

  /**
   * create is the static entry point that stands in for the constructor. It stores the providers
   * as given with no null checks, so a null provider fails only when get calls it.
   */
  public static DeepLinkFactory_Factory create(
      Provider<GetRegionDeptUseCase> getRegionDeptUseCaseProvider,
      Provider<CategoriesUseCase> categoriesUseCaseProvider,
      Provider<GetFeatureUseCase> getFeatureProvider,
      Provider<Configuration> configurationProvider,
      Provider<CityZipcodeSuggestionsUseCase> cityZipcodeSuggestionsUseCaseProvider,
      Provider<AcquisitionUseCase> acquisitionUseCaseProvider,
      Provider<LocationSuggestionsUseCase> locationSuggestionsUseCaseProvider) {
    return new DeepLinkFactory_Factory(getRegionDeptUseCaseProvider, categoriesUseCaseProvider, getFeatureProvider, configurationProvider, cityZipcodeSuggestionsUseCaseProvider, acquisitionUseCaseProvider, locationSuggestionsUseCaseProvider);
  }

  /**
   * This bypasses the providers, letting a caller that already holds all seven dependencies build
   * a DeepLinkFactory with no factory instance.
   */
  public static DeepLinkFactory newInstance(GetRegionDeptUseCase getRegionDeptUseCase,
      CategoriesUseCase categoriesUseCase, GetFeatureUseCase getFeature,
      Configuration configuration, CityZipcodeSuggestionsUseCase cityZipcodeSuggestionsUseCase,
      AcquisitionUseCase acquisitionUseCase,
      LocationSuggestionsUseCase locationSuggestionsUseCase) {
    return new DeepLinkFactory(getRegionDeptUseCase, categoriesUseCase, getFeature, configuration, cityZipcodeSuggestionsUseCase, acquisitionUseCase, locationSuggestionsUseCase);
  }
}
