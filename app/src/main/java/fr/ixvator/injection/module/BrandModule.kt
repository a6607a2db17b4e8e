/*
 * Hilt module for the singleton component that binds the marketplace brand name and the
 * exempt-mode flag under their qualifiers.
 */
package fr.ixvator.injection.module

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import fr.ixvator.coreinjection.qualifier.MarketPlaceBrandName
import fr.ixvator.repositories.privacyvisitormode.IsExemptModeAllowed

@InstallIn(SingletonComponent::class)
@Module
class BrandModule {

    @Provides
    @MarketPlaceBrandName
    fun provideBrand(): String = BRAND_NAME

    /**
     * Returns true unconditionally, so exempt mode is allowed for every user of this brand.
     */
    @Provides
    @IsExemptModeAllowed
    fun provideIsExemptModeAllowed(): Boolean = true

    companion object {
        /**
         * Only for temporary usage; prefer injecting the brand with @MarketPlaceBrandName.
         */
        @Deprecated("Not final solution yet")
        const val BRAND_NAME = "ixvator"
    }
}
