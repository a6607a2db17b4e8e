/*
 * Renders a username entry screen: a title, a text field with its validation message, a usage hint
 * and a "next" button pushed to the bottom. The typed username lives in local saveable state, and
 * each edit and validation request is passed to the caller's callbacks. The caller's
 * UsernameSelectionState controls the enabled, loading and error display. One-shot events in that
 * state go through ObserveEvent, which either navigates to the summary, shows an error snackbar,
 * or starts the post-authentication loading activity, whose result comes back through
 * onPostAuthentResult.
 */
package fr.ixvator.features.dallatra.compose.usernameselection

import android.content.Context
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.core.app.ActivityOptionsCompat
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.components.textfields.TextField
import com.fenlelia.spark.components.textfields.TextFieldState
import fr.ixvator.common.android.TextResource
import fr.ixvator.design.snackbar.BrikkeSnackbar
import fr.ixvator.features.dallatra.R
import fr.ixvator.features.dallatra.compose.usernameselection.UsernameSelectionState.Error
import fr.ixvator.features.dallatra.compose.usernameselection.UsernameSelectionState.Event
import fr.ixvator.features.beltanex.BeltaNexNavigator
import fr.ixvator.features.beltanex.LoadingAnimationArgs
import fr.ixvator.libraries.compose.res.toStringOrEmpty
import fr.ixvator.design.R as DesignR

/**
 * The screen body stays stateless apart from the typed text, focus handling and the activity
 * launcher. Validation, loading and events come in through state, and every user action leaves
 * through a callback, so the caller's holder of UsernameSelectionState must react to validateForm
 * and onUsernameChanged for the view to update.
 */
@Composable
internal fun UsernameSelection(
    state: UsernameSelectionState,
    beltaNexNavigator: BeltaNexNavigator,
    goToSummary: () -> Unit,
    onEventConsumed: () -> Unit,
    validateForm: (String) -> Unit,
    onUsernameChanged: (String) -> Unit,
    onSnackbarEvent: (messageRes: Int, style: BrikkeSnackbar.Style) -> Unit,
    onPostAuthentResult: (ActivityResult) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        val context = LocalContext.current
        val focusManager = LocalFocusManager.current
        // rememberSaveable keeps the typed username across configuration changes. It starts empty,
        // so the first validation without typing sends "".
        val username = rememberSaveable { mutableStateOf("") }
        // Keying remember on state.error builds a new derived state whenever the error changes.
        // The bound reference captures the error value at that moment, so without the key the
        // message would stay stuck on the first error.
        val errorMessage: State<TextResource> = remember(state.error) {
            derivedStateOf(state.error::toTextResource)
        }
        // The launcher is registered on every composition, before any launch can happen. The
        // result of the started activity is handed unchanged to onPostAuthentResult.
        val postAuthentLauncher = rememberLauncherForActivityResult(
            contract = ActivityResultContracts.StartActivityForResult(),
            onResult = onPostAuthentResult
        )

        ObserveEvent(
            event = state.event,
            onEventConsumed = onEventConsumed,
            onPostAuthentFailure = goToSummary,
            onAuthorizeAndStoreTokensSuccess = {
                postAuthentLauncher.launchWithActivityOptions(context, beltaNexNavigator)
            },
            onSnackbarEvent = onSnackbarEvent
        )

        Title()
        // The keyboard Done path clears focus, which hides the keyboard, and only submits when
        // state.isCorrect. If isCorrect is false, pressing Done just closes the keyboard and
        // submits nothing.
        val launchValidateForm: () -> Unit = {
            focusManager.clearFocus()
            if (state.isCorrect) {
                validateForm(username.value)
            }
        }
        // The field is disabled while loading. Its error styling turns on whenever state.error is
        // anything other than Error.None, and the shown text comes from the error-to-text mapping
        // below.
        Input(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 32.dp),
            isEnabled = !state.isLoading,
            username = username.value,
            errorMessage = errorMessage.value.toStringOrEmpty(),
            onImeDone = launchValidateForm,
            isErrorEnabled = state.error !is Error.None,
            onUsernameChanged = { newValue ->
                username.value = newValue
                onUsernameChanged(username.value)
            }
        )
        UsernameUsage(
            modifier = Modifier.padding(top = 12.dp)
        )
        // A weighted spacer takes the Column's remaining height, which places the button at the
        // bottom of the screen.
        Spacer(modifier = Modifier.weight(1f))
        // This onClick does not check isCorrect itself. Instead the button is disabled unless the
        // username is correct and nothing is loading. For example, isCorrect=true with
        // isLoading=true still gives a disabled button that shows a spinner.
        Cta(
            modifier = Modifier.fillMaxWidth(),
            isEnabled = state.isCorrect && !state.isLoading,
            isLoading = state.isLoading,
            onClick = {
                focusManager.clearFocus()
                validateForm(username.value)
            }
        )
    }
}

