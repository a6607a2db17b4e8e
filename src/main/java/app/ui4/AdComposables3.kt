/*
 * Builds the Compose pieces of an ad screen: an action panel made of a logo, a text block, three
 * icon rows and a button; a vehicle history banner; a room count selector; and a selectable chip.
 * The banner reads a report URL from the ad's parameters and asks the view model to load it. It
 * then turns the report, download and share flows into a bottom sheet and snackbar messages. The
 * last four functions compute a minimum or maximum intrinsic width or height by running a measure
 * block once against a wrapped measurable.
 */
package app.ui4

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import com.google.android.gms.internal.measurement.B1_2
import kotlinx.coroutines.launch
import app.ui.lambdas.ContainedTextButton
import app.ui.lambdas.ButtonStyle as ButtonStyleLambda
import app.ui.lambdas.ButtonStyle
import app.banner2.ButtonType
import app.ui.composables.ChipButton
import com.fenlelia.spark.components.text.Text
import ui.theme.AppTypography
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.spacer.VerticalSpacer
import app.ui.icons.DrawableIcon
import com.fenlelia.spark.components.icons.IconSize
import app.ui.icons.defaultIcon
import app.ui.sheets.BottomSheetContainer
import app.search.chip.RoomCountOptions
import app.search.chip.SelectorContentHolder
import app.vehiclehistory.ReportDownloadState
import app.vehiclehistory.ReportUiState
import app.vehiclehistory.ShareState
import app.vehiclehistory.VehicleHistoryReportSheet
import app.vehiclehistory.VehicleHistoryViewModel

/**
 * Puts the logo above a merged text block, then places the button below at full width. The
 * button's enabled state is the inverse of disabled.
 */
@Composable
fun ActionPanel(@StringRes textResId: Int, disabled: Boolean, onClick: () -> Unit) {
    Column(modifier = Modifier.padding(horizontal = 16.dp)) {
        PanelLogo()
        // Header, body and items are read as a single accessibility node
        Column(modifier = Modifier.semantics(mergeDescendants = true) {}) {
            HeaderText()
            VerticalSpacer(16.dp)
            BodyText()
            VerticalSpacer(24.dp)
            ThreeItemsRow()
        }
        VerticalSpacer(16.dp)
        // A 16dp gap separates the text block from the button, which gets the full-width modifier
        // here rather than inside ActionButton.
        ActionButton(textResId, disabled, Modifier.fillMaxWidth(), onClick)
    }
}

/**
 * Resolves the label from the resource id during composition and passes enabled = !disabled, so
 * disabled = true greys the button out.
 */
@Composable
fun ActionButton(@StringRes textResId: Int, disabled: Boolean, modifier: Modifier, onClick: () -> Unit) {
    ContainedTextButton(
        text = stringResource(textResId),
        modifier = modifier,
        style = ButtonStyleLambda.Support,
        enabled = !disabled,
        onClick = onClick
    )
}

@Composable
fun VehicleHistoryBanner(
    viewModel: VehicleHistoryViewModel,
    onSnackbarMessage: suspend (String) -> Unit,
    modifier: Modifier = Modifier
) {
    // A missing parameter and an entry without a value both give null.
    val value = viewModel.ad.value.parameters.params["vehicle_history_report_public_url"]?.value
    // An empty string is treated like a missing parameter, so "" becomes null and loadReport gets
    // null in both cases.
    val url = if (value == null || value.isEmpty()) null else value
    // The load is started again only when the url changes.
    LaunchedEffect(url) {
        // The load runs in viewModelScope, not in the effect's own scope. It is therefore not
        // cancelled when the url changes or the banner leaves composition.
        viewModel.viewModelScope.launch {
            viewModel.loadReport(url)
        }
    }
    val resources = LocalContext.current.resources
    // Until the report flow emits, the state is Hidden, so the sheet stays closed on first
    // composition.
    val reportState = viewModel.reportState.collectAsState(initial = ReportUiState.Hidden)
    val downloadState = viewModel.downloadState.collectAsState()
    val shareState = viewModel.shareState.collectAsState()
    // A Failed report gets its own title resource, and every other state uses the second one.
    val titleResId = if (reportState.value is ReportUiState.Failed) 2132083660 else 2132083665
    // The sheet is shown only for Loading, Failed or Ready; Hidden keeps it out. The check reruns
    // only when the report state value changes.
    val showSheet = remember(reportState.value) {
        val state = reportState.value
        state is ReportUiState.Loading || state is ReportUiState.Failed || state is ReportUiState.Ready
    }
    // Success and Failure each map to their own string, and any other download state maps to a
    // third. The message is resolved before the effect runs, so the view model receives plain
    // text.
    val downloadMessage: String = remember(downloadState.value) {
        when (downloadState.value) {
            is ReportDownloadState.Success -> resources.getString(2132083670)
            is ReportDownloadState.Failure -> resources.getString(2132083666)
            else -> resources.getString(2132083667)
        }
    }
    val shareMessage: String = remember(shareState.value) {
        // Only ShareState.Success picks the first string; every other share state, including the
        // initial one, picks the second.
        if (shareState.value is ShareState.Success) resources.getString(2132083668)
        else resources.getString(2132083669)
    }
    // Restarts whenever either the download or share state changes. Both current states and both
    // prepared messages go to the view model with the snackbar callback.
    LaunchedEffect(downloadState.value, shareState.value) {
        viewModel.showMessages(
            downloadState.value,
            shareState.value,
            downloadMessage,
            shareMessage,
            onSnackbarMessage
        )
    }
    if (showSheet) {
        BottomSheetContainer {
            // The sheet receives the State holders rather than their values, so it can read later
            // updates of the report and share states.
            VehicleHistoryReportSheet(titleResId, reportState, viewModel, shareState)
        }
    }
}

