/*
 * Configures the original-section navigation argument with its declared type and a default taken
 * from the shared view model.
 */
package fr.ixvator.features.gardalio.ui.compose

import androidx.navigation.NavArgumentBuilder
import fr.ixvator.features.gardalio.ui.MeldeVikSharedViewModel

class OriginalSectionArgument(
    private val meldeVikSharedViewModel: MeldeVikSharedViewModel,
) : (NavArgumentBuilder) -> Unit {

    override fun invoke(navArgument: NavArgumentBuilder) {
        navArgument.type = NavArgument.OriginalSection.type
        // The value is read on each invoke, so the default is whatever originalSection holds at
        // that moment.
        navArgument.defaultValue = meldeVikSharedViewModel.originalSection
    }
}
