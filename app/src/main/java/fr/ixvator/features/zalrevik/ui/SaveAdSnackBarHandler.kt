/*
 * Converts each save-ad event into a snackbar event, using the held Context, and publishes it
 * through shared Compose state.
 */
package fr.ixvator.features.zalrevik.ui

import android.content.Context

import androidx.compose.runtime.MutableState

import fr.ixvator.features.zalrevik.ui.listing.SaveAdEvent
import fr.ixvator.features.zalrevik.views.snackbar.SnackBarEvent
import fr.ixvator.features.zalrevik.views.snackbar.saveAdSnackBar

internal class SaveAdSnackBarHandler(
    private val context: Context,
    private val snackBarEventState: MutableState<SnackBarEvent?>
) : (SaveAdEvent) -> Unit {
    override fun invoke(event: SaveAdEvent) {
        // Replaces any pending snackbar event with the one built from this event.
        snackBarEventState.value = event.saveAdSnackBar(context)
    }
}
