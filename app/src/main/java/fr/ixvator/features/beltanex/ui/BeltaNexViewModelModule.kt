/*
 * Hilt module that gives ViewModels a Boolean saying whether the device's developer settings are
 * turned on, read each time it is injected.
 */
package fr.ixvator.features.beltanex.ui

import android.content.Context
import android.provider.Settings
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.qualifiers.ApplicationContext

@Module
@InstallIn(ViewModelComponent::class)
internal class BeltaNexViewModelModule {

    @Provides
    @AreDeveloperOptionsEnabled
    fun providesAreDeveloperSettingsEnabled(
        @ApplicationContext context: Context
    ): Boolean {
        // Reads the secure setting as an int with 0 as the fallback when it is absent, so any
        // nonzero value means enabled and a missing setting means disabled.
        return Settings.Secure.getInt(
            context.contentResolver,
            Settings.Secure.DEVELOPMENT_SETTINGS_ENABLED,
            0
        ) != 0
    }

}
