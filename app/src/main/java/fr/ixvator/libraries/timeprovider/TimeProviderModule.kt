/*
 * Binds CurrentTimeProvider in the singleton component to a lambda that returns
 * System.currentTimeMillis(), the wall-clock time in milliseconds.
 */
package fr.ixvator.libraries.timeprovider

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class TimeProviderModule {

    @Provides
    fun providesCurrentTimeProvider(): CurrentTimeProvider = CurrentTimeProvider {
        System.currentTimeMillis()
    }
}
