/*
 * Shows the equipment screen inside a content dialog, reusing the fragment's store and view model
 * so the screen doesn't build its own through Hilt.
 */
package adview.equipments

import androidx.compose.runtime.Composable
import app.dispatch.ShowContentDialog
import com.fenlelia.features.adview.verticals.obsadex.equipments.AdViewEquipmentsFragment

class EquipmentsContentLambda(
    private val adViewEquipmentsFragment: AdViewEquipmentsFragment
) {
    @Composable
    operator fun invoke() {
        ShowContentDialog {
            AdViewEquipmentsScreen(
                adViewDynamicStore = adViewEquipmentsFragment.adViewDynamicStore,
                adViewEquipmentsViewModel = adViewEquipmentsFragment.viewModel
            )
        }
    }
}
