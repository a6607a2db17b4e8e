/*
 * Renders a scrollable report form from one loaded UI state: an optional title card, a card
 * summarising the reason and sub-reason, a required comment field, two consent checkboxes and an
 * information label. All values come in through ReportUiState.Loaded and every user action goes
 * out through callbacks. The composables here keep no form values of their own, so typing,
 * clearing the comment or ticking a box changes the screen only when the caller produces a new
 * state.
 */
package app.profilereport.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import app.form.fields.ErrorLevel
import app.form.fields.InputFieldOutlined
import app.form.fields.TextFieldCharacterCounter
import app.ui.card.AppCard
import app.ui.card.AppCardDefaults
import app.ui.checkbox.CheckboxChoice
import app.ui.checkbox.checkboxState
import app.ui.label.Label
import com.fenlelia.spark.components.spacer.VerticalSpacer
import app.ui.markdown.AppMarkdown
import app.ui.markdown.MarkdownText
import com.fenlelia.spark.components.text.Text
import app.ui.theme.AppTheme
import app.ui.theme.getColor
import com.fenlelia.profilereport.R
import com.fenlelia.profilereport.viewmodel.ReportUiState

// ── Comment ───────────────────────────────────────────────────────────────────

@Composable
fun CommentInput(
    modifier: Modifier,
    comment: String,
    onEditComment: (String) -> Unit,
    isError: Boolean,
) {
    // Title followed by a separately coloured " *" marker
    val label = buildAnnotatedString {
        // The title text uses the plain body2 span, so only the marker below gets the primary text
        // colour.
        withStyle(AppTheme.appTypography.body2.toSpanStyle()) {
            append(
                stringResource(2132089642)
            )
        }
        withStyle(
            AppTheme.appTypography.body2
                .copy(color = AppTheme.theme.appColors.textAppPrimary.getColor())
                .toSpanStyle()
        ) {
            append(" *")
        }
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // The annotated label is drawn as separate text above the field, not passed into the field
        // itself.
        Text(text = label)

        // The trailing icon clears the comment by sending an empty string through the same
        // callback as typing, so the caller handles clearing as an ordinary edit. The counter gets
        // the current length and a fixed limit of 300. The error level and the error message are
        // both null or both set, depending on isError.
        InputFieldOutlined(
            modifier = Modifier.fillMaxWidth(),
            value = comment,
            onValueChange = onEditComment,
            onTrailingIconClicked = { onEditComment("") },
            description = stringResource(2132089643),
            placeholder = stringResource(2132089641),
            characterCounter = TextFieldCharacterCounter(
                comment.length,
                300
            ),
            errorLevel = if (isError) ErrorLevel.Error else null,
            errorMessage = if (isError) stringResource(2132089640)
            else null,
            minLines = 2
        )
    }
}

// ── Section title ─────────────────────────────────────────────────────────────

@Composable
fun SectionTitle(
    modifier: Modifier,
    label: String,
) {
    // Disabled with an empty click handler, so the title card is shown for display only.
    AppCard(
        onClick = {},
        modifier = modifier,
        enabled = false,
        colors = AppCardDefaults.colors(containerColor = AppTheme.theme.appColors.skySurface200),
    ) {
        // The label is rendered as markdown, so any markup inside the string is formatted rather
        // than shown literally.
        AppMarkdown(
            markdownText = label,
            enableDoRun = false,
            style = AppTheme.appTypography.body1Strong,
        )
    }
}

// ── Reason summary ────────────────────────────────────────────────────────────

@Composable
fun ReasonSummary(
    modifier: Modifier,
    reason: String,
    subReason: String,
) {
    AppCard(
        modifier = modifier,
        colors = AppCardDefaults.colors(containerColor = AppTheme.theme.appColors.appSurface100),
        elevation = AppCardDefaults.elevation(),
    ) {
        // trimMargin drops the blank first and last lines and the indent up to each '|'. For
        // example, reason "A" and subReason "B" give "A\nB", and two empty strings give just "\n".
        MarkdownText(
            markdownText = """
                        |$reason
                        |$subReason
                    """.trimMargin(),
            style = AppTheme.appTypography.body2,
            internalLinksColor = AppTheme.theme.colorTheme.verified.getColor()
        )
    }
}

// ── Main content ──────────────────────────────────────────────────────────────

@Composable
fun ReportContent(
    state: ReportUiState.Loaded,
    onEditComment: (String) -> Unit,
    onConsentChanged: () -> Unit,
    onConsentToLegalDutyChanged: () -> Unit,
    modifier: Modifier = Modifier,
)
{
    // The scroll is added to the caller's modifier, so the whole form scrolls as one column.
    // rememberScrollState keeps the position across recompositions.
    Column(
        modifier =
           modifier
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The title and its 16dp spacer are emitted together, so hiding the title also removes the
        // gap.
        if(state.showTitle)
        {
            SectionTitle(
                modifier = Modifier.fillMaxWidth(),
                label = stringResource(2132089628)
            )
            VerticalSpacer(16.dp)
        }
        // ── Reason summary ────────────────────────────────────────────
        ReasonSummary(
            modifier = Modifier.fillMaxWidth(),
            reason = state.reason?.label ?: "",
            subReason = state.subReason?.label ?: "",
        )
        // Missing reason or sub-reason labels fall back to empty strings above, so the summary
        // card is still drawn.
        VerticalSpacer(32.dp)
        // ── Comment ───────────────────────────────────────────────────
        CommentInput(
            modifier = Modifier,
            comment = state.comment,
            onEditComment = onEditComment,
            isError = state.isCommentError,
        )
        VerticalSpacer(32.dp)

        // The checked state comes from consentToLegalDuty. onSelect takes no value, so the caller
        // must flip the flag itself.
        CheckboxChoice(
            state = checkboxState(state.consentToLegalDuty),
            onSelect = onConsentToLegalDutyChanged,
            label = {
                Text(text = stringResource(R.string.report_consent_to_legal_duty))
            },
        )

        VerticalSpacer(32.dp)

        // Same pattern as above, driven by state.consent and onConsentChanged.
        CheckboxChoice(
            state = checkboxState(state.consent),
            onSelect = onConsentChanged,
            label = {
                Text(text = stringResource(R.string.report_consent))
            },
        )

        // Spacing before the closing information label, matching the 32dp used between the other
        // form blocks.
        VerticalSpacer(32.dp)

        // ── Info note ─────────────────────────────────────────────────
        Label(
            textRes = 2132089629,
            style = AppTheme.appTypography.body2,
            containerColor = AppTheme.theme.appColors.skySurface100
        )
    }
}
