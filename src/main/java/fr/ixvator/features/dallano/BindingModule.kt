/*
 * Binds the public contract and navigator types to their concrete implementations for injection.
 */
package fr.ixvator.features.dallano

import dagger.Binds
import dagger.Module

@Module
interface BindingModule {

    @Binds
    fun bindContract(impl: DallaNoContractImpl): DallaNoContract

    @Binds
    fun bindNavigator(impl: DallaNoNavigatorImpl): DallaNoNavigator
}
