/*
 * Keeps a collection block running only while the owner is at least RESUMED, handing it the view
 * model, snackbar controller, context and event callback.
 */
package adview.profile.ui

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import multicontact.MultiContactViewModel
import snackbar.SnackbarController
import uievents.EventCollectBlock

class LifecycleRepeatBlock(
    val lifecycleOwner: LifecycleOwner,
    val viewModel: MultiContactViewModel,
    val action: SnackbarController,
    val context: Context,
    val onEvent: (Any) -> Unit
) {
    suspend fun run() {
        // repeatOnLifecycle suspends until the owner is destroyed, cancelling the block below
        // RESUMED and restarting it on each resume.
        lifecycleOwner.repeatOnLifecycle(
            state = Lifecycle.State.RESUMED,
            block = EventCollectBlock(viewModel, action, context, onEvent, null, 1)
        )
    }
}
