/*
 * Renders the installments payment option as a selectable item: a header, plus a body holding a
 * repayment simulation and a billing form whose fields report edits and focus loss to
 * InstallmentsPaymentMethodViewModel. The top-level composable connects the shared payment
 * screen's pay events and this view model's flows: submit state, navigation and payment state go
 * out through callbacks. A navigation event opens InstallmentsWebViewActivity through an
 * activity-result launcher. A successful result carries a parcelable redirect result, which is
 * passed back to the view model. Rendering is driven only by the view model's uiState, so the
 * private composables below hold no form data beyond per-field focus tracking.
 */
package fr.ixvator.features.selectpaymentmethod.split.ui.methods.installments.compose

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.lifecycle.asFlow
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.menu.DropdownMenuItem
import com.fenlelia.spark.components.placeholder.textPlaceholder
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.components.textfields.SelectTextField
import com.fenlelia.spark.components.textfields.TextField
import com.fenlelia.spark.components.textfields.TextFieldState
import com.fenlelia.spark.tokens.EmphasizeMedium
import fr.ixvator.core.references.City
import fr.ixvator.features.selectpaymentmethod.split.R
import fr.ixvator.features.selectpaymentmethod.split.model.InputType
import fr.ixvator.features.selectpaymentmethod.split.model.InstallmentsPaymentMethod
import fr.ixvator.features.selectpaymentmethod.split.model.InstallmentsSimulation
import fr.ixvator.features.selectpaymentmethod.split.model.PaymentMethod
import fr.ixvator.features.selectpaymentmethod.split.ui.SelectPaymentMethodViewModel
import fr.ixvator.features.selectpaymentmethod.split.ui.methods.compose.PaymentMethodItem
import fr.ixvator.features.selectpaymentmethod.split.ui.methods.installments.webview.InstallmentsWebViewActivity
import fr.ixvator.features.selectpaymentmethod.split.ui.methods.installments.webview.InstallmentsWebViewViewModel
import fr.ixvator.features.selectpaymentmethod.split.utils.toE164PhoneNumberOrNull
import fr.ixvator.features.selectpaymentmethod.split.validator.InstallmentsFormValidator
import fr.ixvator.libraries.paymentcore.model.PaymentState
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * Wires one installments method into the payment screen. It starts its event collectors once,
 * renders from the view model's uiState, and routes the web view's result back into the view
 * model. The item counts as selected only when selectedPaymentMethod equals this paymentMethod.
 */
