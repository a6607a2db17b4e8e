/*
 * Shows a shipping address form whose values and validation come from the shipping view model's
 * state, and sends each edit back to that view model. A launched effect watches the form's
 * validation event and passes the result to the activity-level view model. An incomplete form
 * clears the custom delivery address and marks personal information incomplete. A completed custom
 * form passes on the address, the first and last name, and the phone number. The address fields
 * come first, then the phone input, then the toggle for using one address for billing and
 * shipping.
 */
package fr.ixvator.dalbevia.ui.shipping

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.surface.Surface
import com.fenlelia.spark.components.textfields.TextFieldState

import fr.ixvator.libraries.internationalphonenumberinput.InternationalPhoneNumberInput
import fr.ixvator.dalbevia.R
import fr.ixvator.dalbevia.models.FullDeliveryAddressShippingState
import fr.ixvator.dalbevia.models.FullDeliveryAddressValidationEvent
import fr.ixvator.dalbevia.ui.DalbeViaViewModel
import fr.ixvator.dalbevia.ui.personalinformation.SameBillingAndShippingFormToggle
import fr.ixvator.dalbevia.ui.shipping.entity.FieldInputValidation

import kotlinx.coroutines.flow.StateFlow

/**
 * The shipping view model owns the field state and handles edits. The activity view model only
 * receives validation results. The StateFlow and the toggle callback are handed unchanged to the
 * same-address toggle.
 */
@Composable
fun CustomShippingForm(
    viewModel: DalbeViaShippingViewModel,
    activityViewModel: DalbeViaViewModel,
    sameBillingAndShippingStateFlow: StateFlow<Boolean>,
    isBillingAddressEnabled: Boolean,
    toggleSameAddressForBoth: () -> Unit,
    modifier: Modifier = Modifier
) {

    // Collection follows the lifecycle, so state updates stop being read while the lifecycle is
    // below the started state.
    val state: FullDeliveryAddressShippingState by viewModel.state.collectAsStateWithLifecycle()
    // Keyed on the event, so the effect runs again only when the event differs from the previous
    // one by equality. An identical event emitted twice is relayed once.
    LaunchedEffect(state.formValidationEvent) {
        val formValidationEvent = state.formValidationEvent
        // OnFormFullyCompleted does nothing here, so the activity view model keeps whatever it
        // last received.
        when(formValidationEvent) {
            is FullDeliveryAddressValidationEvent.FormNotCompleted -> {
                // The address is cleared before the not-completed call, so no earlier address
                // remains attached while the form is incomplete.
                activityViewModel.onDeliveryAddressChanged(customDeliveryAddress = null)
                activityViewModel.onPersonalInformationNotCompleted()
            }
            is FullDeliveryAddressValidationEvent.OnCustomFormCompleted -> {
                // The address is set first, and then the name and phone fields taken from that
                // same address object are reported.
                activityViewModel.onDeliveryAddressChanged(formValidationEvent.customDeliveryAddress)
                activityViewModel.onPersonalInformationCompleted(
                    formValidationEvent.customDeliveryAddress.firstName,
                    formValidationEvent.customDeliveryAddress.lastName,
                    formValidationEvent.customDeliveryAddress.phoneNumber
                )
            }
            is FullDeliveryAddressValidationEvent.OnFormFullyCompleted -> {  }
        }
    }

    // Tracks phone field focus so its error is only shown once the field is left
    var phoneHasFocus by remember { mutableStateOf(false) }

    Surface(
        modifier = modifier,
        shape = SparkTheme.shapes.small,
        elevation = 2.dp
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier.padding(16.dp)
        ) {

            // Every address field callback is a method reference on the shipping view model. The
            // shared form component holds no field state of its own.
            DeliveryAddressShippingForm(
                formState = state.customShippingForm,
                description = stringResource(id = R.string.p2p_direct_payment_address_desc_package),
                onFirstNameChange = viewModel::onFirstNameChange,
                onLastNameChange = viewModel::onLastNameChange,
                onAddressChange = viewModel::onAddressChange,
                onAddressComplementChange = viewModel::onAddressComplementChange,
                onHouseNumberComplementChange = viewModel::onHouseNumberComplementChange,
                onCityChange = viewModel::onCityChange,
                onZipCodeChange = viewModel::onZipCodeChange,
                modifier = Modifier,
            )

            VerticalSpacer(height = 16.dp)

            // The error shows only when the value is not VALID and the field is unfocused. While
            // typing an invalid number nothing shows; after focus leaves, the error text and the
            // Error state both appear. Since the focus flag starts false, a non-VALID initial
            // value shows the error before the field is ever touched.
            val isPhoneInvalid = state.customShippingForm.phoneNumber.validation != FieldInputValidation.VALID && !phoneHasFocus
            // Each change goes to the view model, which recomputes validation. The displayed value
            // always comes from state, not from local memory.
            InternationalPhoneNumberInput(
                value = state.customShippingForm.phoneNumber.value,
                onValueChange = { viewModel.onPhoneNumberChange(it) },
                keyboardOptions = KeyboardOptions(
                    capitalization = KeyboardCapitalization.None,
                    keyboardType = KeyboardType.Phone,
                    imeAction = ImeAction.Done
                ),
                placeholder = stringResource(R.string.p2p_direct_payment_full_delivery_address_phone_number_hint),
                modifier = Modifier.fillMaxWidth().onFocusChanged { phoneHasFocus = it.hasFocus},
                supportingText = if (isPhoneInvalid) stringResource(R.string.p2p_direct_payment_address_form_phone_number_error) else null,
                state = if (isPhoneInvalid) TextFieldState.Error else null,
            )

            // This sits below the phone input, and its top padding replaces a spacer.
            SameBillingAndShippingFormToggle(
                isBillingAddressEnabled = isBillingAddressEnabled,
                sameBillingAndShippingStateFlow = sameBillingAndShippingStateFlow,
                modifier = Modifier.padding(top = 16.dp),
                toggleSameAddressForBoth = toggleSameAddressForBoth
            )
        }
    }
}
