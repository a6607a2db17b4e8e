/*
 * Renders the account deletion screen as a stateless composable: the caller supplies a
 * DeleteAccountState, a one-shot DeleteAccountEvent and a callback for each button. Each new event
 * goes to handleDeleteAccountEvent together with a remembered snackbar host, the composition's
 * coroutine scope, the context's resources, the success callback and onConsumeEvent. The layout is
 * a full-size column inside DeleteAccountScaffold. The value of state.accountDeletionRequestResult
 * decides which notice text, animated panels and pair of bottom buttons appear. The buttons only
 * call back to the caller, and state.isLoading affects only the buttons that take an isLoading
 * parameter.
 */
package app.launch

import android.content.res.Resources
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import fr.ixvator.features.deleteaccount.entity.DeleteAccountState
import fr.ixvator.features.deleteaccount.entity.DeleteAccountState.AccountDeletionRequestResult
import fr.ixvator.features.deleteaccount.entity.DeleteAccountEvent
import com.fenlelia.spark.components.buttons.ButtonIntent
import buttons.ColoredTextButton
import buttons.ContainedTextButton
import designsystem.AppTheme
import com.fenlelia.spark.components.snackbars.SnackbarHostState
import com.fenlelia.spark.components.spacer.VerticalSpacer
import theme.LocalAppTypography

/**
 * Owns no screen state, so the caller must update state and clear the event after onConsumeEvent
 * is called.
 */
@Composable
fun DeleteAccountScreen(
    state: DeleteAccountState,
    event: DeleteAccountEvent,
    onDeleteAccountRequest: () -> Unit,
    onDeleteAccountRequestSuccess: () -> Unit,
    onDeleteAccountRequestCloseIconClicked: () -> Unit,
    onDeleteAccountRequestErrorButtonClicked: () -> Unit,
    onDeleteAccountRequestCancelButtonClicked: () -> Unit,
    onSecondaryButtonClicked: (() -> Unit)?,
    onDeleteAccountRequestWarningButtonClicked: () -> Unit,
    onConsumeEvent: () -> Unit,
    onRetry: () -> Unit
) {
    // The scope is cancelled when this composable leaves the composition, so work the handler
    // launches through it does not outlive the screen.
    val coroutineScope = rememberCoroutineScope()
    // Remembered so that one host survives recomposition; the scaffold shows this same instance
    // and the event handler receives it.
    val snackbarHostState = remember { SnackbarHostState() }
    // Resources are read here, during composition, because the handler runs inside an effect where
    // composable lookups such as stringResource cannot be called.
    val resources: Resources = LocalContext.current.resources

    // Restarts whenever a new event arrives
    LaunchedEffect(event) {
        // The effect key is compared by equality, so an event equal to the previous one does not
        // run the handler again.
        handleDeleteAccountEvent(
            event,
            onDeleteAccountRequestSuccess,
            coroutineScope,
            onConsumeEvent,
            snackbarHostState,
            resources
        )
    }

    AppTheme {
        // onCloseIconClicked and onRetry go to the scaffold, and the remaining callbacks go to the
        // column in its content slot.
        DeleteAccountScaffold(
            state = state,
            onCloseIconClicked = onDeleteAccountRequestCloseIconClicked,
            snackbarHostState = snackbarHostState,
            onRetry = onRetry
        ) { paddingValues ->
            DeleteAccountColumn(
                paddingValues = paddingValues,
                state = state,
                onBack = onDeleteAccountRequestErrorButtonClicked,
                onDelete = onDeleteAccountRequest,
                onCancel = onDeleteAccountRequestCancelButtonClicked,
                onWarningButton = onDeleteAccountRequestWarningButtonClicked,
                onSecondaryButton = onSecondaryButtonClicked
            )
        }
    }
}

/**
 * Shows the invalid text only for Error.NotDeletable; every other result, including None, Success
 * and Error.Unknown, shows the deletion-requested text.
 */
@Composable
private fun NotDeletableNotice(isRequestError: Boolean) {
    Text(
        text = stringResource(if (isRequestError) R.string.deleteaccount_message_invalid else R.string.deleteaccount_message_deletionrequested),
        style = LocalAppTypography.current.body1
    )
}

/**
 * Stacks the title, notice, animated error and warning panels, then two button rows that the
 * weighted spacer holds at the bottom.
 */
