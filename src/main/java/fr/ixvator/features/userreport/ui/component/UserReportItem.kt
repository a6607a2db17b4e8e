/*
 * Renders report reasons as a scrollable list of radio buttons, with an optional multiline details
 * field below them. The list keeps no state of its own: a reason counts as checked when its id
 * equals selectedReason, and every change leaves through the callbacks. The caller must therefore
 * pass back the updated selectedReason and reportDetails for the screen to change. Picking a
 * reason sends a copy of it that carries the details text typed so far.
 */
package fr.ixvator.features.userreport.ui.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp

import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.components.textfields.MultilineTextField
import com.fenlelia.spark.components.toggles.RadioButtonLabelled
import com.fenlelia.spark.components.toggles.ToggleIntent
import com.fenlelia.spark.tokens.highlight

import fr.ixvator.features.userreport.R
import fr.ixvator.features.userreport.model.UserReportReasonUiModel

import kotlinx.collections.immutable.ImmutableList

@Composable
internal fun UserReportReasonList(
    reasons: ImmutableList<UserReportReasonUiModel>,
    selectedReason: String?,
    onReasonSelected: (UserReportReasonUiModel) -> Unit,
    showDetailField: Boolean,
    reportDetails: String,
    onCancelClick: () -> Unit,
    onReportDetailsChange: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(24.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // The click lambda is remembered with reportDetails as a key, so it is rebuilt whenever
        // the text changes. Without that key, the copy would keep the details from the first
        // composition.
        reasons.forEach { reason ->
            UserReportItem(
                modifier = Modifier.fillMaxWidth(),
                title = reason.title,
                subTitle = reason.subtitle.orEmpty(),
                checked = reason.id == selectedReason,
                onToggle = remember(onReasonSelected, reason, reportDetails) {
                    { onReasonSelected(reason.copy(reportDetails = reportDetails)) }
                }
            )
        }
        // The clear action of the details field is wired to onCancelClick, not to
        // onReportDetailsChange with an empty string.
        if (showDetailField) {
            Spacer(modifier = Modifier.weight(1f))
            ReportDetailsInput(
                modifier = Modifier.fillMaxWidth()
                    .padding(start = 16.dp),
                reportDetails = reportDetails,
                onReportDetailsChange = onReportDetailsChange,
                onCancelClick = onCancelClick
            )
        }
    }
}

/**
 * Stateless radio row: checked only mirrors the value passed in, and a click just calls onToggle.
 */
@Composable
fun UserReportItem(
    title: String,
    subTitle: String,
    checked: Boolean,
    onToggle: () -> Unit,
    modifier: Modifier = Modifier,
) {
    RadioButtonLabelled(
        modifier = modifier,
        selected = checked,
        onClick = onToggle,
        intent = ToggleIntent.Support
    ) {
        Text(buildAnnotatedString {
            withStyle(style = SparkTheme.typography.body2.highlight.toSpanStyle()) { append(title) }
            // A null subtitle arrives here as an empty string after orEmpty. For title "Spam",
            // subtitle "" shows "Spam", while subtitle "Ads" shows "Spam - Ads" with the subtitle
            // in the plain body style.
            if (!subTitle.isBlank()) withStyle(style = SparkTheme.typography.body2.toSpanStyle()) {
                append(" - ")
                append(subTitle)
            }
        })
    }
}

@Composable

fun ReportDetailsInput(
    reportDetails: String,
    onReportDetailsChange: (String) -> Unit,
    onCancelClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Placeholder and label both use the same hint string.
    MultilineTextField(
        modifier = modifier.height(144.dp),
        value = reportDetails,
        onValueChange = onReportDetailsChange,
        onClearClick = onCancelClick,
        placeholder = stringResource(R.string.user_report_detail_input_hint),
        label = stringResource(R.string.user_report_detail_input_hint),
    )
}
