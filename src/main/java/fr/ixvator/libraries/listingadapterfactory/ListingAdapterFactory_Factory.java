/*
 * Supplies ListingAdapterFactory instances to Dagger from seven providers. The constructor and
 * create only store those providers. get() resolves each one in a fixed order and hands the
 * results to newInstance, which calls the ListingAdapterFactory constructor with the same argument
 * order. There is no Lazy wrapper, so every dependency is obtained eagerly on each get(), and
 * nothing resolved by one call is kept for the next.
 */
package fr.ixvator.libraries.listingadapterfactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.brandconfig.BrandConfigurationDefaults;
import fr.ixvator.listing.mapper.ResourceProvider;
import fr.ixvator.usecases.addecreasedprice.AdDecreasedPriceUseCase;
import fr.ixvator.usecases.getadprice.GetAdPriceWithoutTaxUseCase;
import fr.ixvator.usecases.holidayshostusers.HolidaysHostAcceptanceRateUseCase;
import fr.ixvator.usecases.searchfeatures.GetFeatureUseCase;
import fr.ixvator.usecases.vehicleidentification.AdVehicleDisplayLogoUseCase;

import javax.inject.Provider;

/**
 * No scope is listed, so the factory holds no instance of its own and each get() constructs a
 * fresh ListingAdapterFactory.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ListingAdapterFactory_Factory implements Factory<ListingAdapterFactory> {
  public final Provider<AdDecreasedPriceUseCase> adDecreasedPriceUseCaseProvider;

  public final Provider<ResourceProvider> resourceProvider;

  public final Provider<BrandConfigurationDefaults> brandConfigurationDefaultsProvider;

  /**
   * Its value becomes the fourth constructor argument, which newInstance names getFeature.
   */
  public final Provider<GetFeatureUseCase> getFeatureProvider;

  public final Provider<HolidaysHostAcceptanceRateUseCase> holidaysHostAcceptanceRateUseCaseProvider;

  public final Provider<GetAdPriceWithoutTaxUseCase> getAdPriceWithoutTaxUseCaseProvider;

  public final Provider<AdVehicleDisplayLogoUseCase> adVehicleDisplayLogoUseCaseProvider;

  /**
   * The constructor, create, get and newInstance all take the dependencies in the same order.
   * Adding or removing a dependency means updating all four together, or values end up in the
   * wrong constructor slots wherever two of them share a type.
   */
  public ListingAdapterFactory_Factory(
      Provider<AdDecreasedPriceUseCase> adDecreasedPriceUseCaseProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<BrandConfigurationDefaults> brandConfigurationDefaultsProvider,
      Provider<GetFeatureUseCase> getFeatureProvider,
      Provider<HolidaysHostAcceptanceRateUseCase> holidaysHostAcceptanceRateUseCaseProvider,
      Provider<GetAdPriceWithoutTaxUseCase> getAdPriceWithoutTaxUseCaseProvider,
      Provider<AdVehicleDisplayLogoUseCase> adVehicleDisplayLogoUseCaseProvider) {
    this.adDecreasedPriceUseCaseProvider = adDecreasedPriceUseCaseProvider;
    this.resourceProvider = resourceProvider;
    this.brandConfigurationDefaultsProvider = brandConfigurationDefaultsProvider;
    this.getFeatureProvider = getFeatureProvider;
    this.holidaysHostAcceptanceRateUseCaseProvider = holidaysHostAcceptanceRateUseCaseProvider;
    this.getAdPriceWithoutTaxUseCaseProvider = getAdPriceWithoutTaxUseCaseProvider;
    this.adVehicleDisplayLogoUseCaseProvider = adVehicleDisplayLogoUseCaseProvider;
  }

  @Override
  public ListingAdapterFactory get() {
    // Each provider is called once per get(), left to right in declaration order. A provider that
    // throws stops the call before the later providers run and before ListingAdapterFactory is
    // created.
    return newInstance(adDecreasedPriceUseCaseProvider.get(), resourceProvider.get(), brandConfigurationDefaultsProvider.get(), getFeatureProvider.get(), holidaysHostAcceptanceRateUseCaseProvider.get(), getAdPriceWithoutTaxUseCaseProvider.get(), adVehicleDisplayLogoUseCaseProvider.get());
  }

  public static ListingAdapterFactory_Factory create(
      Provider<AdDecreasedPriceUseCase> adDecreasedPriceUseCaseProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<BrandConfigurationDefaults> brandConfigurationDefaultsProvider,
      Provider<GetFeatureUseCase> getFeatureProvider,
      Provider<HolidaysHostAcceptanceRateUseCase> holidaysHostAcceptanceRateUseCaseProvider,
      Provider<GetAdPriceWithoutTaxUseCase> getAdPriceWithoutTaxUseCaseProvider,
      Provider<AdVehicleDisplayLogoUseCase> adVehicleDisplayLogoUseCaseProvider) {
    return new ListingAdapterFactory_Factory(adDecreasedPriceUseCaseProvider, resourceProvider, brandConfigurationDefaultsProvider, getFeatureProvider, holidaysHostAcceptanceRateUseCaseProvider, getAdPriceWithoutTaxUseCaseProvider, adVehicleDisplayLogoUseCaseProvider);
  }

  /**
   * Builds a ListingAdapterFactory directly from instances that are already resolved, without
   * going through any Provider.
   */
  public static ListingAdapterFactory newInstance(AdDecreasedPriceUseCase adDecreasedPriceUseCase,
      ResourceProvider resourceProvider,
      BrandConfigurationDefaults brandConfigurationDefaults, GetFeatureUseCase getFeature,
      HolidaysHostAcceptanceRateUseCase holidaysHostAcceptanceRateUseCase,
      GetAdPriceWithoutTaxUseCase getAdPriceWithoutTaxUseCase,
      AdVehicleDisplayLogoUseCase adVehicleDisplayLogoUseCase) {
    return new ListingAdapterFactory(adDecreasedPriceUseCase, resourceProvider, brandConfigurationDefaults, getFeature, holidaysHostAcceptanceRateUseCase, getAdPriceWithoutTaxUseCase, adVehicleDisplayLogoUseCase);
  }
}