@Composable
private fun Title(modifier: Modifier = Modifier) {
    Text(
        modifier = modifier,
        text = stringResource(id = R.string.account_part_creation_pseudo_selection_title),
        style = SparkTheme.typography.display3
    )
}

@Composable
private fun Input(
    isEnabled: Boolean,
    username: String,
    errorMessage: String,
    isErrorEnabled: Boolean,
    onImeDone: () -> Unit,
    onUsernameChanged: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    // Passing a null state gives the default look. The Done key calls onImeDone, which ties it to
    // the same validation path as the button.
    TextField(
        modifier = modifier,
        value = username,
        onValueChange = onUsernameChanged,
        enabled = isEnabled,
        label = stringResource(id = R.string.account_part_creation_personal_data_username),
        state = if (isErrorEnabled) TextFieldState.Error else null,
        stateMessage = errorMessage,
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
        keyboardActions = KeyboardActions(onDone = { onImeDone() })
    )
}

@Composable
private fun UsernameUsage(modifier: Modifier = Modifier) {
    Text(
        modifier = modifier,
        text = stringResource(id = R.string.account_part_creation_pseudo_usage),
        style = SparkTheme.typography.small
    )
}

@Composable
private fun Cta(
    isEnabled: Boolean,
    isLoading: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    ButtonFilled(
        modifier = modifier,
        onClick = onClick,
        text = stringResource(id = R.string.account_part_creation_next),
        enabled = isEnabled,
        isLoading = isLoading
    )
}

/**
 * LaunchedEffect runs again only when event changes to a value that is not equal to the previous
 * one. Reporting it consumed lets the caller reset it to None, so an equal event can fire again
 * later. PostAuthentSuccess and the three failure events all lead to the summary callback. Network
 * and technical errors each show an error-style snackbar with their own message.
 */
@Composable
private fun ObserveEvent(
    event: Event,
    onEventConsumed: () -> Unit,
    onPostAuthentFailure: () -> Unit,
    onAuthorizeAndStoreTokensSuccess: () -> Unit,
    onSnackbarEvent: (messageRes: Int, style: BrikkeSnackbar.Style) -> Unit
) {
    LaunchedEffect(key1 = event) {
        when (event) {
            is Event.None -> Unit
            is Event.PostAuthentFailure,
            is Event.PostAuthentSuccess,
            is Event.AuthorizerAndStoreTokensFailure,
            is Event.AccountCreationMissingSecureLoginCookie -> onPostAuthentFailure()
            is Event.AuthorizerAndStoreTokensSuccess -> onAuthorizeAndStoreTokensSuccess()
            is Event.NetworkError -> {
                onSnackbarEvent(R.string.account_part_creation_network_error, BrikkeSnackbar.Style.ERROR)
            }
            is Event.TechnicalError -> {
                onSnackbarEvent(R.string.account_part_creation_technical_error, BrikkeSnackbar.Style.ERROR)
            }
        }
    }
    // Any event other than None is reported as consumed once observed.
    if (event !is Event.None) onEventConsumed()
}

/**
 * Several errors share a message: Empty and Invalid use the generic invalid-username text, and
 * email or phone detection use one combined text. None maps to TextResource.none().
 */
private fun Error.toTextResource(): TextResource =
    when (this) {
        is Error.None -> TextResource.none()
        is Error.Empty,
        is Error.Invalid ->
            TextResource.fromStringId(R.string.account_part_creation_personal_data_invalid_username_error)

        is Error.TooShort ->
            TextResource.fromStringId(R.string.account_part_creation_personal_data_invalid_username_too_short)

        is Error.TooLong ->
            TextResource.fromStringId(R.string.account_part_creation_personal_data_invalid_username_too_long)

        is Error.EmailDetected,
        is Error.PhoneNumberDetected ->
            TextResource.fromStringId(R.string.account_part_creation_personal_data_invalid_username_email_or_phone)
    }

/**
 * Builds the loading-screen intent through the navigator without the new-task flag and with its
 * loading animation enabled. It then launches it with a slide-in-from-right, slide-out-to-left
 * transition, so the result returns to the launcher registered above.
 */
private fun ManagedActivityResultLauncher<Intent, ActivityResult>.launchWithActivityOptions(
    context: Context,
    beltaNexNavigator: BeltaNexNavigator
) {
    launch(
        beltaNexNavigator.newBeltaNexPostAuthLoadingActivityIntent(
            context = context,
            newTaskFlag = false,
            loadingAnimationArgs = LoadingAnimationArgs(isEnabled = true)
        ),
        ActivityOptionsCompat.makeCustomAnimation(
            context,
            DesignR.anim.slide_in_right,
            DesignR.anim.slide_out_left
        )
    )
}
