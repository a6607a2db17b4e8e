/*
 * Renders the installments payment option as a selectable item: a header with a label, a round
 * badge showing the installment count and a logo, and a body with an optional simulation summary
 * and a billing form of first name, last name, address, city or zip code with suggestions, and
 * phone. InstallmentsPaymentMethod collects the view model's uiState and passes its formState and
 * simulation down to the body. Edits, focus loss and city picks flow back up as callbacks into the
 * view model, which drives what is shown next. A web view activity launched for result reports
 * back a confirmation flag, which is forwarded to the view model.
 */
package fr.ixvator.features.selectpaymentmethod.ui.methods.installments.compose

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import fr.ixvator.core.references.City
import fr.ixvator.features.selectpaymentmethod.R
import fr.ixvator.features.selectpaymentmethod.model.InputType
import fr.ixvator.features.selectpaymentmethod.model.InstallmentsPaymentMethod
import fr.ixvator.features.selectpaymentmethod.model.InstallmentsSimulation
import fr.ixvator.features.selectpaymentmethod.model.PaymentMethod
import fr.ixvator.features.selectpaymentmethod.ui.SelectPaymentMethodViewModel
import fr.ixvator.features.selectpaymentmethod.ui.compose.oneyGreen
import fr.ixvator.features.selectpaymentmethod.ui.methods.compose.PaymentMethodItem
import fr.ixvator.features.selectpaymentmethod.ui.methods.installments.compose.InstallmentsPaymentMethodViewModel.CitySuggestionsState
import fr.ixvator.features.selectpaymentmethod.ui.methods.installments.compose.InstallmentsPaymentMethodViewModel.FormState
import fr.ixvator.features.selectpaymentmethod.ui.methods.installments.compose.InstallmentsPaymentMethodViewModel.InputState
import fr.ixvator.features.selectpaymentmethod.ui.methods.installments.webview.InstallmentsWebViewActivity
import fr.ixvator.features.selectpaymentmethod.utils.toE164PhoneNumberOrNull
import fr.ixvator.features.selectpaymentmethod.validator.InstallmentsFormValidator.InputValidity.Invalid
import fr.ixvator.features.selectpaymentmethod.validator.InstallmentsFormValidator.InputValidity.Valid
import fr.ixvator.libraries.compose.BrikkeTheme
import fr.ixvator.libraries.compose.components.spacer.HorizontalSpace
import fr.ixvator.libraries.compose.components.spacer.VerticalSpace
import fr.ixvator.libraries.compose.components.textfields.SelectTextField
import fr.ixvator.libraries.compose.components.textfields.TextField
import fr.ixvator.libraries.compose.tokens.EmphasizeMedium
import kotlinx.coroutines.launch
import java.time.format.DateTimeFormatter

/**
 * Text field with a dropdown of city suggestions. The dropdown is opened and closed only by
 * suggestionsState.isDisplayed; onDismiss and onExpandedChange do nothing, so tapping outside or
 * toggling cannot change it unless the view model state changes.
 */
@Composable
private fun CityZipCodeInput(
    modifier: Modifier = Modifier,
    inputState: InputState.CityZipCode,
    onValueChange: (InputType, String) -> Unit,
    onLostFocus: (InputType) -> Unit,
    onSelectCity: (City) -> Unit,
    localFocus: FocusManager
) {
    val validity = inputState.validity
    val isError = validity is Invalid

    // Remembers the previous focus state so onLostFocus fires only on a real focused-to-unfocused
    // change, not when the field starts or stays unfocused.
    var hadFocus by remember { mutableStateOf(false) }

    SelectTextField(
        modifier = modifier
            .fillMaxWidth()
            .onFocusChanged {
                // For example, focus going true then false calls onLostFocus once; a later
                // false-to-false callback calls nothing because hadFocus is already false.
                if (!it.isFocused && hadFocus) {
                    onLostFocus(inputState.type)
                }
                // Updated after the check so the next callback compares against this one.
                hadFocus = it.isFocused
            },
        text = inputState.text,
        onValueChange = { onValueChange(inputState.type, it) },
        label = stringResource(id = R.string.select_payment_method_installments_city_or_postal_code),
        placeholder = stringResource(id = R.string.select_payment_method_installments_city_or_postal_code_hint),
        isError = isError,
        supportingText = if (validity is Invalid) validity.messageRes?.let { stringResource(id = it) } else null,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text),
        keyboardActions = KeyboardActions(onNext = { localFocus.moveFocus(FocusDirection.Down) }),
        onDismiss = {},
        expanded = inputState.suggestionsState.isDisplayed,
        onExpandedChange = {},
        suggestions = {
            CitySuggestionsDropDownContent(
                suggestionsState = inputState.suggestionsState,
                onSelect = onSelectCity,
                localFocus = localFocus
            )
        }
    )
}

