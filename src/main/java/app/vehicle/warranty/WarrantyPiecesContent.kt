/*
 * Compose screen for the warranty pieces fragment: launches a resume-bound coroutine for the
 * fragment and shows a dialog listing warranted and not warranted pieces read from the view
 * model's saved state.
 */
package app.vehicle.warranty

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.components.PiecesDialog
import app.components.resolveText
import app.dialogs.ShowContentDialog
import fr.ixvator.common.android.TextResource
import fr.ixvator.features.vehiclewarranty.ui.pieces.WarrantyPiecesFragment
import kotlinx.collections.immutable.toImmutableList

@Composable
fun WarrantyPiecesContent(fragment: WarrantyPiecesFragment) {
    val lifecycleOwner = LocalLifecycleOwner.current
    // Remembered per lifecycle owner and fragment, so a new instance (and a restarted effect)
    // comes only when either changes.
    val resumeBlock = remember(lifecycleOwner, fragment) {
        WarrantyPiecesResumeCoroutine(lifecycleOwner, fragment)
    }
    // The resumeBlock key keeps the effect from restarting on recomposition; it restarts only
    // when resumeBlock changes.
    LaunchedEffect(resumeBlock, block = resumeBlock)
    ShowContentDialog {
        // Read from the SavedStateHandle key; an absent key yields an empty list, and collection
        // pauses while the lifecycle is below STARTED.
        val warrantedPieces by fragment.viewModel.handle
            .getStateFlow("state:warranted_pieces", emptyList<TextResource>())
            .collectAsStateWithLifecycle()
        val notWarrantedPieces by fragment.viewModel.handle
            .getStateFlow("state:not_warranted_pieces", emptyList<TextResource>())
            .collectAsStateWithLifecycle()
        // unresolvable texts are shown as empty lines
        val warranted = warrantedPieces.map { textResource ->
            resolveText(textResource, fragment.resources) ?: ""
        }.toImmutableList()
        // Each list keeps its order and size; for example three resources with one unresolvable
        // give three strings, one empty.
        val notWarranted = notWarrantedPieces.map { textResource ->
            resolveText(textResource, fragment.resources) ?: ""
        }.toImmutableList()
        val viewModel = fragment.viewModel
        PiecesDialog(warranted, notWarranted, viewModel::onCloseClick, null)
    }
}
