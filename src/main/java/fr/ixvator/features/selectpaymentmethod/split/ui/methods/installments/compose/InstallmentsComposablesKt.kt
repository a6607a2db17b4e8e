/*
 * Renders the installments payment option of a split-payment screen in Compose. It draws a
 * selectable row whose trailing content comes from a view model chosen per installments variant,
 * plus a personal-details form and the simulated repayment schedule. showInstallmentsPaymentMethod
 * resolves that view model, routes activity results back into it and starts its event collection.
 * The form composables hold no data of their own: they read InputState values and report edits and
 * focus losses through callbacks. Each field keeps only a remembered focus flag, so validity and
 * error text come entirely from the state passed in.
 */
package fr.ixvator.features.selectpaymentmethod.split.ui.methods.installments.compose

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import fr.ixvator.core.references.City
import fr.ixvator.features.selectpaymentmethod.split.model.InstallmentsPaymentMethod
import fr.ixvator.features.selectpaymentmethod.split.model.InstallmentsSimulation
import fr.ixvator.features.selectpaymentmethod.split.model.PaymentMethod
import fr.ixvator.features.selectpaymentmethod.split.ui.methods.installments.compose.InstallmentsPaymentMethodViewModel.InputState
import fr.ixvator.features.selectpaymentmethod.split.validator.InstallmentsFormValidator.InputValidity
import java.time.format.DateTimeFormatter

/**
 * Emits one dropdown item per city, in list order, and nothing when state.cities is empty. The
 * same modifier is applied to every item.
 */
@Composable
public fun showCitySuggestions(
    state: InstallmentsPaymentMethodViewModel.CitySuggestionsState,
    onSelect: (City) -> Unit,
    focusManager: FocusManager,
    modifier: Modifier = Modifier,
) {
    for (city in state.cities) {
        // A click calls onSelect before clearing focus. If the zip field was focused, clearing
        // focus also makes it lose focus, which fires its onLostFocus handler.
        DropdownMenuItem(
            text = { Text(text = city.name) },
            onClick = {
                onSelect(city)
                focusManager.clearFocus()
            },
            modifier = modifier
        )
    }
}

/**
 * The suggestion dropdown opens only when code.citySuggestions.expanded is true. onExpandedChange
 * and onDismissRequest ignore the user's toggles, so the state passed in alone decides whether the
 * dropdown is visible.
 */
@Composable
public fun showCityZipCodeField(
    code: InputState.CityZipCode,
    onValueChange: (InputState, String) -> Unit,
    onLostFocus: (InputState) -> Unit,
    onSelectSuggestedCity: (City) -> Unit,
    focusManager: FocusManager,
    modifier: Modifier = Modifier,
) {
    // The remembered flag lets the focus handler tell a real focus loss from the first callback,
    // which reports the field as unfocused before it was ever focused.
    val isFocused = remember { mutableStateOf(false) }
    val validity = code.validity
    val isError = validity is InputValidity.Invalid
    // An Invalid state whose errorRes is null still shows the field as an error, but with no
    // message under it.
    val errorText = if (isError) {
        (validity as InputValidity.Invalid).errorRes?.let { stringResource(it) }
    } else {
        null
    }
    FormDropdownTextField(
        value = code.value,
        onValueChange = { onValueChange(code, it) },
        expanded = code.citySuggestions.expanded,
        onExpandedChange = {},
        onDismissRequest = {},
        modifier = modifier
            .fillMaxWidth()
            .onFocusChanged {
                // Reports a focus loss only once the field had the focus.
                if (isFocused.value && !it.isFocused) onLostFocus(code)
                // The flag is written after the check, so the comparison sees the previous focus.
                // Going from focused to unfocused reports once, while unfocused to unfocused
                // reports nothing.
                isFocused.value = it.isFocused
            },
        label = stringResource(2132090668),
        placeholder = stringResource(2132090669),
        state = if (isError) FormFieldStatus.Error else null,
        stateMessage = errorText,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text),
        keyboardActions = KeyboardActions(onNext = { focusManager.moveFocus(FocusDirection.Down) }),
    ) {
        // The suggestion items are the dropdown's content, and selecting one passes its City to
        // onSelectSuggestedCity.
        showCitySuggestions(code.citySuggestions, onSelectSuggestedCity, focusManager)
    }
}

/**
 * A generic form field that forwards each edit together with its own InputState, so one
 * onValueChange callback can serve every field. The keyboard IME action and the onNext and onDone
 * handlers are chosen by the caller.
 */
