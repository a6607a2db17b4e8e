/*
 * Creates CarouselFactoryImpl objects for Dagger from a CarouselAdCardFactory. The provider passed
 * at construction is kept and read at each get(), whose result goes to newInstance; newInstance
 * can also be called directly with an existing CarouselAdCardFactory, bypassing the provider.
 */
package fr.ixvator.libraries.adcardfactory.carousel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CarouselFactoryImpl_Factory implements Factory<CarouselFactoryImpl> {
    /**
     * Source of the CarouselAdCardFactory that each new CarouselFactoryImpl receives.
     */
    public final Provider<CarouselAdCardFactory> carouselAdCardFactoryProvider;

    public CarouselFactoryImpl_Factory(
            Provider<CarouselAdCardFactory> carouselAdCardFactoryProvider) {
        this.carouselAdCardFactoryProvider = carouselAdCardFactoryProvider;
    }

    @Override
    public CarouselFactoryImpl get() {
        return newInstance(carouselAdCardFactoryProvider.get());
    }

    public static CarouselFactoryImpl_Factory create(
            Provider<CarouselAdCardFactory> carouselAdCardFactoryProvider) {
        return new CarouselFactoryImpl_Factory(carouselAdCardFactoryProvider);
    }

    public static CarouselFactoryImpl newInstance(CarouselAdCardFactory carouselAdCardFactory) {
        return new CarouselFactoryImpl(carouselAdCardFactory);
    }
}
