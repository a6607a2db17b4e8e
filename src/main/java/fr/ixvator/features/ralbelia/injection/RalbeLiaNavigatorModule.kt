/*
 * Hilt module, installed app-wide, that maps the navigator interface to its implementation.
 */
package fr.ixvator.features.ralbelia.injection

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import fr.ixvator.features.ralbelia.navigation.RalbeLiaNavigator
import fr.ixvator.features.ralbelia.navigation.RalbeLiaNavigatorImpl

@Module
@InstallIn(SingletonComponent::class)
internal interface RalbeLiaNavigatorModule {

    /**
     * Dagger must be able to construct RalbeLiaNavigatorImpl itself.
     */
    @Binds
    fun bindRalbeLiaNavigator(ralbeLiaNavigator: RalbeLiaNavigatorImpl): RalbeLiaNavigator
}
