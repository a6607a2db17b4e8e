/*
 * Renders the email step of account creation as one column: a title, the email field, a panel
 * shown when the account already exists, a partner-contact checkbox, two legal texts and a next
 * button. The caller owns `EmailSelectionState` and supplies the validity, loading, error and
 * one-shot event. The typed email and checkbox choice live only in this composable. Email edits go
 * out through `onEmailChanged`, and both values go out through `onValidateForm`. Each pending
 * event becomes one callback and is then acknowledged, so the caller must reset the event after
 * `onEventConsumed`.
 */
package fr.ixvator.features.dallatra.compose.emailselection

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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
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
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.spacer.Spacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.components.textfields.TextField
import com.fenlelia.spark.components.textfields.TextFieldState
import com.fenlelia.spark.components.toggles.Checkbox
import com.fenlelia.spark.tokens.highlight

import fr.ixvator.common.android.TextResource
import fr.ixvator.design.snackbar.BrikkeSnackbar
import fr.ixvator.features.dallatra.R
import fr.ixvator.libraries.compose.common.ClickableHtmlText
import fr.ixvator.libraries.compose.res.toStringOrEmpty

/**
 * Appended to the translated email label, so a label text L is shown as L followed by '*'.
 */
private const val MANDATORY_FIELD_CHARACTER = '*'

/**
 * Stateless toward the caller except for the email and checkbox values. `state.error` picks the
 * field error or the existing-account panel, `state.isLoading` disables the field and button, and
 * `state.isCorrect` gates both ways of submitting.
 */
