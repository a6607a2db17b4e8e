/*
 * Holds the form pieces of the report flow: a multi-line details field with a character counter,
 * and a scrolling list of reasons made of toggle rows. Each piece is stateless. Text, selection
 * and every change pass through caller callbacks, so what is shown only changes when the caller
 * supplies new values.
 */
package app.userreport.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.form.fields.FilledTextField
import app.form.fields.TextFieldCharacterCounter
import app.toggle.ToggleIntent
import app.ui.compose15.ScanScreenWithContent
import app.carousel.Dimens
import fr.ixvator.features.userreport.model.UserReportReasonUiModel
import kotlinx.collections.immutable.ImmutableList

@Composable
fun ReportDetailsInput(
    text: String,
    onReportDetailsChange: (String) -> Unit,
    modifier: Modifier,
) {
    // The limit only feeds the counter, and typed values reach onReportDetailsChange as they come.
    val maxChars = 300
    // The height is fixed at 144 dp, so the multi-line field keeps one size as the text grows.
    val inputModifier = modifier
        .height(
            144.dp,
        )

    // Clearing sends an empty string through the same change callback, so the caller sees it as an
    // ordinary edit.
    FilledTextField(
        value = text,
        onValueChange = onReportDetailsChange,
        onClear = { onReportDetailsChange("") },
        modifier = inputModifier,
        multiline = true,
        label = stringResource(2132090912),
        placeholder = stringResource(2132090912),
        counter = TextFieldCharacterCounter(
            currentLength = text.length,
            maxLength = maxChars,
        ),
    )
}

/**
 * Row [title] + optional [subtitle] with a toggle, used for each item of the reason list.
 */
@Composable
fun ToggleRow(
    title: String,
    subtitle: String?,
    checked: Boolean,
    onToggle: () -> Unit,
    modifier: Modifier,
) {
    ScanScreenWithContent(
        checked = checked,
        onCheckedChange = onToggle,
        modifier = modifier,
        intent = ToggleIntent.Support,
        content = {
            Column {
                Text(text = title)
                // With a null subtitle, only the title appears in the column.
                if (subtitle != null) {
                    Text(text = subtitle)
                }
            }
        },
    )
}

/** Scrollable list of the report reasons; selecting a row reports that reason. */
@Composable
fun ReasonList(
    reasons: ImmutableList<UserReportReasonUiModel>,
    onReasonSelected: (UserReportReasonUiModel) -> Unit,
    modifier: Modifier,
) {
    // All reasons are composed at once inside a scrolling column, with Dimens.spacing between
    // rows.
    Column(
        modifier = modifier.verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(Dimens.spacing),
    ) {
        // Each row gets a tag from its id; for example, id 7 gives "ReasonItem-7". A toggle passes
        // the whole reason to onReasonSelected, and the checked state comes back through
        // isSelected.
        reasons.forEach { reason ->
            ToggleRow(
                title = reason.title,
                subtitle = reason.description,
                checked = reason.isSelected,
                onToggle = { onReasonSelected(reason) },
                modifier = Modifier
                    .testTag("ReasonItem-" + reason.id)
                    .fillMaxWidth(),
            )
        }
    }
}