@Composable
fun InstallmentsPaymentMethod(
    viewModel: InstallmentsPaymentMethodViewModel,
    selectPaymentMethodViewModel: SelectPaymentMethodViewModel,
    selectedPaymentMethod: PaymentMethod?,
    paymentMethod: InstallmentsPaymentMethod,
    hasNoFeesPromo: Boolean,
    onSelect: (PaymentMethod) -> Unit,
    onSubmitStateChange: (PaymentMethod, Boolean) -> Unit,
    onPaymentStateUpdate: (PaymentState) -> Unit,
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current

    // Registered during composition so it survives configuration changes. Results other than
    // RESULT_OK are ignored, so a cancelled web view leaves the view model untouched.
    val oneyFormWebViewLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            // Null when the result intent or its extras are absent; in that case requireNotNull
            // below throws IllegalArgumentException.
            val installmentsRedirectResult = result.data?.extras?.let { extras ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    extras.getParcelable(
                        INSTALLMENTS_REDIRECT_RESULT_KEY,
                        InstallmentsWebViewViewModel.InstallmentsRedirectResult::class.java
                    )
                } else {
                    // The untyped overload is deprecated from API 33 but is the only one available
                    // below it; the branch above keeps it off newer devices.
                    @Suppress("DEPRECATION")
                    extras.getParcelable<InstallmentsWebViewViewModel.InstallmentsRedirectResult>(
                        INSTALLMENTS_REDIRECT_RESULT_KEY
                    )
                }
            }
            // A RESULT_OK result is expected to always carry the redirect result, so its absence
            // fails fast instead of being silently dropped.
            requireNotNull(installmentsRedirectResult).also {
                viewModel.onInstallmentsRedirection(it)
            }
        }
    }

    // The constant key starts these collectors once when the item enters composition and cancels
    // them all when it leaves. Because it never restarts, the lambdas keep the paymentMethod and
    // callbacks captured at that first composition.
    LaunchedEffect(true) {
        // payEvent is LiveData; asFlow lets it be collected in this coroutine scope alongside the
        // view model's flows.
        selectPaymentMethodViewModel.payEvent
            .asFlow()
            .onEach {
                // Every pay event from the shared screen is forwarded with this item's method,
                // leaving the view model to decide whether it applies.
                viewModel.onPayEvent(paymentMethod, it)
            }.launchIn(this)

        // Each emission is a pair of method and submittable flag, destructured and forwarded so
        // the parent can enable or disable payment.
        viewModel.submitState
            .onEach { (submittedMethod, isSubmittable) ->
                onSubmitStateChange(submittedMethod, isSubmittable)
            }.launchIn(this)

        // Each navigation event opens the web view at its redirect URI. Its outcome comes back
        // through the launcher callback above.
        viewModel.navigationEvents
            .onEach { event ->
                oneyFormWebViewLauncher.startOneyFormWebViewUi(context, event.redirectUri)
            }.launchIn(this)

        viewModel.paymentStateEvents
            .onEach {
                // Payment state changes coming from the view model are passed to the parent
                // unchanged.
                onPaymentStateUpdate(it)
            }
            .launchIn(this)
    }

    // Recomposes whenever the view model publishes a new UI state; both form and simulation are
    // read from it.
    val state by viewModel.uiState.collectAsState()

    PaymentMethodItem(
        modifier = modifier,
        paymentMethod = paymentMethod,
        isSelected = selectedPaymentMethod == paymentMethod,
        onSelect = onSelect,
        header = {
            InstallmentsPaymentMethodHeader(
                paymentMethod = paymentMethod,
                hasNoFeesPromo = hasNoFeesPromo
            )
        },
        body = {
            InstallmentsPaymentMethodBody(
                formState = state.formState,
                simulation = state.simulation,
                onInputChange = viewModel::onInputChange,
                onInputLostFocus = viewModel::onInputLostFocus,
                onSelectSuggestedCity = viewModel::onSelectSuggestedCity
            )
        }
    )
}

/**
 * Lays out the simulation followed by the form fields in a fixed top-to-bottom order. That order
 * matters because the Next keyboard action moves focus Down from one field to the next. All edits
 * and focus losses go to the supplied callbacks; nothing is stored here.
 */
