/*
 * Renders a contact form for a cash purchase, with last name, first name, email and phone, and
 * connects it to a view model supplied by Hilt. The entry composable collects each field value and
 * its validation state from the view model and passes them to stateless field composables. Every
 * edit and the continue tap go back into the view model. Submission progress arrives through
 * responseState: Loading disables the button, Error shows a snackbar, and Success navigates and
 * then clears both the response state and the pricing-error flag. A fragment-result listener can
 * also raise that pricing-error flag, which shows the same snackbar and is passed along when
 * navigating.
 */
package fr.ixvator.features.synozo.ui.result.cashPurchase.coordinate

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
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
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.LifecycleOwner
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.scaffold.Scaffold
import com.fenlelia.spark.components.snackbars.Snackbar
import com.fenlelia.spark.components.snackbars.SnackbarHost
import com.fenlelia.spark.components.snackbars.SnackbarHostState
import com.fenlelia.spark.components.snackbars.SnackbarSparkVisuals
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.components.textfields.TextField
import com.fenlelia.spark.components.textfields.TextFieldState
import com.fenlelia.spark.tokens.highlight
import fr.ixvator.features.synozo.R
import fr.ixvator.features.synozo.ui.entities.CashPurchaseViewState
import fr.ixvator.features.synozo.ui.result.cashPurchase.cgu.CashPurchaseInformationCgu
import fr.ixvator.libraries.compose.theme.LighthouseTheme
import fr.ixvator.libraries.internationalphonenumberinput.InternationalPhoneNumberVisualTransformation

/**
 * Entry point of the form. leadId is only forwarded to the view model when the continue button is
 * tapped, and openCgu is handed down unchanged to the terms block.
 */
@Suppress("LongParameterList")
@Composable
internal fun CashPurchaseCoordinateFormContentVerification(
    fragment: Fragment,
    onNavigationEvent: (Boolean, Boolean) -> Unit,
    leadId: String,
    openCgu: () -> Unit,
    modifier: Modifier = Modifier,
    model: SynoZoCashPurchaseCoordinateViewModel = hiltViewModel(),
) {
    val focus = LocalFocusManager.current
    val lifecycleOwner = LocalLifecycleOwner.current

    // The name and email flows are collected with an empty-string initial value, while the
    // no-argument collectAsState calls below require StateFlows that already hold a current value.
    val lastName by model.lastName.collectAsState("")
    val lastNameErrorMessage by model.lastNameState.collectAsState()
    val firstName by model.firstName.collectAsState("")
    val firstNameErrorMessage by model.firstNameState.collectAsState()
    val email by model.email.collectAsState("")
    val emailErrorMessage by model.emailState.collectAsState()
    val phoneNumber by model.phone.collectAsState()
    val phoneState by model.phoneState.collectAsState()
    // Keeps the full TextFieldValue locally so cursor and selection survive recomposition, since
    // the view model only stores the phone text. It is seeded once, with the cursor at the end of
    // whatever phone text exists on first composition.
    var phoneField by remember {
        mutableStateOf(TextFieldValue(text = phoneNumber, selection = TextRange(phoneNumber.length)))
    }

    val shouldShowPricingLoaderError by model
        .shouldShowPricingLoaderError
        .collectAsState()

    val snackbarHostState = remember {
        SnackbarHostState()
    }
    // Null until the view model reports a submission state, and reset to null again after a
    // Success is handled.
    val viewState by model.responseState.collectAsState(null)

    // Resolved during composition because stringResource is composable and cannot be called from
    // inside the effect coroutines below.
    val errorMessage = stringResource(id = R.string.vehicle_estimation_cash_purchase_error_description)

    // Restarts whenever viewState changes. showSnackbar suspends until the snackbar is dismissed,
    // so a new state cancels a snackbar still waiting in this effect.
    LaunchedEffect(viewState) {
        when (viewState) {
            is CashPurchaseViewState.Error -> {
                snackbarHostState.showSnackbar(SnackbarSparkVisuals(message = errorMessage))
            }
            is CashPurchaseViewState.Success -> {
                // Reads shouldShowPricingLoaderError before it is cleared two lines below, so the
                // navigation callback still receives the flag as it stood when Success arrived.
                onNavigationEvent(
                    shouldShowPricingLoaderError,
                    model.isCoordinateFormValid()
                )
                // Consumes the Success: with the state back to null, the next Success is a new key
                // value and fires this effect again instead of being ignored as unchanged.
                model.updateResponseStateValue(null)
                model.updateShouldShowPricingLoaderErrorValue(false)
            }
            else -> Unit
        }
    }

    // Shows the shared error message whenever the pricing-error flag turns true, whether it was
    // set by the fragment-result listener or restored by the view model.
    LaunchedEffect(shouldShowPricingLoaderError) {
        if (shouldShowPricingLoaderError) {
            snackbarHostState.showSnackbar(SnackbarSparkVisuals(message = errorMessage))
        }
    }

    // Runs on every recomposition, and each call registers the listener again under the same
    // request key on the parent fragment manager.
    fragment.showPricingLoaderErrorResultListener(lifecycleOwner) {
        model.updateShouldShowPricingLoaderErrorValue(it)
    }

    LighthouseTheme(false) {
        Scaffold(
            modifier = modifier.fillMaxWidth(),
            topBar = {},
            snackbarHost = {
                CashPurchaseErrorSnackBar(snackbarHostState)
            }
        ) { padding ->
            CashPurchaseCoordinateFormContent(
                lastName = lastName,
                lastNameErrorMessage = lastNameErrorMessage.toErrorMessage(),
                onLastNameChanged = model::onLastNameChanged,
                firstName = firstName,
                firstNameErrorMessage = firstNameErrorMessage.toErrorMessage(),
                onFirstNameChanged = model::onFirstNameChanged,
                onImeNext = { focus.moveFocus(FocusDirection.Down) },
                email = email,
                emailErrorMessage = emailErrorMessage.toErrorMessage(),
                onEmailChanged = model::onEmailChanged,
                phoneNumber = if (phoneField.text == phoneNumber) {
                    // Local value matches the view model's text, so the user's cursor position is
                    // kept.
                    phoneField
                } else {
                    // The view model holds different text from the local field, so its text wins
                    // and the cursor goes to the end. For example, if the model holds "0612" while
                    // the field shows "612", the field shows "0612" with the cursor at index 4.
                    TextFieldValue(text = phoneNumber, selection = TextRange(phoneNumber.length))
                },
                phoneState = phoneState,
                onPhoneNumberChanged = {
                    phoneField = it
                    model.onPhoneNumberChanged(it.text)
                },
                onCtaClicked = { model.onCtaClicked(leadId) },
                isLoading = viewState is CashPurchaseViewState.Loading,
                openCgu = openCgu,
                modifier = Modifier.padding(padding)
            )
        }
    }
}

