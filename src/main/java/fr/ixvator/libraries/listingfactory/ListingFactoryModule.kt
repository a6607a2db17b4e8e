/*
 * Hilt module in the singleton component that binds ListingFactoryGeneratorImpl to
 * ListingFactoryGenerator and ListingBuilderImpl to ListingBuilder for injection.
 */
package fr.ixvator.libraries.listingfactory

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal abstract class ListingFactoryModule {

    @Binds
    abstract fun provideListingFactory(
        listingFactory: ListingFactoryGeneratorImpl
    ): ListingFactoryGenerator

    @Binds
    abstract fun provideListingBuilder(listingBuilder: ListingBuilderImpl): ListingBuilder
}
