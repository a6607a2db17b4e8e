/*
 * Builds the number-plate step of a vehicle form in Compose, reading every value it shows from
 * StateFlows on SynoZoFormViewModel. The entry composable gathers those flows and turns the plate
 * field state into an optional error string. It shows a failure snackbar when the view model
 * raises its error flag, and it navigates to the vehicle project only when a ShowVehicleProject
 * event and a user click are both present. That state goes to the scaffold's progress bar,
 * continue button and body slots. The smaller composables below stack a title, the plate text
 * field and a caption that shows either the mandatory-fields hint or the current error.
 */
package fr.ixvator.features.synozo.ui.form.compose.numberPlateForm

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.image.Illustration
import com.fenlelia.spark.components.progress.SpinnerIntent
import com.fenlelia.spark.components.progress.Spinner
import com.fenlelia.spark.components.scaffold.Scaffold
import com.fenlelia.spark.components.snackbars.SnackbarHostState
import com.fenlelia.spark.components.snackbars.SnackbarSparkVisuals
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.components.textfields.TextField
import com.fenlelia.spark.components.textfields.TextFieldState
import com.fenlelia.spark.tokens.highlight
import fr.ixvator.common.android.text.FormatNumberPlateVisualTransformation
import fr.ixvator.features.synozo.R
import fr.ixvator.features.synozo.ui.entities.SynoZoProjectArgumentModel
import fr.ixvator.libraries.compose.theme.LighthouseTheme

@Composable
internal fun SynoZoNumberPlateVerification(
    viewModel: SynoZoFormViewModel,
    displayVehicleProject: (SynoZoProjectArgumentModel) -> Unit,
) {
    // Wrapped in remember so the same requester instance lasts across recompositions, which the
    // focus effect below and the focused field both rely on.
    val focusRequester = remember { FocusRequester() }
    val focusManager = LocalFocusManager.current

    // Each collectAsState subscription triggers a recomposition of this function whenever its flow
    // emits a new value.
    val numberPlate by viewModel.currentNumberplate.collectAsState()
    val mileageKm by viewModel.mileageKm.collectAsState()
    val numberplateFieldState by viewModel.numberplateFieldState.collectAsState()
    val selectedVehicleCondition by viewModel.selectedVehicleCondition.collectAsState()
    val versions by viewModel.showVersion.collectAsState()
    val stepsProgressBarState by viewModel.stepsProgressBar.collectAsState()
    val formatNumberPlateVisualTransformation = FormatNumberPlateVisualTransformation()
    val scrollState = rememberScrollState()
    val buttonState by viewModel.continueButtonState.collectAsState()
    val shouldShowError by viewModel.shouldShowError.collectAsState()
    val navigationEvent by viewModel.navigationEvent.collectAsState()
    val mileageFieldState by viewModel.mileageFieldState.collectAsState()
    // rememberSaveable keeps the click flag across configuration changes, so a tap made just
    // before a rotation can still lead to navigation once the event arrives.
    var isButtonClicked by rememberSaveable { mutableStateOf(false) }

    // Keyed on the plate text, so focus is requested on the first composition and again each time
    // the view model emits a different plate value.
    LaunchedEffect(numberPlate) {
        focusRequester.requestFocus()
    }

    // Turns the field state into an optional message: Default, Loading and Success give null,
    // which leaves the field without an error. InvalidFormat, NotFound and Empty each resolve a
    // localized string, which later marks the field as an error and replaces the caption.
    val numberPlateError = when (numberplateFieldState) {
        SynoZoFormViewModel.NumberplateFieldState.Default,
        is SynoZoFormViewModel.NumberplateFieldState.Loading,
        is SynoZoFormViewModel.NumberplateFieldState.Success,
        -> null

        SynoZoFormViewModel.NumberplateFieldState.InvalidFormat ->
            stringResource(R.string.vehicle_estimation_form_numberplate_invalid)

        SynoZoFormViewModel.NumberplateFieldState.NotFound ->
            stringResource(R.string.vehicle_estimation_form_numberplate_not_found)

        SynoZoFormViewModel.NumberplateFieldState.Empty ->
            stringResource(R.string.vehicle_estimation_form_numberplate_empty)
    }

    // Remembered so the snackbar host keeps its queue across recompositions.
    val snackBarHostState = remember { SnackbarHostState() }
    val context = LocalContext.current

    // Restarts only when the flag value changes, so a flag that stays true shows the snackbar
    // once; a false value launches nothing.
    LaunchedEffect(shouldShowError) {
        if (shouldShowError) {
            val message = context.getString(R.string.vehicle_estimation_form_failure)
            snackBarHostState.showSnackbar(SnackbarSparkVisuals(message))
        }
    }
    // Both values are keys, so the effect reruns when either one changes. For example, if the
    // event arrives first, nothing happens until the click sets the flag to true; the effect then
    // reruns and navigates.
    LaunchedEffect(navigationEvent, isButtonClicked) {
        // Copied into a local val because a delegated property cannot be smart-cast, and the
        // is-check needs the cast to read synoZoProjectArgumentModel.
        val event = navigationEvent
        if (event is SynoZoFormViewModel.NavigationEvent.ShowVehicleProject && isButtonClicked) {
            displayVehicleProject(event.synoZoProjectArgumentModel)
            // Clearing the flag changes a key and reruns the effect, which then fails the check,
            // so one click leads to at most one navigation even though the event stays in the
            // flow.
            isButtonClicked = false
        }
    }

    LighthouseTheme(false) {
        // The setButtonClicked lambda lets the bottom bar set the saveable click flag that gates
        // navigation above.
        Scaffold(
            topBar = { StepsProgressBar(stepsProgressBarState) },
            bottomBar = {
                ContinueCtaContent(
                    continueButtonState = buttonState,
                    viewModel = viewModel,
                    focusManager = focusManager,
                    isButtonClicked = isButtonClicked,
                    setButtonClicked = { isButtonClicked = it }
                )
            },
            snackbarHost = {
                SnackbarHostContent(
                    snackBarHostState = snackBarHostState,
                )
            },
        ) {
            // Receives the same focusRequester and focusManager as the rest of the screen, so
            // focus calls made in the body and in the effect above act on the same field.
            ScaffoldBodyContent(
                scrollState = scrollState,
                viewModel = viewModel,
                numberPlateError = numberPlateError,
                formatNumberPlateVisualTransformation = formatNumberPlateVisualTransformation,
                focusRequester = focusRequester,
                numberPlate = numberPlate,
                numberplateFieldState = numberplateFieldState,
                mileageKm = mileageKm,
                versions = versions,
                selectedVehicleCondition = selectedVehicleCondition,
                mileageFieldState = mileageFieldState,
                focusManager = focusManager,
                isButtonClicked = isButtonClicked,
            )

        }
    }

}

