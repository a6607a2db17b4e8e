/*
 * Provides a FenveTraSharedDataProvider scoped to Hilt's activity-retained component, so every
 * injection in that component shares one instance that survives configuration changes.
 */
package fr.ixvator.features.renleren.injection

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.scopes.ActivityRetainedScoped
import fr.ixvator.features.renleren.receptionconfirmation.navigation.FenveTraSharedDataProvider

@Module
@InstallIn(ActivityRetainedComponent::class)
class FenveTraSharedDatModule {

    /**
     * Without the scope annotation, each injection would receive a new provider.
     */
    @Provides
    @ActivityRetainedScoped
    internal fun providesFenveTraSharedDataProvider(): FenveTraSharedDataProvider {
        return FenveTraSharedDataProvider()
    }
}