/**
 * Draws three rows, each an icon followed by a string. Icons and text are 8dp apart, and rows are
 * separated by 16dp. The third row uses defaultIcon instead of a drawable id.
 */
@Composable
fun ThreeItemsRow(modifier: Modifier = Modifier) {
    Column(modifier = modifier) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            B1_2.b(DrawableIcon(2131232083), "item1", size = IconSize.Small)
            HorizontalSpacer(8.dp)
            Text(stringResource(2132083661))
        }
        VerticalSpacer(16.dp)
        Row(verticalAlignment = Alignment.CenterVertically) {
            B1_2.b(DrawableIcon(2131232164), "item2", size = IconSize.Small)
            HorizontalSpacer(8.dp)
            Text(stringResource(2132083662))
        }
        VerticalSpacer(16.dp)
        Row(verticalAlignment = Alignment.CenterVertically) {
            B1_2.b(defaultIcon(), "item3", size = IconSize.Small)
            HorizontalSpacer(8.dp)
            Text(stringResource(2132083663))
        }
    }
}

/**
 * Full width and marked as a heading for accessibility; it sits inside the merged semantics node
 * of ActionPanel.
 */
@Composable
fun HeaderText(modifier: Modifier = Modifier) {
    Text(
        text = stringResource(2132083671),
        modifier = modifier.fillMaxWidth().semantics { heading() },
        style = AppTypography.headline1
    )
}

@Composable
fun BodyText(modifier: Modifier = Modifier) {
    Text(
        text = stringResource(2132083664),
        modifier = modifier.fillMaxWidth(),
        style = AppTypography.body1
    )
}

/**
 * selectedCount only seeds the saved state. Because rememberSaveable has no keys, later changes to
 * the argument do not reset the selection, but the value survives recreation.
 */
@Composable
fun RoomCountSelector(
    selectedCount: Int?,
    onItemSelected: (Int) -> Unit,
    modifier: Modifier = Modifier
) {
    val selectedState = rememberSaveable { mutableStateOf(selectedCount) }
    SelectorContentHolder(
        modifier = modifier.fillMaxWidth().testTag("RoomCountSelector"),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // The options share the same mutable state, so a choice made there is what this selector
        // keeps across recreation.
        RoomCountOptions(selectedState, onItemSelected)
    }
}

@Composable
fun SelectableChip(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier,
    selected: Boolean
) {
    // A selected chip uses the Tinted style and an unselected one uses Outlined. The type is
    // always Basic, and the text is the only content.
    val style = if (selected) ButtonStyle.Tinted else ButtonStyle.Outlined
    ChipButton(
        style = style,
        type = ButtonType.Basic,
        modifier = modifier,
        onClick = onClick,
        content = { Text(text) }
    )
}

// Runs the measure block against the measurable's max intrinsic height for the given width
fun maxIntrinsicHeight(measureBlock: collections.F_2, scope: x1.P_2, measurable: collections.X_2, width: Int): Int {
    val intrinsicMeasurable = v1.b0_2(measurable, v1.d0_2.Max, v1.e0_2.Height)
    // The given width is placed in the second argument position, whereas the width variants place
    // the given height in the third.
    val constraints = T1.b.b(0, width, 0, 13)
    // Only the height of the measured result is returned; its width is discarded.
    return measureBlock.i(collections.A_2(scope, scope.layoutDirection), intrinsicMeasurable, constraints).height
}

// Runs the measure block against the measurable's max intrinsic width for the given height
fun maxIntrinsicWidth(measureBlock: collections.F_2, scope: x1.P_2, measurable: collections.X_2, height: Int): Int {
    val intrinsicMeasurable = v1.b0_2(measurable, v1.d0_2.Max, v1.e0_2.Width)
    val constraints = T1.b.b(0, 0, height, 7)
    // Only the width of the result is used, mirroring the height variants.
    return measureBlock.i(collections.A_2(scope, scope.layoutDirection), intrinsicMeasurable, constraints).width
}

// Runs the measure block against the measurable's min intrinsic height for the given width
fun minIntrinsicHeight(measureBlock: collections.F_2, scope: x1.P_2, measurable: collections.X_2, width: Int): Int {
    val intrinsicMeasurable = v1.b0_2(measurable, v1.d0_2.Min, v1.e0_2.Height)
    val constraints = T1.b.b(0, width, 0, 13)
    return measureBlock.i(collections.A_2(scope, scope.layoutDirection), intrinsicMeasurable, constraints).height
}

// Runs the measure block against the measurable's min intrinsic width for the given height
fun minIntrinsicWidth(measureBlock: collections.F_2, scope: x1.P_2, measurable: collections.X_2, height: Int): Int {
    val intrinsicMeasurable = v1.b0_2(measurable, v1.d0_2.Min, v1.e0_2.Width)
    val constraints = T1.b.b(0, 0, height, 7)
    return measureBlock.i(collections.A_2(scope, scope.layoutDirection), intrinsicMeasurable, constraints).width
}
