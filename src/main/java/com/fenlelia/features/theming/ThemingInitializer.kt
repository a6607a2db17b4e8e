/*
 * Applies the user's stored theme as the app's night mode during App Startup, then keeps applying
 * later changes. create gets ThemeRepository through a Hilt entry point and blocks the startup
 * thread for up to two seconds while it waits for the first theme. A coroutine on MainScope then
 * collects the same flow and applies each later value. applyNightMode maps a Theme to
 * UiModeManager modes on Android 12 and later, and to AppCompatDelegate modes otherwise.
 */
package com.fenlelia.features.theming

import android.app.UiModeManager
import android.content.Context
import android.os.Build
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.getSystemService
import androidx.startup.Initializer
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import fr.ixvator.initializers.FeatureFlagInitializer
import fr.ixvator.initializers.FirebaseInitializer
import fr.ixvator.initializers.LoggerInitializer
import fr.ixvator.initializers.RemoteConfigInitializer
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import tracing.startTrace
import kotlin.time.Duration.Companion.seconds

class ThemingInitializer : Initializer<Unit> {

    /**
     * App Startup runs each of these initializers before this one.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> = listOf(
        FeatureFlagInitializer::class.java,
        RemoteConfigInitializer::class.java,
        FirebaseInitializer::class.java,
        LoggerInitializer::class.java
    )

    override fun create(context: Context) {
        val trace = startTrace("theming_initializer")
        val applyTheme = { entryPoint: ThemingEntryPoint ->
            val uiModeManager = context.getSystemService<UiModeManager>()
            // Waits up to two seconds for the stored theme, then falls back to the default one.
            val applied = runBlocking {
                // A timeout and a null first emission both leave theme null, so DEFAULT is
                // applied.
                val theme = withTimeoutOrNull(2.seconds) {
                    entryPoint.createSafetyRepository().theme.first()
                }
                applyNightMode(theme ?: Theme.DEFAULT, uiModeManager)
                // Example: on a timeout, applied is false and drop(0) lets the collector apply the
                // first value it receives.
                theme != null
            }
            // Applies later theme changes.
            MainScope().launch {
                // When the first emission was already applied above, it is dropped; null values
                // are ignored.
                entryPoint.createSafetyRepository().theme
                    .drop(if (applied) 1 else 0)
                    .filterNotNull()
                    .collect { theme -> applyNightMode(theme, uiModeManager) }
            }
        }
        applyTheme(EntryPointAccessors.fromApplication(context, ThemingEntryPoint::class.java))
        // The trace covers only the blocking wait and the launch, not the later collection.
        trace.stop()
    }

    private fun applyNightMode(theme: Theme, uiModeManager: UiModeManager?) {
        // setApplicationNightMode needs API 31; without a UiModeManager, AppCompatDelegate is used
        // even on newer versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && uiModeManager != null) {
            // Both when expressions list every Theme entry, so a new entry needs a branch in each.
            val mode = when (theme) {
                Theme.SYSTEM -> UiModeManager.MODE_NIGHT_AUTO
                Theme.DARK -> UiModeManager.MODE_NIGHT_YES
                Theme.LIGHT -> UiModeManager.MODE_NIGHT_NO
            }
            uiModeManager.setApplicationNightMode(mode)
        } else {
            val mode = when (theme) {
                Theme.SYSTEM -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
                Theme.DARK -> AppCompatDelegate.MODE_NIGHT_YES
                Theme.LIGHT -> AppCompatDelegate.MODE_NIGHT_NO
            }
            AppCompatDelegate.setDefaultNightMode(mode)
        }
    }

    /**
     * Lets this Initializer, which Hilt does not inject, fetch ThemeRepository from the singleton
     * component.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface ThemingEntryPoint {
        fun createSafetyRepository(): ThemeRepository
    }
}
