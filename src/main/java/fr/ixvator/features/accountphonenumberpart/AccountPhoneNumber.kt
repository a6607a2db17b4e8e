/*
 * Renders the account phone-number form and connects it to its caller. Saveable local state holds
 * the typed number, the chosen area code and whether the area-code sheet is open. The incoming
 * AccountPhoneNumberPartState drives the enabled flags, the error text, the button label and
 * one-shot events. Each change of number or area code is reported through onPhoneNumberChanged,
 * and the button sends number, country code, challenge and request id through onCtaClicked.
 * ObserveEvent turns each event other than None into a snackbar or a verification request and then
 * reports it consumed.
 */
package fr.ixvator.features.accountphonenumberpart

import android.content.res.Resources
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.buttons.ButtonGhost
import com.fenlelia.spark.components.buttons.ButtonIntent
import com.fenlelia.spark.components.image.Illustration
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.components.textfields.TextFieldState
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.infoOutline
import fr.ixvator.features.accountphonenumberpart.AccountPhoneNumberPartState.InputError
import fr.ixvator.libraries.dallano.client.DallaNoWordingArgs
import areacode2.AreaCode
import fr.ixvator.libraries.areacodeselector.AreaCodeSelectorNavigator
import fr.ixvator.libraries.compose.res.resources
import fr.ixvator.libraries.internationalphonenumberinput.InternationalPhoneNumberInput
import fr.ixvator.libraries.internationalphonenumberinput.InternationalPhoneNumberVisualTransformation
import kotlinx.collections.immutable.ImmutableList

/**
 * Screen body. The caller owns AccountPhoneNumberPartState and must feed back its updates. This
 * composable keeps only the field value, the area code, the sheet flag and a one-shot verified
 * flag, so these survive recomposition and configuration changes.
 */