@Composable
private fun DeleteAccountColumn(
    paddingValues: PaddingValues,
    state: DeleteAccountState,
    onBack: () -> Unit,
    onDelete: () -> Unit,
    onCancel: () -> Unit,
    onWarningButton: () -> Unit,
    onSecondaryButton: (() -> Unit)?
) {
    val accountDeletionRequestResult = state.accountDeletionRequestResult

    // The fixed 16dp padding is applied first, so the scaffold insets in paddingValues are added
    // inside it rather than replacing it.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(16.dp)
            .padding(paddingValues),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        VerticalSpacer(paddingDp = 24.dp)

        DeleteAccountTitle()

        VerticalSpacer(paddingDp = 16.dp)

        // Uses the same check as AnimatedResultVisibility, here only to choose the notice text.
        val isRequestError =
            accountDeletionRequestResult is AccountDeletionRequestResult.Error.NotDeletable

        NotDeletableNotice(isRequestError = isRequestError)

        VerticalSpacer(paddingDp = 24.dp)

        AnimatedResultVisibility(accountDeletionRequestResult = accountDeletionRequestResult)

        // Visible only for DeletableWithWarning, so at most one of the result panel and the
        // warning panel is shown at a time.
        AnimatedWarningVisibility(
            isVisible = accountDeletionRequestResult is AccountDeletionRequestResult.DeletableWithWarning
        )

        // Pushes the buttons to the bottom
        Spacer(modifier = Modifier.weight(1f))

        DeleteAccountResultContent(
            state = state,
            onBack = onBack,
            onDelete = onDelete,
            onWarningButton = onWarningButton,
            modifier = Modifier.fillMaxWidth()
        )

        VerticalSpacer(paddingDp = 16.dp)

        // For error results this row can be empty, because its button appears only when
        // onSecondaryButton is non-null.
        DeleteAccountSupportContent(
            state = state,
            onCancel = onCancel,
            onSecondaryButton = onSecondaryButton,
            onDelete = onDelete,
            modifier = Modifier.fillMaxWidth()
        )
    }
}

/**
 * Only NotDeletable makes the panel visible. While the exit animation runs, its content is
 * composed with the new result value, which is not NotDeletable.
 */
@Composable
private fun AnimatedResultVisibility(
    accountDeletionRequestResult: AccountDeletionRequestResult,
    modifier: Modifier = Modifier
) {
    AnimatedVisibility(
        visible = accountDeletionRequestResult is AccountDeletionRequestResult.Error.NotDeletable,
        modifier = modifier
    ) {
        ShowResultContent(error = accountDeletionRequestResult)
    }
}

@Composable
private fun DeleteAccountResultContent(
    state: DeleteAccountState,
    onBack: () -> Unit,
    onDelete: () -> Unit,
    onWarningButton: () -> Unit,
    modifier: Modifier
) {
    val accountDeletionRequestResult = state.accountDeletionRequestResult
    // isLoading goes to both delete-style buttons, but the warning's next button takes no loading
    // flag.
    val isLoading = state.isLoading
    // None or Success shows the danger-styled button wired to onDelete. Error.Unknown or
    // NotDeletable shows the main button wired to onBack. DeletableWithWarning shows a next button
    // wired to onWarningButton. Any other result shows nothing.
    when (accountDeletionRequestResult) {
        AccountDeletionRequestResult.None,
        AccountDeletionRequestResult.Success -> {
            DangerDeleteButton(modifier = modifier, onClick = onDelete, isLoading = isLoading)
        }

        AccountDeletionRequestResult.Error.Unknown,
        is AccountDeletionRequestResult.Error.NotDeletable -> {
            MainDeleteButton(modifier = modifier, onClick = onBack, isLoading = isLoading)
        }

        AccountDeletionRequestResult.DeletableWithWarning -> {
            MainActionButton(onClick = onWarningButton, modifier = modifier)
        }

        else -> Unit
    }
}

