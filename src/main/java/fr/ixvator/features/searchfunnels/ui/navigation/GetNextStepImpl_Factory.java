/*
 * Supplies GetNextStepImpl objects for dependency injection from three providers: the
 * ValroRixType, the search request model use case and the brand configuration defaults. get
 * resolves the three in that order and passes them to newInstance, which forwards them to the
 * constructor. create is the static entry point that builds the factory from the providers.
 */
package fr.ixvator.features.searchfunnels.ui.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.brandconfig.BrandConfigurationDefaults;
import fr.ixvator.features.searchfunnels.ValroRixType;
import fr.ixvator.usecases.searchrequest.SearchRequestModelUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
})
public final class GetNextStepImpl_Factory implements Factory<GetNextStepImpl> {
  public final Provider<ValroRixType> funnelTypeProvider;

  public final Provider<SearchRequestModelUseCase> searchRequestModelUseCaseProvider;

  public final Provider<BrandConfigurationDefaults> brandConfigurationProvider;

  // Only the providers are kept; their values are fetched later, once per get call.
  public GetNextStepImpl_Factory(Provider<ValroRixType> funnelTypeProvider,
      Provider<SearchRequestModelUseCase> searchRequestModelUseCaseProvider,
      Provider<BrandConfigurationDefaults> brandConfigurationProvider) {
    this.funnelTypeProvider = funnelTypeProvider;
    this.searchRequestModelUseCaseProvider = searchRequestModelUseCaseProvider;
    this.brandConfigurationProvider = brandConfigurationProvider;
  }

  @Override
  public GetNextStepImpl get() {
    // Every call builds a new GetNextStepImpl and asks each provider again. An exception from any
    // provider stops the work before the constructor runs.
    return newInstance(funnelTypeProvider.get(), searchRequestModelUseCaseProvider.get(), brandConfigurationProvider.get());
  }

  public static GetNextStepImpl_Factory create(
      Provider<ValroRixType> funnelTypeProvider,
      Provider<SearchRequestModelUseCase> searchRequestModelUseCaseProvider,
      Provider<BrandConfigurationDefaults> brandConfigurationProvider) {
    return new GetNextStepImpl_Factory(funnelTypeProvider, searchRequestModelUseCaseProvider, brandConfigurationProvider);
  }

  // Can be used on its own when all three values are already available, bypassing the providers
  // entirely.
  public static GetNextStepImpl newInstance(ValroRixType funnelType,
      SearchRequestModelUseCase searchRequestModelUseCase,
      BrandConfigurationDefaults brandConfiguration) {
    return new GetNextStepImpl(funnelType, searchRequestModelUseCase, brandConfiguration);
  }
}
