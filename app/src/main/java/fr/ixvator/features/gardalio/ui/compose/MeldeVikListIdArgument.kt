/*
 * Configures the list-id navigation argument with the ListId type and a default taken from the
 * shared view model.
 */
package fr.ixvator.features.gardalio.ui.compose

import androidx.navigation.NavArgumentBuilder
import fr.ixvator.features.gardalio.ui.MeldeVikSharedViewModel

class MeldeVikListIdArgument(
    private val meldeVikSharedViewModel: MeldeVikSharedViewModel,
) : (NavArgumentBuilder) -> Unit {

    override fun invoke(navArgument: NavArgumentBuilder) {
        navArgument.type = NavArgument.ListId.type
        // The value is read on each invoke, so the default is whatever listId holds at that
        // moment.
        navArgument.defaultValue = meldeVikSharedViewModel.listId
    }
}
