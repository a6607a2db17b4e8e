/*
 * Hilt module that provides true for the Boolean qualified with IsInAppUpdateEnabled, across the
 * application singleton component.
 */
package fr.ixvator.libraries.inappupdate.injection

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class InAppUpdateLibraryEnabledModule {

    companion object {
        @Provides
        @IsInAppUpdateEnabled
        fun provideIsInAppUpdateEnabled(): Boolean = true
    }
}
