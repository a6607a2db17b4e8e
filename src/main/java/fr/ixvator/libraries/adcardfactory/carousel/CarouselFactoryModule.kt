/*
 * Hilt module that binds the two factory interfaces to their implementations in the singleton
 * component. Injecting CarouselFactory yields CarouselFactoryImpl, which in turn receives
 * CarouselAdCardFactoryImpl.
 */
package fr.ixvator.libraries.adcardfactory.carousel

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal abstract class CarouselFactoryModule {

    @Binds
    abstract fun provideCarouselAdCardFactory(carouselAdCardFactory: CarouselAdCardFactoryImpl): CarouselAdCardFactory

    @Binds
    abstract fun provideCarouselFactory(carouselFactory: CarouselFactoryImpl): CarouselFactory
}
