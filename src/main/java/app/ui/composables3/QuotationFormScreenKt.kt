/*
 * Builds the whole quotation screen. A scaffold holds a top bar, a bottom bar given the screen
 * state with the cancel, submit, retry and back-to-ad callbacks, a snackbar host, and the form
 * body between them. Two local flags control the departure and arrival date pickers. The body
 * receives both flags, and each dialog below is composed only while its flag is true. A dialog
 * passes the chosen date to its callback and then resets its flag. All form data is hoisted:
 * values arrive as parameters and every change leaves through a callback.
 */
package app.ui.composables3

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import fr.ixvator.features.heavymachinerytransport.impl.model.QuotationFormFeedback
import fr.ixvator.features.heavymachinerytransport.impl.model.QuotationFormState
import fr.ixvator.features.heavymachinerytransport.impl.model.QuotationScreenState
import java.time.ZoneId

/**
 * The date callbacks receive the Long? that the dialog reports. onBack goes only to the back
 * handler and not to the bars. The caller's modifier is applied to the scaffold.
 */
@Composable
fun QuotationFormScreen(
    screenState: QuotationScreenState,
    formState: QuotationFormState,
    formFeedback: QuotationFormFeedback,
    onFormDisplayed: () -> Unit,
    onLengthChange: (TextFieldValue) -> Unit,
    onWidthChange: (TextFieldValue) -> Unit,
    onHeightChange: (TextFieldValue) -> Unit,
    onWeightChange: (TextFieldValue) -> Unit,
    onCommentChange: (TextFieldValue) -> Unit,
    onCommentClear: () -> Unit,
    onDepartureDateChange: (Long?) -> Unit,
    onDepartureLocationChange: (Float, Float) -> Unit,
    onDepartureEquipmentChange: (String) -> Unit,
    onArrivalDateChange: (Long?) -> Unit,
    onArrivalLocationChange: (Float, Float) -> Unit,
    onArrivalEquipmentChange: (String) -> Unit,
    onCancelForm: () -> Unit,
    onSubmitForm: () -> Unit,
    onSuccessDisplayed: () -> Unit,
    onRetryAfterFailure: () -> Unit,
    onCancelAfterFailure: () -> Unit,
    onBackToAd: () -> Unit,
    onBack: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Remembered so the same host state survives recomposition. Here it is only passed to the
    // snackbar host.
    val snackbarHostState = remember { SnackbarHostState() }
    // Visibility of the date pickers; the form content opens them, the dialogs close them.
    val showDepartureDatePicker = remember { mutableStateOf(false) }
    // These use plain remember, not rememberSaveable, so an open picker is closed again after the
    // activity is recreated.
    val showArrivalDatePicker = remember { mutableStateOf(false) }

    // fillMaxSize is appended to the caller's modifier so the scaffold fills its parent. The
    // innerPadding given to the body accounts for the top and bottom bars.
    AdOptionsScaffold(
        modifier = modifier.fillMaxSize(),
        topBar = {
            QuotationScreenTopBar()
        },
        bottomBar = {
            QuotationScreenBottomBar(
                screenState = screenState,
                onRetryAfterFailure = onRetryAfterFailure,
                onCancelAfterFailure = onCancelAfterFailure,
                onBackToAd = onBackToAd,
                onCancelForm = onCancelForm,
                onSubmitForm = onSubmitForm,
            )
        },
        snackbarHost = {
            AwarenessNonPersistentSnackbarHostFor(
                hostState = snackbarHostState,
            )
        },
    ) { innerPadding ->
        QuotationFormContent2(
            innerPadding = innerPadding,
            screenState = screenState,
            formState = formState,
            formFeedback = formFeedback,
            onFormDisplayed = onFormDisplayed,
            onLengthChange = onLengthChange,
            onWidthChange = onWidthChange,
            onHeightChange = onHeightChange,
            onWeightChange = onWeightChange,
            onCommentChange = onCommentChange,
            onCommentClear = onCommentClear,
            onDepartureLocationChange = onDepartureLocationChange,
            onDepartureEquipmentChange = onDepartureEquipmentChange,
            onArrivalLocationChange = onArrivalLocationChange,
            onArrivalEquipmentChange = onArrivalEquipmentChange,
            onSuccessDisplayed = onSuccessDisplayed,
            departureDateState = showDepartureDatePicker,
            arrivalDateState = showArrivalDatePicker,
        )
    }

    // Composed alongside the scaffold and given only onBack.
    PhoneNumberBackHandler(
        onBack = onBack,
    )

    // Both dialogs are composed outside the scaffold. Setting a flag to false removes its dialog
    // on the next recomposition. If both flags are true, both dialogs are composed, with arrival
    // after departure.
    if (showDepartureDatePicker.value) {
        // A selection sends the date out first and then clears the flag. Dismissal only clears the
        // flag and leaves the stored date unchanged. The initial value is the stored date at start
        // of day in the device's default zone, in epoch seconds times 1000. For example, a day
        // starting at 1,700,000,000 s becomes 1,700,000,000,000 ms. A null date stays null through
        // the safe calls.
        DatePickerDialog(
            title = stringResource(2132086602),
            onDateSelected = {
                onDepartureDateChange(it)
                showDepartureDatePicker.value = false
            },
            onDismiss = { showDepartureDatePicker.value = false },
            initialDateEpochMillis = formState.departureDate.value
                ?.atStartOfDay(ZoneId.systemDefault())
                ?.toEpochSecond()
                ?.times(1000L),
        )
    }

    if (showArrivalDatePicker.value) {
        // Works the same as the departure dialog, but it reads arrivalDate, reports through
        // onArrivalDateChange and clears only the arrival flag.
        DatePickerDialog(
            title = stringResource(2132086601),
            onDateSelected = {
                onArrivalDateChange(it)
                showArrivalDatePicker.value = false
            },
            onDismiss = { showArrivalDatePicker.value = false },
            initialDateEpochMillis = formState.arrivalDate.value
                ?.atStartOfDay(ZoneId.systemDefault())
                ?.toEpochSecond()
                ?.times(1000L),
        )
    }
}
