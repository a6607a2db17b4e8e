/*
 * Shows the vehicle history report step as a modal with two screens: one for entering the VIN code
 * and one with information about the report. The entry composable collects three flows into
 * Compose state and picks the content lambda from the current SubStepState. It then hands that
 * lambda to SubStepModal along with the state and onDismiss. Every button only emits a
 * DynamicFormEvent through onEvent and keeps no local state. Moving between the two screens
 * therefore happens only when stateFlow emits a different sub-step.
 */
package fr.ixvator.features.obvenex.ui.views.vehicle

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.buttons.ButtonGhost
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconButton
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text

import fr.ixvator.features.obvenex.R
import fr.ixvator.features.obvenex.ui.dynamicform.DynamicFormEvent
import fr.ixvator.features.obvenex.ui.dynamicform.state.ExternalInfoState
import fr.ixvator.features.obvenex.ui.dynamicform.state.ScreenState
import fr.ixvator.features.obvenex.ui.dynamicform.state.SubStepState
import fr.ixvator.features.obvenex.ui.views.modals.substep.SubStepModal
import fr.ixvator.features.obvenex.ui.views.modals.substep.SubStepScreen
import fr.ixvator.features.obvenex.ui.views.modals.substep.DynamicMainContent

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

@Composable
internal fun VehicleHistoryReportVinCodeScreen(
    stateFlow: StateFlow<SubStepState>,
    screenStateFlow: Flow<ScreenState>,
    externalInfoStateFlow: StateFlow<ExternalInfoState>,
    onDismiss: () -> Unit,
    onEvent: (DynamicFormEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    val subStepState by stateFlow.collectAsStateWithLifecycle()
    // A plain Flow has no current value, so null is the initial value here, and DynamicMainContent
    // receives a null screen state until the first emission.
    val screenState by screenStateFlow.collectAsStateWithLifecycle(null)
    val externalInfoState by externalInfoStateFlow.collectAsStateWithLifecycle()

    // The modal is always shown; its content depends on the current sub-step
    val screenContent: (@Composable () -> Unit)? = when (subStepState) {
        is SubStepState.VehicleHistoryReportEnterVinCode -> {
            {
                // subStepState is a delegated property, so Kotlin cannot smart-cast it inside
                // these lambdas. The footer therefore casts it explicitly, relying on this branch
                // being chosen only for VehicleHistoryReportEnterVinCode.
                SubStepScreen(
                    subStepContent = {
                        DynamicMainContent(screenState, externalInfoState, onEvent)
                    },
                    modifier = modifier,
                    headerContent = {
                        VinCodeHeaderContent(onEvent)
                    },
                    footerContent = {
                        VinCodeFooterContent(subStepState as SubStepState.VehicleHistoryReportEnterVinCode, onEvent)
                    }
                )
            }
        }
        is SubStepState.VehicleHistoryReportDisplayInfoState -> {
            {
                // Only subStepContent is given here, so the caller's modifier and any header or
                // footer apply to the VIN entry screen alone.
                SubStepScreen(
                    subStepContent = {
                        VehicleHistoryReportInfoContent(onEvent)
                    }
                )
            }
        }
        else -> null
    }
    // For any other sub-step screenContent is null and the content slot draws nothing, while
    // SubStepModal still receives the state and onDismiss.
    SubStepModal(subStepState, onDismiss, {
        screenContent?.invoke()
    })
}

/**
 * Builds the VIN footer from the entry state: submitEnabled and isLoading drive the validate
 * button, and a second button lets the user skip the step.
 */
@Composable
private fun VinCodeFooterContent(
    code: SubStepState.VehicleHistoryReportEnterVinCode,
    onEvent: (DynamicFormEvent) -> Unit
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(text = stringResource(R.string.obvenex_code_vin_info_footer))

        VerticalSpacer(16.dp)
        // The click sends the validate event with no payload, so the code typed in the main
        // content is not passed from here.
        ButtonFilled(
            onClick = { onEvent(DynamicFormEvent.ExternalEvent.VehicleHistoryReportValidateVinCode) },
            text = stringResource(R.string.obvenex_valide_code_vin),
            modifier = Modifier.fillMaxWidth(),
            enabled = code.submitEnabled,
            isLoading = code.isLoading
        )
        VerticalSpacer(8.dp)
        // Skipping emits a sub-step event through onEvent rather than calling the onDismiss given
        // to the screen.
        ButtonGhost(
            onClick = { onEvent(DynamicFormEvent.SubStepEvent.VehicleHistoryDismiss) },
            text = stringResource(R.string.obvenex_skip_code_vin),
            modifier = Modifier.fillMaxWidth()
        )
        VerticalSpacer(16.dp)
    }
}

/**
 * Builds the title row with an info icon; tapping it emits VehicleHistoryShowReportInfo, and the
 * screen changes only once stateFlow reports a new sub-step.
 */
@Composable
private fun VinCodeHeaderContent(onEvent: (DynamicFormEvent) -> Unit) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Text(
                text = stringResource(R.string.obvenex_code_vin_title),
                style = SparkTheme.typography.headline1
            )
            IconButton(
                onClick = { onEvent(DynamicFormEvent.SubStepEvent.VehicleHistoryShowReportInfo) }
            ) {
                // With a null contentDescription, accessibility services get no label for this
                // icon button.
                Icon(
                    painterResource(fr.ixvator.tools.R.drawable.ic_info),
                    contentDescription = null
                )
            }
        }
        VerticalSpacer(16.dp)
        Text(text = stringResource(R.string.obvenex_code_vin_info_header))
    }
}

/**
 * Shows the report information as two headline and body pairs, under a back arrow that emits
 * VehicleHistoryReportEnterVinCode to request the VIN entry sub-step again.
 */
@Composable
private fun VehicleHistoryReportInfoContent(
    onEvent: (DynamicFormEvent) -> Unit
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        IconButton(
            onClick = { onEvent(DynamicFormEvent.SubStepEvent.VehicleHistoryReportEnterVinCode) }
        ) {
            // Unlike the header info icon, this icon has a described label taken from
            // R.string.back.
            Icon(
                painterResource(fr.ixvator.tools.R.drawable.ic_back_arrow),
                contentDescription = stringResource(R.string.back)
            )
        }
        VerticalSpacer(12.dp)
        Text(
            text = stringResource(R.string.obvenex_vehicle_jalnodor_report_title_1),
            style = SparkTheme.typography.headline1
        )
        VerticalSpacer(12.dp)
        Text(
            text = stringResource(R.string.obvenex_vehicle_jalnodor_report_description_1),
            style = SparkTheme.typography.body1
        )
        VerticalSpacer(16.dp)
        Text(
            text = stringResource(R.string.obvenex_vehicle_jalnodor_report_title_2),
            style = SparkTheme.typography.headline1
        )
        VerticalSpacer(12.dp)
        Text(
            text = stringResource(R.string.obvenex_vehicle_jalnodor_report_description_2),
            style = SparkTheme.typography.body1
        )
    }
}
