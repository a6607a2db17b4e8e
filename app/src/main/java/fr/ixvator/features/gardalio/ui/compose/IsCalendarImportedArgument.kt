/*
 * Configures a navigation argument with the type declared for NavArgument.IsCalendarImported,
 * setting no default value.
 */
package fr.ixvator.features.gardalio.ui.compose

import androidx.navigation.NavArgumentBuilder

object IsCalendarImportedArgument : (NavArgumentBuilder) -> Unit {

    override fun invoke(navArgument: NavArgumentBuilder) {
        navArgument.type = NavArgument.IsCalendarImported.type
    }
}
