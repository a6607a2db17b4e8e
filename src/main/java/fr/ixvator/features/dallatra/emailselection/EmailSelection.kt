/*
 * Compose screen where the user picks an email address during account creation. `EmailSelection`
 * keeps the typed email and the partner-contact checkbox in saveable state and reports every email
 * change upward. It turns `state.error` into either field error text or the account-exists panel.
 * One-shot `state.event` values become error snackbars or an `onInitSuccess` callback, and each
 * handled event is then acknowledged through `onEventConsumed`. The helper composables below only
 * draw pieces of the form: the title, field, panel, checkbox row, GDPR text and submit button.
 * They get all their data and callbacks from `EmailSelection`.
 */
package fr.ixvator.features.dallatra.emailselection

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp

import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.buttons.ButtonOutlined
import com.fenlelia.spark.components.snackbars.SnackbarColors
import com.fenlelia.spark.components.snackbars.SnackbarSparkVisuals
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.spacer.Spacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.components.textfields.TextField
import com.fenlelia.spark.components.textfields.TextFieldState
import com.fenlelia.spark.components.toggles.Checkbox
import com.fenlelia.spark.tokens.highlight

import fr.ixvator.common.android.TextResource
import fr.ixvator.features.dallatra.R
import fr.ixvator.libraries.compose.common.ClickableHtmlText
import fr.ixvator.libraries.compose.res.resources
import fr.ixvator.libraries.compose.res.toStringOrEmpty

/**
 * Appended directly after the email label text to mark the field as mandatory.
 */
const val MANDATORY_FIELD_CHARACTER = '*'

@Composable
public fun EmailSelection(
    existingEmailIfAny: String,
    state: EmailSelectionState,
    onEventConsumed: () -> Unit,
    onVisitGdprClicked: () -> Unit,
    onEmailChanged: (email: String) -> Unit,
    onValidateForm: (email: String, isPartnerContactAllowed: Boolean) -> Unit,
    onAccountAlreadyExistsClicked: () -> Unit,
    onSnackbarEvent: (SnackbarSparkVisuals) -> Unit,
    onInitSuccess: (credentialId: String, requestId: String) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
    ) {
        val resources = resources()
        val focusManager = LocalFocusManager.current
        // `rememberSaveable` keeps the value across configuration changes and process recreation.
        // `existingEmailIfAny` only seeds the first composition, so later changes to that
        // parameter do not overwrite what the user typed.
        val email = rememberSaveable { mutableStateOf(existingEmailIfAny) }
        // Runs once on first composition, reporting the initial value, and again whenever the
        // stored email changes. A new key cancels the previous run before starting the next.
        LaunchedEffect(email.value) { onEmailChanged(email.value) }
        // Starts unchecked and, like the email, survives recreation through `rememberSaveable`.
        val isPartnerContactAllowed = rememberSaveable { mutableStateOf(false) }
        // Recomputed only when `state.error` changes. `EmailAlreadyExists` produces no field text
        // because that case is shown through the `AccountAlreadyExists` panel instead.
        val errorMessage = remember(state.error) {
            when (state.error) {
                is EmailSelectionState.Error.None,
                is EmailSelectionState.Error.EmailAlreadyExists ->
                    TextResource.none()

                is EmailSelectionState.Error.BadEmailFormat ->
                    TextResource.fromStringId(
                        R.string.account_part_creation_personal_data_invalid_email_error
                    )

                is EmailSelectionState.Error.Forbidden ->
                    TextResource.fromStringId(
                        R.string.account_part_creation_personal_data_forbidden_email_error
                    )
            }
        }
        // Created once without keys. It reads `email.value` and `isPartnerContactAllowed.value`
        // when invoked, so it sends the values current at click time. Focus is cleared first so
        // the keyboard closes before validation starts.
        val validateForm = remember {
            {
                focusManager.clearFocus()
                onValidateForm(email.value, isPartnerContactAllowed.value)
            }
        }
        // Wraps a resolved message into snackbar visuals with the error colour scheme, shared by
        // the three failure events below.
        val onSnackbarErrorEvent: (message: String) -> Unit = remember {
            { message ->
                onSnackbarEvent(
                    SnackbarSparkVisuals(
                        message = message,
                        colors = SnackbarColors.Error,
                    )
                )
            }
        }
        // Restarts whenever a different event object arrives. `None` returns early, so
        // `onEventConsumed` is not called for it. Strings are resolved here through `resources`
        // because `stringResource` cannot be called inside a coroutine.
        LaunchedEffect(state.event) {
            when (val event = state.event) {
                is EmailSelectionState.Event.None -> return@LaunchedEffect

                is EmailSelectionState.Event.TechnicalError -> onSnackbarErrorEvent(
                    resources.getString(R.string.account_part_creation_technical_error)
                )

                is EmailSelectionState.Event.NetworkError -> onSnackbarErrorEvent(
                    resources.getString(
                        R.string.account_part_creation_network_error
                    )
                )

                is EmailSelectionState.Event.TooManyRequestsError -> onSnackbarErrorEvent(
                    resources.getString(R.string.account_part_creation_too_many_request_error)
                )

                is EmailSelectionState.Event.InitSuccess -> {
                    // Hands the identifiers from the success event to the caller, which decides
                    // where to go next.
                    onInitSuccess(event.credentialId, event.requestId)
                }

            }
            // Reached for every event except `None`, after its handling, so the host can
            // acknowledge that the event was shown and it is not replayed on the next composition.
            onEventConsumed()
        }

        Title()

        EmailField(
            email = email.value,
            isEnabled = state.isLoading().not(),
            isErrorDisplayed = state.error.let {
                // Error styling is limited to the two error cases that also produce non-empty text
                // in `errorMessage`.
                it is EmailSelectionState.Error.BadEmailFormat || it is EmailSelectionState.Error.Forbidden
            },
            errorMessage = errorMessage,
            onImeDone = { if (state.isCorrect()) validateForm() },
            onEmailChanged = { email.value = it.trim('\n', '\t', ' ') },
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 32.dp)
        )

        // Visible only while the backend reports that the email is already registered.
        AccountAlreadyExists(
            isVisible = state.error is EmailSelectionState.Error.EmailAlreadyExists,
            onClick = onAccountAlreadyExistsClicked,
            modifier = Modifier.padding(top = 16.dp),
        )

        // Each click flips the saved boolean, which is later read by `validateForm`.
        PartnerContact(
            isPartnerContactAllowed = isPartnerContactAllowed.value,
            onClick = { isPartnerContactAllowed.value = !isPartnerContactAllowed.value },
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 24.dp)
        )

        // Takes all leftover vertical space in the `Column`, pushing the GDPR text and button to
        // the bottom when the column has a bounded height.
        Spacer(Modifier.weight(1f))

        Gdpr(
            onClick = onVisitGdprClicked,
            modifier = Modifier.fillMaxWidth()
        )

        // Clickable only when the state reports a correct email and no request is running. While
        // loading, the button shows its loading appearance and stays disabled.
        Cta(
            isEnabled = state.isCorrect() && state.isLoading().not(),
            isLoading = state.isLoading(),
            onClick = validateForm,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp)
        )
    }
}

