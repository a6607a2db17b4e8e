/*
 * Renders a card-entry form with a payment organization selector, four text fields, a save-card
 * checkbox, a required-fields note and an optional link to switch to a saved card. The composable
 * keeps no input state of its own. Field values come from CardMethodState.CardForm, and each edit
 * goes back through onFieldChange tagged with a CardFormField, so the caller must update the state
 * for typed text to appear. The numeric fields strip non-digits with keepDigits and cap the length
 * before reporting. Focus steps down through the fields with moveDown as each one fills, and it is
 * cleared once the CVV is complete.
 */
package fr.ixvator.features.selectpaymentmethodold.ui.methods.card.composable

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

import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.components.text.TextLink
import com.fenlelia.spark.components.toggles.CheckboxLabelled
import com.fenlelia.spark.res.annotatedStringResource
import com.fenlelia.spark.tokens.dim1
import com.fenlelia.spark.tokens.highlight

import fr.ixvator.features.selectpaymentmethodold.R
import fr.ixvator.features.selectpaymentmethodold.ui.methods.card.composable.util.visualtransformation.CardNumberVisualTransformation
import fr.ixvator.features.selectpaymentmethodold.ui.methods.card.composable.util.visualtransformation.ExpirationDateVisualTransformation
import fr.ixvator.features.selectpaymentmethodold.ui.methods.card.model.CardFormField
import fr.ixvator.features.selectpaymentmethodold.ui.methods.card.state.CardMethodState
import fr.ixvator.libraries.compose.common.Autofill

import kotlinx.collections.immutable.persistentListOf

/**
 * onFieldLostFocus receives the tag of the field that lost focus. onSaveCardCheckedChange takes no
 * argument, so the caller must flip isSaveCardChecked itself.
 */