/**
 * Generic form field shared by the name, address and phone inputs. It reports edits and focus loss
 * tagged with the InputState's type, so a single handler can serve every field.
 */
@Composable
fun Input(
    modifier: Modifier = Modifier,
    inputState: InputState,
    label: String,
    placeHolder: String = "",
    keyboardType: KeyboardType = KeyboardType.Text,
    imeAction: ImeAction = ImeAction.Next,
    onValueChange: (InputType, String) -> Unit,
    onLostFocus: (InputType) -> Unit,
    onKeyboardActionNext: (KeyboardActionScope.() -> Unit) = {},
    onKeyboardActionDone: (KeyboardActionScope.() -> Unit) = {}
) {
    val validity = inputState.validity
    val isError = validity is Invalid

    // Same focus transition tracking as the city field: onLostFocus runs only when a focused field
    // loses focus.
    var hadFocus by remember { mutableStateOf(false) }

    TextField(
        modifier = modifier
            .fillMaxWidth()
            .onFocusChanged {
                if (!it.isFocused && hadFocus) {
                    onLostFocus(inputState.type)
                }
                hadFocus = it.isFocused
            },
        value = inputState.text,
        onValueChange = { onValueChange(inputState.type, it) },
        label = label,
        placeholder = placeHolder,
        isError = isError,
        supportingText = if (validity is Invalid) validity.messageRes?.let { stringResource(id = it) } else null,
        trailingIcon = {
            if (validity is Valid) {
                // The check icon is shown only for Valid; Invalid and any other validity leave the
                // trailing slot empty.
                Icon(
                    modifier = Modifier.size(24.dp),
                    painter = painterResource(id = fr.ixvator.libraries.icons.R.drawable.design_ic_check_simple),
                    contentDescription = null,
                    tint = BrikkeTheme.colors.valid
                )
            }
        },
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
 * Lays out the simulation and the form fields in a fixed order, with the column animating size
 * changes over 300 ms, such as when the simulation section appears or an error message is added
 * under a field.
 */
@Composable
fun InstallmentsPaymentMethodBody(
    modifier: Modifier = Modifier,
    formState: FormState,
    simulation: InstallmentsSimulation?,
    onInputChange: (InputType, String) -> Unit,
    onInputLostFocus: (InputType) -> Unit,
    onSelectSuggestedCity: (City) -> Unit
) {
    // One focus manager is shared by every field, so moving focus Down follows the on-screen order
    // from first name to phone.
    val localFocus = LocalFocusManager.current

    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .animateContentSize(
                animationSpec = tween(
                    300,
                    easing = LinearOutSlowInEasing
                )
            ),
    ) {

        // A null simulation hides both the section and the spacing after it.
        if (simulation != null) {
            SimulationSection(simulation = simulation)
            VerticalSpace(size = 16.dp)
        }


        Input(
            inputState = formState.firstNameInputState,
            label = stringResource(R.string.select_payment_method_installments_first_name),
            placeHolder = stringResource(R.string.select_payment_method_installments_first_name_hint),
            keyboardType = KeyboardType.Text,
            onValueChange = onInputChange,
            onLostFocus = onInputLostFocus,
            onKeyboardActionNext = { localFocus.moveFocus(FocusDirection.Down) }
        )
        VerticalSpace(size = 24.dp)

        Input(
            inputState = formState.lastNameInputState,
            label = stringResource(R.string.select_payment_method_installments_last_name),
            placeHolder = stringResource(R.string.select_payment_method_installments_last_name_hint),
            keyboardType = KeyboardType.Text,
            onValueChange = onInputChange,
            onLostFocus = onInputLostFocus,
            onKeyboardActionNext = { localFocus.moveFocus(FocusDirection.Down) }
        )
        VerticalSpace(size = 24.dp)

        // Address
        Input(
            inputState = formState.addressInputState,
            label = stringResource(R.string.select_payment_method_installments_billing_address),
            placeHolder = "",
            keyboardType = KeyboardType.Text,
            onValueChange = onInputChange,
            onLostFocus = onInputLostFocus,
            onKeyboardActionNext = { localFocus.moveFocus(FocusDirection.Down) }
        )
        VerticalSpace(size = 24.dp)

        // City/Zip
        CityZipCodeInput(
            inputState = formState.cityZipCodeInputState,
            onValueChange = onInputChange,
            onLostFocus = onInputLostFocus,
            onSelectCity = onSelectSuggestedCity,
            localFocus = localFocus
        )
        VerticalSpace(size = 24.dp)


        // Last field, so its IME action is Done and clears focus instead of moving on.
        Input(
            inputState = formState.phoneInputState,
            label = stringResource(R.string.select_payment_method_installments_phone_number),
            placeHolder = stringResource(R.string.select_payment_method_installments_phone_number_hint),
            keyboardType = KeyboardType.Phone,
            imeAction = ImeAction.Done,
            onValueChange = { inputType, text ->
                // Handling phone input: if we can extract a valid phone number we override the input with the extracted one.
                val extractedPhoneNumberOrNull = text.toE164PhoneNumberOrNull()
                onInputChange(inputType, extractedPhoneNumberOrNull ?: text)

                // When valid phone number is found, we can also unfocus the text field to dismiss the keyboard
                if (extractedPhoneNumberOrNull != null) localFocus.clearFocus()
            },
            onLostFocus = { inputType -> onInputLostFocus(inputType) },
            onKeyboardActionDone = { localFocus.clearFocus() }
        )
        VerticalSpace(size = 16.dp)

        EmphasizeMedium { }


        VerticalSpace(size = 24.dp)
    }
}

/**
 * Wires the view models, the web view result and the composable tree together. Its parameters
 * default to Hilt-provided view models.
 */
@Composable
fun InstallmentsPaymentMethod(
    modifier: Modifier = Modifier,
    viewModel: InstallmentsPaymentMethodViewModel = hiltViewModel(),
    selectPaymentMethodViewModel: SelectPaymentMethodViewModel = hiltViewModel(),
    paymentMethod: InstallmentsPaymentMethod,
    isSelected: Boolean,
    onSelect: (PaymentMethod) -> Unit,
    onSubmittableChange: (PaymentMethod, Boolean) -> Unit
) {
    // Captured here because the coroutines below need a Context to build the activity intent.
    val context = LocalContext.current

    // Launchers have to be registered during composition. Results other than RESULT_OK, such as a
    // cancelled activity, are ignored and the view model is not called.
    val oneyFormWebViewLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult(),
        onResult = { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Missing result data or a missing extra both count as not confirmed.
                val isInstallmentsConfirmed = result.data?.getBooleanExtra(
                    "result:is_installments_confirmed",
                    false
                ) ?: false
                viewModel.onInstallmentsConfirmation(isInstallmentsConfirmed)
            }
        }
    )

    // The constant key runs this block once while the composable stays in composition. Each
    // observer gets its own child coroutine so one long-running collection does not block the
    // others, and all of them are cancelled when the item leaves composition.
    LaunchedEffect(true) {
        launch {
            observeSelection(
                selectPaymentMethodViewModel = selectPaymentMethodViewModel,
                paymentMethod = paymentMethod,
                viewModel = viewModel
            )
        }
        launch { observeSubmittableChanges(viewModel, onSubmittableChange) }
        launch {
            observeWebViewRequests(
                viewModel = viewModel,
                oneyFormWebViewLauncher = oneyFormWebViewLauncher,
                context = context,
                paymentMethod = paymentMethod,
                selectPaymentMethodViewModel = selectPaymentMethodViewModel
            )
        }
        launch { observeFormState(viewModel, selectPaymentMethodViewModel) }
    }

    // Every new uiState emission recomposes the header and body with the latest form and
    // simulation.
    val uiState by viewModel.uiState.collectAsState()

    PaymentMethodItem(
        paymentMethod = paymentMethod,
        isSelected = isSelected,
        onSelect = onSelect,
        modifier = modifier,
        headerContent = { InstallmentsPaymentMethodHeader(paymentMethod = paymentMethod) },
        bodyContent = {
            InstallmentsPaymentMethodBody(
                formState = uiState.formState,
                simulation = uiState.simulation,
                onInputChange = viewModel::onInputChange,
                onInputLostFocus = viewModel::onInputLostFocus,
                onSelectSuggestedCity = viewModel::onSelectSuggestedCity
            )
        }
    )
}