@Composable
internal fun EmailSelection(
    existingEmailIfAny: String,
    state: EmailSelectionState,
    onEventConsumed: () -> Unit,
    onEmailCertified: () -> Unit,
    onVisitGdprClicked: () -> Unit,
    onEmailChanged: (String) -> Unit,
    onVisitCguClicked: (String) -> Unit,
    onValidateForm: (email: String, isPartnerContactAllowed: Boolean) -> Unit,
    onAccountAlreadyExistsClicked: () -> Unit,
    onSnackbarEvent: (message: String, style: BrikkeSnackbar.Style) -> Unit,
    onInitSuccess: (credentialId: String, requestId: String) -> Unit,
    modifier: Modifier = Modifier
) {

    // The caller's modifier is applied here, so its size constraints decide how much room the
    // weighted spacer below can take.
    Column(modifier = modifier) {

        // Saveable so the typed email and checkbox choice survive configuration changes. The
        // initial value is read only once, so later changes to `existingEmailIfAny` are ignored.
        var email by rememberSaveable {
            mutableStateOf(existingEmailIfAny)
        }
        // This runs on first composition too, so the caller receives the prefilled email before
        // any typing. It relaunches only when the trimmed value actually changes.
        LaunchedEffect(email) {
            onEmailChanged(email)
        }
        // Starts unchecked on every fresh entry, because no parameter seeds it; only a saved-state
        // restore brings back a previous choice.
        var isPartnerContactAllowed by rememberSaveable { mutableStateOf(false) }

        // Keyed on the error value, so the `TextResource` is rebuilt only when the error kind
        // changes, not on every keystroke.
        val errorMessage =
            remember(state.error) {
                // EmailAlreadyExists deliberately yields no supporting text. That case is shown by
                // the AccountAlreadyExists panel instead, and the field is not put in its error
                // state.
                when(state.error){
                    EmailSelectionState.Error.EmailAlreadyExists,
                    EmailSelectionState.Error.None -> TextResource.none()

                    // This is the only case that produces supporting text, and it matches the only
                    // case where `isErrorDisplayed` is true below.
                    EmailSelectionState.Error.BadEmailFormat -> TextResource.fromStringId(
                        R.string.account_part_creation_personal_data_invalid_email_error
                    )
                }
            }

        // Read once and captured by the key-less `validateForm` lambda.
        val focusManager = LocalFocusManager.current
        // Remembered without keys, yet it still sends current values. `email` and
        // `isPartnerContactAllowed` are state delegates read when the lambda runs, not copied when
        // it is created. Turning them into plain locals would freeze the first values.
        val validateForm: () -> Unit = remember {
            {
                // Focus is cleared before the callback, so the email field is no longer focused
                // when validation starts.
                focusManager.clearFocus()
                // The email sent here is the trimmed value kept in state, never the raw keyboard
                // input.
                onValidateForm(email, isPartnerContactAllowed)
            }
        }

        // Events are dispatched during composition, not from an effect. Each callback fires on
        // every composition in which the event is still set.
        when (val event = state.event) {
            is EmailSelectionState.Event.None -> Unit
            // Once user's email certified, trigger next steps
            is EmailSelectionState.Event.EmailCertified -> onEmailCertified()
            // Once data are received, forward them
            is EmailSelectionState.Event.InitSuccess -> onInitSuccess(
                    event.credentialId,
                    event.requestId
            )
            // Once technical error received, trigger is displayed to user in Snackbar
            is EmailSelectionState.Event.TechnicalError -> onSnackbarEvent(
                stringResource(R.string.account_part_creation_technical_error),
                BrikkeSnackbar.Style.ERROR
            )

            is EmailSelectionState.Event.NetworkError -> onSnackbarEvent(
                stringResource(R.string.account_part_creation_network_error),
                BrikkeSnackbar.Style.ERROR
            )

            is EmailSelectionState.Event.TooManyRequestsError -> onSnackbarEvent(
                stringResource(R.string.account_part_creation_too_many_request_error),
                BrikkeSnackbar.Style.ERROR
            )
        }
        // Reporting consumption straight after dispatch lets the state drop the event. Otherwise
        // the next recomposition would repeat the snackbar or navigation. Every non-None event
        // must reach this branch.
        if (state.event !is EmailSelectionState.Event.None) {
            onEventConsumed()
        }

        // Sits at the top of the column with no padding; the field below adds 32dp of spacing
        // itself.
        Title()

        EmailField(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 32.dp),
            email = email,
            isEnabled = state.isLoading.not(),
            isErrorDisplayed = state.error is EmailSelectionState.Error.BadEmailFormat,
            errorMessage = errorMessage,
            onEmailChanged = {
                // Trim surrounding new lines, tabs and spaces
                email = it.trim(*charArrayOf('\n', '\t', ' '))
            },
            onImeDone = {
                if (state.isCorrect) validateForm()
            },
        )

        // Shown only for `EmailAlreadyExists`, the one error that leaves the field out of its
        // error state.
        AccountAlreadyExists(
            modifier = Modifier.padding(top = 16.dp),
            isVisible = state.error is EmailSelectionState.Error.EmailAlreadyExists,
            onClick = onAccountAlreadyExistsClicked
        )

        // The checkbox value stays local and reaches the caller only when the form is validated.
        PartnerContact(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 24.dp),
            isPartnerContactAllowed = isPartnerContactAllowed,
            onClick = {isPartnerContactAllowed = !isPartnerContactAllowed},
        )

        // The weighted spacer pushes the legal texts and button to the bottom. This only works
        // when the Column receives a bounded height from `modifier`.
        Spacer(Modifier.weight(1f))

        // Forwards the URL of the tapped link, so the caller decides which page to open.
        Cgu(
            modifier = Modifier
                .fillMaxWidth(),
            onClick = onVisitCguClicked,
        )

        // Any tapped link in this text leads to the same callback, because both lambda arguments
        // are dropped.
        Gdpr(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp),
            onClick = onVisitGdprClicked,
        )

        // Enabled only when `isCorrect` is true and no request is running; for example,
        // `isCorrect` true with `isLoading` true gives a disabled button in its loading look. The
        // IME Done path checks `isCorrect` alone.
        Cta(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp),
            isEnabled = state.isCorrect && !state.isLoading,
            isLoading = state.isLoading,
            onClick = validateForm,
        )
    }
}

/**
 * Screen heading in the theme's display3 style.
 */
@Composable
private fun Title(
    modifier: Modifier = Modifier
){
    Text(
        modifier = modifier,
        text = stringResource(R.string.account_part_creation_email_selection_title),
        style = SparkTheme.typography.display3
    )
}

