/*
 * Tells Hilt to supply TrackingUseCaseImpl for every TrackingUseCase request in the app-wide
 * singleton graph.
 */
package fr.ixvator.libraries.legacytracking

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import fr.ixvator.usecases.tracking.TrackingUseCase

@Module
@InstallIn(SingletonComponent::class)
interface LegacyTrackingModule {

    /**
     * Binds only aliases the type, so Hilt builds the implementation through its injected
     * constructor.
     */
    @Binds
    fun bindsTrackingUseCase(impl: TrackingUseCaseImpl): TrackingUseCase
}
