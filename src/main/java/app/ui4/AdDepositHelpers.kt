/*
 * Small deposit and deep link helpers: a weight picker sheet that is skipped when there is nothing
 * to pick, a Long to colour swatch conversion, and parsing of an ad view link whose last path
 * segment carries a numeric id.
 */
package app.ui4

import android.net.Uri
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.padding.ColorSwatch
import fr.ixvator.features.obvenex.ui.pages.shipping.entities.PackageSizeUiModel
import fr.ixvator.libraries.deeplinkcore.AdviewDeepLinks
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineScope

object AdDepositHelpers {
    @Composable
    fun WeightBottomSheet(coroutineScope: CoroutineScope, sheetState: SheetState, weightList: ImmutableList<PackageSizeUiModel>, onWeightSelected: (PackageSizeUiModel) -> Unit, onDismissBottomSheet: () -> Unit, triggerWeightListEmptyLogging: () -> Unit, modifier: Modifier, currentWeight: PackageSizeUiModel?) {
        // The logging callback is called from composition, so it fires again on each recomposition
        // while the list stays empty. No sheet is shown in that case.
        if (weightList.isEmpty()) {
            triggerWeightListEmptyLogging()
            return
        }
        PackageSizeBottomSheets.DepositWeightSheet(onDismissBottomSheet, weightList.toImmutableList(), onWeightSelected, sheetState, coroutineScope, modifier, currentWeight)
    }

    fun Long.toColorSwatch(): ColorSwatch =
ColorSwatch(Color(this))

    fun parseAdViewDeepLink(uri: Uri): AdviewDeepLinks.AdView? {
        // For a segment "12345.htm" the id becomes "12345". A missing or empty segment, or one
        // that is only ".htm", returns null.
        val ntViewId = uri.lastPathSegment?.removeSuffix(".htm").takeIf { !it.isNullOrEmpty() } ?: return null
        // Only the part before the first ':' has to be a numeric id
        return ntViewId.split(":").takeIf { it.isNotEmpty() }?.let { segments ->
            if (segments.first().all { it.isDigit() }) AdviewDeepLinks.AdView(ntViewId) else null
        }
    }
}
