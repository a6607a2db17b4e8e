/*
 * Renders a billing address card whose header toggles a list of text fields, one for each entry in
 * the state's field forms. The fields appear only while the state is both expanded and editable.
 * Each field observes its own form's state flow, takes its label, keyboard type and IME action
 * from its field type, and sends edits back through that form's onValueChanged. Expansion is not
 * stored here: the caller owns it and flips it through toggleBillingForm. The public entry point
 * draws nothing for a null state, and it reports the billing address and same-shipping flag back
 * to the caller each time a new state arrives.
 */
package fr.ixvator.dalbevia.ui.personalinformation

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.fenlelia.billingaddress.models.BillingAddress
import com.fenlelia.billingaddress.models.BillingAddressFieldForm
import com.fenlelia.billingaddress.models.BillingAddressFieldType
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.surface.Surface
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.components.textfields.TextField
import com.fenlelia.spark.components.textfields.TextFieldState
import com.fenlelia.spark.icons.ArrowHorizontalDown
import com.fenlelia.spark.icons.ArrowHorizontalUp
import com.fenlelia.spark.icons.SparkIcons
import fr.ixvator.dalbevia.R
import fr.ixvator.dalbevia.ui.billing.BillingAddressUIState
import java.util.Locale

@Composable
fun DalbeViaBillingAddress(
    state: BillingAddressUIState?,
    toggleBillingForm: () -> Unit,
    modifier: Modifier = Modifier,
    onBillingAddressUpdated: (
        billingAddress: BillingAddress?,
        sameShippingAddress: Boolean
    ) -> Unit
) {
    // A null state returns before both the form and the LaunchedEffect below, so nothing is drawn
    // and onBillingAddressUpdated is not called.
    state ?: return
    BillingAddressForm(
        state = state,
        toggleBillingForm = toggleBillingForm,
        modifier = modifier,
    )
    // The effect is keyed on the whole state object, so the callback runs on first composition and
    // again whenever a state that is not equal to the last one comes in; recompositions with an
    // equal state do not call it again.
    LaunchedEffect(key1 = state) {
        onBillingAddressUpdated(state.billingAddress, state.sameShippingAddress)
    }
}

@Composable
internal fun BillingAddressForm(
    state: BillingAddressUIState,
    toggleBillingForm: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Kept across recompositions with remember; this same requester is attached to every field in
    // the expandable content.
    val focusRequester = remember { FocusRequester() }
    Surface(
        modifier = modifier.fillMaxWidth(),
        shape = SparkTheme.shapes.small,
        elevation = 2.dp
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start
        ) {
            BillingAddressHeader(
                isExpanded = state.isExpanded,
                isEditable = state.isEditable,
                toggleBillingAddress = toggleBillingForm
            )

            BillingAddressExpandableContent(
                state = state,
                requester = focusRequester
            )
        }
    }
}

@Composable
private fun BillingAddressHeader(
    isExpanded: Boolean,
    isEditable: Boolean,
    toggleBillingAddress: () -> Unit
) {
    // The row is clickable only when the state is editable; when it is not, a tap does nothing,
    // the title is dimmed and no arrow is drawn.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(
                enabled = isEditable,
                onClick = toggleBillingAddress,
            ),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top,
    ) {
        Text(
            text = stringResource(id = R.string.p2p_direct_payment_billing_address_title),
            modifier = Modifier,
            style = SparkTheme.typography.subhead,
            color = if (isEditable) {
                SparkTheme.colors.onSurface
            } else {
                SparkTheme.colors.onSurface.copy(alpha = SparkTheme.colors.dim3)
            }
        )
        if (isEditable) {
            Icon(
                modifier = Modifier.clip(SparkTheme.shapes.small),
                imageVector = if (isExpanded) {
                    SparkIcons.ArrowHorizontalDown
                } else {
                    SparkIcons.ArrowHorizontalUp
                },
                contentDescription = "toggle",
            )
        }
    }
}

@Composable
private fun BillingAddressExpandableContent(
    state: BillingAddressUIState,
    modifier: Modifier = Modifier,
    requester: FocusRequester = FocusRequester(),
) {
    // Density converts the fixed 40.dp slide distance into the pixel offset that slideInVertically
    // expects.
    val density = LocalDensity.current
    AnimatedVisibility(
        modifier = modifier,
        visible = state.isExpanded && state.isEditable,
        enter = slideInVertically(
            initialOffsetY = { fullHeight: Int -> -density.run { 40.dp.roundToPx() } }
        ) + expandVertically(
            expandFrom = Alignment.Top,
        ) + fadeIn(
            initialAlpha = 0.3f,
        ),
        exit = slideOutVertically() + shrinkVertically() + fadeOut()
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // One field is drawn per form, in list order; an empty list leaves the column empty
            // while the card still animates.
            state.fieldForms.forEach { fieldForm ->
                BillingFieldItem(
                    form = fieldForm,
                    modifier = Modifier.focusRequester(requester)
                )
            }
        }
    }
}

