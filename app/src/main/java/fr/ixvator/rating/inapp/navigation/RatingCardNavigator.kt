package fr.ixvator.rating.inapp.navigation

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Shows the in-app rating card where the host places it.
 */
interface RatingCardNavigator {

    @Composable
    fun Composable(modifier: Modifier)
}
