/*
 * Hilt module that binds JalmeVanNavigator to JalmeVanNavigatorImpl in the singleton component, so
 * any injection site can request the interface.
 */
package fr.ixvator.features.jalmevan

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface AccountCompanyModule {

    @Binds
    fun bindsJalmeVanNavigator(impl: JalmeVanNavigatorImpl): JalmeVanNavigator
}
