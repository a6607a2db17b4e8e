/*
 * Shows the username-selection step of account creation as a Compose screen and turns the
 * UsernameSelectionState it is given into UI and one-shot side effects. UsernameSelection keeps
 * the typed text locally, forwards each edit and validation request to its callers, and derives
 * the field error and button enablement from the state. ObserveEvent reacts to the state's event:
 * post-authentication outcomes go to the summary, token success launches the post-auth loading
 * activity through an activity-result launcher, and technical or network errors become error
 * snackbars. That activity's result comes back through onPostAuthentResult.
 */
package fr.ixvator.features.dallatra.usernameselection

import android.content.Context
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.core.app.ActivityOptionsCompat
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.snackbars.SnackbarColors
import com.fenlelia.spark.components.snackbars.SnackbarSparkVisuals
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.components.textfields.TextField
import com.fenlelia.spark.components.textfields.TextFieldState
import fr.ixvator.common.android.TextResource
import fr.ixvator.features.dallatra.R
import fr.ixvator.features.beltanex.BeltaNexNavigator
import fr.ixvator.features.beltanex.LoadingAnimationArgs
import fr.ixvator.libraries.compose.common.ClickableHtmlText
import fr.ixvator.libraries.compose.res.resources
import fr.ixvator.libraries.compose.res.toStringOrEmpty

@Composable
internal fun UsernameSelection(
    state: UsernameSelectionState,
    beltaNexNavigator: BeltaNexNavigator,
    goToSummary: () -> Unit,
    onEventConsumed: () -> Unit,
    validateForm: (String) -> Unit,
    onUsernameChanged: (String) -> Unit,
    onVisitCguClicked: (String) -> Unit,
    onSnackbarEvent: (SnackbarSparkVisuals) -> Unit,
    onPostAuthentResult: (ActivityResult) -> Unit,
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current
    val focusManager = LocalFocusManager.current

    // The text lives here, not in the state, and survives recreation through rememberSaveable; the
    // caller only hears about edits through onUsernameChanged, so the field always shows this
    // local value.
    var username by rememberSaveable { mutableStateOf("") }
    // Recomputed only when state.error changes; for example Error.TooShort maps to the too-short
    // string, while Error.None gives an empty TextResource, so no message appears.
    val errorMessageResource = remember(state.error) { state.error.toTextResource() }

    // The launcher must be registered during composition, before any event can ask it to launch;
    // the activity result is passed straight to onPostAuthentResult.
    val launcher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult(),
        onResult = onPostAuthentResult
    )

    val resources = resources()
    // remember has no keys, so this lambda keeps the resources and onSnackbarEvent captured on
    // first composition; it turns a string id into an error-coloured snackbar for ObserveEvent.
    val onSnackbarErrorEvent: (Int) -> Unit = remember {
        {
            onSnackbarEvent(
                SnackbarSparkVisuals(message = resources.getString(it), colors = SnackbarColors.Error)
            )
        }
    }

    Column(modifier = modifier) {
        // Emits no UI; it only runs side effects for the current event, so its place in the column
        // does not affect layout.
        ObserveEvent(
            event = state.event,
            onEventConsumed = onEventConsumed,
            onPostAuthentFailure = goToSummary,
            onAuthorizeAndStoreTokensSuccess = {
                launcher.launchWithActivityOptions(context, beltaNexNavigator)
            },
            onSnackbarErrorEvent = onSnackbarErrorEvent
        )
        Title()
        Input(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 32.dp),
            isEnabled = state.isLoading.not(),
            username = username,
            errorMessage = errorMessageResource.toStringOrEmpty(),
            isErrorEnabled = state.error !is UsernameSelectionState.Error.None,
            onImeDone = {
                focusManager.clearFocus()
                if (state.isCorrect) validateForm(username)
            },
            onUsernameChanged = { newUsername ->
                username = newUsername
                onUsernameChanged(username)
            }
        )
        UsernameUsage(modifier = Modifier.padding(top = 12.dp))
        // The weighted spacer takes all leftover height, pinning the terms text and the button to
        // the bottom; this needs the column to have a bounded height.
        Spacer(modifier = Modifier.weight(1f))
        Cgu(onClick = onVisitCguClicked, modifier = Modifier.fillMaxWidth())
        // The button is enabled only when the username is correct and nothing is loading; while
        // loading it stays disabled and shows its progress indicator.
        Cta(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp),
            isEnabled = state.isCorrect && state.isLoading.not(),
            isLoading = state.isLoading,
            onClick = {
                focusManager.clearFocus()
                validateForm(username)
            }
        )
    }
}