@Composable
private fun BillingFieldItem(
    form: BillingAddressFieldForm,
    modifier: Modifier = Modifier,
) {
    // Each item collects only its own form's flow, so an edit recomposes just the field that
    // changed.
    val fieldState = form.addressFieldStateFlow.collectAsState().value
    val label = stringResource(id = fieldState.billingAddressFieldType.toAddressFieldLabel())
    BillingAddressField(
        label = label,
        value = fieldState.value,
        required = fieldState.isRequired,
        type = fieldState.billingAddressFieldType,
        isValid = fieldState.isValid,
        onValueChanged = form::onValueChanged,
        modifier = modifier.fillMaxWidth(),
    )
}

@Composable
internal fun BillingAddressField(
    label: String,
    value: String,
    required: Boolean,
    onValueChanged: (String) -> Unit,
    isValid: Boolean,
    type: BillingAddressFieldType,
    modifier: Modifier = Modifier,
) {
    // The type label is reused inside the error helper text, lowercased with Locale.ROOT so the
    // result does not depend on the device language.
    val typeLabel = stringResource(id = type.toAddressFieldLabel())
    val focusManager = LocalFocusManager.current
    TextField(
        modifier = modifier.fillMaxWidth(),
        value = value,
        onValueChanged = onValueChanged,
        state = if (value.isNotBlank() && !isValid) TextFieldState.Error else null,
        required = required,
        label = label,
        helperText = stringResource(
            id = R.string.p2p_direct_payment_personal_information_form_error,
            typeLabel.lowercase(Locale.ROOT)
        ),
        keyboardOptions = type.toKeyboardOptions(),
        keyboardActions = type.toKeyboardActions(focusManager)
    )
}

/**
 * This when has no else branch, so it compiles only while it covers every field type; adding a
 * type needs a branch here and in the two mappings below.
 */
@Suppress("ComplexMethod")
private fun BillingAddressFieldType.toAddressFieldLabel() = when (this) {
    BillingAddressFieldType.NAME -> R.string.p2p_direct_payment_shipping_last_name_hint
    BillingAddressFieldType.POSTAL -> R.string.p2p_direct_payment_shipping_zip_code_hint
    BillingAddressFieldType.ADDRESS -> R.string.p2p_direct_payment_shipping_address_hint
    BillingAddressFieldType.CITY -> R.string.p2p_direct_payment_shipping_city_hint
}

@Suppress("ComplexMethod")
private fun BillingAddressFieldType.toKeyboardOptions() = when (this) {
    BillingAddressFieldType.NAME -> KeyboardOptions(
        keyboardType = KeyboardType.Text,
        imeAction = ImeAction.Next
    )
    // Only the postal field opens the numeric keyboard; the other three use the text keyboard.
    BillingAddressFieldType.POSTAL -> KeyboardOptions(
        keyboardType = KeyboardType.Number,
        imeAction = ImeAction.Next
    )
    BillingAddressFieldType.ADDRESS -> KeyboardOptions(
        keyboardType = KeyboardType.Text,
        imeAction = ImeAction.Next
    )
    // CITY is the only type with the Done action; the other three use Next.
    BillingAddressFieldType.CITY -> KeyboardOptions(
        keyboardType = KeyboardType.Text,
        imeAction = ImeAction.Done
    )
}

@Suppress("ComplexMethod")
private fun BillingAddressFieldType.toKeyboardActions(
    focusManager: FocusManager
): KeyboardActions = when (this) {
    // Empty KeyboardActions leave the IME action to Compose's default handling, so Next moves
    // focus to the next focusable field.
    BillingAddressFieldType.NAME,
    BillingAddressFieldType.POSTAL,
    BillingAddressFieldType.ADDRESS -> KeyboardActions()
    // Done clears focus through the focus manager, so the city field loses focus instead of moving
    // to another field.
    BillingAddressFieldType.CITY -> KeyboardActions(
        onDone = {
            focusManager.clearFocus()
        }
    )
}
