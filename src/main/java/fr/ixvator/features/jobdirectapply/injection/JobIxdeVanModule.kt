/*
 * Registers a Hilt binding in the singleton component that supplies JobIxdeVanNavigatorImpl
 * wherever JobIxdeVanNavigator is requested. Because the method is abstract, Hilt must be able to
 * construct the implementation itself.
 */
package fr.ixvator.features.jobdirectapply.injection

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import fr.ixvator.features.jobdirectapply.navigation.JobIxdeVanNavigator
import fr.ixvator.features.jobdirectapply.ui.navigation.JobIxdeVanNavigatorImpl

@Module
@InstallIn(SingletonComponent::class)
abstract class JobIxdeVanModule {

    /**
     * Lets callers inject JobIxdeVanNavigator while JobIxdeVanNavigatorImpl stays the
     * single app-wide binding.
     */
    @Binds
    abstract fun bindJobIxdeVanNavigator(navigatorImpl: JobIxdeVanNavigatorImpl): JobIxdeVanNavigator
}
