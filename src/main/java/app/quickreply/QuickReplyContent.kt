/*
 * Renders the quick reply panel from the State that the view model exposes. QuickReplyScreen
 * collects that state and hands it, with a stable click callback, to QuickReplyBody.
 * QuickReplyBody moves focus to the title once. It then branches on the status:
 * AnimatedContainerLambda shows ConfirmationMessage. Every other status shows ActionButton, and
 * ErrorStatus values also get an ErrorMessage below it. The label, error flag and error text are
 * all chosen by exhaustive `when` checks on the status.
 */
package app.quickreply

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.fenlelio.IconProvider
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.components.surface.Surface
import app.ui.icons.Icon
import com.fenlelia.spark.components.icons.IconSize
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.buttons.ButtonIntent
import app.ui.lambdas.ColoredTextButton
import app.ui.theme.LocalAppTypography
import app.ui.theme.LocalThemeColors

@Composable
fun QuickReplyScreen(
    viewModel: QuickReplyAction,
) {
    // Collection pauses while the lifecycle is below STARTED, and each emitted State triggers
    // recomposition.
    val state by viewModel.stateFlowReader.collectAsStateWithLifecycle()
    // Keyed on viewModel, so the same function reference is reused across recompositions instead
    // of a new lambda object each time.
    val onActionButtonClicked = remember(viewModel) {
        viewModel::onActionButtonClicked
    }
    QuickReplyBody(
        state = state,
        onActionButtonClicked = onActionButtonClicked,
    )
}

@Composable
fun QuickReplyBody(
    state: State,
    onActionButtonClicked: () -> Unit,
) {
    val title = stringResource(id = R.string.quick_reply_title)
    val focusRequester = remember { FocusRequester() }
    // The Unit key runs this once on entering composition, not on every state change. Effects run
    // after the composition is applied, so the focusRequester modifier on the title is already
    // attached.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }
    Surface(
        modifier = Modifier.fillMaxWidth(),
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = title,
                modifier = Modifier.focusRequester(focusRequester),
            )
            // For example, BadgeBase shows the button labelled with action_a and error_a text
            // below it.
            when (val status = state.status) {
                AnimatedContainerLambda -> ConfirmationMessage()
                else -> {
                    ActionButton(
                        state = state,
                        onClick = onActionButtonClicked,
                    )
                    // The smart cast lets ErrorMessage receive the status typed as ErrorStatus.
                    if (status is ErrorStatus) {
                        ErrorMessage(status = status)
                    }
                }
            }
        }
    }
}

@Composable
fun ActionButton(
    state: State,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    ColoredTextButton(
        text = when (state.status) {
            BadgeBase, AccountType2 -> stringResource(id = R.string.quick_reply_action_a)
            FormViewModel, LeadFormViewModel -> stringResource(id = R.string.quick_reply_action_c)
            // AnimatedContainerLambda never reaches this from QuickReplyBody, which shows
            // ConfirmationMessage instead.
            GalneMexSiretViewModel, AnimatedContainerLambda -> ""
        },
        onClick = onClick,
        buttonStyle = ButtonIntent.Main,
        isError = state.status is GalneMexSiretViewModel,
        modifier = modifier
            .fillMaxWidth()
            .semantics {}
            .testTag("QuickReplyActionButton")
    )
}

@Composable
fun ConfirmationMessage(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier
            .semantics(mergeDescendants = true) {}
            .testTag("QuickReplyConfirmationMessage"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Icon(
            painter = IconProvider.confirmationIcon(),
            contentDescription = null,
            tint = LocalThemeColors.current.accent,
            size = IconSize.Medium
        )
        VerticalSpacer(8.dp)
        Text(
            text = stringResource(id = R.string.quick_reply_confirmation),
            modifier = Modifier.testTag("QuickReplyConfirmationMessage"),
            color = LocalThemeColors.current.accent,
            style = LocalAppTypography.current.body
        )
    }
}

@Composable
fun ErrorMessage(status: ErrorStatus) {
    Text(
        text = stringResource(
            id = when (status) {
                BadgeBase -> R.string.quick_reply_error_a
                AccountType2 -> R.string.quick_reply_error_b
                LeadFormViewModel -> R.string.quick_reply_error_c
            }
        ),
        modifier = Modifier
            .padding(top = 24.dp)
            .testTag("QuickReplyErrorMessage"),
        color = LocalThemeColors.current.error,
        style = LocalAppTypography.current.body
    )
}
