/*
 * Shows a vehicle history report card: a rounded box on the neutral container colour holding a
 * title, an illustration, an optional button to view the report, and a toggle question below. Data
 * comes in through questionState and externalInfoState. It goes out only through onEvent, which
 * both the view button and ToggleForm use to report to the form. The view button appears only when
 * externalInfoState is a VehicleHistoryReportState.
 */
package fr.ixvator.features.obvenex.ui.views.questionfields

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.ButtonOutlined
import com.fenlelia.spark.components.image.Illustration
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text

import fr.ixvator.common.android.extensions.openUrlInTab
import fr.ixvator.features.obvenex.R
import fr.ixvator.features.obvenex.ui.dynamicform.DynamicFormEvent
import fr.ixvator.features.obvenex.ui.dynamicform.state.ExternalInfoState
import fr.ixvator.features.obvenex.ui.dynamicform.state.QuestionState

@Composable
fun VehicleHistoryReportDisplayReportForm(
    questionState: QuestionState.QuestionItemState.ToggleQuestionState,
    onEvent: (DynamicFormEvent) -> Unit,
    externalInfoState: ExternalInfoState,
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current

    // clip comes before background so the colour is drawn inside the small rounded shape rather
    // than as a square.
    Box(
        modifier = modifier.fillMaxSize().clip(SparkTheme.shapes.small).background(SparkTheme.colors.neutralContainer),
        contentAlignment = Alignment.Center
    ) {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(R.string.obvenex_vehicle_history_report_title),
                style = SparkTheme.typography.subhead
            )
            // null is passed as the illustration's content description.
            Illustration(R.drawable.obvenex_autovisa, null)

            VerticalSpacer(16.dp)
            with(externalInfoState) {
                // Any other ExternalInfoState renders no button, leaving only the spacers and the
                // toggle.
                if (this is ExternalInfoState.VehicleHistoryReportState) {
                    ButtonOutlined(
                        onClick = {
                            publicUrl?.let {
                                context.openUrlInTab(it)
                            }
                            onEvent(DynamicFormEvent.ExternalEvent.VehicleHistoryReportViewReport)
                        },
                        text = stringResource(R.string.obvenex_vehicle_history_report_view),
                        modifier = Modifier.fillMaxWidth()
                    )
                }
            }
            VerticalSpacer(16.dp)
            // The toggle receives the same onEvent, so its answer changes reach the form through
            // the same channel as the view event.
            ToggleForm(
                questionState = questionState,
                onEvent = onEvent
            )
        }
    }
}
