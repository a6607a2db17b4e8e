/*
 * Renders MeldeVikRoot as a navigation destination's content, passing it the navigation controller
 * and shared view model given at construction.
 */
package fr.ixvator.features.gardalio.ui.compose

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import fr.ixvator.features.gardalio.ui.MeldeVikSharedViewModel

class MeldeVikComposable(
    private val navController: NavHostController,
    private val meldeVikSharedViewModel: MeldeVikSharedViewModel,
) {

    @Composable
    operator fun invoke(
        composable: AnimatedContentScope,
        entry: NavBackStackEntry,
    ) {
        MeldeVikRoot(
            navController,
            meldeVikSharedViewModel,
        )
    }
}