@Composable
public fun showInputField(
    state: InputState,
    label: String,
    onValueChange: (InputState, String) -> Unit,
    onLostFocus: (InputState) -> Unit,
    modifier: Modifier = Modifier,
    placeholder: String = "",
    keyboardType: KeyboardType = KeyboardType.Text,
    imeAction: ImeAction = ImeAction.Next,
    onNext: KeyboardActionScope.() -> Unit = {},
    onDone: KeyboardActionScope.() -> Unit = {},
) {
    val validity = state.validity
    val isError = validity is InputValidity.Invalid
    // Same focus-tracking scheme as the zip field: a loss is reported only after a
    // focused-to-unfocused change.
    val isFocused = remember { mutableStateOf(false) }
    val errorText = if (isError) {
        (validity as InputValidity.Invalid).errorRes?.let { stringResource(it) }
    } else {
        null
    }
    FormTextField(
        value = state.value,
        onValueChange = { onValueChange(state, it) },
        modifier = modifier
            .fillMaxWidth()
            .onFocusChanged {
                // Reports a focus loss only once the field had the focus.
                if (isFocused.value && !it.isFocused) onLostFocus(state)
                isFocused.value = it.isFocused
            },
        label = label,
        placeholder = placeholder,
        state = if (isError) FormFieldStatus.Error else null,
        stateMessage = errorText,
        keyboardOptions = KeyboardOptions(keyboardType = keyboardType, imeAction = imeAction),
        keyboardActions = KeyboardActions(onDone = onDone, onNext = onNext),
    )
}

/**
 * The row's radio selection compares method with installmentsMethod by equality, while the
 * description receives the separate selected flag. Callers therefore control the two
 * independently.
 */
@Composable
public fun showInstallmentsPaymentMethod(
    selectPaymentMethodViewModel: SplitPaymentViewModel,
    method: PaymentMethod,
    installmentsMethod: InstallmentsPaymentMethod,
    selected: Boolean,
    onSelect: (PaymentMethod) -> Unit,
    onSubmitStateChange: (PaymentMethod, Boolean) -> Unit,
    onPaymentStateUpdate: (InstallmentsPaymentStateUpdate) -> Unit,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    // The view model class depends on the variant. requireNotNull throws if no ViewModelStoreOwner
    // is attached to the view tree. Scoping to that owner keeps the same instance across
    // recompositions.
    val viewModel = when (installmentsMethod) {
        is PaymentMethod.Installments3x -> {
            val owner = requireNotNull(LocalView.current.findViewTreeViewModelStoreOwner())
            hiltViewModel<Installments3xViewModel>(owner)
        }
        is PaymentMethod.Installments4x -> {
            val owner = requireNotNull(LocalView.current.findViewTreeViewModelStoreOwner())
            hiltViewModel<Installments4xViewModel>(owner)
        }
    }
    // The launcher is handed to the view model below, and whatever result comes back from the
    // started activity is forwarded to viewModel.onActivityResult.
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        viewModel.onActivityResult(result)
    }
    // The key is the constant true, so collection starts once when the composable enters the
    // composition. It is cancelled when the composable leaves, and starts again only if it
    // re-enters.
    LaunchedEffect(true) {
        viewModel.collectEvents(
            selectPaymentMethodViewModel,
            installmentsMethod,
            onPaymentStateUpdate,
            onSubmitStateChange,
            launcher,
            context
        )
    }
    // Reading uiState.value inside the trailing lambda recomposes the trailing content whenever
    // the view model emits a new state.
    val uiState = viewModel.uiState.collectAsState()
    PaymentMethodRow(
        method = installmentsMethod,
        selected = method == installmentsMethod,
        onSelect = onSelect,
        content = { InstallmentsPaymentMethodDescription(installmentsMethod, selected) },
        trailing = { InstallmentsPaymentMethodContent(viewModel, uiState.value) },
        modifier = modifier
    )
}