@Composable
private fun DeleteAccountSupportContent(
    state: DeleteAccountState,
    onCancel: () -> Unit,
    onSecondaryButton: (() -> Unit)?,
    onDelete: () -> Unit,
    modifier: Modifier
) {
    val accountDeletionRequestResult = state.accountDeletionRequestResult
    // Follows the same cases as the primary row. None or Success gets a support button calling
    // onCancel, and errors get the secondary support button. DeletableWithWarning gets a
    // loading-aware support button calling onDelete, and any other result gets nothing.
    when (accountDeletionRequestResult) {
        AccountDeletionRequestResult.None,
        AccountDeletionRequestResult.Success -> {
            SupportButton(onClick = onCancel, modifier = modifier)
        }

        AccountDeletionRequestResult.Error.Unknown,
        is AccountDeletionRequestResult.Error.NotDeletable -> {
            onSecondaryButton?.let { SecondarySupportButton(onClick = it, modifier = modifier) }
        }

        AccountDeletionRequestResult.DeletableWithWarning -> {
            // In the warning case this support-styled button triggers the deletion itself, and it
            // uses the same label as DangerDeleteButton.
            SupportButtonWithFlag(
                onClick = onDelete,
                isLoading = state.isLoading,
                modifier = modifier
            )
        }

        else -> Unit
    }
}

@Composable
private fun DeleteAccountTitle() {
    Text(
        text = stringResource(R.string.deleteaccount_title),
        style = LocalAppTypography.current.headline1
    )
}

/**
 * Fades the warning text in and out; the caller computes isVisible from the request result.
 */
@Composable
private fun AnimatedWarningVisibility(
    isVisible: Boolean,
    modifier: Modifier = Modifier
) {
    AnimatedVisibility(visible = isVisible, modifier = modifier) {
        Text(
            text = stringResource(R.string.deleteaccount_message_warning),
            style = LocalAppTypography.current.body1
        )
    }
}

/**
 * Main-intent button with the deleteaccount_button_main label; the caller wires it to onBack for
 * error results.
 */
@Composable
private fun MainDeleteButton(
    modifier: Modifier,
    onClick: () -> Unit,
    isLoading: Boolean
) {
    ColoredTextButton(
        onClick = onClick,
        text = stringResource(R.string.deleteaccount_button_main),
        modifier = modifier,
        style = ButtonIntent.Main,
        isLoading = isLoading
    )
}

/**
 * Danger-intent delete button, shown when the result is None or Success; it shares its label
 * resource with SupportButtonWithFlag.
 */
@Composable
private fun DangerDeleteButton(
    modifier: Modifier,
    onClick: () -> Unit,
    isLoading: Boolean
) {
    ColoredTextButton(
        onClick = onClick,
        text = stringResource(R.string.deleteaccount_button_secondary),
        modifier = modifier,
        style = ButtonIntent.Danger,
        isLoading = isLoading
    )
}

/**
 * Takes no isLoading, so it shows no loading state even while a request is running.
 */
@Composable
private fun MainActionButton(onClick: () -> Unit, modifier: Modifier) {
    ColoredTextButton(
        onClick = onClick,
        text = stringResource(R.string.deleteaccount_button_next),
        modifier = modifier,
        style = ButtonIntent.Main
    )
}

/**
 * Support-intent contained button; the caller wires it to onCancel when no error or warning result
 * is present.
 */
@Composable
private fun SupportButton(onClick: () -> Unit, modifier: Modifier) {
    ContainedTextButton(
        onClick = onClick,
        text = stringResource(R.string.deleteaccount_button_support),
        modifier = modifier,
        style = ButtonIntent.Support
    )
}

/**
 * Styled like SupportButton but with the secondary support label, and composed only when the
 * caller supplies onSecondaryButton.
 */
@Composable
private fun SecondarySupportButton(onClick: () -> Unit, modifier: Modifier) {
    ContainedTextButton(
        onClick = onClick,
        text = stringResource(R.string.deleteaccount_button_support_secondary),
        modifier = modifier,
        style = ButtonIntent.Support
    )
}

/**
 * Support-intent contained button that shows isLoading, used to confirm deletion after the warning
 * has been displayed.
 */
@Composable
private fun SupportButtonWithFlag(
    onClick: () -> Unit,
    modifier: Modifier,
    isLoading: Boolean
) {
    ContainedTextButton(
        onClick = onClick,
        text = stringResource(R.string.deleteaccount_button_secondary),
        modifier = modifier,
        style = ButtonIntent.Support,
        isLoading = isLoading
    )
}