/**
 * Listens for a Boolean result that another fragment posts through the parent fragment manager.
 * The sender must use the same request key and bundle key. A missing bundle entry reads as false,
 * because Bundle.getBoolean defaults to false. Tying the listener to the lifecycle owner removes
 * it when that owner is destroyed.
 */
private fun Fragment.showPricingLoaderErrorResultListener(
    viewLifecycleOwner: LifecycleOwner,
    onResponseRetrieved: (Boolean) -> Unit
) {
    parentFragmentManager.setFragmentResultListener(
        "requestKey:cash_purchase#error_pricing",
        viewLifecycleOwner
    ) { _, bundle ->
        onResponseRetrieved(
            bundle.getBoolean("bundle:cash_purchase#error_pricing")
        )
    }
}

/**
 * Stateless layout of the form: scrollable fields and the terms block on top, with the continue
 * button below them. Every value comes in as a parameter and every change goes out through a
 * callback.
 */
@Composable
private fun CashPurchaseCoordinateFormContent(
    lastName: String,
    lastNameErrorMessage: String,
    onLastNameChanged: (String) -> Unit,
    firstName: String,
    firstNameErrorMessage: String,
    onFirstNameChanged: (String) -> Unit,
    onImeNext: () -> Unit,
    email: String,
    emailErrorMessage: String,
    onEmailChanged: (String) -> Unit,
    phoneNumber: TextFieldValue,
    phoneState: SynoZoCashPurchaseCoordinateViewModel.PhoneState,
    onPhoneNumberChanged: (TextFieldValue) -> Unit,
    onCtaClicked: () -> Unit,
    isLoading: Boolean,
    openCgu: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.padding(horizontal = 16.dp, vertical = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start

    ) {
        // The inner scrolling column starts from a fresh modifier, so the outer padding is not
        // applied twice. The weight lets the fields scroll while the call-to-action stays pinned
        // below them.
        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(
                    rememberScrollState()
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Static heading, with no state.
            CashPurchaseCoordinateFormTitleContent()
            VerticalSpacer(
                24.dp
            )
            CashPurchaseLastNameInput(
                lastName = lastName,
                errorMessage = lastNameErrorMessage,
                onImeNext = onImeNext,
                onLastNameChanged = onLastNameChanged
            )
            VerticalSpacer(
                24.dp
            )
            CashPurchaseFirstNameInput(
                firstName = firstName,
                errorMessage = firstNameErrorMessage,
                onImeNext = onImeNext,
                onFirstNameChanged = onFirstNameChanged
            )
            VerticalSpacer(
                24.dp
            )
            CashPurchaseEmailInput(
                errorMessage = emailErrorMessage,
                email = email,
                onImeNext = onImeNext,
                onEmailChanged = onEmailChanged
            )
            VerticalSpacer(
                24.dp
            )
            // The phone block has no IME-next callback. Its keyboard uses Done, so focus does not
            // move on from the last field.
            CashPurchasePhoneNumberContent(
                value = phoneNumber,
                onValueChange = onPhoneNumberChanged,
                phoneState = phoneState
            )
            // Terms notice placed inside the scrolling area, so it scrolls with the fields rather
            // than staying next to the button.
            CashPurchaseInformationCgu(
                openCgu
            )
        }
        VerticalSpacer(
            16.dp
        )
        // Outside the weighted scroll column, so it stays visible however long the fields get.
        CashPurchaseCoordinateCta(
            onCtaClicked = onCtaClicked,
            isLoading = isLoading,
            modifier = Modifier.fillMaxWidth()
        )
    }
}

