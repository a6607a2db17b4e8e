/*
 * Hilt module that binds ExperimentManagerImpl as the ExperimentManager for the singleton
 * component.
 */
package fr.ixvator.config.injection

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import fr.ixvator.config.ExperimentManager
import fr.ixvator.config.ExperimentManagerImpl

@Module
@InstallIn(SingletonComponent::class)
interface ExperimentManagerModule {
    /**
     * Dagger must be able to build ExperimentManagerImpl itself for this binding to resolve.
     */
    @Binds
    fun binds(impl: ExperimentManagerImpl): ExperimentManager
}
