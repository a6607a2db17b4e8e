/*
 * Renders a phone-number entry screen with a title, a subtitle, an international phone input and a
 * bottom validation button, all driven by a PhoneNumberSelectionState the caller owns. The typed
 * number lives in local saveable state, is reported upward on every change, and is cleared when
 * the area code changes after the first composition. One-shot events in the state are turned into
 * callbacks or error snackbars, and each non-None event is then acknowledged through
 * onEventConsumed. Validation errors in the state become the input's error style and message.
 */
package fr.ixvator.features.dallatra.compose.phonenumberselection

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.components.textfields.TextFieldState
import fr.ixvator.common.android.TextResource
import fr.ixvator.design.snackbar.BrikkeSnackbar
import fr.ixvator.features.dallatra.R
import fr.ixvator.libraries.areacode.AreaCode
import fr.ixvator.libraries.compose.res.toStringOrEmpty
import fr.ixvator.libraries.internationalphonenumberinput.compose.InternationalPhoneNumberInput
import fr.ixvator.libraries.internationalphonenumberinput.compose.InternationalPhoneNumberVisualTransformation

/**
 * The screen keeps no copy of the remote result; loading, correctness, area code, error and event
 * all come from state, and every user action leaves through the callbacks.
 */
@Composable
fun PhoneNumberSelection(
    state: PhoneNumberSelectionState,
    onEventConsumed: () -> Unit,
    onValidateForm: (phoneNumber: String) -> Unit,
    onPhoneNumberCertified: () -> Unit,
    onPhoneNumberChanged: (phoneNumber: String) -> Unit,
    onPhoneNumberLeadingIconClicked: () -> Unit,
    onSnackbarEvent: (messageResId: Int, style: BrikkeSnackbar.Style) -> Unit,
    onVerifyPhoneNumber: (requestId: String, clientId: String) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
    ) {
        // Phone number as typed by the user, kept across recreation
        var phoneNumber: String by rememberSaveable { mutableStateOf("") }

        // Runs after composition for each new value, so the initial empty string is reported too,
        // and a restored number is reported again after recreation.
        LaunchedEffect(phoneNumber) {
            onPhoneNumberChanged(phoneNumber)
        }

        val areaCode = state.areaCode

        // Rebuilt only when the country changes, so formatting keeps the same transformation
        // instance while the user types.
        val visualTransformation: InternationalPhoneNumberVisualTransformation = remember(
            key1 = areaCode.iso3166CountryName,
        ) {
            InternationalPhoneNumberVisualTransformation(
                areaCode.iso3166CountryName.isoName,
            )
        }

        // Clearing the number on every area code change after the first composition keeps a
        // number typed for one country from being formatted or validated against another.
        var isFirstAreaCode by remember { mutableStateOf(true) }
        LaunchedEffect(areaCode) {
            // The flag uses remember rather than rememberSaveable, so after recreation it starts
            // true again; the first run then keeps the restored number instead of clearing it.
            if (isFirstAreaCode) {
                isFirstAreaCode = false
            } else {
                phoneNumber = ""
            }
        }

        // Keyed on the event value, so an event that stays equal to the previous one does not fire
        // again until the state changes it.
        LaunchedEffect(state.event) {
            val event = state.event
            when (event) {
                is PhoneNumberSelectionState.Event.None -> { /* Nothing to do */ }
                is PhoneNumberSelectionState.Event.PhoneNumberCertified -> onPhoneNumberCertified()
                is PhoneNumberSelectionState.Event.VerifyPhoneNumber -> onVerifyPhoneNumber(
                    /* requestId = */ event.requestId,
                    /* clientId = */ event.clientId,
                )

                is PhoneNumberSelectionState.Event.NetworkError -> {
                    onSnackbarEvent(
                        /* messageResId = */ R.string.account_part_creation_network_error,
                        /* style = */ BrikkeSnackbar.Style.ERROR,
                    )
                }

                is PhoneNumberSelectionState.Event.TechnicalError -> {
                    onSnackbarEvent(
                        /* messageResId = */ R.string.account_part_creation_technical_error,
                        /* style = */ BrikkeSnackbar.Style.ERROR,
                    )
                }

                is PhoneNumberSelectionState.Event.TooManyAttemptsError -> {
                    onSnackbarEvent(
                        /* messageResId = */ R.string.account_part_creation_too_many_request_error,
                        /* style = */ BrikkeSnackbar.Style.ERROR,
                    )
                }
            }

            // Acknowledging returns the state to None, which reruns this effect once more with
            // nothing to do; None itself is never acknowledged.
            if (state.event !is PhoneNumberSelectionState.Event.None) {
                onEventConsumed()
            }
        }

        // Maps the state's error to the input's visual state and message, recreated whenever
        // state.error changes.
        val inputErrorData: State<Pair<TextFieldState?, TextResource>> =
            remember(
                key1 = state.error,
            ) {
                derivedStateOf {
                    when (state.error) {
                        is PhoneNumberSelectionState.Error.None -> {
                            // No error means no field style and an empty message after
                            // toStringOrEmpty.
                            null to TextResource.none()
                        }

                        is PhoneNumberSelectionState.Error.InvalidPhoneNumber -> {
                            TextFieldState.Error to TextResource.fromStringId(R.string.account_part_creation_phone_number_selection_phone_bad_format_error)
                        }

                        is PhoneNumberSelectionState.Error.PhoneNumberAlreadyInUse -> {
                            TextFieldState.Error to TextResource.fromStringId(R.string.account_part_creation_phone_number_selection_phone_number_already_used_error)
                        }
                    }
                }
            }

        Title()

        Subtitle(
            modifier = Modifier.padding(
                top = 8.dp,
            ),
        )

        // The field is disabled while a request is loading.
        Input(
            modifier = Modifier
                .padding(
                    top = 24.dp,
                )
                .fillMaxWidth(),
            code = areaCode,
            isEnabled = !state.isLoading,
            phoneNumber = phoneNumber,
            visualTransformation = visualTransformation,
            onImeDone = {
                if (state.isCorrect) {
                    // The keyboard Done action submits only when the state reports a correct
                    // number; otherwise it does nothing.
                    onValidateForm(phoneNumber)
                }
            },
            onLeadingIconClicked = onPhoneNumberLeadingIconClicked,
            onPhoneNumberChanged = {
                phoneNumber = it.trim('\n', '\t', ' ')
            },
            state = inputErrorData.value.first,
            stateMessage = inputErrorData.value.second.toStringOrEmpty(),
        )

        // Takes all leftover height in the Column, pushing the button to the bottom.
        Spacer(
            modifier = Modifier.weight(1f),
        )

        // Enabled only for a correct number with no request in flight, and it shows a loading
        // indicator during the request.
        Cta(
            modifier = Modifier.fillMaxWidth(),
            isEnabled = state.isCorrect && !state.isLoading,
            isLoading = state.isLoading,
            onClick = {
                onValidateForm(phoneNumber)
            },
        )
    }
}