@Composable
private fun CashPurchaseCoordinateFormTitleContent(
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(id = R.string.vehicle_estimation_cash_purchase_title),
            modifier = Modifier.fillMaxWidth(),
            style = SparkTheme.typography.headline1
        )
        VerticalSpacer(
            8.dp
        )
        Text(
            text = stringResource(id = R.string.vehicle_estimation_cash_purchase_description),
            modifier = Modifier.fillMaxWidth(),
            style = SparkTheme.typography.body2
        )
    }
}

/**
 * Shows the error state only when the message has visible text. A null or blank message leaves the
 * default state, so an empty validation message never turns the field red.
 */
@Composable
private fun CashPurchaseLastNameInput(
    lastName: String,
    errorMessage: String?,
    onImeNext: () -> Unit,
    onLastNameChanged: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    TextField(
        value = lastName,
        onValueChange = onLastNameChanged,
        modifier = modifier.fillMaxWidth(),
        label = stringResource(id = R.string.vehicle_estimation_cash_purchase_last_name),
        state = if (errorMessage.isNullOrBlank().not()) {
            TextFieldState.Error
        } else {
            null
        },
        stateMessage = errorMessage,
        keyboardOptions = KeyboardOptions(
            imeAction = ImeAction.Next
        ),
        keyboardActions = KeyboardActions(
            onNext = { onImeNext() }
        )
    )
}

/**
 * Same error rule as the last-name field: only a non-blank message switches the field to the error
 * state.
 */
@Composable
private fun CashPurchaseFirstNameInput(
    firstName: String,
    errorMessage: String?,
    onImeNext: () -> Unit,
    onFirstNameChanged: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    TextField(
        value = firstName,
        onValueChange = onFirstNameChanged,
        modifier = modifier.fillMaxWidth(),
        label = stringResource(id = R.string.vehicle_estimation_cash_purchase_first_name),
        state = if (errorMessage.isNullOrBlank().not()) {
            TextFieldState.Error
        } else {
            null
        },
        stateMessage = errorMessage,
        keyboardOptions = KeyboardOptions(
            imeAction = ImeAction.Next
        ),
        keyboardActions = KeyboardActions(
            onNext = { onImeNext() }
        )
    )
}

@Composable
private fun CashPurchaseEmailInput(
    errorMessage: String?,
    email: String,
    onImeNext: () -> Unit,
    onEmailChanged: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // True for a null or blank message. The email field then gets no state, and any other message
    // puts it in the error state.
    val isFormValid = errorMessage.isNullOrBlank()
    TextField(
        value = email,
        onValueChange = onEmailChanged,
        modifier = modifier.fillMaxWidth(),
        label = stringResource(id = R.string.vehicle_estimation_cash_purchase_email),
        state = if (isFormValid) { null } else { TextFieldState.Error },
        stateMessage = errorMessage,
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Email,
            imeAction = ImeAction.Next
        ),
        keyboardActions = KeyboardActions(
            onNext = { onImeNext() }
        )
    )
}

