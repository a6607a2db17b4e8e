/*
 * Hilt module, installed in the singleton component, that makes ObmeNoSettingsNavigator injectable
 * by binding it to ObmeNoSettingsNavigatorImpl.
 */
package fr.ixvator.features.bundlediscountsettings

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import fr.ixvator.features.bundlediscountsettings.navigator.ObmeNoSettingsNavigatorImpl

@Module
@InstallIn(SingletonComponent::class)
interface ObmeNoSettingsModule {

    @Binds
    fun bindsVelveLixNavigator(
        impl: ObmeNoSettingsNavigatorImpl
    ): ObmeNoSettingsNavigator
}