/**
 * Pure display of the given email: every edit goes back through `onEmailChanged`, and the value
 * shown is whatever the caller passes back in.
 */
@Composable
private fun EmailField(
    email: String,
    isEnabled: Boolean,
    isErrorDisplayed: Boolean,
    errorMessage: TextResource,
    onImeDone: () -> Unit,
    onEmailChanged: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // A null `state` leaves the field in its default look. `toStringOrEmpty` turns
    // `TextResource.none()` into empty supporting text, so no message line shows unless the format
    // is wrong.
    TextField(
        modifier = modifier,
        value = email,
        onValueChange = onEmailChanged,
        label = stringResource(R.string.account_part_creation_personal_data_email) +
                MANDATORY_FIELD_CHARACTER,
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
        keyboardActions = KeyboardActions(
            onDone = { onImeDone() }
        ),
        enabled = isEnabled,
        state = if (isErrorDisplayed) TextFieldState.Error else null,
        supportingText = errorMessage.toStringOrEmpty(),
    )
}

/**
 * Uses the default enter and exit animations of `AnimatedVisibility`, so the panel's content is
 * composed only while visible or animating out.
 */
@Composable
internal fun AccountAlreadyExists(
    isVisible: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    AnimatedVisibility(
        modifier = modifier,
        visible = isVisible,
    ) {
        // The background is drawn before the padding, so the 16dp inset falls inside the coloured,
        // shaped area.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    color = SparkTheme.colors.mainContainer,
                    shape = SparkTheme.shapes.extraSmall,
                )
                .padding(all = 16.dp)
        )
        {
            Text(
                text = stringResource(R.string.account_part_creation_email_already_exists_title),
                style = SparkTheme.typography.body1.highlight
            )

            Text(
                modifier = Modifier.padding(top = 4.dp),
                text = stringResource(R.string.account_part_creation_email_already_exists_subtitle),
            )

            // Its click handler is the caller's existing-account action.
            ButtonOutlined(
                modifier = Modifier.padding(top = 16.dp),
                text = stringResource(R.string.account_part_creation_email_already_exists_connect),
                onClick = onClick,
            )
        }
    }
}

/**
 * Shows the consent checkbox with its label; the value and the toggle action both come from the
 * caller.
 */
@Composable
private fun PartnerContact(
    isPartnerContactAllowed: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The whole row is clickable, so tapping the label text also toggles; the checkbox gets the
    // same `onClick`.
    Row(
        modifier = modifier.clickable(onClick = onClick),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Checkbox(
            modifier = Modifier.size(22.dp),
            state = ToggleableState(isPartnerContactAllowed),
            onClick = onClick,
        )
        HorizontalSpacer(width = 8.dp)
        Text(
            text = stringResource(R.string.account_part_creation_personal_data_subscribe_good_deals)
        )
    }
}

/**
 * Shows the terms text with links and reports the tapped link's URL.
 */
@Composable
private fun Cgu(
    onClick: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Of the two lambda arguments, only the URL is passed up.
    ClickableHtmlText(
        modifier = modifier,
        htmlStringId = R.string.account_part_creation_email_selection_cgu_text,
        style = SparkTheme.typography.small,
        onClick = { _, url -> onClick(url) }
    )
}

/**
 * Shows the privacy text with links and reduces every tap to a single no-argument callback.
 */
@Composable
private fun Gdpr(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    ClickableHtmlText(
        modifier = modifier,
        htmlStringId = R.string.account_part_creation_email_selection_gdpr_text,
        style = SparkTheme.typography.small,
        onClick = { _, _ -> onClick() }
    )
}

/**
 * Primary next button; while loading it gets both `enabled = false` and `isLoading = true` from
 * the caller.
 */
@Composable
private fun Cta(
    isEnabled: Boolean,
    isLoading: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    ButtonFilled(
        modifier = modifier,
        text = stringResource(R.string.account_part_creation_next),
        enabled = isEnabled,
        isLoading = isLoading,
        onClick = onClick
    )
}
