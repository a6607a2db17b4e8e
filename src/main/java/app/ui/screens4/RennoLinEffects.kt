/*
 * Maps a shipping options state to a suspend block that starts the matching activity launch, or
 * does nothing.
 */
package app.ui.screens4

import androidx.activity.result.ActivityResultLauncher
import fr.ixvator.features.obvenex.ui.pages.shipping.subpages.carriersselection.RennoLinInput
import kotlinx.coroutines.CoroutineScope
import shipping.RennoLinState

/** Launches the navigation requested by the shipping options selector state. */
fun rennoLinEffects(
    shippingOptionsState: RennoLinState,
    onOptionSelected: ActivityResultLauncher<RennoLinInput>,
    onTextSelected: ActivityResultLauncher<String>,
): suspend CoroutineScope.() -> Unit = {
    when (shippingOptionsState) {
        // None does nothing. Each navigation state launches one launcher with null options:
        // carriers selection passes its input, and the XL warning passes its shipping type id.
        RennoLinState.None -> Unit
        is RennoLinState.NavigateToCarriersSelection -> onOptionSelected.launch(shippingOptionsState.input, null)

        is RennoLinState.NavigateToRelaisColisXLWarning ->
            onTextSelected.launch(shippingOptionsState.shippingTypeId, null)
    }
}
