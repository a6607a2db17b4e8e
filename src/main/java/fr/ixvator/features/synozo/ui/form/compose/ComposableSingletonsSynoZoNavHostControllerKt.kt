/*
 * Holds one composable lambda with the shape of a navigation destination's content, taking a
 * back-stack entry and showing the vehicle project form.
 */
package fr.ixvator.features.synozo.ui.form.compose

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import fr.ixvator.features.synozo.ui.form.compose.projectForm.SynoZoVehicleProjectForm
import fr.ixvator.features.synozo.ui.form.compose.projectForm.SynoZoVehicleProjectFormViewModel

object ComposableSingletonsSynoZoNavHostControllerKt {
    /**
     * The entry argument is ignored; hiltViewModel gets the form's view model from the current
     * view model store owner, which inside a navigation destination is its back-stack entry.
     */
    internal val `lambda-1`: @Composable (NavBackStackEntry) -> Unit = {
        SynoZoVehicleProjectForm(
            hiltViewModel<SynoZoVehicleProjectFormViewModel>(),
        )
    }
}
