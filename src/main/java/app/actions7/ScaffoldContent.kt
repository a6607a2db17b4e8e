/*
 * Builds the vehicle availability screen. ScaffoldContent passes the state, padding and three
 * callbacks straight to VehicleAvailabilityScreenContent. ScreenContent stacks, within a column,
 * an illustration, an optional loading indicator, title and body texts, the availability section,
 * an optional neutral message, the details and the actions. State flags decide which optional
 * pieces appear, and the callbacks are only handed on to AvailabilityActions.
 */
package app.actions7

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import fr.ixvator.features.vehicleavailability.ui.availability.buyer.VehicleAvailabilityState
import ui.components.LoadingIndicator
import ui.components.Message
import ui.icons.DrawableIcon
import ui.illustration.Illustration
import app.ui.compose13.WarningLevel
import com.fenlelia.spark.components.text.Text
import ui.theme.LocalAppTypography

/**
 * Adds no layout of its own; innerPadding is only forwarded.
 */
@Composable
fun ScaffoldContent(
    state: VehicleAvailabilityState,
    innerPadding: PaddingValues,
    socialActivity: (Any?) -> Unit,
    waitForFileChooserResult: () -> Unit,
    vCSVFile: () -> Unit,
) {
    VehicleAvailabilityScreenContent(state, innerPadding, socialActivity, waitForFileChooserResult, vCSVFile)
}

@Composable
@Suppress("MagicNumbers")
fun ColumnScope.ScreenContent(
    state: VehicleAvailabilityState,
    socialActivity: (Any?) -> Unit,
    waitForFileChooserResult: () -> Unit,
    vCSVFile: () -> Unit,
) {
    Illustration(
        2131231739,
        null,
        Modifier.fillMaxWidth(1.0f),
    )

    // energyConsumptionLabel acts as the loading flag here, and the same value is also given to
    // AvailabilitySection.
    if (state.energyConsumptionLabel) {
        LoadingIndicator()
    }

    Text(
        stringResource(2132088913),
        style = LocalAppTypography.current.title,
    )

    Text(
        stringResource(2132088887),
        style = LocalAppTypography.current.body,
    )

    AvailabilitySection(state.energyConsumptionLabel, state.availability)

    // Shown only when the flag is set; nothing takes its place otherwise.
    if (state.showInformationMessage) {
        Message(
            DrawableIcon(2131232252),
            null,
            WarningLevel.Neutral,
            text = stringResource(2132088902),
        )
    }

    AvailabilityDetails(state)

    AvailabilityActions(state, socialActivity, waitForFileChooserResult, vCSVFile)
}