/**
 * A stateless version of the plate step: it holds no view-model reference and receives all values
 * and callbacks from its caller.
 */
@Composable
internal fun SynoZoFormContent(
    numberPlate: String,
    errorMessage: String?,
    onNumberPlateChanged: (String) -> Unit,
    onImeDone: () -> Unit,
    isLoading: Boolean,
    focusRequester: FocusRequester,
    isSuccess: Boolean,
    visualTransformation: VisualTransformation,
    modifier: Modifier = Modifier,
) {
    // The horizontal padding is added first, then the top padding, so the content is inset 16dp on
    // both sides and from the top.
    Column(
        modifier = modifier.padding(horizontal = 16.dp).padding(top = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        SynoZoFormTitleContent()

        VerticalSpacer(4.dp)

        SynoZoFormNumberPlateInputContent(
            numberPlate = numberPlate,
            errorMessage = errorMessage,
            onNumberPlateChanged = onNumberPlateChanged,
            onImeDone = onImeDone,
            isLoading = isLoading,
            isSuccess = isSuccess,
            focusRequester = focusRequester,
            visualTransformation = visualTransformation,
        )
    }
}

@Composable
internal fun SynoZoFormTitleContent(
    modifier: Modifier = Modifier,
) {
    // The caller's modifier goes on the outer column, while both texts fill the full width inside
    // it.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(R.string.vehicle_estimation_form_title),
            modifier = Modifier.fillMaxWidth(),
            style = SparkTheme.typography.headline1,
        )

        VerticalSpacer(24.dp)

        Text(
            text = stringResource(R.string.vehicle_estimation_form_numberplate_label),
            modifier = Modifier.fillMaxWidth(),
            style = SparkTheme.typography.body2.highlight,
        )
    }
}

/**
 * Content of the form that allows the user to input their number plate and validate it.
 */
