/*
 * Builds composable lambdas and callbacks for a vehicle history report step. Each helper captures
 * a State and reads its value only when a click fires or the content composes, so the latest value
 * is used rather than the one at creation time.
 */
package ui.textblock

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import bars.BottomBar
import com.fenlelia.spark.components.buttons.ButtonIntent
import buttons.ColoredTextButton
import reports.ReportRowContent
import rows.ClickableRow
import substep.SubStepState
import vincode.VehicleHistoryReportEnterVinCodeContent

// Both arguments are ignored; only the current state value is forwarded.
internal fun <T> forwardCheckedValue(
    onCheckedChange: (Boolean) -> Unit,
    checked: State<Boolean>,
): (T, T) -> Unit = { _, _ ->
    onCheckedChange(checked.value)
}

/**
 * Places a full-width main-style confirm button in the bar's first slot and leaves the other two
 * slots null.
 */
internal fun <T> confirmBottomBar(
    onConfirm: (T) -> Unit,
    state: State<T>,
): @Composable () -> Unit = {
    BottomBar(
        {
            ColoredTextButton(
                onClick = { onConfirm(state.value) },
                text = stringResource(2132089009),
                modifier = Modifier.fillMaxWidth(),
                style = ButtonIntent.Main,
            )
        },
        null,
        null,
    )
}

internal fun <T> reportRow(
    onRowClick: (T) -> Unit,
    state: State<T>,
): @Composable () -> Unit = {
    ClickableRow(
        onClick = { onRowClick(state.value) },
        content = ReportRowContent,
    )
}

/**
 * The cast throws if the sub-step state is null or any other kind, so this must only be composed
 * while it is VehicleHistoryReportEnterVinCode.
 */
internal fun VehicleHistoryReportStepContent(
    subStepState: State<SubStepState?>,
    onAction: (Any) -> Unit,
): @Composable () -> Unit = {
    VehicleHistoryReportEnterVinCodeContent(
        subStepState.value as SubStepState.VehicleHistoryReportEnterVinCode,
        onAction,
    )
}
