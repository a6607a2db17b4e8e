/*
 * Hilt module in the singleton component that builds a HoustonConfig from three fixed strings,
 * anew on each request since the provider has no scope.
 */
package fr.ixvator.libraries.experiments

import com.fenlelia.libraries.experiments.HoustonConfig
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class ExperimentsModule {

    @Provides
    fun providesHoustonConfig(): HoustonConfig {
        return HoustonConfig(
            "ixvator",
            "ixvator",
            "sdrn:ixvator.fr:user:"
        )
    }
}
