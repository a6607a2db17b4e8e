/*
 * Hilt module that hands out FeatureFlagRepositoryImpl wherever FeatureFlagRepository is injected
 * in the singleton component.
 */
package fr.ixvator.config.injection

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import fr.ixvator.config.FeatureFlagRepository
import fr.ixvator.config.FeatureFlagRepositoryImpl

@Module
@InstallIn(SingletonComponent::class)
interface FeatureFlagRepositoryModule {
    /**
     * Abstract binding with no body; Dagger creates the implementation instance.
     */
    @Binds
    fun binds(impl: FeatureFlagRepositoryImpl): FeatureFlagRepository
}
