/*
 * Renders the installments payment option inside the payment-method list and connects it to two
 * view models. The top-level composable starts collectors once. They forward the parent's pay
 * events to the installments view model, and its submit state and payment state back to the
 * parent. Its navigation events open a web view activity for result, and that result's
 * confirmation flag returns through onInstallmentsConfirmation. The body shows a simulation
 * summary, or a placeholder while none exists, and then the name, address, city/zip and phone
 * fields. Each field reports text changes and focus loss tagged with its InputType. Error styling
 * and messages come only from each input state's validity.
 */
package fr.ixvator.features.selectpaymentmethodold.ui.methods.installments.compose

import android.app.Activity
import android.content.Context
import android.content.Intent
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
import fr.ixvator.features.selectpaymentmethodold.R
import fr.ixvator.features.selectpaymentmethodold.model.InputType
import fr.ixvator.features.selectpaymentmethodold.model.InstallmentsPaymentMethod
import fr.ixvator.features.selectpaymentmethodold.model.InstallmentsSimulation
import fr.ixvator.features.selectpaymentmethodold.model.PaymentMethod
import fr.ixvator.features.selectpaymentmethodold.ui.SelectPaymentMethodViewModel
import fr.ixvator.features.selectpaymentmethodold.ui.methods.compose.PaymentMethodItem
import fr.ixvator.features.selectpaymentmethodold.ui.methods.installments.webview.InstallmentsWebViewActivity
import fr.ixvator.features.selectpaymentmethodold.utils.toE164PhoneNumberOrNull
import fr.ixvator.features.selectpaymentmethodold.validator.InstallmentsFormValidator
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Binds one installments payment method to its view model and to the shared selection view model.
 * The item's header and body are drawn by PaymentMethodItem.
 */