@Composable
private fun InstallmentsPaymentMethodBody(
    formState: InstallmentsPaymentMethodViewModel.FormState,
    simulation: InstallmentsSimulation?,
    onInputChange: (InputType, String) -> Unit,
    onInputLostFocus: (InputType) -> Unit,
    onSelectSuggestedCity: (City) -> Unit,
    modifier: Modifier = Modifier
) {
    // Shared by all fields so Next moves focus to the following field and Done or a completed
    // phone number dismisses the keyboard.
    val focusManager = LocalFocusManager.current

    Column(
        modifier = modifier.then(
            Modifier.fillMaxWidth()
                .padding(horizontal = 16.dp)
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        SimulationSection(
            simulation = simulation
        )

        VerticalSpacer(24.dp)

        Input(
            inputState = formState.firstNameInputState,
            label = stringResource(R.string.select_payment_method_split_installments_first_name),
            onValueChange = onInputChange,
            onLostFocus = onInputLostFocus,
            placeHolder = stringResource(R.string.select_payment_method_split_installments_first_name_hint),
            keyboardType = KeyboardType.Text,
            onKeyboardActionNext = { focusManager.moveFocus(FocusDirection.Down) }
        )

        VerticalSpacer(24.dp)

        Input(
            inputState = formState.lastNameInputState,
            label = stringResource(R.string.select_payment_method_split_installments_last_name),
            onValueChange = onInputChange,
            onLostFocus = onInputLostFocus,
            placeHolder = stringResource(R.string.select_payment_method_split_installments_last_name_hint),
            keyboardType = KeyboardType.Text,
            onKeyboardActionNext = { focusManager.moveFocus(FocusDirection.Down) }
        )

        VerticalSpacer(24.dp)

        // No placeholder is passed, so the address field shows Input's empty default.
        Input(
            inputState = formState.addressInputState,
            label = stringResource(R.string.select_payment_method_split_installments_billing_address),
            onValueChange = onInputChange,
            onLostFocus = onInputLostFocus,
            keyboardType = KeyboardType.Text,
            onKeyboardActionNext = { focusManager.moveFocus(FocusDirection.Down) }
        )

        VerticalSpacer(24.dp)

        // The city or postal code field is a dropdown text field, so it uses its own composable,
        // which also reports city picks from the suggestion list.
        CityZipCodeInput(
            inputState = formState.cityZipCodeInputState,
            onValueChange = onInputChange,
            onLostFocus = onInputLostFocus,
            onSelectCity = onSelectSuggestedCity,
            focusManager = focusManager
        )

        VerticalSpacer(24.dp)

        // The phone field normalises input: a value that parses to E.164 is sent in that form and
        // focus is cleared, otherwise the raw text is sent so partial typing is kept.
        Input(
            inputState = formState.phoneInputState,
            label = stringResource(R.string.select_payment_method_split_installments_phone_number),
            onValueChange = { inputType, value ->
                val e164Number = value.toE164PhoneNumberOrNull()

                onInputChange(inputType, e164Number ?: value)

                if (e164Number != null) {
                    // A complete number ends the form, so the keyboard is dismissed without the
                    // user pressing Done.
                    focusManager.clearFocus()
                }
            },
            onLostFocus = onInputLostFocus,
            placeHolder = stringResource(R.string.select_payment_method_split_installments_phone_number_hint),
            keyboardType = KeyboardType.Phone,
            imeAction = ImeAction.Done,
            onKeyboardActionDone = { focusManager.clearFocus() }
        )

        VerticalSpacer(16.dp)

        // Shows the mandatory-fields notice with medium emphasis; the text is a literal rather
        // than a string resource.
        EmphasizeMedium {
            Text(text = "Tous les champs sont obligatoires. Si vous avez une question sur un champ no\u00a0RC, TP ou SIRET fournissez son num\u00e9ro. L\u2019ensemble des informations saisies font l\u2019objet d\u2019un traitement automatis\u00e9")
        }

        VerticalSpacer(24.dp)
    }
}

/**
 * Shows skeleton lines while the simulation is null, then the real figures once it arrives.
 * animateContentSize smooths the height change between the two states.
 */
@Composable
private fun SimulationSection(
    simulation: InstallmentsSimulation?,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.then(
            Modifier.fillMaxWidth()
                .animateContentSize()
        )
    ) {
        // A null simulation means there are no figures yet, so placeholder lines with roughly the
        // final shape are shown instead.
        if (simulation == null) {
            SimulationPlaceholder()
        } else {
            Text(
                color = SparkTheme.colors.onSurface,
                text = buildAnnotatedString {
                    // The localized label comes first and the amount follows in bold, so the label
                    // resource is expected to end where the value begins.
                    append(stringResource(R.string.select_payment_method_split_installments_simulation_down_payment))

                    withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                        append(simulation.downPaymentAmount.toString())
                    }
                },
                style = SparkTheme.typography.caption
            )

            // One caption line per installment, in the list's order, each showing its formatted
            // collection date and a bold amount.
            simulation.installments.forEach { installment ->
                Text(
                    color = SparkTheme.colors.onSurface,
                    text = buildAnnotatedString {
                        // The date is formatted as dd/MM/yyyy and substituted into the localized
                        // installment label.
                        append(stringResource(
                            R.string.select_payment_method_split_installments_simulation_date_installment,
                            installment.collectionDate
                                .format(DateTimeFormatter.ofPattern("dd/MM/yyyy"))
                        ))
                        withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                            append(installment.installmentAmount.toString())
                        }
                    },
                    style = SparkTheme.typography.caption
                )
            }

            // The rate text is built before the total cost, which is appended as plain text right
            // after it.
            Text(
                color = SparkTheme.colors.onSurface,
                text = buildAnnotatedString {
                    // The rate uses a comma as its decimal separator: for example 12.5 becomes
                    // 12,5 before it is substituted into the label.
                    append(stringResource(
                        R.string.select_payment_method_split_installments_simulation_eapr,
                        simulation.eapr
                            .toString()
                            .replace(".", ",")
                    ))

                    append(simulation.totalCost.toString())
                },
                style = SparkTheme.typography.caption
            )
        }
    }
}

