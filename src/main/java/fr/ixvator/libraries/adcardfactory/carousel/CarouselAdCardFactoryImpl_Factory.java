/*
 * Creates CarouselAdCardFactoryImpl objects for Dagger, wiring in an AdCardFactory from the
 * provider given to create() or to the constructor. Each get() asks that provider for an
 * AdCardFactory and builds a new CarouselAdCardFactoryImpl around it.
 */
package fr.ixvator.libraries.adcardfactory.carousel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.adcardfactory.AdCardFactory;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CarouselAdCardFactoryImpl_Factory implements Factory<CarouselAdCardFactoryImpl> {
    public final Provider<AdCardFactory> adCardFactoryProvider;

    public CarouselAdCardFactoryImpl_Factory(Provider<AdCardFactory> adCardFactoryProvider) {
        this.adCardFactoryProvider = adCardFactoryProvider;
    }

    @Override
    public CarouselAdCardFactoryImpl get() {
        // The provider is queried on each call, so whether the AdCardFactory is shared between
        // instances depends on how that provider is bound.
        return newInstance(adCardFactoryProvider.get());
    }

    public static CarouselAdCardFactoryImpl_Factory create(
            Provider<AdCardFactory> adCardFactoryProvider) {
        return new CarouselAdCardFactoryImpl_Factory(adCardFactoryProvider);
    }

    public static CarouselAdCardFactoryImpl newInstance(AdCardFactory adCardFactory) {
        return new CarouselAdCardFactoryImpl(adCardFactory);
    }
}