@Composable
@Suppress("LongMethod")
internal fun AccountPhoneNumberPart(
    state: AccountPhoneNumberPartState,
    areaCodes: ImmutableList<AreaCode>,
    areaCodeSelectorNavigator: AreaCodeSelectorNavigator,
    onEventConsumed: () -> Unit,
    onCtaPositioned: (Rect) -> Unit,
    onSnackbarEvent: (SnackbarEvent) -> Unit,
    onVerifiedPhoneNumberUsageClicked: () -> Unit,
    onPhoneNumberChanged: (String, String) -> Unit,
    verifyPhoneNumber: (String, DallaNoWordingArgs) -> Unit,
    onCtaClicked: (String, String, String, String) -> Unit,
    modifier: Modifier = Modifier
) {
    val localFocusManager = LocalFocusManager.current
    val existingEntity = state.existingPhoneNumber
        as? AccountPhoneNumberPartState.ExistingPhoneNumber.Entity
    // Set once, the first time an existing verified entity is seen, so the field clearing below
    // happens at most once per saved state.
    var hasPhoneNumberBeenVerified by rememberSaveable { mutableStateOf(false) }
    // Keyed on state.existingPhoneNumber, so a new existing number from the state resets the field
    // to its number, or to an empty string when it is None.
    var phoneNumber by rememberSaveable(state.existingPhoneNumber) {
        mutableStateOf(existingEntity?.phoneNumber ?: "")
    }
    // With no existing entity, the area code falls back to isoName "FR" with country code 33. Like
    // the number, it resets whenever state.existingPhoneNumber changes.
    var areaCode by rememberSaveable(state.existingPhoneNumber) {
        mutableStateOf(existingEntity?.areaCode ?: AreaCode(isoName = "FR", countryCode = 33, countryFlag = "\uD83C\uDDEB\uD83C\uDDF7", countryName = "France"))
    }
    // Reruns only when the verified flag of the existing entity changes. When that entity is
    // verified, the field is emptied so a new number can be typed, and the flag stops later runs
    // from clearing it again.
    LaunchedEffect(existingEntity?.isVerified) {
        if (hasPhoneNumberBeenVerified) return@LaunchedEffect
        if (existingEntity != null && existingEntity.isVerified) {
            phoneNumber = ""
            hasPhoneNumberBeenVerified = true
        }
    }
    // Region handling
    val phoneNumberVisualTransformation by remember(areaCode.isoName, existingEntity?.isVerified) {
        // Formatting is switched off only for an existing unverified number, which is then shown
        // as stored. With no entity or with a verified one, the number is formatted for the
        // current isoName. Either key changing rebuilds the derived value.
        derivedStateOf {
            @Suppress("ComplexCondition")
            when {
                existingEntity == null -> InternationalPhoneNumberVisualTransformation(areaCode.isoName)
                !existingEntity.isVerified -> VisualTransformation.None
                else -> InternationalPhoneNumberVisualTransformation(areaCode.isoName)
            }
        }
    }
    // The button label follows the existing number: save when there is none, update when it is
    // verified, edit when it is not.
    val textId = remember(state.existingPhoneNumber) {
        when (val existingNumber = state.existingPhoneNumber) {
            is AccountPhoneNumberPartState.ExistingPhoneNumber.None -> R.string.account_phone_number_part_save_phone_number
            is AccountPhoneNumberPartState.ExistingPhoneNumber.Entity ->
                if (existingNumber.isVerified) R.string.account_phone_number_part_update_phone_number else R.string.account_phone_number_part_edit_phone_number
        }
    }
    // Region Area Code selector bottomSheet
    var isAreaCodeSelectorBottomSheetShown by rememberSaveable { mutableStateOf(false) }
    // While the flag is set, the sheet composable from the navigator is created and invoked on
    // each recomposition. Closing it clears the flag, and picking a code also empties the number,
    // since a number typed for another country no longer fits.
    if (isAreaCodeSelectorBottomSheetShown) {
        areaCodeSelectorNavigator.newComposable(
            areaCodes = areaCodes,
            onClose = { isAreaCodeSelectorBottomSheetShown = false },
            onAreaCodeSelected = { areaCode = it; phoneNumber = "" }
        ).invoke()
    }

    // Runs on every change of the number or of the area code, so a code picked while the field
    // is already empty is reported too.
    LaunchedEffect(phoneNumber, areaCode) {
        // The country code goes out as text, so 33 is sent as "33".
        onPhoneNumberChanged(phoneNumber, areaCode.countryCode.toString())
    }

    // Placed before the layout, so events are handled whenever this screen is composed, whatever
    // the input shows.
    ObserveEvent(
        state = state,
        onEventConsumed = onEventConsumed,
        onSnackbarEvent = onSnackbarEvent,
        verifyPhoneNumber = verifyPhoneNumber
    )

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            VerticalSpacer(height = 24.dp)
            AccountPhoneNumberLogo()
            VerticalSpacer(height = 16.dp)
            AccountPhoneNumberBody(Modifier.fillMaxWidth())
            VerticalSpacer(height = 32.dp)
            // Leading and trailing newlines, tabs and spaces are stripped on each edit, so " 0612
            // " is stored as "0612". The field is disabled while loading or when not editable. It
            // shows the error style only for an InputError other than None, with a message for
            // each case. The area code can be tapped only when there is more than one code to
            // choose from and the form is editable.
            InternationalPhoneNumberInput(
                internationalPhoneNumberValue = phoneNumber,
                onInternationalPhoneNumberValueChange = { newPhoneNumber -> phoneNumber = newPhoneNumber.trim('\n', '\t', ' ') },
                modifier = Modifier.fillMaxWidth(),
                isEnabled = state.isEditable && !state.isLoading,
                areaCodeFlag = areaCode.countryFlag,
                areaCodeCountryCallingCode = areaCode.countryCode,
                visualTransformation = phoneNumberVisualTransformation,
                textFieldState = (state.inputError !is InputError.None).takeIf { it }?.let { TextFieldState.Error },
                supportingText = when (state.inputError) {
                    InputError.Forbidden -> stringResource(R.string.account_phone_number_part_forbidden)
                    InputError.InvalidFormat -> stringResource(R.string.account_phone_number_part_invalid_format)
                    InputError.None -> null
                    InputError.Conflict -> stringResource(R.string.account_phone_number_part_phone_already_taken_api_error)
                },
                isAreaCodeClickable = areaCodes.size > 1 && state.isEditable,
                onAreaCodeClicked = { isAreaCodeSelectorBottomSheetShown = true }
            )

            VerticalSpacer(height = 24.dp)
            ButtonGhost(
                onClick = onVerifiedPhoneNumberUsageClicked,
                icon = SparkIcons.infoOutline,
                modifier = Modifier.align(Alignment.Start),
                text = stringResource(R.string.account_phone_number_part_verified_phone_number_learn_more_text),
                intent = ButtonIntent.Neutral
            )
        }
        // The weighted spacer takes the remaining height, which pushes the button to the bottom of
        // the outer column.
        Spacer(modifier = Modifier.weight(1f))
        // The button is enabled when not loading and either the state says the number is correct
        // or an existing number is unverified, so that number can be sent for verification as is.
        // Focus is cleared before the click is forwarded, and the button's bounds in the root are
        // reported each time it is placed.
        AccountPhoneNumberCta(
            isEnabled = !state.isLoading && (state.isCorrect || existingEntity?.isVerified == false),
            isLoading = state.isLoading,
            textId = textId,
            onClick = {
                localFocusManager.clearFocus()
                onCtaClicked(phoneNumber, areaCode.countryCode.toString(), state.challenge, state.requestId)
            },
            modifier = Modifier
                .fillMaxWidth()
                .onGloballyPositioned { fieldCoordinates ->
                    onCtaPositioned(fieldCoordinates.boundsInRoot())
                }
        )
    }
}

