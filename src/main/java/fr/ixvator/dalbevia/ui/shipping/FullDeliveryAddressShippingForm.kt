/*
 * Renders the full delivery address form inside an elevated surface and reports its validation
 * outcome to the activity-level view model. Field edits go to the shipping view model, whose state
 * flows back in to fill the fields. A LaunchedEffect watches that state's validation event and
 * pushes either the completed address and names or a cleared address to the activity view model.
 * The country field is fixed and disabled, the phone field keeps a local focus flag to time its
 * error, and a toggle at the end controls whether billing reuses this address.
 */
package fr.ixvator.dalbevia.ui.shipping

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.surface.Surface
import com.fenlelia.spark.components.textfields.TextFieldState
import fr.ixvator.libraries.internationalphonenumberinput.InternationalPhoneNumberInput
import fr.ixvator.dalbevia.R
import fr.ixvator.dalbevia.models.FullDeliveryAddressValidationEvent
import fr.ixvator.dalbevia.models.DalbeViaShippingType
import fr.ixvator.dalbevia.ui.DalbeViaViewModel
import fr.ixvator.dalbevia.ui.personalinformation.SameBillingAndShippingFormToggle
import fr.ixvator.dalbevia.ui.shipping.entity.FieldInputState
import fr.ixvator.dalbevia.ui.shipping.entity.FieldInputValidation
import kotlinx.coroutines.flow.StateFlow

@Composable
internal fun FullDeliveryAddressShippingForm(
    viewModel: DalbeViaShippingViewModel,
    activityViewModel: DalbeViaViewModel,
    isBillingAddressEnabled: Boolean,
    sameAddressForBothStateFlow: StateFlow<Boolean>,
    modifier: Modifier = Modifier,
    toggleBillingAddress: () -> Unit
) {
    // Both states are collected with lifecycle awareness, so collection pauses while the lifecycle
    // is below STARTED and each new emission recomposes this form.
    val state by viewModel.state.collectAsStateWithLifecycle()
    val activityState by activityViewModel.state.collectAsStateWithLifecycle()
    val context = LocalContext.current

    // Keyed on the selected shipping type, so the text is rebuilt only when that type changes:
    // CourrierSuivi gets the mail description, and any other type gets the package description.
    val descriptionText = remember(activityState.adSummary.selectedShippingType) {
        mutableStateOf(
            when (activityState.adSummary.selectedShippingType) {
                is DalbeViaShippingType.CourrierSuivi -> context.getString(R.string.p2p_direct_payment_address_desc_mail)
                else -> context.getString(R.string.p2p_direct_payment_address_desc_package)
            }
        )
    }
    // Held with remember, so the flag survives recomposition but resets to false when this
    // composable leaves the composition.
    val phoneNumberHasFocus = remember { mutableStateOf(false) }

    // The effect restarts only when formValidationEvent changes by equality, so an event equal to
    // the previous one does not run the branch again.
    LaunchedEffect(key1 = state.formValidationEvent) {
        when (val validationEvent = state.formValidationEvent) {
            is FullDeliveryAddressValidationEvent.FormNotCompleted -> {
                // Passing null keeps the activity from holding an address from an earlier,
                // completed state once the form becomes incomplete again.
                activityViewModel.onDeliveryAddressChanged(null)
                activityViewModel.onPersonalInformationNotCompleted()
            }
            is FullDeliveryAddressValidationEvent.OnFormFullyCompleted -> {
                // The address is stored before the names are passed on, and both come from the
                // same validation event, so they always match.
                activityViewModel.onDeliveryAddressChanged(validationEvent.fullDeliveryAddress)
                activityViewModel.onPersonalInformationCompleted(
                    validationEvent.fullDeliveryAddress.firstName,
                    validationEvent.fullDeliveryAddress.lastName
                )
            }
            is FullDeliveryAddressValidationEvent.OnCustomFormCompleted -> {}
        }
    }

    Surface(
        shape = SparkTheme.shapes.small,
        tonalElevation = 4.dp,
        modifier = modifier
    ) {
        Column(modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp)
        ) {
            // Every address field reads from customShippingForm, and each change callback is a
            // method reference into the shipping view model, which revalidates and emits new
            // state.
            DeliveryAddressShippingForm(
                state = state.customShippingForm,
                description = descriptionText.value,
                onFirstNameChange = viewModel::onFirstNameChange,
                onLastNameChange = viewModel::onLastNameChange,
                onStreetAddressChange = viewModel::onAddressChange,
                onStreetAddressNumberChange = viewModel::onHouseNumberComplementChange,
                onStreetComplementChange = viewModel::onAddressComplementChange,
                onPostalCodeChange = viewModel::onZipCodeChange,
                onCityChange = viewModel::onCityChange,
            )
            VerticalSpacer(height = 16.dp)
            // The country is a fixed string resource in a disabled field with a no-op change
            // handler, so the user cannot change it and it never enters validation.
            ShippingFormTextField(
                isSpinnerEnabled = false,
                countryInputState = FieldInputState(
                    value = stringResource(R.string.p2p_direct_payment_full_delivery_address_country_hint),
                ),
                label = stringResource(R.string.p2p_direct_payment_address_country_hint),
                onValueChange = {},
                modifier = Modifier.fillMaxWidth(),
                isEnabled = false
            )
            VerticalSpacer(height = 16.dp)
            // The phone number error is only shown while the field is not focused
            val isPhoneNumberError =
                state.customShippingForm.phoneNumber.validation != FieldInputValidation.VALID &&
                    !phoneNumberHasFocus.value
            // Error state and message both come from isPhoneNumberError. For example, an invalid
            // number shows no error while the field has focus, then shows TextFieldState.Error
            // with its message once focus leaves.
            InternationalPhoneNumberInput(
                value = state.customShippingForm.phoneNumber.value,
                onValueChange = { viewModel.onPhoneNumberChange(it) },
                modifier = Modifier
                    .fillMaxWidth()
                    .onFocusChanged { phoneNumberHasFocus.value = it.hasFocus },
                label = stringResource(R.string.p2p_direct_payment_full_delivery_address_phone_number_hint),
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Phone,
                    imeAction = ImeAction.Done
                ),
                state = if (isPhoneNumberError) TextFieldState.Error else null,
                stateMessage = if (isPhoneNumberError) {
                    stringResource(R.string.p2p_direct_payment_address_form_phone_number_error)
                } else {
                    null
                },
                readOnly = false
            )
            // The toggle receives the flow itself rather than a collected value, and it reports
            // changes only through toggleBillingAddress.
            SameBillingAndShippingFormToggle(
                isBillingAddressEnabled = isBillingAddressEnabled,
                sameAddressForBothStateFlow = sameAddressForBothStateFlow,
                modifier = Modifier.padding(top = 16.dp),
                toggleBillingAddress = toggleBillingAddress
            )
        }
    }
}
