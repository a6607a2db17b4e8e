/*
 * Binds each interface used to launch the screen to its implementation in the activity component,
 * so injecting either interface yields that class.
 */
package fr.ixvator.features.dallatra

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@InstallIn(ActivityComponent::class)
@Module
interface DallaTraActivityModule {

    @Binds
    fun bindContract(impl: DallaTraContractImpl): DallaTraContract

    @Binds
    fun bindNavigator(impl: DallaTraNavigatorImpl): DallaTraNavigator
}