/**
 * Header row: the label and badge on the left, and the logo pushed to the right by SpaceBetween.
 */
@Composable
fun InstallmentsPaymentMethodHeader(
    modifier: Modifier = Modifier,
    paymentMethod: InstallmentsPaymentMethod
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(R.string.select_payment_method_installments_label),
                style = BrikkeTheme.typography.largeImportant,
            )
            HorizontalSpace(size = 8.dp)
            Box(
                modifier = Modifier
                    .size(30.dp)
                    .clip(CircleShape)
                    .background(oneyGreen),
                contentAlignment = Alignment.Center
            ) {
                // Shows the count followed by "x", so a count of 3 renders as "3x".
                Text(
                    text = "${paymentMethod.installmentsType.installmentCount}x",
                    color = Color.White,
                    style = BrikkeTheme.typography.largeImportant
                )
            }
        }
        Image(
            painter = painterResource(R.drawable.select_payment_method_oney_logo),
            contentDescription = null
        )
    }
}

/**
 * Summary of the simulated schedule: the down payment, then one line per installment with its
 * collection date and amount, then the effective rate and total cost.
 */
@Composable
fun SimulationSection(
    modifier: Modifier = Modifier,
    simulation: InstallmentsSimulation,
) {
    Column (
        modifier = modifier.fillMaxWidth()
    ) {
        // Down payment amount
        Text(text = buildAnnotatedString {
            append(stringResource(id = R.string.select_payment_method_installments_simulation_down_payment))
            withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
                // The amount is shown through its string form and set in bold after the label
                // text.
                append("${simulation.downPaymentAmount}")
            }
        }, style = BrikkeTheme.typography.small)
        // Installments dates and payment amounts
        simulation.installments.forEach { installment ->
            val formatter = DateTimeFormatter.ofPattern("dd/MM/yyyy")
            // Dates are rendered as day/month/year with two-digit day and month.
            val installmentDate = installment.collectionDate.format(formatter)

            Text(text = buildAnnotatedString {
                // The date is passed as a format argument to the resource string, and the bold
                // amount is appended after it.
                append(stringResource(id = R.string.select_payment_method_installments_simulation_date_installment, installmentDate))
                withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
                    append("${installment.installmentAmount}")
                }
            }, style = BrikkeTheme.typography.small)
        }
        // Additional details
        VerticalSpace(size = 16.dp)
        Text(text = buildAnnotatedString {
            // Swaps the decimal point for a comma, so a rate of 12.5 is shown as "12,5".
            val eapr = "${simulation.eapr}".replace(".", ",")
            append(stringResource(id = R.string.select_payment_method_installments_simulation_eapr, eapr))
            // The total cost is appended right after the formatted rate text, with no separator
            // added here.
            append("${simulation.totalCost}")
        }, style = BrikkeTheme.typography.small)
    }
}

