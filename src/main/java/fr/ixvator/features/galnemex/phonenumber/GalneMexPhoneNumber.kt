/*
 * Renders the phone-number step of an account creation flow and passes user input and one-shot
 * events between Compose and the caller. GalneMexPhoneNumber keeps the typed number and the chosen
 * area code in saveable state and reports every change through onPhoneNumberChanged. It turns
 * incoming screen and account-creator events into navigation, success callbacks or error
 * snackbars, then calls the matching consumed callback. From both states it derives the field
 * error, the error text and the button flags, and hands them to GalneMexPhoneNumberContent. That
 * content composable is a stateless layout of title, body, input, terms, required-field note and a
 * bottom button.
 */
package fr.ixvator.features.galnemex.phonenumber

import android.net.Uri
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.verticalScroll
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
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.components.textfields.TextFieldState
import fr.ixvator.common.android.TextResource
import fr.ixvator.features.galnemex.GalneMexAccountCreatorState
import fr.ixvator.features.galnemex.R
import fr.ixvator.features.galnemex.SnackbarEvent
import areacode2.AreaCode
import fr.ixvator.libraries.areacodeselector.AreaCodeSelectorNavigator
import fr.ixvator.libraries.compose.res.resources
import fr.ixvator.libraries.compose.res.toStringOrEmpty
import fr.ixvator.libraries.internationalphonenumberinput.InternationalPhoneNumberInput
import fr.ixvator.libraries.internationalphonenumberinput.InternationalPhoneNumberVisualTransformation
import kotlinx.collections.immutable.ImmutableList

