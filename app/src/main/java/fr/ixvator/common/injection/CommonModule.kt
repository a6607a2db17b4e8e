/*
 * Dagger module binding the CurrentTimeProvider interface to SystemCurrentTimeProvider, so every
 * injection of the interface receives that implementation.
 */
package fr.ixvator.common.injection

import dagger.Binds
import dagger.Module

import fr.ixvator.common.utils.CurrentTimeProvider
import fr.ixvator.common.utils.SystemCurrentTimeProvider

@Module
abstract class CommonModule {

    @Binds
    abstract fun providesCurrentTimeProvider(
        currentTimeProvider: SystemCurrentTimeProvider
    ): CurrentTimeProvider
}