@Composable
private fun Title(modifier: Modifier = Modifier) {
    Text(
        text = stringResource(R.string.account_part_creation_pseudo_selection_title),
        modifier = modifier,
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
    TextField(
        modifier = modifier,
        value = username,
        state = TextFieldState.Error.takeIf { isErrorEnabled },
        onValueChange = onUsernameChanged,
        stateMessage = errorMessage,
        enabled = isEnabled,
        label = stringResource(R.string.account_part_creation_personal_data_username),
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
        keyboardActions = KeyboardActions(onDone = { onImeDone() })
    )
}

@Composable
private fun UsernameUsage(modifier: Modifier = Modifier) {
    Text(
        text = stringResource(R.string.account_part_creation_pseudo_usage),
        modifier = modifier,
        style = SparkTheme.typography.body2
    )
}

@Composable
private fun Cgu(
    onClick: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    ClickableHtmlText(
        modifier = modifier,
        textResource = R.string.account_part_creation_username_selection_cgu_text,
        textStyle = SparkTheme.typography.small,
        onLinkClick = { _, url -> onClick(url) }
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
        onClick = onClick,
        text = stringResource(R.string.account_part_creation_next),
        modifier = modifier,
        enabled = isEnabled,
        isLoading = isLoading
    )
}

@Composable
private fun ObserveEvent(
    event: UsernameSelectionState.Event,
    onEventConsumed: () -> Unit,
    onPostAuthentFailure: () -> Unit,
    onAuthorizeAndStoreTokensSuccess: () -> Unit,
    onSnackbarErrorEvent: (Int) -> Unit
) {
    val actualEvent = event
    // Keyed on the event, so the when block runs once per distinct event value; recomposing with
    // an equal event does not run it again.
    LaunchedEffect(actualEvent) {
        when (actualEvent) {
            UsernameSelectionState.Event.None -> Unit
            is UsernameSelectionState.Event.PostAuthentFailure,
            is UsernameSelectionState.Event.PostAuthentSuccess,
            is UsernameSelectionState.Event.AuthorizerAndStoreTokensFailure,
            is UsernameSelectionState.Event.AccountCreationMissingSecureLoginCookie -> {
                // All four of these events, success included, take the same route, which the
                // caller binds to goToSummary.
                onPostAuthentFailure()
            }
            is UsernameSelectionState.Event.AuthorizerAndStoreTokensSuccess -> onAuthorizeAndStoreTokensSuccess()
            is UsernameSelectionState.Event.TechnicalError -> {
                onSnackbarErrorEvent(R.string.account_part_creation_technical_error)
            }
            is UsernameSelectionState.Event.NetworkError -> {
                onSnackbarErrorEvent(R.string.account_part_creation_network_error)
            }
        }
    }

    // Any event other than None is marked consumed as soon as it has been dispatched
    if (actualEvent != UsernameSelectionState.Event.None) {
        // This runs in the composition body on every composition with a non-None event, not inside
        // the effect; the effect still handles the actualEvent it captured even after the caller
        // resets the event to None.
        onEventConsumed()
    }
}

/**
 * Launches the post-auth loading activity as a non-registration flow with deep-link animation
 * arguments, sliding the new screen in from the right and the current one out to the left.
 */
private fun ManagedActivityResultLauncher<Intent, ActivityResult>.launchWithActivityOptions(
    context: Context,
    beltaNexNavigator: BeltaNexNavigator
) {
    launch(
        beltaNexNavigator.newBeltaNexPostAuthLoadingActivityIntent(
            context = context,
            isRegistration = false,
            animationArgs = LoadingAnimationArgs(isDeepLink = true)
        ),
        ActivityOptionsCompat.makeCustomAnimation(
            context,
            fr.ixvator.design.R.anim.slide_in_right,
            fr.ixvator.design.R.anim.slide_out_left
        )
    )
}

/**
 * The when is an exhaustive expression, so a new Error subtype will not compile until it is mapped
 * here; Invalid and Empty share one message, and EmailDetected and PhoneNumberDetected share
 * another.
 */
private fun UsernameSelectionState.Error.toTextResource(): TextResource = when (this) {
    is UsernameSelectionState.Error.None -> TextResource.none()
    is UsernameSelectionState.Error.TooLong ->
        TextResource.fromStringId(R.string.account_part_creation_personal_data_invalid_username_too_long)

    is UsernameSelectionState.Error.TooShort -> {
        TextResource.fromStringId(R.string.account_part_creation_personal_data_invalid_username_too_short)
    }

    is UsernameSelectionState.Error.Invalid, is UsernameSelectionState.Error.Empty -> {
        TextResource.fromStringId(R.string.account_part_creation_personal_data_invalid_username_error)
    }

    is UsernameSelectionState.Error.EmailDetected, is UsernameSelectionState.Error.PhoneNumberDetected -> {
        TextResource.fromStringId(R.string.account_part_creation_personal_data_invalid_username_email_or_phone)
    }
}