@Preview(showBackground = true)
@Composable
private fun Preview_InstallmentsPaymentMethodBody() {
    BrikkeTheme {
    }
}

/**
 * Builds one menu item per suggestion, showing the city name in upper case followed by its zip
 * code in parentheses, cut to one line with an ellipsis.
 */
@Composable
fun CitySuggestionsDropDownContent(
    suggestionsState: CitySuggestionsState,
    onSelect: (City) -> Unit,
    localFocus: FocusManager,
) {
    suggestionsState.suggestions.forEach { city ->
        DropdownMenuItem(
            onClick = {
                onSelect(city)
                localFocus.moveFocus(FocusDirection.Down)
            }
        ) {
            Text(
                text = "${city.city?.uppercase()} (${city.zipCode})",
                style = BrikkeTheme.typography.body,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
        }
    }
}

/**
 * Builds the web view intent with a title, the redirect URI and the payment method, then launches
 * it on this launcher. The result comes back to whatever onResult the launcher was registered
 * with.
 */
private fun ManagedActivityResultLauncher<Intent, ActivityResult>.startOneyFormWebViewUi(
    context: Context,
    redirectUri: String,
    paymentMethod: PaymentMethod
) {
    launch(
        InstallmentsWebViewActivity.newIntent(
            context = context,
            redirectUri = redirectUri,
            title = context.getString(
                R.string.select_payment_method_installments_webview_title
            ),
            paymentMethod = paymentMethod
        )
    )
}
