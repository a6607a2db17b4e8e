/*
 * Builds the body of the number-plate verification screen as a lambda that takes PaddingValues, so
 * the caller can pass it wherever content padding is supplied. The lambda lays out a padded,
 * vertically scrolling, full-width clickable column. The plate form always appears first, and the
 * vehicle information section is added only while the plate field state is Success. Every callback
 * comes from the view model's action factories, except clearing focus. The isButtonClicked state
 * is handed to the first information action, so the caller and that action share one flag.
 */
package fr.ixvator.features.synozo.ui.form.compose.numberPlateForm

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.unit.dp

import fr.ixvator.common.android.text.FormatNumberPlateVisualTransformation
import fr.ixvator.features.synozo.ui.entities.VehicleCondition

/**
 * Returns a lambda instead of emitting UI directly. The State parameters are read only inside it,
 * so their values are taken each time the lambda runs.
 */
@Suppress("NonSkippableComposable")
@Composable
internal fun SynoZoNumberPlateVerificationContent(
    scrollState: ScrollState,
    viewModel: SynoZoFormViewModel,
    errorMessage: String,
    focusRequester: FocusRequester,
    visualTransformation: FormatNumberPlateVisualTransformation,
    numberPlate: State<String>,
    mileageKm: State<Long?>,
    selectedVehicleCondition: State<VehicleCondition?>,
    showVersion: State<SynoZoFormViewModel.ShowVersions>,
    mileageFieldState: State<SynoZoFormViewModel.MileageFieldState?>,
    numberplateFieldState: State<SynoZoFormViewModel.NumberplateFieldState>,
    continueButtonState: State<SynoZoFormViewModel.ContinueButtonState?>,
    focusManager: FocusManager,
    isButtonClicked: MutableState<Boolean>
): @Composable (PaddingValues) -> Unit = { paddingValue ->
    val modifier = Modifier
        .padding(paddingValue)
        .verticalScroll(scrollState)
        .fillMaxWidth()
        .clickable(onClick = viewModel.contentClickAction())

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {

        // isLoading is true only while the continue button state is Loading. The second form
        // action only clears focus through the supplied FocusManager.
        SynoZoFormContent(
            numberPlate = numberPlate.value,
            isLoading = continueButtonState.value is SynoZoFormViewModel.ContinueButtonState.Loading,
            isSuccessState = numberplateFieldState.value is SynoZoFormViewModel.NumberplateFieldState.Success,
            errorMessage = errorMessage,
            visualTransformation = visualTransformation,
            focusRequester = focusRequester,
            formFirstAction = viewModel.formFirstAction(),
            formSecondAction = { focusManager.clearFocus() }
        )

        // Binding the value to fieldState lets it smart-cast to Success, so it can be passed as
        // vehicleBrandAndModel. Every other plate state adds nothing.
        when (val fieldState = numberplateFieldState.value) {
            is SynoZoFormViewModel.NumberplateFieldState.Success -> {
                // A null mileage becomes an empty string, while 125000 becomes "125000".
                val mileageKmString = mileageKm.value?.toString().orEmpty()
                SynoZoFormInformation(
                    vehicleBrandAndModel = fieldState,
                    selectedVehicleCondition = selectedVehicleCondition.value,
                    mileageKm = mileageKmString,
                    showVersion = showVersion.value,
                    informationFirstAction = viewModel.informationFirstAction(isButtonClicked),
                    informationSecondAction = viewModel.informationSecondAction(),
                    informationThirdAction = viewModel.informationThirdAction(),
                    informationFourthAction = viewModel.informationFourthAction(),
                    errorMessage = when (mileageFieldState.value) {
                        // InvalidValue selects the invalid-mileage resource, and any other state,
                        // including null, selects mandatory-fields. isError is true for every
                        // state except Default, and also for null, since null !is Default.
                        SynoZoFormViewModel.MileageFieldState.InvalidValue -> fr.ixvator.features.synozo.R.string.vehicle_estimation_form_mileage_invalid
                        else -> fr.ixvator.features.synozo.R.string.vehicle_estimation_form_mandatory_fields
                    },
                    isError = mileageFieldState.value !is SynoZoFormViewModel.MileageFieldState.Default
                )
            }
            else -> {}
        }
    }
}
