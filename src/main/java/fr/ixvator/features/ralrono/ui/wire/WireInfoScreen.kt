/*
 * Shows an information modal that walks the user through a list of wire-related steps.
 * WireInfoScreen observes the step list from WireInfoViewModel and turns each step into a timeline
 * entry that renders its string resource label. It then hands that list to WireInfoDisplay.
 * WireInfoDisplay lays out an illustration, a title and the timeline in a scrolling column, with
 * one confirm button. Both the confirm button and closing the modal call the view model's
 * onCloseClick.
 */
package fr.ixvator.features.ralrono.ui.wire

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.buttons.ButtonIntent
import com.fenlelia.spark.components.dialog.ModalScaffold
import com.fenlelia.spark.components.image.Illustration
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.tokens.Layout
import fr.ixvator.features.ralrono.R
import fr.ixvator.libraries.compose.common.SpaceSize
import fr.ixvator.libraries.compose.common.nextsteps.NextStepsIndicatorType
import fr.ixvator.libraries.compose.common.nextsteps.NextStepsTimeline
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

@Composable
fun WireInfoScreen(model: WireInfoViewModel = hiltViewModel()){
    // observeAsState yields null until the LiveData emits, so orEmpty turns that into an empty
    // list and the timeline starts with no entries.
    val steps = model.stepsState.observeAsState().value
        .orEmpty()
        .map { step ->
            NextStepsIndicatorType.NextStep to @Composable {
                Text(
                    text = stringResource(step.stepLabel),
                    style = SparkTheme.typography.body1
                )
            }
        }
        .toImmutableList()
    // Confirm and close share one callback, so the view model cannot tell which action the user
    // took.
    WireInfoDisplay(
        steps = steps,
        onConfirmClick = model::onCloseClick,
    )
}

@Composable
fun WireInfoDisplay(
    steps: ImmutableList<Pair<NextStepsIndicatorType, @Composable () -> Unit>>,
    onConfirmClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // onClose and the primary action both use onConfirmClick, so dismissing the modal and
    // confirming go through the same path.
    ModalScaffold(
        onClose = onConfirmClick,
        modifier = modifier,
        primaryAction = {
            ButtonFilled(
                text = stringResource(R.string.p2p_vehicle_wire_info_confirm),
                onClick = onConfirmClick,
                modifier = it,
                intent = ButtonIntent.Main
            )
        },
    ) { innerPadding: PaddingValues ->
        Column(
            modifier = Modifier
                .padding(innerPadding)
                .padding(vertical = Layout.gutter)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(SpaceSize.large),
            horizontalAlignment = Alignment.Start,
        ) {
            // A null contentDescription makes accessibility services treat the illustration as
            // decorative.
            Illustration(
                fr.ixvator.libraries.vehicledesign.R.drawable.p2p_vehicle_illustration_wallet,
                contentDescription = null,
                modifier = Modifier.fillMaxWidth()
            )

            Text(
                text = stringResource(R.string.p2p_vehicle_wire_info_title),
                style = SparkTheme.typography.headline2
            )

            // Entries are drawn in the order of the steps list.
            NextStepsTimeline(
                steps = steps
            )
        }
    }
}
