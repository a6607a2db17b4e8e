/*
 * Renders the ad deletion screen as a question text followed by Content, which holds an optional
 * warning, a confirm button and a cancel button. The caller supplies the nullable warning flag and
 * dialog event. Only a true flag shows the warning, and only a Loading event disables confirm and
 * shows its spinner. Both button clicks go straight to the two callbacks without any local state.
 */
package fr.ixvator.features.deletead

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.buttons.ButtonOutlined
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text

@Composable
fun DeleteAd(
    shouldDisplayWarning: Boolean?,
    dialogEvent: DeleteAdViewModel.DialogEvent?,
    onReasonSubmitted: () -> Unit,
    onCancellationRequested: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .padding(16.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.delete_ad_question),
            style = SparkTheme.typography.body1
        )

        VerticalSpacer(16.dp)

        Content(
            shouldDisplayWarning,
            dialogEvent,
            onReasonSubmitted,
            onCancellationRequested
        )
    }
}

@Composable
fun ColumnScope.Content(
    shouldDisplayWarning: Boolean?,
    dialogEvent: DeleteAdViewModel.DialogEvent?,
    onReasonSubmitted: () -> Unit,
    onCancellationRequested: () -> Unit
) {
    // A null flag counts as false, so the warning stays hidden until the value is known.
    if (shouldDisplayWarning == true) {
        VerticalSpacer(16.dp)
        Warning()
    }

    // This weighted spacer takes any remaining height of the column and pushes the buttons to the
    // bottom. Modifier.weight needs ColumnScope, which is why Content has that receiver.
    Spacer(Modifier.weight(1F))

    ButtonFilled(
        onClick = onReasonSubmitted,
        text = stringResource(R.string.delete_ad_confirm),
        modifier = Modifier.fillMaxWidth(),
        enabled = dialogEvent !is DeleteAdViewModel.DialogEvent.Loading,
        isLoading = dialogEvent is DeleteAdViewModel.DialogEvent.Loading
    )

    VerticalSpacer(16.dp)

    ButtonOutlined(
        onClick = onCancellationRequested,
        text = stringResource(R.string.delete_ad_cancel),
        modifier = Modifier.fillMaxWidth()
    )
}

@Composable
fun Warning() {
    Text(
        text = stringResource(R.string.delete_ad_location_information),
        style = SparkTheme.typography.body2
    )
}
