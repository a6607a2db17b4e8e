/*
 * Renders the account-deletion request screen in Compose. DeleteAccount reacts to one-shot events
 * and wraps the content in a themed scaffold that has a snackbar host. DeleteAccountContent then
 * lays out a header, title, body texts and two action buttons. The body text, the extra error or
 * warning block and each button variant are chosen from state.accountDeletionRequestResult, and
 * state.isLoading drives the buttons' loading indicators. The same callback can sit behind
 * different buttons: onDeleteAccountRequest backs the first button in the None and Success
 * results, and the second button in the DeletableWithWarning result.
 */
package fr.ixvator.features.deleteaccount.composable

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.buttons.ButtonIntent
import com.fenlelia.spark.components.buttons.ButtonOutlined
import com.fenlelia.spark.components.icons.IconButton
import com.fenlelia.spark.components.scaffold.Scaffold
import com.fenlelia.spark.components.snackbars.SnackbarHostState
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import fr.ixvator.features.deleteaccount.R
import fr.ixvator.features.deleteaccount.entity.DeleteAccountEvent
import fr.ixvator.features.deleteaccount.entity.DeleteAccountState
import fr.ixvator.libraries.compose.res.resources
import fr.ixvator.libraries.compose.theme.LighthouseTheme
import kotlinx.coroutines.launch

/**
 * Stateless entry point: screen state and events come from the caller, and every user action goes
 * back out through a callback. The only state held here is the snackbar host state and a coroutine
 * scope, both remembered so they survive recomposition.
 */
@Composable
internal fun DeleteAccount(
    state: DeleteAccountState,
    event: DeleteAccountEvent,
    onDeleteAccountRequest: () -> Unit,
    onDeleteAccountRequestSuccess: () -> Unit,
    onDeleteAccountRequestCloseIconClicked: () -> Unit,
    onDeleteAccountRequestErrorButtonClicked: () -> Unit,
    onDeleteAccountRequestCancelButtonClicked: () -> Unit,
    onDeleteAccountRequestContactCustomerServiceClicked: (() -> Unit)?,
    onDeleteAccountRequestWarningButtonClicked: () -> Unit,
    onConsumeEvent: () -> Unit,
    onRetry: () -> Unit,
) {
    val coroutineScope = rememberCoroutineScope()
    val snackbarHostState = remember { SnackbarHostState() }

    val res = resources()

    // The effect restarts only when event differs from its previous value. An error event
    // therefore triggers one snackbar per change, not one per recomposition.
    LaunchedEffect(event) {
        when (event) {
            DeleteAccountEvent.None -> Unit
            // Unlike the error branches, this branch does not call onConsumeEvent; only the
            // success callback is invoked.
            DeleteAccountEvent.AccountDeletionRequestSuccess -> {
                onDeleteAccountRequestSuccess()
            }
            DeleteAccountEvent.NetworkError -> {
                // The snackbar runs in the remembered scope, not in the effect's own scope.
                // Calling onConsumeEvent can change event and restart the effect, which would
                // cancel a coroutine started in the effect scope and cut the snackbar short.
                // Launching also means onConsumeEvent runs right away rather than after the
                // snackbar call returns.
                coroutineScope.launch {
                    snackbarHostState.showNetworkErrorSnackbar(res)
                }
                onConsumeEvent()
            }
            DeleteAccountEvent.TechnicalError -> {
                coroutineScope.launch {
                    snackbarHostState.showTechnicalErrorSnackbar(res)
                }
                onConsumeEvent()
            }
        }
    }

    LighthouseTheme(false) {
        Scaffold(
            snackbarHost = { DeleteAccountSnackbar(snackbarHostState) },
        ) { contentPadding ->
            DeleteAccountContent(
                contentPadding = contentPadding,
                state = state,
                onDeleteAccountRequestCloseIconClicked = onDeleteAccountRequestCloseIconClicked,
                onDeleteAccountRequestErrorButtonClicked = onDeleteAccountRequestErrorButtonClicked,
                onDeleteAccountRequest = onDeleteAccountRequest,
                onDeleteAccountRequestCancelButtonClicked = onDeleteAccountRequestCancelButtonClicked,
                onDeleteAccountRequestWarningButtonClicked = onDeleteAccountRequestWarningButtonClicked,
                onDeleteAccountRequestContactCustomerServiceClicked = onDeleteAccountRequestContactCustomerServiceClicked,
            )
        }
    }
}

/**
 * Lays out a single column whose content is driven entirely by state and the forwarded callbacks.
 */