/**
 * Four fixed placeholder lines shaped like the real simulation: down payment, two installments,
 * then rate and cost. The count does not depend on the real number of installments.
 */
@Composable
private fun SimulationPlaceholder(
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.then(
            Modifier.fillMaxWidth()
        )
    ) {
        // The loading placeholder modifier masks these literal texts, so only their length and
        // shape show.
        Text(
            text = "A l'achat : apport de ..,.. \u20ac",
            modifier = Modifier.textPlaceholder(isLoading = true)
        )

        VerticalSpacer(4.dp)

        Text(
            text = "../../.... : pr\u00e9l\u00e8vement de ..,.. \u20ac",
            modifier = Modifier.textPlaceholder(isLoading = true)
        )

        VerticalSpacer(4.dp)

        Text(
            text = "../../.... : pr\u00e9l\u00e8vement de ..,.. \u20ac",
            modifier = Modifier.textPlaceholder(isLoading = true)
        )

        VerticalSpacer(16.dp)

        Text(
            text = "TAEG : ..,..%. Co\u00fbt du financement .,.. \u20ac",
            modifier = Modifier.textPlaceholder(isLoading = true)
        )
    }
}

/**
 * Generic form text field bound to one InputState. It sends edits tagged with that input's type
 * and shows the validator's error message only when the input is Invalid.
 */
@Composable
private fun Input(
    inputState: InstallmentsPaymentMethodViewModel.InputState,
    label: String,
    onValueChange: (InputType, String) -> Unit,
    onLostFocus: (InputType) -> Unit,
    modifier: Modifier = Modifier,
    placeHolder: String = "",
    keyboardType: KeyboardType = KeyboardType.Text,
    imeAction: ImeAction = ImeAction.Next,
    onKeyboardActionNext: (KeyboardActionScope) -> Unit = {},
    onKeyboardActionDone: (KeyboardActionScope) -> Unit = {}
) {
    // Only an Invalid validity turns on the error style; any other validity renders the field
    // normally.
    val showError = inputState.validity is InstallmentsFormValidator.InputValidity.Invalid

    // Remembers whether the field was focused at the last focus callback, so a loss of focus can
    // be detected.
    var hadFocus by remember {
        mutableStateOf(false)
    }

    // Lost focus is only reported for a field that was focused before
    val onFocusChanged = remember(inputState, onLostFocus) {
        { focusState: FocusState ->
            if (!focusState.isFocused && hadFocus) {
                // Reported only on a focused-to-unfocused transition, which lets the view model
                // validate a field after the user leaves it.
                onLostFocus(inputState.type)
            }

            // Updated after the check so the next callback compares against this state.
            hadFocus = focusState.isFocused
        }
    }

    TextField(
        modifier = modifier.then(
            Modifier.fillMaxWidth()
                .onFocusChanged(onFocusChanged)
        ),
        value = inputState.text,
        onValueChange = remember(onValueChange, inputState) {
            { value: String -> onValueChange(inputState.type, value) }
        },
        label = label,
        placeholder = placeHolder,
        state = if (showError) TextFieldState.Error else null,
        assistiveText = (inputState.validity as? InstallmentsFormValidator.InputValidity.Invalid)
            ?.messageRes
            ?.takeIf { showError }
            ?.let { stringResource(id = it) },
        keyboardOptions = KeyboardOptions(
            keyboardType = keyboardType,
            imeAction = imeAction
        ),
        keyboardActions = KeyboardActions(
            onDone = onKeyboardActionDone,
            onNext = onKeyboardActionNext
        )
    )
}

