/*
 * Configures a navigation argument with the NavArgument.ListId type only, leaving its default
 * unset.
 */
package fr.ixvator.features.gardalio.ui.compose

import androidx.navigation.NavArgumentBuilder

object ListIdTypeArgument : (NavArgumentBuilder) -> Unit {

    override fun invoke(navArgument: NavArgumentBuilder) {
        navArgument.type = NavArgument.ListId.type
    }
}