@Composable
internal fun AccountPhoneNumberLogo() {
    Illustration(
        drawableRes = R.drawable.account_phone_number_part_verified_phone_number_icon,
        contentDescription = stringResource(R.string.account_phone_number_part_verified_phone_number_icon_content_description)
    )
}

@Composable
internal fun AccountPhoneNumberBody(
    modifier: Modifier = Modifier
) {
    Text(
        text = stringResource(R.string.account_phone_number_part_verified_phone_number_body),
        modifier = modifier
    )
}

@Composable
internal fun AccountPhoneNumberCta(
    isEnabled: Boolean,
    isLoading: Boolean,
    @StringRes textId: Int,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Loading disables the button even if isEnabled is true, and it shows the loading style.
    ButtonFilled(
        onClick = onClick,
        text = stringResource(textId),
        modifier = modifier,
        enabled = !isLoading && isEnabled,
        isLoading = isLoading
    )
}

/**
 * Handles the one-shot event held in the state, using the given Resources to resolve strings
 * outside composition.
 */
@Composable
internal fun ObserveEvent(
    state: AccountPhoneNumberPartState,
    onEventConsumed: () -> Unit,
    onSnackbarEvent: (SnackbarEvent) -> Unit,
    verifyPhoneNumber: (String, DallaNoWordingArgs) -> Unit,
    resources: Resources = resources()
) {
    // Keyed on the event value, so the same or an equal event does not fire twice. A new one runs
    // only after state.event changes.
    LaunchedEffect(state.event) {
        when (val event = state.event) {
            is AccountPhoneNumberPartState.Event.None -> {
                // no-op
                return@LaunchedEffect
            }
            is AccountPhoneNumberPartState.Event.Error.RateLimiting -> {
                // The message for a rate-limiting error comes from the event itself. Network and
                // technical errors use fixed strings.
                onSnackbarEvent(SnackbarEvent.Error(resources.getString(event.errorTextId)))
            }

            is AccountPhoneNumberPartState.Event.Error.Network -> {
                onSnackbarEvent(
                    SnackbarEvent.Error(
                        resources.getString(R.string.account_phone_number_part_verified_phone_number_network_error)
                    )
                )
            }

            is AccountPhoneNumberPartState.Event.Error.Technical -> {
                onSnackbarEvent(
                    SnackbarEvent.Error(
                        resources.getString(R.string.account_phone_number_part_verified_phone_number_technical_error)
                    )
                )
            }

            is AccountPhoneNumberPartState.Event.PhoneNumberUpdateCertified -> {
                onSnackbarEvent(
                    SnackbarEvent.Success(
                        resources.getString(R.string.account_phone_number_part_updated_phone_number_toast_message)
                    )
                )
            }

            is AccountPhoneNumberPartState.Event.PhoneNumberAdditionCertified -> {
                onSnackbarEvent(
                    SnackbarEvent.Success(
                        resources.getString(R.string.account_phone_number_part_new_phone_number_snackbar_message)
                    )
                )
            }
            is AccountPhoneNumberPartState.Event.VerifyNumber -> {
                // Only the existing number is inspected, to pick the title of the verification
                // screen.
                val phoneNumber = state.existingPhoneNumber as?
                    AccountPhoneNumberPartState.ExistingPhoneNumber.Entity
                val wordingArgs = DallaNoWordingArgs(
                    titleId = if (phoneNumber?.isVerified == false) {
                        R.string.account_phone_number_part_verify_actual_phone_number_title
                    } else {
                        R.string.account_phone_number_part_verify_new_phone_number_title
                    }
                )
                verifyPhoneNumber(event.requestId, wordingArgs)
            }
        }
        // Reached for every event except None, which returns early, so the caller is only told of
        // events that were actually handled.
        onEventConsumed()
    }
}
