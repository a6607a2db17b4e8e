/*
 * Renders the billing address card: a heading row that toggles the form, and an animated form of
 * address text fields driven by BillingAddressUIState. BillingSection is the entry point; it
 * passes the state to BillingCard, which stacks SameAddressToggle above AnimatedAddressForm, and
 * it reports each new state back through a suspend callback. Each field's value and validity come
 * from its AddressFieldState flow, and edits go back to that same holder, so these composables
 * keep no field values of their own.
 */
package billing.address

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
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.addressform.BillingAddressUIState
import app.address.AddressField
import app.address.AddressFieldState
import app.form.fields.InputFields
import app.form.fields.ErrorLevel
import ui.components.Icon
import ui.components.Surface
import ui.icons.AppIcons
import ui.theme.AppShapes
import ui.theme.AppTypography
import ui.theme.ThemeColors

@Composable
fun AnimatedAddressForm(
   state: BillingAddressUIState,
   modifier: Modifier = Modifier,
  focusRequester: FocusRequester
) {
  val density = LocalDensity.current
  // The form shows only when the state is both visible and enabled. On entry it slides down from
  // 24dp above while expanding from the top and fading in from 30% opacity; the density turns the
  // 24dp into the pixels the offset lambda expects.
  AnimatedVisibility(
    visible = state.isVisible && state.isEnabled,
    modifier = modifier,
    enter = slideInVertically(initialOffsetY = { with(density) { -24.dp.roundToPx() } })
      .plus(expandVertically(expandFrom = Alignment.Top))
      .plus(fadeIn(initialAlpha = 0.3f)),
    exit = slideOutVertically()
      .plus(shrinkVertically())
      .plus(fadeOut())
  ) {
    AddressContent(
      state = state,
      focusRequester = focusRequester
    )
  }
}

@Composable
fun AddressField(
   fieldState: AddressFieldState,
   modifier: Modifier
) {
  // Collected with the lifecycle, so updates pause while the screen is not started; an edit goes
  // straight to the holder and returns as a new value through this flow.
  val fieldUiState by fieldState.state.collectAsStateWithLifecycle()
  AddressTextField(
    label = stringResource(id = fieldUiState.field.getLabelRes()),
    value = fieldUiState.value,
    onValueChange = fieldState::onValueChanged,
    isValid = fieldUiState.isValid,
    field = fieldUiState.field,
    modifier = modifier.fillMaxWidth()
  )
}
@Composable
fun AddressTextField(
   label: String,
   value: String,
   onValueChange: (String) -> Unit,
   isValid: Boolean,
   field: AddressField,
  modifier: Modifier
) {

  // A lowercased copy of the label fills the placeholder text.
  val fieldName = stringResource(id = field.getLabelRes()).lowercase()
  val focusManager = LocalFocusManager.current
  InputFields.FilledTextField(
    value = value,
    onValueChange = onValueChange,
    modifier = modifier.fillMaxWidth(),
    required = true,
    label = label,
    // A blank field is not flagged as an error yet
    errorMessage = if (!isValid && value.isNotBlank()) ErrorLevel.Error else null,
    placeholder = stringResource(id = R.string.enter_your_x, fieldName),
    keyboardOptions = when (field) {
      // CITY alone ends with Done, the others use Next, and only POSTAL gets a numeric keyboard.
      // Both whens are exhaustive over AddressField, so a new constant must be added to each
      // before the code compiles.
      AddressField.NAME, AddressField.HOUSE_NUMBER, AddressField.ADDRESS ->
        KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Next)
      AddressField.POSTAL ->
        KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Next)
      AddressField.CITY ->
        KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Done)
    },
    keyboardActions = when (field) {
      AddressField.NAME, AddressField.POSTAL, AddressField.HOUSE_NUMBER, AddressField.ADDRESS -> KeyboardActions()
      // Done in the last field clears focus from the form; the Next fields keep the default
      // actions.
      AddressField.CITY -> KeyboardActions(onDone = { focusManager.clearFocus() })
    }
  )
}
/**
 * Gives each field its label resource, used for both the label and the placeholder.
 */
fun AddressField.getLabelRes(): Int = when (this) {
    AddressField.NAME -> R.string.address_name
    AddressField.POSTAL -> R.string.address_postal_code
    AddressField.HOUSE_NUMBER -> R.string.address_house_number
    AddressField.ADDRESS -> R.string.address_street
    AddressField.CITY -> R.string.address_city
}

@Composable
fun BillingCard(
  state: BillingAddressUIState,
   onSameAddressChange: () -> Unit,
  modifier: Modifier
) {
  // Remembered so the same requester survives recomposition.
  val focusRequester = remember { FocusRequester() }

  Surface(
    modifier = modifier.fillMaxWidth(),
    shape = AppShapes.current.medium,
    elevation = 2,
  ) {
    Column {
      // Checked mirrors state.isVisible, while isEnabled decides whether the row reacts to taps.
      SameAddressToggle(
        checked = state.isVisible,
        enabled = state.isEnabled,
        onToggle = onSameAddressChange
      )
      AnimatedAddressForm(
        state = state,
        focusRequester = focusRequester
      )
    }
  }
}

@Composable
fun BillingSection(
   state: BillingAddressUIState?,
   toggleBillingForm: () -> Unit,
  modifier: Modifier,
  onBillingAddressUpdated: suspend (BillingAddressUIState) -> Unit
) {

  // Without state nothing is drawn and nothing is reported.
  state ?: return

  BillingCard(
    state = state,
    onSameAddressChange = toggleBillingForm,
    modifier = modifier
  )

  // Keyed on state, so the callback runs on first composition and again for each new unequal
  // state; a still-running call is cancelled when the key changes or the section leaves
  // composition.
  LaunchedEffect(state) {
    onBillingAddressUpdated(state)
  }
}
@Composable
fun SameAddressToggle(
   checked: Boolean,
   enabled: Boolean,
   onToggle: () -> Unit
) {
  // When disabled the row ignores taps, the heading is dimmed by compositing the disabled color
  // over textSecondary, and the icon is hidden.
  Row(
    modifier = Modifier.fillMaxWidth().clickable(enabled = enabled, onClick = onToggle),
    horizontalArrangement = Arrangement.SpaceBetween
  ) {
    Text(
      text = stringResource(R.string.same_address),
      modifier = Modifier.semantics { heading() },
      style = AppTypography.current.headline1,
      color = if (enabled) {
        ThemeColors.current.textSecondary
      } else {
        ThemeColors.current.disabled.compositeOver(ThemeColors.current.textSecondary)
      }
    )
    if (enabled) {
      Icon(
        imageVector = if (checked) AppIcons.ExpandLess else AppIcons.ExpandMore,
        contentDescription = "toggle",
        modifier = Modifier.clip(AppShapes.current.medium)
      )
    }
  }
}