@Composable
internal fun InstallmentsPaymentMethod(
    viewModel: InstallmentsPaymentMethodViewModel,
    selectPaymentMethodViewModel: SelectPaymentMethodViewModel,
    paymentMethod: InstallmentsPaymentMethod,
    isSelected: Boolean,
    hasNoFeesPromo: Boolean,
    onSelect: (PaymentMethod) -> Unit,
    onSubmittableChange: (PaymentMethod, Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    // The launcher is registered during composition so the effect below can use it when a
    // navigation event arrives. Results other than RESULT_OK are ignored, so a cancelled web view
    // never reaches the view model.
    val oneyFormWebViewLauncher =
        rememberLauncherForActivityResult(
            contract = ActivityResultContracts.StartActivityForResult(),
        ) { activityResult ->
            if (activityResult.resultCode == Activity.RESULT_OK) {
                // A null result intent or a missing extra both fall back to false, so an OK result
                // without the flag still calls onInstallmentsConfirmation(false).
                val isContactButtonClicked = activityResult.data?.getBooleanExtra("result:is_installments_confirmed", false) ?: false
                viewModel.onInstallmentsConfirmation(isContactButtonClicked)
            }
        }
    val context = LocalContext.current

    // The constant key starts this block once, when the item enters composition, and cancels it
    // when the item leaves. Each launchIn(this) ties its collector to the effect's scope. Later
    // changes to paymentMethod or the callbacks are not seen, because the block keeps the values
    // from its launch.
    LaunchedEffect(true) {
        // payEvent is LiveData turned into a Flow. Every emission, whatever its value and whether
        // or not this item is selected, calls onPayEvent with this item's payment method.
        selectPaymentMethodViewModel.payEvent
            .asFlow()
            .onEach {
                viewModel.onPayEvent(paymentMethod)
            }
            .launchIn(this)

        // Each emission is destructured into the submitted method and its submittable flag, then
        // passed to the parent unchanged.
        viewModel.submitState
            .onEach { (submittedPaymentMethod, isSubmittable) ->
                onSubmittableChange(submittedPaymentMethod, isSubmittable)
            }
            .launchIn(this)

        // The redirect URL is read from the parent view model at the moment the event arrives, not
        // when the effect starts.
        viewModel.navigationEvents
            .onEach {
                when (it) {
                    InstallmentsPaymentMethodViewModel.NavigationEvent.StartOneyFormWebView -> {
                        oneyFormWebViewLauncher.startOneyFormWebViewUi(
                            context,
                            selectPaymentMethodViewModel.getInstallmentsRedirectUrl(),
                            paymentMethod,
                        )
                    }
                }
            }.launchIn(this)

        // Payment state changes from this item are relayed to the parent view model so the parent
        // can react to them.
        viewModel.paymentStateEvents
            .onEach { state ->
                selectPaymentMethodViewModel.onPaymentStateUpdate(state)
            }.launchIn(this)
    }

    // Each new uiState value recomposes the item, redrawing both the simulation and the form
    // fields.
    val uiState by viewModel.uiState.collectAsState()

    // The body receives view model method references, so field events go straight to the
    // installments view model without local state.
    PaymentMethodItem(
        paymentMethod = paymentMethod,
        selectedState = isSelected,
        onSelected = onSelect,
        headerContent = {
            InstallmentsPaymentMethodHeader(
                paymentMethod = paymentMethod,
                hasNoFeesPromo = hasNoFeesPromo,
            )
        },
        contentContent = {
            InstallmentsPaymentMethodBody(
                uiState.formState,
                uiState.simulation,
                viewModel::onInputChange,
                viewModel::onInputLostFocus,
                viewModel::onSelectSuggestedCity,
            )
        },
        modifier = modifier,
    )
}

/**
 * Lays out the simulation and the form in one column with 24dp between children. It holds no state
 * of its own and draws everything from formState and simulation.
 */
@Composable
internal fun InstallmentsPaymentMethodBody(
    formState: InstallmentsPaymentMethodViewModel.FormState,
    simulation: InstallmentsSimulation?,
    onInputChange: (InputType, String) -> Unit,
    onInputLostFocus: (InputType) -> Unit,
    onSelectSuggestedCity: (City) -> Unit,
    modifier: Modifier = Modifier
) {
    // One focus manager is shared by all fields. Next moves focus down through the fields, and the
    // phone field's Done clears focus.
    val focusManager = LocalFocusManager.current
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.spacedBy(24.dp),
        horizontalAlignment = Alignment.Start
    ) {
        SimulationSection(
            simulation = simulation,
        )

        Input(
            state = formState.firstNameInputState,
            stringResource(R.string.select_payment_method_old_installments_first_name),
            onValueChange = onInputChange,
            onLostFocus = onInputLostFocus,
            placeHolder = stringResource(R.string.select_payment_method_old_installments_first_name_hint),
            keyboardType = KeyboardType.Text,
            onKeyboardActionNext = { focusManager.moveFocus(FocusDirection.Down) },
        )

        Input(
            state = formState.lastNameInputState,
            stringResource(R.string.select_payment_method_old_installments_last_name),
            onValueChange = onInputChange,
            onLostFocus = onInputLostFocus,
            placeHolder = stringResource(R.string.select_payment_method_old_installments_last_name_hint),
            keyboardType = KeyboardType.Text,
            onKeyboardActionNext = { focusManager.moveFocus(FocusDirection.Down) },
        )

        // The address field passes an empty placeholder, so it shows no hint text.
        Input(
            state = formState.addressInputState,
            stringResource(R.string.select_payment_method_old_installments_billing_address),
            onValueChange = onInputChange,
            onLostFocus = onInputLostFocus,
            placeHolder = "",
            keyboardType = KeyboardType.Text,
            onKeyboardActionNext = { focusManager.moveFocus(FocusDirection.Down) },
        )

        // The focus manager is passed in because picking a city suggestion must move focus on to
        // the next field.
        CityZipCodeInput(
            focusManager,
            formState.cityZipCodeInputState,
            onInputChange,
            onInputLostFocus,
            onSelectCity = onSelectSuggestedCity,
        )

        // Each phone edit is first tried as an E.164 conversion. When the conversion succeeds, the
        // converted number replaces the raw text and focus is cleared. Clearing focus makes this
        // field's focus tracking fire onInputLostFocus without the user leaving the field. When
        // the conversion fails, the raw text is forwarded unchanged.
        Input(
            state = formState.phoneInputState,
            stringResource(R.string.select_payment_method_old_installments_phone_number),
            onValueChange = { type, value ->
                val e164FormattedPhone = value.toE164PhoneNumberOrNull()
                onInputChange(
                    type,
                    e164FormattedPhone ?: value,
                )
                if (e164FormattedPhone != null) {
                    focusManager.clearFocus()
                }
            },
            onLostFocus = onInputLostFocus,
            placeHolder = stringResource(R.string.select_payment_method_old_installments_phone_number_hint),
            keyboardType = KeyboardType.Phone,
            imeAction = ImeAction.Done,
            onKeyboardActionDone = { focusManager.clearFocus() },
        )

        EmphasizeMedium {
            Text(
                text = stringResource(R.string.select_payment_method_old_installments_payment_happens_now),
                modifier = Modifier.fillMaxWidth(),
            )
        }

        // The arrangement adds 24dp before this 24dp spacer, leaving 48dp between the last text
        // and the end of the column.
        VerticalSpacer(24.dp)
    }
}

