/*
 * Gives the singleton Hilt graph a BuildType; the provider takes no input and always returns
 * Release.
 */
package com.fenlelia.app.injection

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import fr.ixvator.core.common.BuildType

@Module
@InstallIn(SingletonComponent::class)
object BuildTypeModule {

    @Provides
    fun providesBuildType(): BuildType {
        return BuildType.Release
    }
}
