/*
 * Hilt module in the singleton component that binds MelvaNiaNavigator to MelvaNiaNavigatorImpl, so
 * any class injecting the interface receives that implementation.
 */
package fr.ixvator.features.melvania.injection

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import fr.ixvator.features.melvania.MelvaNiaNavigator
import fr.ixvator.features.melvania.navigation.MelvaNiaNavigatorImpl

@Module
@InstallIn(SingletonComponent::class)
internal interface MelvaNiaInjectionModule {

    @Binds
    fun bindMelvaNiaNavigator(
        navigator: MelvaNiaNavigatorImpl
    ): MelvaNiaNavigator
}
