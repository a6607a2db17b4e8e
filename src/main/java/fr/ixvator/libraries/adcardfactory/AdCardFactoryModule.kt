/*
 * Hilt module installed in the singleton component that makes AdCardFactoryImpl the AdCardFactory
 * supplied wherever one is injected.
 */
package fr.ixvator.libraries.adcardfactory

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@InstallIn(SingletonComponent::class)
@Module
abstract class AdCardFactoryModule {

    @Binds
    abstract fun provideAdCardFactory(adCardFactory: AdCardFactoryImpl): AdCardFactory
}