@Composable
internal fun DeleteAccountContent(
    contentPadding: PaddingValues,
    state: DeleteAccountState,
    onDeleteAccountRequestCloseIconClicked: () -> Unit,
    onDeleteAccountRequestErrorButtonClicked: () -> Unit,
    onDeleteAccountRequest: () -> Unit,
    onDeleteAccountRequestCancelButtonClicked: () -> Unit,
    onDeleteAccountRequestWarningButtonClicked: () -> Unit,
    onDeleteAccountRequestContactCustomerServiceClicked: (() -> Unit)?,
) {
    // The fixed 16.dp margin and the scaffold's contentPadding both apply, so the scaffold insets
    // are added inside the outer margin.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(16.dp)
            .padding(contentPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        DeleteAccountHeader(
            modifier = Modifier.fillMaxWidth(),
            onIconClicked = onDeleteAccountRequestCloseIconClicked,
        )

        VerticalSpacer(24.dp)

        DeleteAccountTitle()

        VerticalSpacer(16.dp)

        // Only Error.NotDeletable switches to the error body text; Error.Unknown keeps the normal
        // text.
        DeleteAccountBody(
            isErrorBody = state.accountDeletionRequestResult is DeleteAccountState.AccountDeletionRequestResult.Error.NotDeletable,
        )

        VerticalSpacer(24.dp)

        // The error block shows only for NotDeletable and the warning block only for
        // DeletableWithWarning. Because the result holds one value, at most one of the two is
        // visible, and AnimatedVisibility animates it in and out.
        DeleteAccountErrorBody(
            isVisible = state.accountDeletionRequestResult is DeleteAccountState.AccountDeletionRequestResult.Error.NotDeletable,
        )

        DeleteAccountWarningBody(
            isVisible = state.accountDeletionRequestResult is DeleteAccountState.AccountDeletionRequestResult.DeletableWithWarning,
        )

        // The weighted spacer takes all remaining height, pushing both action buttons to the
        // bottom of the column.
        Spacer(modifier = Modifier.weight(1f))

        @Suppress("MagicNumber")
        DeleteAccountFirstActionButton(
            state = state,
            onButtonClickedInErrorState = onDeleteAccountRequestErrorButtonClicked,
            onButtonClickedInNormalState = onDeleteAccountRequest,
            onButtonClickedInWarningState = onDeleteAccountRequestWarningButtonClicked,
            modifier = Modifier.fillMaxWidth(),
        )

        VerticalSpacer(16.dp)

        @Suppress("MagicNumber")
        DeleteAccountSecondActionButton(
            state = state,
            onButtonClickedInNormalState = onDeleteAccountRequestCancelButtonClicked,
            onButtonClickedInErrorState = onDeleteAccountRequestContactCustomerServiceClicked,
            onButtonClickedInWarningState = onDeleteAccountRequest,
            modifier = Modifier.fillMaxWidth(),
        )
    }
}

/**
 * The Row uses Arrangement.End, so the close icon sits at the end edge of the full-width header.
 */
@Composable
fun DeleteAccountHeader(
    modifier: Modifier = Modifier,
    onIconClicked: () -> Unit,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.Top,
    ) {
        IconButton(
            onClick = onIconClicked,
            content = { DeleteAccountCloseIcon() },
        )
    }
}

@Composable
fun DeleteAccountTitle() {
    Text(
        text = stringResource(id = R.string.delete_account_request_title),
        style = SparkTheme.typography.headline1,
    )
}

/**
 * Chooses between the two body string resources based on isErrorBody.
 */
@Composable
fun DeleteAccountBody(
    isErrorBody: Boolean,
) {
    val text = stringResource(id = if (isErrorBody) R.string.delete_account_request_body_error else R.string.delete_account_request_body)

    Text(
        text = text,
        style = SparkTheme.typography.body1,
    )
}

@Composable
fun DeleteAccountErrorBody(
    isVisible: Boolean,
    modifier: Modifier = Modifier,
) {
    AnimatedVisibility(
        visible = isVisible,
        modifier = modifier,
    ) {
        DeleteAccountErrorBodyContent()
    }
}

@Composable
fun DeleteAccountWarningBody(
    isVisible: Boolean,
    modifier: Modifier = Modifier,
) {
    AnimatedVisibility(
        visible = isVisible,
        modifier = modifier,
    ) {
        DeleteAccountWarningBodyContent()
    }
}

/**
 * Maps each result to a button variant. For example, Error.Unknown and NotDeletable both give the
 * Main-intent error button wired to onButtonClickedInErrorState. None and Success give the
 * Danger-intent normal button. Any result not listed falls to else and draws no button.
 */
@Composable
fun DeleteAccountFirstActionButton(
    state: DeleteAccountState,
    onButtonClickedInErrorState: () -> Unit,
    onButtonClickedInNormalState: () -> Unit,
    onButtonClickedInWarningState: () -> Unit,
    modifier: Modifier = Modifier,
) {
    when (state.accountDeletionRequestResult) {
        DeleteAccountState.AccountDeletionRequestResult.None,
        DeleteAccountState.AccountDeletionRequestResult.Success,
        -> FirstActionButtonAsNormalButton(
            isLoading = state.isLoading,
            modifier = modifier,
            onButtonClicked = onButtonClickedInNormalState,
        )

        DeleteAccountState.AccountDeletionRequestResult.Error.Unknown,
        DeleteAccountState.AccountDeletionRequestResult.Error.NotDeletable,
        -> FirstActionButtonAsErrorButton(
            isLoading = state.isLoading,
            modifier = modifier,
            onButtonClicked = onButtonClickedInErrorState,
        )

        // The warning variant takes no isLoading. In this result the request is sent from the
        // second button, which shows the spinner instead.
        DeleteAccountState.AccountDeletionRequestResult.DeletableWithWarning -> {
            FirstActionButtonAsWarningButton(
                modifier = modifier,
                onButtonClicked = onButtonClickedInWarningState,
            )
        }

        else -> Unit
    }
}

