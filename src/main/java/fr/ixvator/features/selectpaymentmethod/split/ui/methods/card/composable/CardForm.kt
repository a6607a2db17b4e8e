/*
 * Renders a card entry form as one column: an organizations selector, four text fields for number,
 * holder name, expiry and security code, a save-card checkbox, a required-fields note and an
 * optional link to saved cards. Every shown value comes from the CardMethodState.CardForm passed
 * in, and every edit leaves through the callbacks, so the composable keeps no field state of its
 * own. The numeric fields pass input through keepDigits and a length cap before it reaches
 * onFieldChange. Typing a full-length number or expiry moves focus on through the moveDown
 * extension. Three fields are wrapped in Autofill so the system can fill them from stored card
 * data.
 */
package fr.ixvator.features.selectpaymentmethod.split.ui.methods.card.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.AutofillType
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.res.annotatedStringResource
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.components.text.TextLink
import com.fenlelia.spark.components.toggles.CheckboxLabelled
import com.fenlelia.spark.tokens.dim1
import com.fenlelia.spark.tokens.highlight
import fr.ixvator.features.selectpaymentmethod.split.R
import fr.ixvator.features.selectpaymentmethod.split.ui.methods.card.composable.util.visualtransformation.CardNumberVisualTransformation
import fr.ixvator.features.selectpaymentmethod.split.ui.methods.card.composable.util.visualtransformation.ExpirationDateVisualTransformation
import fr.ixvator.features.selectpaymentmethod.split.ui.methods.card.model.CardFormField.CardNumber
import fr.ixvator.features.selectpaymentmethod.split.ui.methods.card.model.CardFormField.CardholderName
import fr.ixvator.features.selectpaymentmethod.split.ui.methods.card.model.CardFormField.Cvv
import fr.ixvator.features.selectpaymentmethod.split.ui.methods.card.model.CardFormField.ExpirationDate
import fr.ixvator.features.selectpaymentmethod.split.ui.methods.card.model.CardFormField
import fr.ixvator.features.selectpaymentmethod.split.ui.methods.card.state.CardMethodState
import fr.ixvator.libraries.compose.common.Autofill
import kotlinx.collections.immutable.persistentListOf

/**
 * Cap on the digits kept for the card number, and the exact count that triggers the focus jump: 16
 * digits move on, while a pasted 17-digit string is cut to 16 without moving focus because its
 * filtered length is not equal to 16.
 */
internal const val CARD_NUMBER_MAX_LENGTH = 16
/**
 * The expiry is stored as four bare digits such as "1225"; any formatting on screen comes from
 * ExpirationDateVisualTransformation, which as a Compose VisualTransformation changes only the
 * display, not the stored value.
 */
internal const val EXPIRATION_DATE_MAX_LENGTH = 4
/**
 * Three-digit cap for the security code, used both to trim the input and as the length at which
 * focus is cleared.
 */
internal const val CVV_MAX_LENGTH = 3

/**
 * Each field shows the input state taken from state and reports edits through onFieldChange with
 * its field key, so the caller must write the value back into state for it to appear;
 * onFieldLostFocus only reports which field lost focus.
 */
