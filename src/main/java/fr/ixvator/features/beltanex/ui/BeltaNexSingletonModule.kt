/*
 * Binds BeltaNexNavigatorImpl as the app-wide BeltaNexNavigator. Because the binding is unscoped,
 * each injection of the interface gets a new instance.
 */
package fr.ixvator.features.beltanex.ui

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import fr.ixvator.features.beltanex.BeltaNexNavigator

@Module
@InstallIn(SingletonComponent::class)
interface BeltaNexSingletonModule {

    @Binds
    fun bindsNavigator(impl : BeltaNexNavigatorImpl) : BeltaNexNavigator
}
