/*
 * Draws a screen where the user picks a cancellation reason, driven by a view model's UI state
 * flow. CancellationReasonsScreen collects that state and shows a loading view, an error view, or
 * the data-ready section. The data-ready section builds a Scaffold with a close header on top, a
 * scrolling list of selectable reason cards, and a submit button at the bottom. Every user action
 * goes back up as a callback to a view model method. Selection, descriptions and the failed-submit
 * flag all come from the state, so the composables here hold no reason data of their own.
 */
package fr.ixvator.p2pavailabilityconfirmation.cancellationreasons

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.selection.selectable
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.SnackbarResult
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import fr.ixvator.libraries.compose.BrikkeTheme
import fr.ixvator.libraries.compose.components.buttons.PrimaryButton
import fr.ixvator.libraries.compose.components.toggles.RadioButtonLabelled
import fr.ixvator.libraries.compose.tokens.EmphasizeMedium
import fr.ixvator.libraries.compose.tokens.Layout
import fr.ixvator.p2pavailabilityconfirmation.R
import fr.ixvator.p2pavailabilityconfirmation.mappers.isOtherReasonSelected
import fr.ixvator.p2pavailabilityconfirmation.models.CancellationReasonUI

/**
 * Stateless apart from the snackbar host and list scroll state. It redraws only from its
 * parameters, so the view model must emit a new state for any visible change.
 */
@Composable
fun CancellationReasonsDataReadySection(
    reasonList: List<CancellationReasonUI>,
    submitButtonState: CancellationReasonsViewModel.SubmitButtonState,
    submitRequestFailed: Boolean,
    onReasonSelect: (CancellationReasonUI) -> Unit,
    onDescriptionUpdated: (CancellationReasonUI) -> Unit,
    onScreenClosed: () -> Unit,
    onSubmitReason: () -> Unit,
    onErrorSnackbarDismissed: () -> Unit,
    onErrorSnackbarClicked: () -> Unit
) {
    // Remembered so the same host survives recompositions. It is shared by the Scaffold, which
    // displays snackbars, and by the effect below, which queues them.
    val snackbarHostState = remember { SnackbarHostState() }
    val context = LocalContext.current

    // Keyed on the flag, so the effect restarts only when the flag changes value. A flag that
    // stays true shows one snackbar; another needs false then true. A change of key cancels the
    // running effect, including its wait on showSnackbar.
    LaunchedEffect(key1 = submitRequestFailed) {
        if (submitRequestFailed) {
            val snackbarMessage =
                context.resources.getString(R.string.p2p_availability_confirmation_error_generic_message)
            // Suspends until the snackbar leaves the screen. The result it returns chooses which
            // callback reports the outcome.
            val result = snackbarHostState.showSnackbar(
                message = snackbarMessage,
                duration = SnackbarDuration.Short
            )

            // Dismissal and the action are reported through separate callbacks, so the view model
            // can clear the error or retry.
            when (result) {
                SnackbarResult.Dismissed -> onErrorSnackbarDismissed()
                SnackbarResult.ActionPerformed -> onErrorSnackbarClicked()
            }
        }
    }

    Scaffold(
        scaffoldState = rememberScaffoldState(snackbarHostState = snackbarHostState),
        topBar = { HeaderSection(onScreenClosed) },
        bottomBar = {
            BottomSection(
                state = submitButtonState,
                onSubmitReason = onSubmitReason
            )
        },
        snackbarHost = { snackbarHostState ->
            SnackbarHost(
                hostState = snackbarHostState,
                modifier = Modifier.shadow(elevation = 4.dp)
            )
        }
    ) { paddingValues ->
        BodyContent(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Layout.bodyMargin),
            bottomPaddingValue = paddingValues.calculateBottomPadding(),
            reasonsList = reasonList,
            onReasonSelect = onReasonSelect,
            onDescriptionUpdated = onDescriptionUpdated
        )
    }
}

/**
 * Stacks a top-right close button, the screen title and an info icon.
 */
@Composable
fun HeaderSection(
    onClickCloseButton: () -> Unit,
) {
    Column(
        Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.Top
        ) {
            // The 52 dp box is the touch target, larger than the icon, and the box carries the
            // click.
            Box(
                modifier = Modifier
                    .size(52.dp)
                    .clickable(onClick = onClickCloseButton),
                contentAlignment = Alignment.Center,
            ) {
                // A null contentDescription leaves the close icon without a spoken label.
                EmphasizeMedium { Icon(imageVector = Icons.Default.Close, contentDescription = null) }
            }
        }
        Spacer(modifier = Modifier.height(16.dp))

        Text(
            text = stringResource(id = R.string.p2p_availability_confirmation_f2f_cancellation_reasons_title),
            style = BrikkeTheme.typography.title3
        )

        Spacer(modifier = Modifier.height(8.dp))

        EmphasizeMedium { InfoIcon() }
    }
}

/**
 * A scrolling list of a leading item, one card per reason, and a trailing bottom item. It scrolls
 * itself toward the end when the "other" reason is selected.
 */
