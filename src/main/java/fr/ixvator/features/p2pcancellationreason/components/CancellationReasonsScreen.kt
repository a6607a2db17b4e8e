/*
 * Renders the cancellation-reason picker from the view model's UI state: a loading screen, an
 * error screen with retry, or a full-screen modal listing reasons as radio rows with an optional
 * free-text field and a submit button. CancellationReasonsScreen collects the state flow and
 * passes view model callbacks into stateless composables. Selections and text edits go back out as
 * CancellationReasonUI values, and the screen shows whatever list the view model emits next. One
 * ScrollState is shared by the modal column and BodyContent so the body can scroll itself to the
 * bottom. A submit-failure flag drives a snackbar whose dismissal is reported back through
 * onErrorSnackbarDismissed.
 */
package fr.ixvator.features.p2pcancellationreason.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.buttons.ButtonIntent
import com.fenlelia.spark.components.divider.Divider
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.surface.Surface
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.components.toggles.RadioButton
import com.fenlelia.spark.components.textfields.MultilineTextField
import com.fenlelia.spark.tokens.Layout
import fr.ixvator.features.p2pcancellationreason.CancellationReasonsViewModel
import fr.ixvator.features.p2pcancellationreason.R
import fr.ixvator.features.p2pcancellationreason.mappers.isOtherReasonSelected
import fr.ixvator.features.p2pcancellationreason.models.CancellationReasonUI
import fr.ixvator.libraries.compose.common.modal.FullScreenModalScaffold
import fr.ixvator.libraries.compose.common.modal.ModalCloseType
import fr.ixvator.libraries.compose.common.modal.ModalColumnContent

@Composable
internal fun CancellationReasonsScreen(viewModel: CancellationReasonsViewModel) {
    // collectAsState recomposes this function on each emission. Because state is a delegated
    // property, Kotlin cannot smart cast it inside the when branches.
    val state by viewModel.uiStateFlow.collectAsState()
    // Any state not matched by the branches below draws nothing.
    when (state) {
        is CancellationReasonsViewModel.UIState.Loading -> LoadingScreen()
        is CancellationReasonsViewModel.UIState.Success -> {
            // This explicit cast is needed because a delegated property cannot be smart cast.
            val successState = state as CancellationReasonsViewModel.UIState.Success
            // The arguments are positional and must follow the parameter order. onReasonSelected
            // and onDescriptionReasonUpdated have the same function type, so swapping them would
            // still compile.
            CancellationReasonsDataReadySection(
                successState.reasonsList,
                successState.submitButtonState,
                successState.submitRequestFailed,
                viewModel::onReasonSelected,
                viewModel::onDescriptionReasonUpdated,
                viewModel::onScreenClosed,
                viewModel::onSubmitCancellationReason,
                viewModel::onSubmitErrorDismissed
            )
        }
        is CancellationReasonsViewModel.UIState.Error -> ErrorScreen(onRetry = viewModel::onRetry)
        else -> Unit
    }
}

@Composable
fun CancellationReasonsDataReadySection(
    reasonList: List<CancellationReasonUI>,
    submitButtonState: CancellationReasonsViewModel.SubmitButtonState,
    submitRequestFailed: Boolean,
    onReasonSelect: (reason: CancellationReasonUI) -> Unit,
    onDescriptionUpdated: (reason: CancellationReasonUI) -> Unit,
    onScreenClosed: () -> Unit,
    onSubmitReason: () -> Unit,
    onErrorSnackbarDismissed: () -> Unit,
) {
    // Created here so the same instance drives ModalColumnContent and the auto-scroll in
    // BodyContent.
    val scrollState = rememberScrollState()
    // Remembered so a snackbar that is already showing survives recomposition.
    val snackbarHostState = remember { SnackbarHostState() }
    // The context is captured here because stringResource is composable and cannot be called
    // inside the effect's coroutine.
    val context = LocalContext.current
    // The effect is keyed on the flag and restarts only when the flag changes. A second failure
    // shows a new snackbar only if the flag goes false and then true again.
    LaunchedEffect(submitRequestFailed) {
        if (submitRequestFailed) {
            // showSnackbar suspends until the snackbar goes away. If the flag changes or the
            // screen leaves composition first, the coroutine is cancelled and the dismissal
            // callback is not called.
            val result = snackbarHostState.showSnackbar(
                message = context.resources.getString(R.string.p2p_cancellation_reason_confirmation_error_generic_message),
                duration = SnackbarDuration.Short,
            )
            // With no action label, a timeout or swipe yields Dismissed. ActionPerformed is
            // ignored.
            if (result == SnackbarResult.Dismissed) {
                onErrorSnackbarDismissed()
            }
        }
    }
    FullScreenModalScaffold(
        modalCloseType = ModalCloseType.Closable(onClose = { onScreenClosed() }
        ),
        snackbarHost = { SnackbarHost(hostState = snackbarHostState) },
        bottomBar = {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(Layout.bodyMargin),
                verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.Bottom),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Because the button sits in the bottom bar rather than the scrolling content, it
                // stays visible while the reasons scroll.
                CancelButton(
                    onSubmitReason = onSubmitReason,
                    submitButtonState = submitButtonState
                )
            }
        },
        content = { innerPadding ->
            ModalColumnContent(
                innerPadding = innerPadding,
                scrollState = scrollState,
                content = {
                    BodyContent(
                        reasonList = reasonList,
                        onReasonSelect = onReasonSelect,
                        onDescriptionUpdated = onDescriptionUpdated,
                        scrollState = scrollState
                    )
                }
            )
        }
    )
}

