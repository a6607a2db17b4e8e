/*
 * Draws one section of an ad view from the gallery holder, passing it the layout scope together
 * with the activity's dynamic store and ad view payload. AdViewContent uses index 0 for the
 * container's top slot and index 1 for its main slot.
 */
package adview2

import androidx.compose.runtime.Composable
import fr.ixvator.features.adview.AdViewActivity
import adview.gallery.AdViewGallery
import layoutscope.ContainerScope

internal class AdViewContainer(
    private val adViewHolder: AdViewGallery,
    private val activity: AdViewActivity,
    private val index: Int,
) {
    // Indices 0 and 2 render the top section, 1 and the rest the main section.
    @Composable
    operator fun invoke(scope: ContainerScope) {
        when (index) {
            0 -> adViewHolder.TopSection(scope, activity.dynamicStore, activity.adViewPayload)
            1 -> adViewHolder.MainSection(scope, activity.dynamicStore, activity.adViewPayload)
            2 -> adViewHolder.TopSection(scope, activity.dynamicStore, activity.adViewPayload)
            else -> adViewHolder.MainSection(scope, activity.dynamicStore, activity.adViewPayload)
        }
    }
}
