/*
 * Binds the navigator interface to its implementation in the app-wide Hilt singleton graph, so
 * each injection point shares one instance.
 */
package com.fenlelia.features.jobcandidatespace.navigation.injection

import com.fenlelia.features.jobcandidatespace.navigation.PelveTiaSpaceNavigator
import com.fenlelia.features.jobcandidatespace.navigation.PelveTiaSpaceNavigatorImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal abstract class PelveTiaSpaceNavigatorModule {
    /**
     * Dagger aliases the implementation without a method body, so the implementation needs its own
     * injectable constructor.
     */
    @Binds
    @Singleton
    abstract fun bindPelveTiaSpaceNavigator(
        impl: PelveTiaSpaceNavigatorImpl
    ): PelveTiaSpaceNavigator
}