/**
 * City or postal code field shown as a select text field. Typed text goes to the view model; the
 * suggestion dropdown opens and closes only as suggestionsState.isDisplayed changes.
 */
@Composable
private fun CityZipCodeInput(
    inputState: InstallmentsPaymentMethodViewModel.InputState.CityZipCode,
    onValueChange: (InputType, String) -> Unit,
    onLostFocus: (InputType) -> Unit,
    onSelectCity: (City) -> Unit,
    focusManager: FocusManager,
    modifier: Modifier = Modifier
) {
    // Same transition tracking as in Input: focus loss is reported only after the field has
    // actually held focus.
    var hadFocus by remember {
        mutableStateOf(false)
    }

    // Unlike in Input, this handler is rebuilt on every recomposition.
    val onFocusChanged = { focusState: FocusState ->
        if (!focusState.isFocused && hadFocus) {
            onLostFocus(inputState.type)
        }
        hadFocus = focusState.isFocused
    }
    val label = stringResource(id = R.string.select_payment_method_split_installments_city_or_postal_code)
    val placeholder = stringResource(id = R.string.select_payment_method_split_installments_city_or_postal_code_hint)
    val showError = inputState.validity is InstallmentsFormValidator.InputValidity.Invalid

    SelectTextField(
        modifier = modifier.then(
            Modifier
                .fillMaxWidth()
                .onFocusChanged(onFocusChanged)
        ),
        label = label,
        placeholder = placeholder,
        value = inputState.text,
        onValueChange = { value: String ->
            onValueChange(inputState.type, value)
        },
        expanded = inputState.suggestionsState.isDisplayed,
        onExpandedChange = { },
        onDismiss = { },
        state = if (showError) TextFieldState.Error else null,
        assistiveText = (inputState.validity as? InstallmentsFormValidator.InputValidity.Invalid)
            ?.messageRes
            ?.takeIf { showError }
            ?.let { stringResource(id = it) },
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Text
        ),
        keyboardActions = KeyboardActions(
            onNext = { focusManager.moveFocus(FocusDirection.Down) }
        )
    ) {
        // Each dropdown entry forwards its City to onSelectCity; the view model then fills the
        // field.
        CitySuggestionsDropDownContent(
            suggestionsState = inputState.suggestionsState,
            onSelect = onSelectCity,
            focusManager = focusManager
        )
    }
}

/**
 * Emits one dropdown item per suggested city in list order. An empty suggestion list produces no
 * items.
 */
@Composable
private fun CitySuggestionsDropDownContent(
    suggestionsState: InstallmentsPaymentMethodViewModel.CitySuggestionsState,
    onSelect: (City) -> Unit,
    focusManager: FocusManager,
    modifier: Modifier = Modifier
) {
    // Clicking a city reports it, then moves focus Down so the user continues with the next field.
    // A city named Lyon with zip 69001 displays as LYON (69001).
    suggestionsState.suggestions.forEach { city ->
        DropdownMenuItem(
            modifier = modifier,
            onClick = {
                onSelect(city)
                focusManager.moveFocus(FocusDirection.Down)
            },
            text = {
                Text(
                    text = "${city.city?.uppercase(Locale.ROOT)} (${city.zipCode})",
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = SparkTheme.typography.body2
                )
            },
        )
    }
}

/**
 * Builds the web view intent for the redirect URI and launches it through the given launcher, so
 * the result arrives in the launcher's callback.
 */
private fun ManagedActivityResultLauncher<Intent, ActivityResult>.startOneyFormWebViewUi(
    context: Context,
    redirectUri: String
) {
    launch(InstallmentsWebViewActivity.newIntent(context, redirectUri))
}


/**
 * Extras key the result callback reads; the redirect result is found only if the activity stores
 * it under exactly this key.
 */
private const val INSTALLMENTS_REDIRECT_RESULT_KEY = "installments:redirect_result_key"
