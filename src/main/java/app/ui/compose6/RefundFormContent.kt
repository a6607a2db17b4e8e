/*
 * Renders the refund address form: a scaffold column with a version-dependent body, three inputs
 * for address, postal code and city, and a continue button. Each input reads and writes a
 * MutableState owned by the caller, so edits flow back to the caller and recomposition shows the
 * new text. A field gets an error level only when invalidFields names it. Next on the keyboard
 * moves focus down through the fields. Done on the city field clears focus and submits all three
 * values through AddressKeyboardActions. The button calls onContinue.
 */
package app.ui.compose6

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import app.form.fields.ErrorLevel
import app.form.fields.InputFields
import app.theme.attrs.LocalAppTypography
import app.theme.attrs.LocalThemeColors
import app.theme.attrs.resolveTextStyle
import app.ui.components.SecondaryButton
import app.ui.layout.VehicleScaffoldColumn
import kotlinx.collections.immutable.ImmutableList
import fr.ixvator.features.dorvovel.ui.form.FormFieldUi
import fr.ixvator.features.dorvovel.ui.form.RefundFormBody
import fr.ixvator.features.dorvovel.ui.form.RefundFormVersion

class RefundFormContent(
    private val version: RefundFormVersion,
    private val invalidFields: ImmutableList<FormFieldUi>,
    private val focusManager: FocusManager,
    private val addressState: MutableState<String>,
    private val postalCodeState: MutableState<String>,
    private val onSubmit: (String, String, String) -> Unit,
    private val cityState: MutableState<String>,
    private val onContinue: () -> Unit,
) {

    @Composable
    fun Content(innerPadding: PaddingValues) {
        // VehicleScaffoldColumn supplies the ColumnScope receiver that FormFields is declared on.
        VehicleScaffoldColumn(innerPadding) {
            FormFields()
        }
    }

    @Composable
    fun ColumnScope.FormFields() {
        // The body drawn above the inputs is chosen by version.
        RefundFormBody(version)
        // Reading .value during composition subscribes this composable to the state, so each write
        // from onValueChange triggers recomposition with the new text.
        val addressValue = addressState.value
        // errorLevel is Error only when invalidFields contains FormFieldUi.Address and null
        // otherwise. A duplicate entry in the list has no extra effect.
        InputFields.ExposedDropdown(
            currentValue = addressValue,
            onValueChange = { addressState.value = it },
            modifier = Modifier.fillMaxWidth(),
            placeholder = stringResource(2132088857),
            errorLevel = if (invalidFields.contains(FormFieldUi.Address)) ErrorLevel.Error else null,
            label = stringResource(2132088865),
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
            keyboardActions = KeyboardActions(onNext = { focusManager.moveFocus(FocusDirection.Down) }),
        )
        val postalCodeValue = postalCodeState.value
        // KeyboardType.Number only asks for a numeric keyboard, so the state still holds whatever
        // String the field reports.
        InputFields.ExposedDropdown(
            currentValue = postalCodeValue,
            onValueChange = { postalCodeState.value = it },
            modifier = Modifier.fillMaxWidth(),
            placeholder = stringResource(2132088871),
            errorLevel = if (invalidFields.contains(FormFieldUi.PostalCode)) ErrorLevel.Error else null,
            label = stringResource(2132088865),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Next),
            keyboardActions = KeyboardActions(onNext = { focusManager.moveFocus(FocusDirection.Down) }),
        )
        val cityValue = cityState.value
        // The city field is last, so it uses ImeAction.Done with onDone instead of moving focus.
        // AddressKeyboardActions is rebuilt on each recomposition but reads the states only when
        // Done is pressed.
        InputFields.ExposedDropdown(
            currentValue = cityValue,
            onValueChange = { cityState.value = it },
            modifier = Modifier.fillMaxWidth(),
            placeholder = stringResource(2132088859),
            errorLevel = if (invalidFields.contains(FormFieldUi.City)) ErrorLevel.Error else null,
            label = stringResource(2132088865),
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(
                onDone = AddressKeyboardActions(0, focusManager, onSubmit, addressState, postalCodeState, cityState),
            ),
        )
        // The string is resolved once and serves both as the visible button text and as the
        // accessibility click label.
        val text = stringResource(2132088864)
        SecondaryButton(
            icon = painterResource(2132088863),
            text = text,
            modifier = Modifier.clickable(onClickLabel = text, role = Role.Button, onClick = onContinue),
            color = LocalThemeColors.current.accent,
            style = resolveTextStyle(LocalAppTypography.current.body),
            onClick = onContinue,
        )
    }
}