/**
 * The Danger intent marks the destructive request. isLoading is passed through so the button
 * reflects an in-flight request.
 */
@Composable
fun FirstActionButtonAsNormalButton(
    isLoading: Boolean,
    modifier: Modifier = Modifier,
    onButtonClicked: () -> Unit,
) {
    ButtonFilled(
        onButtonClicked,
        text = stringResource(id = R.string.delete_account_request_first_action_button_normal_state_text),
        modifier = modifier,
        intent = ButtonIntent.Danger,
        isLoading = isLoading,
    )
}

/**
 * Same filled button with Main intent and error-state text; the loading flag is kept.
 */
@Composable
fun FirstActionButtonAsErrorButton(
    isLoading: Boolean,
    modifier: Modifier = Modifier,
    onButtonClicked: () -> Unit,
) {
    ButtonFilled(
        onButtonClicked,
        text = stringResource(id = R.string.delete_account_request_first_action_button_error_state_text),
        modifier = modifier,
        intent = ButtonIntent.Main,
        isLoading = isLoading,
    )
}

/**
 * Filled Main-intent button without a loading state.
 */
@Composable
fun FirstActionButtonAsWarningButton(
    modifier: Modifier = Modifier,
    onButtonClicked: () -> Unit,
) {
    ButtonFilled(
        onButtonClicked,
        text = stringResource(id = R.string.delete_account_request_first_action_button_warning_state_text),
        modifier = modifier,
        intent = ButtonIntent.Main,
    )
}

/**
 * Mirrors the first button's mapping for the second slot. In the error results the callback is
 * optional: when it is null no second button is drawn, leaving the first button alone.
 */
@Composable
fun DeleteAccountSecondActionButton(
    state: DeleteAccountState,
    onButtonClickedInNormalState: () -> Unit,
    onButtonClickedInErrorState: (() -> Unit)?,
    onButtonClickedInWarningState: () -> Unit,
    modifier: Modifier = Modifier,
) {
    when (state.accountDeletionRequestResult) {
        DeleteAccountState.AccountDeletionRequestResult.None,
        DeleteAccountState.AccountDeletionRequestResult.Success,
        -> SecondActionButtonAsNormalButton(
            modifier = modifier,
            onButtonClicked = onButtonClickedInNormalState,
        )

        DeleteAccountState.AccountDeletionRequestResult.Error.Unknown,
        DeleteAccountState.AccountDeletionRequestResult.Error.NotDeletable,
        -> {
            // The null check also smart-casts the nullable callback, so it can be passed where a
            // non-null lambda is required.
            if (onButtonClickedInErrorState != null) {
                SecondActionButtonAsErrorButton(
                    modifier = modifier,
                    onButtonClicked = onButtonClickedInErrorState,
                )
            }
        }

        DeleteAccountState.AccountDeletionRequestResult.DeletableWithWarning -> {
            SecondActionButtonAsWarningButton(
                isLoading = state.isLoading,
                modifier = modifier,
                onButtonClicked = onButtonClickedInWarningState,
            )
        }
        else -> Unit
    }
}

/**
 * Outlined Support-intent button, kept visually secondary to the filled first button.
 */
@Composable
fun SecondActionButtonAsNormalButton(
    modifier: Modifier = Modifier,
    onButtonClicked: () -> Unit,
) {
    ButtonOutlined(
        onButtonClicked,
        text = stringResource(R.string.delete_account_request_second_action_button_normal_state_text),
        modifier = modifier,
        intent = ButtonIntent.Support,
    )
}

/**
 * Same outlined style with the error-state text; it has no loading flag.
 */
@Composable
fun SecondActionButtonAsErrorButton(
    modifier: Modifier = Modifier,
    onButtonClicked: () -> Unit,
) {
    ButtonOutlined(
        onButtonClicked,
        text = stringResource(R.string.delete_account_request_second_action_button_error_state_text),
        modifier = modifier,
        intent = ButtonIntent.Support,
    )
}

/**
 * Uses the first button's normal-state text, so in the warning result this button carries the same
 * label that the first button shows in the None and Success results. It is the only second-button
 * variant that takes isLoading, because in this result it is the one that triggers the deletion
 * request.
 */
@Composable
fun SecondActionButtonAsWarningButton(
    isLoading: Boolean,
    modifier: Modifier = Modifier,
    onButtonClicked: () -> Unit,
) {
    ButtonOutlined(
        onClick = onButtonClicked,
        modifier = modifier,
        text = stringResource(R.string.delete_account_request_first_action_button_normal_state_text),
        intent = ButtonIntent.Support,
        isLoading = isLoading,
    )
}
