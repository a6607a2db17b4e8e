/*
 * Binds Navigator to LbcAppNavigator, so every Navigator injection receives an LbcAppNavigator.
 */
package fr.ixvator.common.injection.module

import dagger.Binds
import dagger.Module

import fr.ixvator.navigation.LbcAppNavigator
import fr.ixvator.navigation.Navigator

@Module
internal abstract class NavigationModule {
    @Binds
    abstract fun provideNavigator(lbcAppNavigator: LbcAppNavigator): Navigator
}