/**
 * Shows the down payment, one line per installment, and the rate and total cost. While the
 * simulation is null, the placeholder is shown instead.
 */
@Composable
private fun SimulationSection(
    simulation: InstallmentsSimulation?,
    modifier: Modifier = Modifier,
) {
    // animateContentSize smooths the height change when the placeholder is replaced, since the
    // real line count depends on the number of installments.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .animateContentSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        if (simulation == null) {
            SimulationPlaceholder()
        } else {
            Text(
                text =
                    buildAnnotatedString {
                        append(stringResource(R.string.select_payment_method_old_installments_simulation_down_payment))
                        withStyle(
                            style = SpanStyle(fontWeight = FontWeight.Bold),
                        ) {
                            // Amounts are shown through toString, so their exact format depends on
                            // the amount type.
                            append(simulation.downPaymentAmount.toString())
                        }
                    },
                color = SparkTheme.colors.onSurface,
                style = SparkTheme.typography.caption,
            )

            simulation.installments.forEach { installment ->
                val date = installment.collectionDate.format(DateTimeFormatter.ofPattern("dd/MM/yyyy"))
                Text(
                    text =
                        buildAnnotatedString {
                            append(
                                stringResource(
                                    R.string.select_payment_method_old_installments_simulation_date_installment,
                                    date,
                                ),
                            )
                            withStyle(
                                style = SpanStyle(fontWeight = FontWeight.Bold),
                            ) {
                                append(installment.installmentAmount.toString())
                            }
                        },
                    color = SparkTheme.colors.onSurface,
                    style = SparkTheme.typography.caption,
                )
            }

            Text(
                text =
                    buildAnnotatedString {
                        append(
                            stringResource(
                                R.string.select_payment_method_old_installments_simulation_eapr,
                                simulation.eapr.toString().replace(".", ","),
                            ),
                        )
                        // The total cost is appended straight after the formatted string with no
                        // separator, so any spacing must come from that resource.
                        append(simulation.totalCost.toString())
                    },
                color = SparkTheme.colors.onSurface,
                style = SparkTheme.typography.caption,
            )
        }
    }
}

/**
 * Fixed sample lines with textPlaceholder turned on mimic the loaded section's shape: a down
 * payment line, two installment lines, then the rate line. They are separated by 4dp, 4dp and 16dp
 * spacers.
 */
@Composable
private fun SimulationPlaceholder(
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = "A l'achat : apport de ..,.. €",
            modifier = Modifier.textPlaceholder(visible = true),
        )
        VerticalSpacer(4.dp)
        Text(
            text = "../../.... : prélèvement de ..,.. €",
            modifier = Modifier.textPlaceholder(visible = true),
        )
        VerticalSpacer(4.dp)
        Text(
            text = "../../.... : prélèvement de ..,.. €",
            modifier = Modifier.textPlaceholder(visible = true),
        )
        VerticalSpacer(16.dp)
        Text(
            text = "TAEG : ..,..%. Coût du financement .,.. €",
            modifier = Modifier.textPlaceholder(visible = true),
        )
    }
}

/**
 * Shared text field for the simple form inputs. It reports edits and focus loss tagged with
 * state.type and styles itself from state.validity.
 */
@Composable
private fun Input(
    state: InstallmentsPaymentMethodViewModel.InputState,
    label: String,
    onValueChange: (InputType, String) -> Unit,
    onLostFocus: (InputType) -> Unit,
    modifier: Modifier = Modifier,
    placeHolder: String? = "",
    keyboardType: KeyboardType = KeyboardType.Text,
    imeAction: ImeAction = ImeAction.Next,
    onKeyboardActionNext: (KeyboardActionScope.() -> Unit)? = {},
    onKeyboardActionDone: (KeyboardActionScope.() -> Unit)? = {},
) {
    // Only an Invalid validity counts as an error; every other validity value shows the normal
    // style.
    val isError = state.validity is InstallmentsFormValidator.InputValidity.Invalid
    // The remembered flag makes onLostFocus fire only on a change from focused to unfocused.
    // onFocusChanged also reports an unfocused state when first attached, which would otherwise
    // flag fields the user never touched.
    var hadFocus by remember {
        mutableStateOf(false)
    }
    TextField(
        value = state.text,
        onValueChange = { onValueChange(state.type, it) },
        modifier =
            modifier
                .fillMaxWidth()
                .onFocusChanged { focusState ->
                    if (!focusState.isFocused && hadFocus) {
                        onLostFocus(state.type)
                    }
                    // The flag is updated after the check, so the check above always compares
                    // against the previous focus state.
                    hadFocus = focusState.isFocused
                },
        label = label,
        placeholder = placeHolder,
        state =
            if (isError) {
                TextFieldState.Error
            } else {
                null
            },
        stateMessage =
            (state.validity as? InstallmentsFormValidator.InputValidity.Invalid)?.messageRes?.let {
                stringResource(id = it)
            },
        keyboardOptions =
            KeyboardOptions(
                keyboardType = keyboardType,
                imeAction = imeAction,
            ),
        keyboardActions =
            KeyboardActions(
                onNext = onKeyboardActionNext,
                onDone = onKeyboardActionDone,
            ),
    )
}

