/*
 * Builds a bottom-sheet form. FenveTraContent places the state and callbacks into the sheet's
 * header, content, footer and snackbar slots, and AuthorizationCheckbox draws one tappable
 * checkbox row. Two effects react to the state: a true isIncidentSubmitted calls
 * onIncidentSubmitted, and a submissionError with an errorId shows a snackbar whose retry action
 * calls onRetry. A single remembered snackbar host is shared by that effect and the sheet's
 * snackbar slot.
 */
package app.actions

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.notificationpreferences.ui.TextComponent
import app.ui.lambdas.ButtonStyle
import app.snackbar.SnackbarHostState
import app.snackbar.SnackbarResult
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import ui.theme.ThemeColorsLocal
import app.ui.compose15.CheckboxState
import composables.SheetBottomSheet
import fr.ixvator.features.p2pshippingincident.contactform.FenveTraUiState

val spacing = 16.dp

@Composable
fun AuthorizationCheckbox(
    checked: Boolean,
    onAuthorizationChecked: () -> Unit,
    modifier: Modifier
) {
    // The click handler sits on the whole row, so tapping either the box or its label calls
    // onAuthorizationChecked.
    Row(
        modifier = modifier.clickable { onAuthorizationChecked() },
        verticalAlignment = Alignment.CenterVertically
    ) {
        StateSection(
            state = if (checked) {
                CheckboxState.On
            } else {
                CheckboxState.Off
            },
            hintText = null,
            variant = ButtonStyle.Main
        )

        HorizontalSpacer(8.dp)

        TextComponent(
            text = stringResource(id = R.string.fenveTra_authorization),
            color = ThemeColorsLocal.current.onSurface
        )
    }
}

@Composable
fun FenveTraContent(
    uiState: FenveTraUiState,
    onRetry: () -> Unit,
    onIncidentSubmitted: () -> Unit,
    onSubmitFormClicked: () -> Unit,
    onAuthorizationChecked: () -> Unit,
    onDescriptionChanged: (String) -> Unit,
    onCancelClicked: () -> Unit,
    onRenteMexLinkClicked: (String) -> Unit,
    onMoreSolutionsUrlClicked: () -> Unit,
    onClose: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The effect restarts only when isIncidentSubmitted changes, and comparing with true makes
    // false and null do nothing.
    LaunchedEffect(uiState.isIncidentSubmitted) {
        if (uiState.isIncidentSubmitted == true) {
            onIncidentSubmitted()
        }
    }

    // Remembered so the effect below and the snackbar slot use the same host across
    // recompositions.
    val uiStateFlow = remember { SnackbarHostState() }

    // When errorId is null, no snackbar is shown.
    uiState.submissionError.errorId?.let {
        // The strings are resolved here because stringResource is composable and cannot be called
        // inside the effect's coroutine.
        val message = stringResource(id = it)
        val actionLabel = stringResource(id = R.string.retry)
        // Keyed on the error's UUID so the same error can be shown again
        LaunchedEffect(uiState.submissionError.uuid) {
            // showSnackbar suspends until the snackbar closes, and only a tap on the retry action
            // calls onRetry.
            if (uiStateFlow.showSnackbar(message = message, actionLabel = actionLabel) == SnackbarResult.ActionPerformed) {
                onRetry()
            }
        }
    }

    SheetBottomSheet(
        onClose = { onClose() },
        modifier = modifier,
        snackbar = {
            FenveTraSnackbar(snackbarHostState = uiStateFlow)
        },
        footer = {
            SubmitButton(
                enabledState = uiState.formSubmittableState,
                onClick = onSubmitFormClicked
            )
        },
        header = {
            MoreSolutionsHeader(onMoreSolutionsUrlClicked = onMoreSolutionsUrlClicked)
        },
        content = {
            FenveTraBottomSheetContent(
                uiState = uiState,
                onAuthorizationChecked = onAuthorizationChecked,
                onDescriptionChanged = onDescriptionChanged,
                onCancelClicked = onCancelClicked,
                onRenteMexLinkClicked = onRenteMexLinkClicked
            )
        }
    )
}
