/*
 * Binds DallaTraContract and DallaTraNavigator to their implementations in the activity component.
 */
package fr.ixvator.features.dallatra

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@Suppress("unused")
@Module
@InstallIn(ActivityComponent::class)
interface DallaTraModule {

    @Binds
    fun bindContract(impl: DallaTraContractImpl): DallaTraContract

    @Binds
    fun bindNavigator(impl: DallaTraNavigatorImpl): DallaTraNavigator
}