@Composable
internal fun GalneMexPhoneNumber(
    state: GalneMexPhoneNumberState,
    accountCreatorState: GalneMexAccountCreatorState,
    areaCodes: ImmutableList<AreaCode>,
    areaCodeSelectorNavigator: AreaCodeSelectorNavigator,
    onEventConsumed: () -> Unit,
    onUriClicked: (Uri) -> Unit,
    onFormSubmitted: (phoneNumber: String, areaCode: Int) -> Unit,
    onSnackBarEvent: (SnackbarEvent) -> Unit,
    onAccountCreatorEventConsumed: () -> Unit,
    onPhoneNumberChanged: (phoneNumber: String?, areaCode: Int) -> Unit,
    onAccountCreationSuccess: (Boolean) -> Unit,
    navigateToCodeCallback: (credentialId: String, requestId: String) -> Unit
) {
    // Resources are captured during composition because stringResource cannot be called from the
    // coroutines launched below; the LaunchedEffect blocks resolve their snackbar texts through
    // this object instead.
    val resources = resources()

    val focusManager = LocalFocusManager.current
    val scrollState = rememberScrollState()

    // The field holds exactly what the user typed, since formatting is applied only by the visual
    // transformation. rememberSaveable keeps the value across configuration changes.
    var phoneNumber by rememberSaveable { mutableStateOf("") }
    // state.areaCode is read only as the initial value; later changes to state.areaCode do not
    // replace a code already held here.
    var areaCode by rememberSaveable { mutableStateOf(state.areaCode) }

    // Keyed on isoName, so the formatter is rebuilt only when the country changes, not on every
    // keystroke.
    val phoneNumberVisualTransformation = remember(areaCode.isoName) {
        InternationalPhoneNumberVisualTransformation(areaCode.isoName)
    }
    // Kept saveable so an open selector sheet is shown again after recreation.
    var isAreaCodeSelectorBottomSheetShown by rememberSaveable { mutableStateOf(false) }

    if (isAreaCodeSelectorBottomSheetShown) {
        // newComposable returns a composable lambda that is invoked at once, so the sheet stays
        // part of this composition while the flag is true; dismissing it clears the flag.
        areaCodeSelectorNavigator.newComposable(
            areaCodes = areaCodes,
            onBottomSheetDismissed = { isAreaCodeSelectorBottomSheetShown = false },
            onAreaCodeSelected = {
                // Area code is changed, reset the previous phone number field
                phoneNumber = ""
                areaCode = it
            }
        ).invoke()
    }

    // Runs on first composition too, so the caller receives ("", countryCode) before any typing.
    // Selecting a new area code changes both keys in one callback, which reports the empty number
    // with the new code.
    LaunchedEffect(phoneNumber, areaCode) {
        onPhoneNumberChanged(phoneNumber, areaCode.countryCode)
    }
    // Keyed on the event, so each new event value is handled once. onEventConsumed runs after
    // every branch, including None, letting the caller reset the event so that a later equal event
    // counts as a change again.
    LaunchedEffect(state.event) {
        when (val event = state.event) {
            is GalneMexPhoneNumberState.Event.None -> {}
            is GalneMexPhoneNumberState.Event.VerifyPhoneNumber -> {
                navigateToCodeCallback(event.credentialId, event.requestId)
            }
            is GalneMexPhoneNumberState.Event.NetworkError -> {
                onSnackBarEvent(
                    SnackbarEvent.Error(
                        resources.getString(R.string.account_pro_creation_network_error_text)
                    )
                )
            }
            is GalneMexPhoneNumberState.Event.TechnicalError -> {
                onSnackBarEvent(
                    SnackbarEvent.Error(
                        resources.getString(R.string.account_pro_creation_technical_error_text)
                    )
                )
            }
        }
        onEventConsumed()
    }
    LaunchedEffect(accountCreatorState.event) {
        when (accountCreatorState.event) {
            is GalneMexAccountCreatorState.Event.None -> {}
            is GalneMexAccountCreatorState.Event.LoginSuccessful -> {
                onAccountCreationSuccess(true)
            }
            is GalneMexAccountCreatorState.Event.NoSecureLoginCookie -> {
                onAccountCreationSuccess(false)
            }
            is GalneMexAccountCreatorState.Event.NetworkError -> {
                onSnackBarEvent(
                    SnackbarEvent.Error(
                        resources.getString(R.string.account_pro_creation_network_error_text)
                    )
                )
            }
            is GalneMexAccountCreatorState.Event.TechnicalError -> {
                onSnackBarEvent(
                    SnackbarEvent.Error(
                        resources.getString(R.string.account_pro_creation_technical_error_text)
                    )
                )
            }
        }
        onAccountCreatorEventConsumed()
    }

    GalneMexPhoneNumberContent(
        scrollState = scrollState,
        phoneNumber = phoneNumber,
        countryFlag = areaCode.countryFlag,
        countryCode = areaCode.countryCode,
        isLeadingChevronVisible = areaCodes.size > 1,
        onPhoneNumberChanged = { if (it.length <= 20) phoneNumber = it },
        phoneNumberVisualTransformation = phoneNumberVisualTransformation,
        isInputError = remember(state.phoneNumberError) {
            // All three error kinds map to the same Error styling, and None maps to null, meaning
            // no error state on the field.
            when (state.phoneNumberError) {
                is GalneMexPhoneNumberState.PhoneNumberError.InvalidFormat,
                is GalneMexPhoneNumberState.PhoneNumberError.Forbidden,
                is GalneMexPhoneNumberState.PhoneNumberError.AlreadyInUsed -> TextFieldState.Error
                is GalneMexPhoneNumberState.PhoneNumberError.None -> null
            }
        },
        errorMessage = remember(state.phoneNumberError) {
            // Only the TextResource choice is remembered; toStringOrEmpty resolves it on each
            // composition, so None yields an empty string and no message line.
            when (state.phoneNumberError) {
                is GalneMexPhoneNumberState.PhoneNumberError.Forbidden -> {
                    TextResource.fromStringId(R.string.account_pro_creation_phone_number_forbidden)
                }
                is GalneMexPhoneNumberState.PhoneNumberError.AlreadyInUsed -> {
                    TextResource.fromStringId(R.string.account_pro_creation_phone_number_already_in_used)
                }
                is GalneMexPhoneNumberState.PhoneNumberError.InvalidFormat -> {
                    TextResource.fromStringId(R.string.account_pro_creation_phone_number_invalid_format_text)
                }
                is GalneMexPhoneNumberState.PhoneNumberError.None -> TextResource.none()
            }
        }.toStringOrEmpty(),
        isCtaEnabled = state.isCorrect() && state.isLoading().not() && accountCreatorState.isLoading().not(),
        isCtaLoading = state.isLoading() || accountCreatorState.isLoading(),
        onCtaClicked = { onFormSubmitted(phoneNumber, areaCode.countryCode) },
        onImeDone = { focusManager.clearFocus() },
        onUriClicked = onUriClicked,
        onAreaCodeClicked = { isAreaCodeSelectorBottomSheetShown = true },
    )
}

