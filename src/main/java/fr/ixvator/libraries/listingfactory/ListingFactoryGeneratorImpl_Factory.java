/*
 * Supplies ListingFactoryGeneratorImpl instances to Dagger from five providers: an ad card
 * factory, a carousel factory and three use cases. The constructor and create store the providers
 * untouched. Each get() resolves them all in declaration order and forwards the results to
 * newInstance, which calls the ListingFactoryGeneratorImpl constructor. With no scope recorded and
 * no Lazy wrapping, every get() yields a new generator built from freshly requested dependencies.
 */
package fr.ixvator.libraries.listingfactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.adcardfactory.AdCardFactory;
import fr.ixvator.libraries.adcardfactory.carousel.CarouselFactory;
import fr.ixvator.usecases.addecreasedprice.AdDecreasedPriceUseCase;
import fr.ixvator.usecases.searchfeatures.GetFeatureUseCase;
import fr.ixvator.usecases.vehicleidentification.AdVehicleDisplayLogoUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ListingFactoryGeneratorImpl_Factory implements Factory<ListingFactoryGeneratorImpl> {
  public final Provider<AdCardFactory> adCardFactoryProvider;

  public final Provider<CarouselFactory> carouselFactoryProvider;

  /**
   * Stored as getFeatureProvider, but its value becomes the getFeature parameter of newInstance,
   * third in argument order.
   */
  public final Provider<GetFeatureUseCase> getFeatureProvider;

  public final Provider<AdDecreasedPriceUseCase> adDecreasedPriceUseCaseProvider;

  public final Provider<AdVehicleDisplayLogoUseCase> adVehicleDisplayLogoUseCaseProvider;

  public ListingFactoryGeneratorImpl_Factory(Provider<AdCardFactory> adCardFactoryProvider,
      Provider<CarouselFactory> carouselFactoryProvider,
      Provider<GetFeatureUseCase> getFeatureProvider,
      Provider<AdDecreasedPriceUseCase> adDecreasedPriceUseCaseProvider,
      Provider<AdVehicleDisplayLogoUseCase> adVehicleDisplayLogoUseCaseProvider) {
    this.adCardFactoryProvider = adCardFactoryProvider;
    this.carouselFactoryProvider = carouselFactoryProvider;
    this.getFeatureProvider = getFeatureProvider;
    this.adDecreasedPriceUseCaseProvider = adDecreasedPriceUseCaseProvider;
    this.adVehicleDisplayLogoUseCaseProvider = adVehicleDisplayLogoUseCaseProvider;
  }

  @Override
  public ListingFactoryGeneratorImpl get() {
    // All five dependencies are requested up front, left to right. A provider that throws aborts
    // the call before the later providers run and before the constructor is reached.
    return newInstance(adCardFactoryProvider.get(), carouselFactoryProvider.get(), getFeatureProvider.get(), adDecreasedPriceUseCaseProvider.get(), adVehicleDisplayLogoUseCaseProvider.get());
  }

  /**
   * Only wraps the five providers; no dependency is resolved here.
   */
  public static ListingFactoryGeneratorImpl_Factory create(Provider<AdCardFactory> adCardFactoryProvider,
      Provider<CarouselFactory> carouselFactoryProvider,
      Provider<GetFeatureUseCase> getFeatureProvider,
      Provider<AdDecreasedPriceUseCase> adDecreasedPriceUseCaseProvider,
      Provider<AdVehicleDisplayLogoUseCase> adVehicleDisplayLogoUseCaseProvider) {
    return new ListingFactoryGeneratorImpl_Factory(adCardFactoryProvider, carouselFactoryProvider, getFeatureProvider, adDecreasedPriceUseCaseProvider, adVehicleDisplayLogoUseCaseProvider);
  }

  /**
   * Takes resolved instances in the same order as the constructor, so it can build the generator
   * without any Provider.
   */
  public static ListingFactoryGeneratorImpl newInstance(AdCardFactory adCardFactory,
      CarouselFactory carouselFactory, GetFeatureUseCase getFeature,
      AdDecreasedPriceUseCase adDecreasedPriceUseCase,
      AdVehicleDisplayLogoUseCase adVehicleDisplayLogoUseCase) {
    return new ListingFactoryGeneratorImpl(adCardFactory, carouselFactory, getFeature, adDecreasedPriceUseCase, adVehicleDisplayLogoUseCase);
  }
}