@Composable
fun BodyContent(
    modifier: Modifier = Modifier,
    bottomPaddingValue: Dp = 0.dp,
    reasonsList: List<CancellationReasonUI>,
    onReasonSelect: (CancellationReasonUI) -> Unit,
    onDescriptionUpdated: (CancellationReasonUI) -> Unit
) {
    // Kept here so the effect below can drive scrolling of the LazyColumn that receives it.
    val listState = rememberLazyListState()

    // Scroll to the end so the description field of the "other" reason is visible
    LaunchedEffect(key1 = reasonsList) {
        if (reasonsList.isOtherReasonSelected()) {
            // The item count covers the leading item, the reason cards and the trailing item. With
            // 4 reasons there are 6 items.
            listState.animateScrollToItem(listState.layoutInfo.totalItemsCount)
        }
    }

    // The bottom padding keeps the last items from being hidden behind the Scaffold's bottom bar.
    LazyColumn(
        modifier = modifier
            .fillMaxWidth()
            .padding(bottom = bottomPaddingValue),
        state = listState
    ) {
        item {
            CancellationReasonsList()
        }

        // No keys are given, so cards are tracked by position in the list.
        items(reasonsList) { reason ->
            ReasonItem(
                reason = reason,
                onSelect = onReasonSelect,
                onDescriptionUpdated = onDescriptionUpdated
            )
        }

        item {
            BodyContentBottomItem(bottomPaddingValue)
        }
    }
}

/**
 * One card per reason. The whole row is the selectable target with the radio role, and a
 * description editor opens below it when the reason carries a description.
 */
@Composable
fun ReasonItem(
    reason: CancellationReasonUI,
    onSelect: (CancellationReasonUI) -> Unit,
    onDescriptionUpdated: (CancellationReasonUI) -> Unit,
) {
    // Animates the card's height over 300 ms when the description area appears or disappears.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .animateContentSize(
                animationSpec = tween(
                    durationMillis = 300,
                    easing = LinearOutSlowInEasing
                )
            )
    ) {
        Column(
            modifier = Modifier.fillMaxWidth()
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .selectable(
                        selected = reason.isSelected,
                        role = Role.RadioButton,
                        onClick = {
                            onSelect(reason)
                        }
                    ),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                Text(
                    modifier = Modifier.weight(1f),
                    text = reason.label,
                    style = BrikkeTheme.typography.body
                )

                Spacer(modifier = Modifier.width(16.dp))

                // A null onClick leaves the radio as a display only. Taps reach the row's
                // selectable, so each row has a single click target.
                RadioButtonLabelled(
                    checked = reason.isSelected,
                    onClick = null
                ) {}
            }

            // Shown only while description is non-null, so the view model controls the field by
            // setting or clearing that value.
            AnimatedVisibility(visible = reason.description != null) {
                ReasonItemDescription(reason, onDescriptionUpdated)
            }
        }
    }
}

@Composable
private fun BottomSection(
    state: CancellationReasonsViewModel.SubmitButtonState,
    onSubmitReason: () -> Unit
) {
    CancelButton(
        state = state,
        onSubmitReason = onSubmitReason
    )
}

/**
 * With no state passed, the button starts disabled and not loading.
 */
@Composable
fun CancelButton(
    state: CancellationReasonsViewModel.SubmitButtonState = CancellationReasonsViewModel.SubmitButtonState(isEnabled = false, isLoading = false),
    onSubmitReason: () -> Unit
) {
    PrimaryButton(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 16.dp),
        onClick = { onSubmitReason() },
        isEnabled = state.isEnabled,
        isLoading = state.isLoading,
        content = {
            Text(
                text = stringResource(id = R.string.p2p_availability_confirmation_f2f_cancellation_reasons_primary_button),
                style = BrikkeTheme.typography.body
            )
        }
    )
}

@Composable
fun CancellationReasonsScreen(viewModel: CancellationReasonsViewModel) {
    // Each new value from uiStateFlow recomposes this screen.
    val state by viewModel.uiStateFlow.collectAsState()

    // Any state other than these three draws nothing.
    when (val uiState = state) {
        is CancellationReasonsViewModel.UIState.Loading -> LoadingScreen()
        is CancellationReasonsViewModel.UIState.Error -> ErrorScreen(viewModel::onRetry)
        is CancellationReasonsViewModel.UIState.Success -> {
            CancellationReasonsDataReadySection(
                reasonList = uiState.reasonsList,
                submitButtonState = uiState.submitButtonState,
                submitRequestFailed = uiState.submitRequestFailed,
                onReasonSelect = viewModel::onReasonSelected,
                onDescriptionUpdated = viewModel::onDescriptionReasonUpdated,
                onScreenClosed = viewModel::onScreenClosed,
                onSubmitReason = viewModel::onSubmitCancellationReason,
                onErrorSnackbarDismissed = viewModel::onSubmitErrorDismissed,
                onErrorSnackbarClicked = viewModel::onSubmitCancellationReason
            )
        }
        else -> Unit
    }
}
