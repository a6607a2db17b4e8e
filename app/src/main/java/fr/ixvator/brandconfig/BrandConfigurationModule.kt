/*
 * Binds the BrandConfiguration object, which fills the optional binding and so replaces the
 * defaults.
 */
package fr.ixvator.brandconfig

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@InstallIn(SingletonComponent::class)
@Module
class BrandConfigurationModule {

    @Provides
    fun provideBrandConfiguration(): BrandConfiguration =
        BrandConfiguration
}