@Composable
internal fun CardForm(
    state: CardMethodState.CardForm,
    onFieldChange: (CardFormField, String) -> Unit,
    onFieldLostFocus: (CardFormField) -> Unit,
    onSaveCardCheckedChange: () -> Unit,
    modifier: Modifier = Modifier,
    onSwitchToSavedCardClick: () -> Unit,
) {
    // Captured once and shared by every field lambda. moveDown uses FocusDirection.Down, so the
    // target is the next focusable below in this Column, which follows the order number, holder
    // name, expiry, security code.
    val focusManager = LocalFocusManager.current

    Column(
        modifier = modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        // Like every child here it carries its own horizontal padding, since the Column itself is
        // unpadded.
        PaymentOrganizationsSelector(
            modifier = Modifier.padding(horizontal = 16.dp),
        )

        VerticalSpacer(32.dp)
        // The fill callback applies the same digit filter and cap as typing, so a filled
        // "4111-1111-1111-1111" is stored as "4111111111111111".
        Autofill(
            autofillTypes = persistentListOf(AutofillType.CreditCardNumber),
            onFill = {
                onFieldChange(CardNumber, keepDigits(it).take(CARD_NUMBER_MAX_LENGTH))
                if (keepDigits(it).length == CARD_NUMBER_MAX_LENGTH) {
                    // The jump checks the length of the filtered digits, so a filled number
                    // written with separators also moves focus on.
                    focusManager.moveDown()
                }
            },
            content = {
                CardTextField(
                    inputState = state.cardNumberInputState,
                    label = stringResource(R.string.select_payment_method_split_card_form_card_number),
                    onValueChange = {
                        onFieldChange(CardNumber, keepDigits(it).take(CARD_NUMBER_MAX_LENGTH))
                        if (keepDigits(it).length == CARD_NUMBER_MAX_LENGTH) {
                            // Same rule as the autofill path: exactly 16 digits move focus to the
                            // cardholder name. The stored value is always digits only, capped at
                            // 16.
                            focusManager.moveDown()
                        }
                    },
                    onLostFocus = { onFieldLostFocus(CardNumber) },
                    modifier = Modifier
                        .padding(horizontal = 16.dp),
                    keyboardType = KeyboardType.Number,
                    onNext = { focusManager.moveDown() },
                    visualTransformation = CardNumberVisualTransformation(),
                )
            },
        )
        VerticalSpacer(24.dp)

        // The holder name is passed on as typed, with no filtering or cap, and has no automatic
        // jump, so focus leaves it only through the Next action or a tap.
        CardTextField(
            inputState = state.cardholderNameInputState,
            label = stringResource(R.string.select_payment_method_split_card_form_card_owner),
            onValueChange = {
                onFieldChange(CardholderName, it)
            },
            onLostFocus = { onFieldLostFocus(CardholderName) },
            modifier = Modifier
                .padding(horizontal = 16.dp),
            hint = stringResource(R.string.select_payment_method_split_card_form_card_owner_placeholder),
            onNext = { focusManager.moveDown() },
        )

        VerticalSpacer(24.dp)

        // This fill path stores the capped digits but, unlike typing into the field, does not move
        // focus.
        Autofill(
            autofillTypes = persistentListOf(AutofillType.CreditCardExpirationDate),
            onFill = {
                onFieldChange(ExpirationDate, keepDigits(it).take(EXPIRATION_DATE_MAX_LENGTH))
            },
            content = {
                CardTextField(
                    inputState = state.expirationDateInputState,
                    label = stringResource(
                        R.string.select_payment_method_split_card_form_card_expiration,
                    ),
                    onValueChange = {
                        onFieldChange(ExpirationDate, keepDigits(it).take(EXPIRATION_DATE_MAX_LENGTH))
                        if (keepDigits(it).length == EXPIRATION_DATE_MAX_LENGTH) {
                            // Exactly four digits, such as "1225", move focus on to the
                            // CVV field. Stopping at the last digit spares the user an extra tap.
                            focusManager.moveDown()
                        }
                    },
                    onLostFocus = { onFieldLostFocus(ExpirationDate) },
                    modifier = Modifier
                        .padding(horizontal = 16.dp),
                    hint = stringResource(
                        R.string.select_payment_method_split_card_form_card_expiration_placeholder,
                    ),
                    keyboardType = KeyboardType.Number,
                    onNext = { focusManager.moveDown() },
                    visualTransformation = ExpirationDateVisualTransformation(),
                )
            },
        )
        VerticalSpacer(24.dp)

        // Filtered and capped like the other numeric fields; ImeAction.Done replaces the Next
        // action the other fields use, and onDone clears focus.
        Autofill(
            autofillTypes = persistentListOf(AutofillType.CreditCardSecurityCode),
            onFill = {
                onFieldChange(Cvv, keepDigits(it).take(CVV_MAX_LENGTH))
            },
            content = {
                CardTextField(
                    inputState = state.cvvInputState,
                    label = stringResource(R.string.select_payment_method_split_card_form_card_crypto),
                    onValueChange = {
                        onFieldChange(Cvv, keepDigits(it).take(CVV_MAX_LENGTH))
                        if (keepDigits(it).length == CVV_MAX_LENGTH) {
                            // The CVV is the last field, so a complete three-digit entry
                            // clears focus and closes the keyboard instead of moving down.
                            focusManager.clearFocus()
                        }
                    },
                    onLostFocus = { onFieldLostFocus(Cvv) },
                    modifier = Modifier
                        .padding(horizontal = 16.dp),
                    hint = stringResource(R.string.select_payment_method_split_card_form_card_crypto_placeholder),
                    keyboardType = KeyboardType.Number,
                    imeAction = ImeAction.Done,
                    onDone = { focusManager.clearFocus() },
                )
            },
        )

        VerticalSpacer(16.dp)

        // The boolean maps only to On or Off. onClick carries no new value, so the caller is
        // responsible for flipping isSaveCardChecked.
        CheckboxLabelled(
            state = if (state.isSaveCardChecked) ToggleableState.On else ToggleableState.Off,
            onClick = onSaveCardCheckedChange,
            modifier = Modifier.padding(
                start = 2.dp,
                end = 16.dp,
            ),
        ) {
            Text(text = stringResource(R.string.select_payment_method_split_card_form_save_card))
        }

        VerticalSpacer(16.dp)

        // A dimmed caption below the checkbox, using the theme's onSurface colour at dim1.
        Text(
            text = stringResource(R.string.select_payment_method_split_card_form_require_fields),
            modifier = Modifier.padding(horizontal = 16.dp),
            color = SparkTheme.colors.onSurface.dim1,
            style = SparkTheme.typography.caption,
        )

        // With the link shown, the space below the note is 12 + 20 = 32 dp; without it a single 24
        // dp spacer ends the column.
        if (state.isSwitchToSavedCardVisible) {
            VerticalSpacer(12.dp)
            // The annotated string supplies the visible text, while the plain string of the same
            // resource is given as the accessibility description.
            TextLink(
                text = annotatedStringResource(R.string.select_payment_method_split_card_form_action_use_saved_card),
                contentDescription = stringResource(R.string.select_payment_method_split_card_form_action_use_saved_card),
                modifier = Modifier.padding(horizontal = 16.dp),
                style = SparkTheme.typography.body2.highlight,
                textDecoration = TextDecoration.Underline,
                onClick = onSwitchToSavedCardClick,
            )
            VerticalSpacer(20.dp)
        } else {
            VerticalSpacer(24.dp)
        }
    }
}

/**
 * Shorthand used by the Next actions and by the full-length jumps.
 */
internal fun FocusManager.moveDown() = moveFocus(FocusDirection.Down)

/**
 * Returns only the digit characters in their original order, so "12/25" becomes "1225" and an
 * empty or digit-free string becomes empty. Char.isDigit accepts any Unicode decimal digit, not
 * only ASCII 0 to 9, so those characters pass through too.
 */
internal fun keepDigits(value: String) = buildString {
    value.forEach { c ->
        if (c.isDigit()) {
            append(c)
        }
    }
}