/**
 * Groups the phone label, the input and a caption below it. The caption doubles as the
 * required-fields note and the invalid-number message.
 */
@Suppress("LongMethod", "LongParameterList")
@Composable
private fun CashPurchasePhoneNumberContent(
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    phoneState: SynoZoCashPurchaseCoordinateViewModel.PhoneState,
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        CashPurchasePhoneNumberTitle(Modifier.fillMaxWidth())
        VerticalSpacer(
            4.dp
        )
        // Any state other than Valid puts the input in the error state, and not only Invalid.
        CashPurchasePhoneNumberField(
            value = value,
            onValueChange = onValueChange,
            isInputError = phoneState != SynoZoCashPurchaseCoordinateViewModel.PhoneState.Valid,
            modifier = Modifier
                .fillMaxWidth()
        )
        Spacer(
            modifier = Modifier
                .weight(1f)
        )
        // True whenever the phone state is not Valid, and it drives the error colour of the
        // caption below.
        val isPhoneValid =
            phoneState != SynoZoCashPurchaseCoordinateViewModel.PhoneState.Valid
        // Invalid shows the invalid-phone text. Every other state, Valid included, shows the
        // mandatory-fields text. For example, Valid gives the mandatory-fields text in the neutral
        // colour, while any non-Valid state other than Invalid gives that same text in the error
        // colour.
        CashPurchasePhoneNumberRequiredFieldsDescription(
            isPhoneError = isPhoneValid,
            errorMessage = if (phoneState == SynoZoCashPurchaseCoordinateViewModel.PhoneState.Invalid) {
                stringResource(R.string.vehicle_estimation_contact_details_phone_invalid)
            } else {
                stringResource(R.string.vehicle_estimation_form_mandatory_fields)
            },
            modifier = Modifier
                .align(Alignment.Start)
                .padding(horizontal = 16.dp)
        )
        VerticalSpacer(
            24.dp
        )
    }
}

/**
 * The typed text holds only the digits the user enters. The leading "+33" is fixed decoration and
 * never part of the value sent through onValueChange. Grouping for display comes from the visual
 * transformation, so the underlying text keeps no formatting characters.
 */
@Composable
private fun CashPurchasePhoneNumberField(
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    isInputError: Boolean,
    modifier: Modifier = Modifier,
) {
    TextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier.testTag("InternationalPhoneNumberInput"),
        label = "",
        leadingContent = {
            Text(text = "+33")
        },
        state = if (isInputError) TextFieldState.Error else null,
        visualTransformation = InternationalPhoneNumberVisualTransformation(
            "FR"
        ),
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Phone,
            imeAction = ImeAction.Done
        )
    )
}

@Composable
private fun CashPurchasePhoneNumberTitle(
    modifier: Modifier = Modifier,
) {
    Text(
        text = stringResource(
            id = R.string.vehicle_estimation_cash_purchase_phone_number
        ),
        modifier = modifier,
        color = SparkTheme.colors.support,
        style = SparkTheme.typography.body2.highlight
    )
}

/**
 * The caption switches between the error and neutral colours based on isPhoneError alone, whatever
 * text it is given.
 */
@Composable
private fun CashPurchasePhoneNumberRequiredFieldsDescription(
    isPhoneError: Boolean,
    errorMessage: String,
    modifier: Modifier = Modifier,
) {
    Text(
        text = errorMessage,
        modifier = modifier,
        color = if (isPhoneError) SparkTheme.colors.error else SparkTheme.colors.neutral,
        style = SparkTheme.typography.caption,
    )
}

@Composable
private fun CashPurchaseCoordinateCta(
    onCtaClicked: () -> Unit,
    isLoading: Boolean,
    modifier: Modifier = Modifier,
) {
    // Disabled while a submission is Loading, so a second tap cannot send another request for the
    // same lead until the view model leaves that state.
    ButtonFilled(
        onClick = onCtaClicked,
        text = stringResource(id = R.string.vehicle_estimation_form_continue),
        modifier = modifier,
        enabled = isLoading.not()
    )
}

/**
 * Hosts the snackbars requested through the shared SnackbarHostState and draws each one with the
 * design system's Snackbar component.
 */
@Composable
private fun CashPurchaseErrorSnackBar(
    snackbarHostState: SnackbarHostState
) {
    SnackbarHost(
        hostState = snackbarHostState,
        snackbar = { Snackbar(it) }
    )
}