/**
 * Screen heading rendered in the `display3` typography.
 */
@Composable
fun Title(modifier: Modifier = Modifier) {
    Text(
        text = stringResource(R.string.account_part_creation_email_selection_title),
        modifier = modifier,
        style = SparkTheme.typography.display3
    )
}

@Composable
fun EmailField(
    email: String,
    isEnabled: Boolean,
    isErrorDisplayed: Boolean,
    errorMessage: TextResource,
    onImeDone: () -> Unit,
    onEmailChanged: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The label is the localized email label followed by `MANDATORY_FIELD_CHARACTER`.
    // `TextFieldState.Error` is passed only when `isErrorDisplayed` is true. The Done IME action
    // both shows the done key and routes its press to `onImeDone`.
    TextField(
        value = email,
        onValueChange = onEmailChanged,
        modifier = modifier,
        enabled = isEnabled,
        label = "${stringResource(R.string.account_part_creation_personal_data_email)}$MANDATORY_FIELD_CHARACTER",
        state = if (isErrorDisplayed) TextFieldState.Error else null,
        supportingText = errorMessage.toStringOrEmpty(),
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
        keyboardActions = KeyboardActions(onDone = { onImeDone() })
    )
}

@Composable
fun AccountAlreadyExists(
    isVisible: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Animates the panel in and out as `isVisible` toggles, instead of snapping it.
    AnimatedVisibility(
        visible = isVisible,
        modifier = modifier,
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    color = SparkTheme.colors.mainContainer,
                    shape = SparkTheme.shapes.extraSmall,
                )
                .padding(16.dp),
        ) {
            Text(
                text = stringResource(R.string.account_part_creation_email_already_exists_title),
                style = SparkTheme.typography.body1.highlight
            )
            Text(
                text = stringResource(
                    R.string.account_part_creation_email_already_exists_subtitle
                ),
                modifier = Modifier.padding(top = 4.dp),
            )
            ButtonOutlined(
                text = stringResource(
                    R.string.account_part_creation_email_already_exists_connect
                ),
                onClick = onClick,
                modifier = Modifier.padding(top = 16.dp),
            )
        }
    }
}

@Composable
fun PartnerContact(
    isPartnerContactAllowed: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The same `onClick` is attached to the whole row and to the checkbox, so tapping either the
    // label or the box toggles the value.
    Row(
        modifier = modifier.clickable(onClick = onClick),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // `ToggleableState(Boolean)` maps true to `On` and false to `Off`.
        Checkbox(
            state = ToggleableState(isPartnerContactAllowed),
            onClick = onClick,
            modifier = Modifier.size(22.dp)
        )
        HorizontalSpacer(8.dp)
        Text(
            text = stringResource(
                R.string.account_part_creation_personal_data_subscribe_good_deals
            )
        )
    }
}


@Composable
fun Gdpr(onClick: () -> Unit, modifier: Modifier = Modifier) {
    // Both link arguments are ignored, so any link in the HTML text triggers the same `onClick`.
    ClickableHtmlText(
        modifier = modifier,
        textId = R.string.account_part_creation_email_selection_gdpr_text,
        style = SparkTheme.typography.small,
        onLinkClick = { _, _ -> onClick() }
    )
}

@Composable
fun Cta(
    isEnabled: Boolean,
    isLoading: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Labelled with the shared "next" string, it forwards `enabled` and `isLoading` unchanged to
    // the design-system button.
    ButtonFilled(
        text = stringResource(R.string.account_part_creation_next),
        onClick = onClick,
        enabled = isEnabled,
        isLoading = isLoading,
        modifier = modifier
    )
}
