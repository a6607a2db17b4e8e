/*
 * Shows the package weight bottom sheet together with a back handler that calls the same dismiss
 * callback as the sheet. PackageSizeBottomSheet owns no sheet state of its own; it passes its
 * parameters on to PackageWeightBottomSheet. jobHandle is a one-line helper with no link to the
 * sheet.
 */
package app.ui4

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import fr.ixvator.features.obvenex.ui.pages.shipping.entities.PackageSizeUiModel
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.CoroutineScope

@Composable
@OptIn(ExperimentalMaterial3Api::class)
internal fun PackageSizeBottomSheet(
    onDismissBottomSheet: () -> Unit,
    weightList: ImmutableList<WeightItem>,
    onWeightSelected: (WeightItem) -> Unit,
    sheetState: SheetState,
    coroutineScope: CoroutineScope,
    modifier: Modifier = Modifier,
    selectedPackageSize: PackageSizeUiModel?
) {
    // The flag is remembered across recompositions, starts false, and is only read here as the
    // handler's enabled state.
    val isBackHandlerEnabled by remember { mutableStateOf(false) }
    WeightSheetBackHandler(
        enabled = isBackHandlerEnabled,
        onBack = { onDismissBottomSheet() }
    )
    // The sheet state and coroutine scope come from the caller, so showing and hiding the sheet is
    // driven from outside this composable.
    PackageWeightBottomSheet(
        sheetState = sheetState,
        coroutineScope = coroutineScope,
        onDismissBottomSheet = onDismissBottomSheet,
        weightList = weightList,
        onWeightSelected = onWeightSelected,
        selectedPackageSize = selectedPackageSize,
        modifier = modifier
    )
}

/**
 * The job is passed with the constant 5 to M3.Q_2, and that result goes to Oi.a_2.p, whose return
 * value is returned.
 */
fun jobHandle(job: Nf0.I_2): Y1.i_2 = Oi.a_2.p(M3.Q_2(5, job))