@Suppress("LongMethod", "LongParameterList")
@Composable
fun CardForm(
    state: CardMethodState.CardForm,
    onFieldChange: (CardFormField, String) -> Unit,
    onFieldLostFocus: (CardFormField) -> Unit,
    onSaveCardCheckedChange: () -> Unit,
    modifier: Modifier = Modifier,
    onSwitchToSavedCardClick: () -> Unit
) {
    // Read once from the composition local and shared by every field callback below, for both
    // moveDown and clearFocus.
    val focusManager = LocalFocusManager.current
    // Used for horizontal insets and for the spacers around the checkbox. Several fields pass a
    // literal 16.dp, which has the same value.
    val cardPadding = 16.dp
    val fieldPadding = 24.dp

    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        PaymentOrganizationsSelector(
            modifier = Modifier.padding(horizontal = cardPadding)
        )
        VerticalSpacer(32.dp)
        // Filled values go through the same filter and cap as typed text. For example, "1234 5678
        // 9012 3456" is reported as "1234567890123456".
        Autofill(
            autofillTypes = persistentListOf(AutofillType.CreditCardNumber),
            onFill = {
                onFieldChange(
                    CardFormField.CardNumber,
                    it.keepDigits().take(16)
                )
                if (it.keepDigits().length == 16) {
                    // The length test reads the filtered digits, so focus moves on only when the
                    // filled value holds exactly 16 digits.
                    focusManager.moveDown()
                }
            }
        ) {
            // Typing "1234-5678" reports "12345678". The focus check reads the uncapped filtered
            // text, so a paste of 17 digits reports the first 16 and leaves focus where it is.
            CardTextField(
                modifier = Modifier.padding(horizontal = 16.dp),
                textFieldState = state.cardNumberInputState,
                label = stringResource(R.string.select_payment_method_old_card_form_card_number),
                onValueChange = {
                    onFieldChange(
                        CardFormField.CardNumber,
                        it.keepDigits().take(16)
                    )
                    if (it.keepDigits().length == 16) {
                        // The length test reads the typed text after non-digits are removed. A
                        // 16-digit input that passes it moves focus to the cardholder name
                        // field.
                        focusManager.moveDown()
                    }
                },
                onLostFocus = {
                    onFieldLostFocus(CardFormField.CardNumber)
                },
                keyboardType = KeyboardType.Number,
                onNext = { focusManager.moveDown() },
                visualTransformation = CardNumberVisualTransformation()
            )
        }

        VerticalSpacer(fieldPadding)

        // The cardholder name is reported unchanged, with no digit filter, no length cap and no
        // autofill wrapper. Its keyboard type is whatever CardTextField uses by default.
        CardTextField(
            textFieldState = state.cardholderNameInputState,
            label = stringResource(R.string.select_payment_method_old_card_form_card_owner),
            onValueChange = {
                onFieldChange(CardFormField.CardholderName, it)
            },
            onLostFocus = {
                onFieldLostFocus(CardFormField.CardholderName)
            },
            placeholder = stringResource(R.string.select_payment_method_old_card_form_card_owner_placeholder),
            modifier = Modifier.padding(horizontal = cardPadding),
            onNext = { focusManager.moveDown() }
        )

        VerticalSpacer(fieldPadding)
        // Autofill caps the value at four digits but, unlike typing, never moves focus on.
        Autofill(
            autofillTypes = persistentListOf(AutofillType.CreditCardExpirationDate),
            onFill = {
                onFieldChange(
                    CardFormField.ExpirationDate,
                    it.keepDigits().take(4)
                )
            }
        ) {
            // Separators are left to ExpirationDateVisualTransformation, so the state holds digits
            // only. Typing "12/2" reports "122", which does not advance focus.
            CardTextField(
                modifier = Modifier.padding(horizontal = 16.dp),
                textFieldState = state.expirationDateInputState,
                label = stringResource(R.string.select_payment_method_old_card_form_card_expiration),
                placeholder = stringResource(R.string.select_payment_method_old_card_form_card_expiration_placeholder),
                onValueChange = {
                    onFieldChange(
                        CardFormField.ExpirationDate,
                        it.keepDigits().take(4)
                    )
                    if (it.keepDigits().length == 4) {
                        // Four digits means month and year are complete, for example "1227"
                        // for 12/27. Focus then moves to the CVV field.
                        focusManager.moveDown()
                    }
                },
                onLostFocus = {
                    onFieldLostFocus(CardFormField.ExpirationDate)
                },
                keyboardType = KeyboardType.Number,
                onNext = { focusManager.moveDown() },
                visualTransformation = ExpirationDateVisualTransformation()
            )
        }

        VerticalSpacer(fieldPadding)

        // Autofill keeps at most three digits and, unlike typing, leaves focus unchanged.
        Autofill(
            autofillTypes = persistentListOf(AutofillType.CreditCardSecurityCode),
            onFill = {
                onFieldChange(
                    CardFormField.Cvv,
                    it.keepDigits().take(3)
                )
            }
        ) {
            // Only this field sets ImeAction.Done. Its onDone clears focus in the same way that
            // entering a third digit does.
            CardTextField(
                modifier = Modifier.padding(horizontal = 16.dp),
                textFieldState = state.cvvInputState,
                label = stringResource(R.string.select_payment_method_old_card_form_card_crypto),
                placeholder = stringResource(R.string.select_payment_method_old_card_form_card_crypto_placeholder),
                onValueChange = {
                    onFieldChange(CardFormField.Cvv, it.keepDigits().take(3))
                    if (it.keepDigits().length == 3) {
                        // The CVV is the last input, so a complete three-digit value closes
                        // the keyboard instead of moving to another field.
                        focusManager.clearFocus()
                    }
                },
                onLostFocus = {
                    onFieldLostFocus(CardFormField.Cvv)
                },
                keyboardType = KeyboardType.Number,
                onDone = {
                    focusManager.clearFocus()
                },
                imeAction = ImeAction.Done
            )
        }

        VerticalSpacer(cardPadding)

        // The boolean maps to On or Off only, so the checkbox is never shown as indeterminate.
        CheckboxLabelled(
            state = if (state.isSaveCardChecked) ToggleableState.On else ToggleableState.Off,
            onClick = onSaveCardCheckedChange,
            modifier = Modifier.padding(start = 2.dp, end = cardPadding)
        ) {
            Text(text = stringResource(R.string.select_payment_method_old_card_form_save_card))
        }

        VerticalSpacer(cardPadding)
        // Drawn in the caption style with the dimmed onSurface color, so it reads as secondary
        // text.
        Text(
            modifier = Modifier.padding(horizontal = cardPadding),
            text = stringResource(R.string.select_payment_method_old_card_form_require_fields),
            color = SparkTheme.colors.onSurface.dim1,
            style = SparkTheme.typography.caption
        )

        // The two branches end the column with different bottom spacing: 12dp, the link and then
        // 20dp when the link is shown, against fieldPadding (24dp) when it is hidden.
        if (state.isSwitchToSavedCardVisible) {
            VerticalSpacer(size = 12.dp)
            // The visible text comes from annotatedStringResource, while contentDescription reads
            // the same resource id as a plain string for accessibility services.
            TextLink(
                modifier = Modifier.padding(horizontal = cardPadding),
                text = annotatedStringResource(
                    id = R.string.select_payment_method_old_card_form_action_use_saved_card
                ),
                contentDescription = stringResource(R.string.select_payment_method_old_card_form_action_use_saved_card),
                linkStyle = SparkTheme.typography.body2.highlight,
                textDecoration = TextDecoration.Underline,
                onClick = onSwitchToSavedCardClick
            )
            VerticalSpacer(size = 20.dp)
        } else {
            VerticalSpacer(fieldPadding)
        }
    }
}

/**
 * Char.isDigit accepts any Unicode decimal digit, not only ASCII 0-9, so such digits pass through
 * as well. An empty or all-letter input returns an empty string.
 */
fun String.keepDigits(): String = filter { it.isDigit() }

/**
 * Moves focus to the next focusable element below. If there is none, moveFocus returns false, and
 * that result is ignored here.
 */
fun FocusManager.moveDown() {
    moveFocus(FocusDirection.Down)
}

/**
 * The value 16 equals the literal cap that take(16) applies to card number input above. The limits
 * 4 and 3 below likewise equal the expiration and CVV caps.
 */
const val CARD_NUMBER_MAX_LENGTH = 16
const val EXPIRATION_DATE_MAX_LENGTH = 4
const val CVV_MAX_LENGTH = 3