@Composable
internal fun SynoZoFormNumberPlateInputContent(
    numberPlate: String,
    errorMessage: String?,
    onNumberPlateChanged: (String) -> Unit,
    onImeDone: () -> Unit,
    isLoading: Boolean,
    isSuccess: Boolean,
    focusRequester: FocusRequester,
    visualTransformation: VisualTransformation,
) {
    // The caption is placed directly under the field so that an error message, when present,
    // appears right below the input.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        SynoZoFormNumberPlateInput(
            numberPlate = numberPlate,
            errorMessage = errorMessage,
            onNumberPlateChanged = onNumberPlateChanged,
            onImeDone = onImeDone,
            isLoading = isLoading,
            isSuccess = isSuccess,
            focusRequester = focusRequester,
            visualTransformation = visualTransformation,
            modifier = Modifier.fillMaxWidth(),
        )

        SynoZoFormNumberPlateInputRequiredFieldsDescription(
            errorMessage = errorMessage,
        )
    }
}

/**
 * Accepts a Modifier so the caller can set the width; the focus requester is always added after
 * it.
 */
@Composable
internal fun SynoZoFormNumberPlateInput(
    numberPlate: String,
    errorMessage: String?,
    onNumberPlateChanged: (String) -> Unit,
    onImeDone: () -> Unit,
    isLoading: Boolean,
    isSuccess: Boolean,
    focusRequester: FocusRequester,
    visualTransformation: VisualTransformation,
    modifier: Modifier = Modifier,
) {
    // then() appends focusRequester after the caller's modifier, so requestFocus calls on the
    // shared requester target this field.
    val formModifier = modifier.then(Modifier.focusRequester(focusRequester))

    // The field gets the Error state only when the message is neither null nor blank. The Done
    // key, or its equivalent on the keyboard, calls onImeDone, and the visual transformation
    // changes only how the plate is shown, not the value passed to onNumberPlateChanged.
    TextField(
        value = numberPlate,
        modifier = formModifier,
        onValueChange = onNumberPlateChanged,
        placeholder = stringResource(R.string.vehicle_estimation_form_numberplate_placeholder),
        leadingContent = {
            Illustration(
                painter = painterResource(R.drawable.vehicle_estimation_ic_numberplate_prefix),
                contentDescription = null,
            )
        },
        trailingContent = {
            when {
                // Loading is checked first, so if both flags are true only the spinner appears; if
                // neither is true, the trailing slot is left empty.
                isLoading -> {
                    Spinner(
                        modifier = Modifier.size(24.dp),
                        intent = SpinnerIntent.Main,
                    )
                }

                isSuccess -> {
                    // Display success icon when validation is successful
                    Illustration(
                        painter = painterResource(R.drawable.vehicle_estimation_ic_valid_numberplate),
                        contentDescription = null,
                    )
                }
            }
        },
        state = if (errorMessage.isNullOrBlank()) null else TextFieldState.Error,
        visualTransformation = visualTransformation,
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Password,
            imeAction = ImeAction.Done,
        ),
        keyboardActions = KeyboardActions(
            onDone = {
                onImeDone()
            },
        ),
    )
}

/**
 * Show required fields information.
 *
 * Will show error message instead if an error occurs.
 */
@Composable
internal fun SynoZoFormNumberPlateInputRequiredFieldsDescription(
    errorMessage: String?,
    modifier: Modifier = Modifier,
) {
    // A null or empty message shows the mandatory-fields hint in the neutral colour; any other
    // message replaces the hint and is drawn in the error colour.
    val text = if (errorMessage.isNullOrEmpty()) {
        stringResource(R.string.vehicle_estimation_form_mandatory_fields)
    } else {
        errorMessage
    }
    Text(
        text = text,
        modifier = modifier.padding(top = 4.dp).padding(horizontal = 16.dp),
        color = if (errorMessage.isNullOrEmpty()) {
            SparkTheme.colors.neutral
        } else {
            SparkTheme.colors.error
        },
        style = SparkTheme.typography.caption,
    )
}

/**
 * CTA button
 */
@Composable
internal fun SynoZoFormCta(
    onCtaClicked: () -> Unit,
    isCtaEnabled: Boolean,
    modifier: Modifier = Modifier,
) {
    // When isCtaEnabled is false the button is disabled and should not call onCtaClicked.
    ButtonFilled(
        text = stringResource(R.string.vehicle_estimation_form_continue),
        modifier = modifier,
        onClick = onCtaClicked,
        enabled = isCtaEnabled,
    )
}
