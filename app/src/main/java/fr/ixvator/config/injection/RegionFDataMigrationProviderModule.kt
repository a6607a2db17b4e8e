package fr.ixvator.config.injection

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import fr.ixvator.config.entity.SearchRemoteFeatureFlags

import javax.inject.Singleton

/**
 * Supplies the Region F migration switch as a plain Boolean, so consumers need no flag lookup.
 */
@Module
@InstallIn(SingletonComponent::class)
class RegionFDataMigrationProviderModule {
    /**
     * This provider is used to provide a Boolean parameter indicating whether the migration for Region F is enabled or not.
     */
    @RegionFDataMigration
    @Provides
    @Singleton
    fun provideRegionFDataMigrationValue(): Boolean = SearchRemoteFeatureFlags.RegionFDataMigration.isEnabled
}