/**
 * City or postal code field with a suggestion dropdown. It uses the same focus-loss and error
 * handling as Input, but its expansion is driven by the view model.
 */
@Composable
private fun CityZipCodeInput(
    focusManager: FocusManager,
    state: InstallmentsPaymentMethodViewModel.InputState.CityZipCode,
    onValueChange: (InputType, String) -> Unit,
    onLostFocus: (InputType) -> Unit,
    modifier: Modifier = Modifier,
    onSelectCity: (City) -> Unit,
) {
    val isError = state.validity is InstallmentsFormValidator.InputValidity.Invalid
    var hadFocus by remember {
        mutableStateOf(false)
    }

    // Whether the dropdown is open depends only on suggestionsState.isDisplayed. onExpandedChange
    // and onDismissRequest do nothing, so only a new state from the view model opens or closes it.
    SelectTextField(
        value = state.text,
        onValueChange = { onValueChange(state.type, it) },
        isExpanded = state.suggestionsState.isDisplayed,
        onExpandedChange = { },
        onDismissRequest = { },
        modifier =
            modifier
                .fillMaxWidth()
                .onFocusChanged { focusState ->
                    if (!focusState.isFocused && hadFocus) {
                        onLostFocus(state.type)
                    }
                    hadFocus = focusState.isFocused
                },
        label = stringResource(R.string.select_payment_method_old_installments_city_or_postal_code),
        placeholder = stringResource(R.string.select_payment_method_old_installments_city_or_postal_code_hint),
        state =
            if (isError) {
                TextFieldState.Error
            } else {
                null
            },
        stateMessage =
            (state.validity as? InstallmentsFormValidator.InputValidity.Invalid)?.messageRes?.let {
                stringResource(id = it)
            },
        keyboardOptions =
            KeyboardOptions(
                keyboardType = KeyboardType.Text,
            ),
        keyboardActions =
            KeyboardActions(
                onNext = { focusManager.moveFocus(FocusDirection.Down) },
            ),
        dropDownContent = {
            CitySuggestionsDropDownContent(state.suggestionsState, onSelectCity, focusManager)
        },
    )
}

/**
 * Renders one menu item per suggested city. An empty suggestion list renders no items.
 */
@Composable
private fun CitySuggestionsDropDownContent(
    state: InstallmentsPaymentMethodViewModel.CitySuggestionsState,
    onSelect: (City) -> Unit,
    focusManager: FocusManager,
    modifier: Modifier = Modifier,
) {
    state.suggestions.forEach { city ->
        DropdownMenuItem(
            text = {
                Text(
                    text = (city.city?.uppercase(Locale.ROOT) + " " + "(${city.zipCode})"),
                    style = SparkTheme.typography.body2,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            },
            onClick = {
                onSelect(city)
                focusManager.moveFocus(FocusDirection.Down)
            },
            modifier = modifier,
        )
    }
}

/**
 * Builds the installments web view intent and starts it through this launcher. The outcome comes
 * back to the result callback registered in InstallmentsPaymentMethod.
 */
private fun ManagedActivityResultLauncher<Intent, ActivityResult>.startOneyFormWebViewUi(
    context: Context,
    redirectUri: String,
    paymentMethod: PaymentMethod,
) {
    // The web view's title is a localized string resolved from the given context when the intent
    // is built.
    launch(
        InstallmentsWebViewActivity.newIntent(
            context = context,
            redirectUri = redirectUri,
            title = context.getString(R.string.select_payment_method_old_installments_webview_title),
            paymentMethod = paymentMethod,
        ),
    )
}