@Composable
public fun showInstallmentsForm(
    formState: InstallmentsPaymentMethodViewModel.FormState,
    simulation: InstallmentsSimulation?,
    onInputChange: (InputState, String) -> Unit,
    onInputLostFocus: (InputState) -> Unit,
    onSelectSuggestedCity: (City) -> Unit,
    modifier: Modifier = Modifier,
) {
    val focusManager = LocalFocusManager.current
    // The simulation comes first, then the fields in this order: first name, last name, address,
    // city/zip and phone. Each Next action moves focus down to the following field.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
    ) {
        showSimulationDetails(simulation)
        Spacer(modifier = Modifier.height(24.dp))
        showInputField(
            state = formState.firstName,
            label = stringResource(2132090670),
            onValueChange = onInputChange,
            onLostFocus = onInputLostFocus,
            modifier = Modifier,
            placeholder = stringResource(2132090671),
            keyboardType = KeyboardType.Text,
            onNext = { focusManager.moveFocus(FocusDirection.Down) }
        )
        Spacer(modifier = Modifier.height(24.dp))
        showInputField(
            state = formState.lastName,
            label = stringResource(2132090676),
            onValueChange = onInputChange,
            onLostFocus = onInputLostFocus,
            modifier = Modifier,
            placeholder = stringResource(2132090677),
            keyboardType = KeyboardType.Text,
            onNext = { focusManager.moveFocus(FocusDirection.Down) }
        )
        Spacer(modifier = Modifier.height(24.dp))
        // The address field has no placeholder, unlike the other text fields.
        showInputField(
            state = formState.address,
            label = stringResource(2132090667),
            onValueChange = onInputChange,
            onLostFocus = onInputLostFocus,
            modifier = Modifier,
            placeholder = "",
            keyboardType = KeyboardType.Text,
            onNext = { focusManager.moveFocus(FocusDirection.Down) }
        )
        Spacer(modifier = Modifier.height(24.dp))
        showCityZipCodeField(
            code = formState.cityZipCode,
            onValueChange = onInputChange,
            onLostFocus = onInputLostFocus,
            onSelectSuggestedCity = onSelectSuggestedCity,
            focusManager = focusManager
        )
        Spacer(modifier = Modifier.height(24.dp))
        // Phone is the last field. Its Done action clears focus instead of moving it, which also
        // reports this field's focus loss.
        showInputField(
            state = formState.phone,
            label = stringResource(2132090678),
            onValueChange = { input, value -> onInputChange(input, value) },
            onLostFocus = onInputLostFocus,
            modifier = Modifier,
            placeholder = stringResource(2132090679),
            keyboardType = KeyboardType.Phone,
            imeAction = ImeAction.Done,
            onDone = { focusManager.clearFocus() }
        )
        Spacer(modifier = Modifier.height(16.dp))
        // The legal notice sits in a Callout after all the fields and is always shown, whatever
        // the field states.
        Callout {
            InstallmentsLegalNotice()
        }
        Spacer(modifier = Modifier.height(24.dp))
    }
}

/**
 * The skeleton has a fixed shape: one upfront line, two debit lines and one rate line, whatever
 * number of installments the real simulation has.
 */
@Composable
public fun showFeesDisclaimer(modifier: Modifier = Modifier) {
    // Skeleton lines shown while no simulation is available.
    Column(
        modifier = modifier.fillMaxWidth()
    ) {
        Text(text = "A l'achat : apport de ..,.. €", modifier = Modifier.placeholder(true))
        Spacer(modifier = Modifier.height(4.dp))
        Text(text = "../../.... : prélèvement de ..,.. €", modifier = Modifier.placeholder(true))
        Spacer(modifier = Modifier.height(4.dp))
        Text(text = "../../.... : prélèvement de ..,.. €", modifier = Modifier.placeholder(true))
        Spacer(modifier = Modifier.height(16.dp))
        Text(text = "TAEG : ..,..%. Coût du financement .,.. €", modifier = Modifier.placeholder(true))
    }
}

@Composable
public fun showSimulationDetails(
    simulation: InstallmentsSimulation?,
    modifier: Modifier = Modifier,
) {
    // animateContentSize animates the height change when the content switches from the skeleton to
    // the real schedule, whose line count can differ.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .animateContentSize()
    ) {
        // A null simulation selects the skeleton. Once a simulation arrives, the real lines
        // replace it.
        if (simulation == null) {
            showFeesDisclaimer()
        } else {
            Text(
                text = buildAnnotatedString {
                    append(stringResource(2132090691))
                    withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                        // The down payment is shown in bold through its toString, so its
                        // formatting depends entirely on that type.
                        append(simulation.downPayment.toString())
                    }
                },
                color = AppTheme.colors.onSurface,
                style = AppTheme.typography.body2
            )
            // The pattern zero-pads the day and month and prints a four-digit year, separated by
            // slashes.
            val formatter = DateTimeFormatter.ofPattern("dd/MM/yyyy")
            for (installment in simulation.installments) {
                Text(
                    text = buildAnnotatedString {
                        // The formatted date is passed as an argument to the string resource, and
                        // the amount is appended in bold after it. Each installment gets one line,
                        // in list order.
                        append(stringResource(2132090681, installment.date.format(formatter)))
                        withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                            append(installment.amount.toString())
                        }
                    },
                    color = AppTheme.colors.onSurface,
                    style = AppTheme.typography.body2
                )
            }
            // The rate's decimal point becomes a comma, so 12.5 gives "12,5". The financing cost
            // is appended unstyled after the formatted resource rather than passed to it as an
            // argument.
            Text(
                text = stringResource(
                    2132090692,
                    simulation.annualPercentageRate.toString().replace(".", ",")
                ) + simulation.financingCost.toString(),
                color = AppTheme.colors.onSurface,
                style = AppTheme.typography.body2
            )
        }
    }
}