/**
 * Screen heading in the theme's display3 style; the caller's modifier sets spacing.
 */
@Composable
fun Title(
    modifier: Modifier = Modifier,
) {
    Text(
        modifier = modifier,
        text = stringResource(
            id = R.string.account_part_creation_phone_number_selection_title,
        ),
        style = SparkTheme.typography.display3,
    )
}

/**
 * Introductory line under the heading, in the default text style.
 */
@Composable
fun Subtitle(
    modifier: Modifier = Modifier,
) {
    Text(
        modifier = modifier,
        text = stringResource(
            id = R.string.account_part_creation_phone_number_selection_first_headline,
        ),
    )
}

/**
 * Thin adapter that maps this screen's parameter names onto InternationalPhoneNumberInput and
 * routes the keyboard Done action to onImeDone.
 */
@Composable
fun Input(
    code: AreaCode,
    isEnabled: Boolean,
    phoneNumber: String,
    visualTransformation: VisualTransformation,
    onImeDone: () -> Unit,
    onLeadingIconClicked: () -> Unit,
    onPhoneNumberChanged: (String) -> Unit,
    modifier: Modifier = Modifier,
    state: TextFieldState? = null,
    stateMessage: String? = null,
) {
    // A null state with a null message leaves the field in its default look; tapping the area-code
    // selector calls onLeadingIconClicked.
    InternationalPhoneNumberInput(
        modifier = modifier,
        phoneNumber = phoneNumber,
        onPhoneNumberChange = onPhoneNumberChanged,
        visualTransformation = visualTransformation,
        isEnabled = isEnabled,
        keyboardActions = KeyboardActions(
            onDone = {
                onImeDone()
            },
        ),
        areaCode = code,
        state = state,
        stateMessage = stateMessage,
        onAreaCodeClicked = onLeadingIconClicked,
    )
}

/**
 * Filled "next" button whose enabled and loading flags are decided by the caller.
 */
@Composable
fun Cta(
    isEnabled: Boolean,
    isLoading: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    ButtonFilled(
        modifier = modifier,
        onClick = onClick,
        text = stringResource(id = R.string.account_part_creation_next),
        enabled = isEnabled,
        isLoading = isLoading,
    )
}