@Composable
private fun ColumnScope.BodyContent(
    reasonList: List<CancellationReasonUI>,
    onReasonSelect: (reason: CancellationReasonUI) -> Unit,
    onDescriptionUpdated: (reason: CancellationReasonUI) -> Unit,
    scrollState: ScrollState
) {
    // The effect is keyed on the list, so each new list restarts it, including one emitted for
    // every keystroke in the description. While "other" stays selected, each edit scrolls to the
    // end again. ScrollState clamps the target to its maximum, so Int.MAX_VALUE lands on the
    // bottom.
    LaunchedEffect(reasonList) {
        // Scroll to the end when the "other" reason is selected
        if (reasonList.isOtherReasonSelected()) {
            scrollState.animateScrollTo(Int.MAX_VALUE)
        }
    }
    // The title and subtitle are direct ColumnScope children, so they stack above the reasons in
    // the modal column.
    Text(
        text = stringResource(id = R.string.p2p_cancellation_reason_title),
        style = SparkTheme.typography.headline1,
        color = SparkTheme.colors.onSurface
    )

    Text(
        text = stringResource(id = R.string.p2p_cancellation_reason_subtitle),
        style = SparkTheme.typography.caption,
        color = SparkTheme.colors.onSurface
    )
    reasonList.forEachIndexed { index, reason ->
        ReasonItem(
            reason = reason,
            onSelect = onReasonSelect,
            onDescriptionUpdated = onDescriptionUpdated
        )
        // Dividers go only between items. Three reasons give two dividers, one reason gives none,
        // and an empty list draws nothing.
        if (index < reasonList.size - 1) {
            Divider()
        }
    }
}

@Composable
fun ReasonItem(
    reason: CancellationReasonUI,
    onSelect: (reason: CancellationReasonUI) -> Unit,
    onDescriptionUpdated: (reason: CancellationReasonUI) -> Unit
) {
    // animateContentSize eases the height change over 300 ms when the text field appears or
    // disappears.
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .animateContentSize(animationSpec = TweenSpec(durationMillis = 300, easing = LinearOutSlowInEasing)),
        shape = SparkTheme.shapes.medium,
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The whole row is selectable, so tapping the label selects the reason too.
            // Role.RadioButton gives accessibility services the right semantics.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .selectable(
                        selected = reason.isSelected,
                        role = Role.RadioButton,
                        onClick = { onSelect(reason) }
                    ),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start
            ) {
                // onClick is null so the radio takes no clicks of its own and the row's selectable
                // is the only handler.
                RadioButton(
                    selected = reason.isSelected,
                    onClick = null
                )
                HorizontalSpacer(8.dp)
                Text(
                    modifier = Modifier.fillMaxWidth(),
                    text = reason.label,
                    style = SparkTheme.typography.body1,
                    color = SparkTheme.colors.onSurface
                )
            }
            // A null description hides the field, while an empty string keeps it shown but blank.
            // Clearing therefore sets "" so the field stays open.
            AnimatedVisibility(visible = reason.description != null) {
                // The ?: "" fallback matters only while the exit animation still draws the field
                // after description has become null.
                MultilineTextField(
                    value = reason.description ?: "",
                    onValueChange = { onDescriptionUpdated(reason.copy(description = it)) },
                    onClearClick = { onDescriptionUpdated(reason.copy(description = "")) },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 16.dp),
                    minLines = 4
                )
            }
        }
    }
}

@Composable
fun CancelButton(
    submitButtonState: CancellationReasonsViewModel.SubmitButtonState = CancellationReasonsViewModel.SubmitButtonState(false, false),
    onSubmitReason: () -> Unit
) {
    // The enabled and loading flags come straight from submitButtonState. The click is forwarded
    // unchanged to onSubmitReason.
    ButtonFilled(
        onClick = { onSubmitReason() },
        text = stringResource(id = R.string.p2p_cancellation_reason_cancel_purchase),
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        intent = ButtonIntent.Main,
        enabled = submitButtonState.isEnabled,
        isLoading = submitButtonState.isLoading,
    )
}
