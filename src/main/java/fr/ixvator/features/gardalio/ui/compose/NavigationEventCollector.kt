/*
 * Receives navigation events from the settings view model's flow and, for URL events, opens the
 * URL in the browser through the nav controller's context.
 */
package fr.ixvator.features.gardalio.ui.compose

import androidx.navigation.NavHostController

import fr.ixvator.common.android.extensions.openUrlInBrowser
import fr.ixvator.features.gardalio.ui.MeldeVikSettingsViewModel

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects the settings navigation events and opens the requested urls in the browser.
 */
private class NavigationEventCollector(
    private val navController: NavHostController
) : FlowCollector<MeldeVikSettingsViewModel.NavigationEvent> {
    override suspend fun emit(value: MeldeVikSettingsViewModel.NavigationEvent) {
        // Only OpenUrl acts; every other event kind falls to else and is ignored.
        when (value) {
            is MeldeVikSettingsViewModel.NavigationEvent.OpenUrl ->
                navController.context.openUrlInBrowser(
                    uri = value.url
                )
            else -> Unit
        }
    }
}
