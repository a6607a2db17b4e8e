/*
 * Renders SettingsRoot as a navigation destination's content, passing it the navigation controller
 * given at construction.
 */
package fr.ixvator.features.gardalio.ui.compose

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

class SettingsComposable(
    private val navController: NavHostController,
) {

    @Composable
    operator fun invoke(
        composable: AnimatedContentScope,
        entry: NavBackStackEntry
    ) {
        SettingsRoot(
            navController
        )
    }
}
