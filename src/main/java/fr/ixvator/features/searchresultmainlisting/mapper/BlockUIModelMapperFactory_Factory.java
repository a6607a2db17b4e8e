/*
 * Dagger factory that builds a BlockUIModelMapperFactory from three use cases. The container
 * supplies one Provider per dependency through create or the constructor. Each get call then asks
 * every Provider for an instance and passes them to newInstance, which is the only place here that
 * calls the mapper factory's constructor. Code that already holds the three instances can call
 * newInstance directly and skip the Providers.
 */
package fr.ixvator.features.searchresultmainlisting.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.usecases.addecreasedprice.AdDecreasedPriceUseCase;
import fr.ixvator.usecases.holidayshostusers.HolidaysHostAcceptanceRateUseCase;
import fr.ixvator.usecases.searchfeatures.GetFeatureUseCase;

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
    "deprecation"
})
public final class BlockUIModelMapperFactory_Factory implements Factory<BlockUIModelMapperFactory> {
  // Providers are stored rather than instances, so dependencies are resolved only when get runs;
  // whether each call sees the same instance depends on how each Provider is bound.
  public final Provider<HolidaysHostAcceptanceRateUseCase> holidaysHostAcceptanceRateUseCaseProvider;

  public final Provider<AdDecreasedPriceUseCase> adDecreasedPriceUseCaseProvider;

  public final Provider<GetFeatureUseCase> getFeatureProvider;

  public BlockUIModelMapperFactory_Factory(
      Provider<HolidaysHostAcceptanceRateUseCase> holidaysHostAcceptanceRateUseCaseProvider,
      Provider<AdDecreasedPriceUseCase> adDecreasedPriceUseCaseProvider,
      Provider<GetFeatureUseCase> getFeatureProvider) {
    this.holidaysHostAcceptanceRateUseCaseProvider = holidaysHostAcceptanceRateUseCaseProvider;
    this.adDecreasedPriceUseCaseProvider = adDecreasedPriceUseCaseProvider;
    this.getFeatureProvider = getFeatureProvider;
  }

  @Override
  public BlockUIModelMapperFactory get() {
    // Each get resolves the three Providers in constructor-argument order and builds a new mapper
    // factory; an exception from any Provider propagates and nothing is built.
    return newInstance(holidaysHostAcceptanceRateUseCaseProvider.get(), adDecreasedPriceUseCaseProvider.get(), getFeatureProvider.get());
  }

  // Static entry point the container uses to wrap the three Providers; it does no work beyond
  // calling the constructor.
  public static BlockUIModelMapperFactory_Factory create(
      Provider<HolidaysHostAcceptanceRateUseCase> holidaysHostAcceptanceRateUseCaseProvider,
      Provider<AdDecreasedPriceUseCase> adDecreasedPriceUseCaseProvider,
      Provider<GetFeatureUseCase> getFeatureProvider) {
    return new BlockUIModelMapperFactory_Factory(holidaysHostAcceptanceRateUseCaseProvider, adDecreasedPriceUseCaseProvider, getFeatureProvider);
  }

  public static BlockUIModelMapperFactory newInstance(
      HolidaysHostAcceptanceRateUseCase holidaysHostAcceptanceRateUseCase,
      AdDecreasedPriceUseCase adDecreasedPriceUseCase, GetFeatureUseCase getFeature) {
    return new BlockUIModelMapperFactory(holidaysHostAcceptanceRateUseCase, adDecreasedPriceUseCase, getFeature);
  }
}