@Composable
fun GalneMexPhoneNumberContent(
    scrollState: ScrollState,
    phoneNumber: String,
    countryFlag: String,
    countryCode: Int,
    isLeadingChevronVisible: Boolean,
    onPhoneNumberChanged: (phoneNumber: String) -> Unit,
    phoneNumberVisualTransformation: VisualTransformation,
    isInputError: TextFieldState?,
    errorMessage: String,
    isCtaEnabled: Boolean,
    isCtaLoading: Boolean,
    onCtaClicked: () -> Unit,
    onImeDone: () -> Unit,
    onUriClicked: (Uri) -> Unit,
    onAreaCodeClicked: () -> Unit
) {
    // The outer column stacks the scrollable form above the button, so the button stays visible
    // however long the form is.
    Column {
        // weight(1f) gives the scrollable part all the height left after the button has been
        // measured.
        Column(
            Modifier
                .verticalScroll(scrollState)
                .fillMaxWidth()
                .weight(1f)
        ) {
            GalneMexPhoneNumberTitle(modifier = Modifier.fillMaxWidth())
            VerticalSpacer(8.dp)
            GalneMexPhoneNumberBody(Modifier.fillMaxWidth())
            VerticalSpacer(32.dp)
            // The formatted display comes from the visual transformation while onValueChange
            // receives raw text. The Done action is wired to onImeDone, which clears focus and
            // hides the keyboard.
            InternationalPhoneNumberInput(
                value = phoneNumber,
                onValueChange = onPhoneNumberChanged,
                modifier = Modifier.fillMaxWidth(),
                isLeadingChevronVisible = isLeadingChevronVisible,
                countryFlag = countryFlag,
                countryCode = countryCode,
                label = stringResource(R.string.account_pro_creation_phone_number_input_label_text),
                visualTransformation = phoneNumberVisualTransformation,
                keyboardActions = KeyboardActions(onDone = { onImeDone() }),
                inputError = isInputError,
                errorMessage = errorMessage,
                onAreaCodeClicked = onAreaCodeClicked
            )
            Spacer(Modifier.weight(1f))
            PhoneNumberTermsOfSaleAndUse(
                modifier = Modifier.fillMaxWidth(),
                onUriClicked = onUriClicked
            )
            // align(Alignment.Start) places the note at the column's start edge regardless of the
            // terms block above it.
            GalneMexPhoneNumberRequiredField(
                Modifier
                    .align(Alignment.Start)
                    .padding(top = 8.dp)
            )
            VerticalSpacer(height = 12.dp)
        }
        GalneMexPhoneNumberCta(
            isCtaEnabled = isCtaEnabled,
            isCtaLoading = isCtaLoading,
            modifier = Modifier.fillMaxWidth(),
            onCtaClicked = onCtaClicked
        )
    }
}

@Composable
fun GalneMexPhoneNumberTitle(modifier: Modifier = Modifier) {
    Text(
        text = stringResource(R.string.account_pro_creation_phone_number_title_text),
        modifier = modifier,
        style = SparkTheme.typography.display3
    )
}

@Composable
fun GalneMexPhoneNumberBody(modifier: Modifier = Modifier) {
    Text(
        text = stringResource(R.string.account_pro_creation_phone_number_body_text),
        modifier = modifier
    )
}

@Composable
fun GalneMexPhoneNumberRequiredField(modifier: Modifier = Modifier) {
    Text(
        text = stringResource(R.string.account_pro_creation_company_required_field_text),
        modifier = modifier,
        style = SparkTheme.typography.small
    )
}

@Composable
fun GalneMexPhoneNumberCta(
    isCtaEnabled: Boolean,
    isCtaLoading: Boolean,
    modifier: Modifier = Modifier,
    onCtaClicked: () -> Unit
) {
    // The enabled flag also checks loading, so taps during a request are ignored even if the
    // caller passes isCtaEnabled as true.
    ButtonFilled(
        onClick = onCtaClicked,
        text = stringResource(R.string.account_pro_creation_phone_number_cta_text),
        modifier = modifier,
        enabled = isCtaLoading.not() && isCtaEnabled,
        isLoading = isCtaLoading
    )
}
