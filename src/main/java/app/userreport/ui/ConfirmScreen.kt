/*
 * Builds the confirmation step of a report. ConfirmScreen wraps the shared scaffold and passes the
 * state and the details callback into its content. ConfirmContent lays out the legal checkbox, the
 * legal link and the main button in a full-width column. Every value and choice is hoisted: the
 * checkbox state, the button's enabled flag and each click come from the caller. Navigation leaves
 * as SubmitReportEvent values through onNavigation.
 */
package app.userreport.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.state.ToggleableState
import app.theme.LocalTypography
import app.ui.compose15.ClickableRichText
import app.ui.compose15.LabelledCheckbox
import app.ui.compose15.annotatedStringResource
import com.fenlelia.spark.components.buttons.ButtonIntent
import app.ui.lambdas.ColoredTextButton
import app.carousel.Dimens
import fr.ixvator.features.userreport.viewmodel.ConfirmState
import fr.ixvator.features.userreport.viewmodel.SubmitReportEvent

/**
 * The tag reuses the Confirm event's class name, so tests find the screen under the same name as
 * its event.
 */
val confirmTag = SubmitReportEvent.Confirm::class.simpleName.toString()
/**
 * These plain string tags let UI tests locate each part of the report form.
 */
val editReasonButtonTag = "EditReasonButton"
val confirmedReasonTextTag = "ConfirmedReasonText"
val reportDetailsInputTag = "ReportDetailsInput"
val reportDetailsHelperTextTag = "ReportDetailsHelperText"
val legalDisclaimerCheckboxTag = "LegalDisclaimerCheckbox"
val legalDisclaimerLinkTag = "LegalDisclaimerLink"

/** Legal disclaimer checkbox, legal link and the main confirm button. */
@Composable
fun ConfirmContent(
    onLegalDutyChange: (Boolean) -> Unit,
    isLegalDutyChecked: Boolean,
    isReportDetailsValid: Boolean,
    onConfirm: () -> Unit,
    modifier: Modifier,
    onNavigation: (SubmitReportEvent) -> Unit,
) {
    val contentModifier = modifier
        .fillMaxWidth()
    Column(
        modifier = contentModifier,
    ) {
        // The checkbox holds no state of its own. A click asks the caller to flip the current
        // value, so the box only changes once isLegalDutyChecked comes back updated.
        LabelledCheckbox(
            state = ToggleableState(isLegalDutyChecked),
            onClick = { onLegalDutyChange(!isLegalDutyChecked) },
            modifier = Modifier
                .testTag(legalDisclaimerCheckboxTag)
                .fillMaxWidth()
                .padding(horizontal = Dimens.spacing)
                .padding(bottom = Dimens.spacing),
            content = {
            },
        )
        // The text and its content description come from the same resource. Clicking the link
        // sends the Confirm event to the navigation callback rather than calling onConfirm.
        ClickableRichText(
            text = annotatedStringResource(2132090915),
            contentDescription = stringResource(2132090915),
            modifier = Modifier
                .testTag(legalDisclaimerLinkTag)
                .fillMaxWidth()
                .padding(horizontal = Dimens.spacing)
                .padding(bottom = Dimens.spacing),
            style = LocalTypography.current.caption,
            onClick = { onNavigation(SubmitReportEvent.Confirm) },
        )
        // The enabled flag follows isReportDetailsValid, and while it is false, taps do not reach
        // onConfirm.
        ColoredTextButton(
            text = stringResource(2132090922),
            onClick = onConfirm,
            modifier = Modifier
                .testTag("mainButton")
                .fillMaxWidth()
                .padding(horizontal = Dimens.spacing)
                .padding(bottom = Dimens.spacing),
            style = ButtonIntent.Main,
            enabled = isReportDetailsValid,
        )
    }
}

@Composable
fun ConfirmScreen(
    state: ConfirmState,
    onReportDetailsChange: (String) -> Unit,
    onLegalDutyChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    onNavigation: (SubmitReportEvent) -> Unit,
) {
    // The caller's modifier comes first, then the tag and the full size, so the tag sits on the
    // scaffold's root.
    val screenModifier = modifier
        .testTag(confirmTag)
        .fillMaxSize()
    AdOptionsScaffold(
        modifier = screenModifier,
        topBar = {
        },
        bottomBar = {
        },
        content = {
            ScreenContentLambda(
                state = state,
                onReportDetailsChange = onReportDetailsChange,
                onNavigation = onNavigation,
            )
        },
    )
}
