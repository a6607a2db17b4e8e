/*
 * Lets Hilt in the singleton component inject JobMultiApplyNavigator as
 * JobMultiApplyNavigatorImpl.
 */
package fr.ixvator.features.jobmultiapply

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal interface JobMultiApplyModule {
    /**
     * Hilt builds the implementation wherever the interface is requested.
     */
    @Binds
    abstract fun bindsNavigator(impl: JobMultiApplyNavigatorImpl): JobMultiApplyNavigator
}
