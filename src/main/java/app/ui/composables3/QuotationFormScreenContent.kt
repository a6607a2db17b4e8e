/*
 * Chooses the screen content for one QuotationScreenState: the form, a loading indicator, a
 * failure view or a success view. The class captures the form state, feedback, callbacks and two
 * mutable flags at construction, and invoke renders the matching branch when it is called from
 * composable code. In the form branch, the departure and arrival date clicks become writes that
 * set departureFieldsState or arrivalFieldsState to true.
 */
package app.ui.composables3

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.ui2.LoadingIndicator
import fr.ixvator.features.heavymachinerytransport.impl.model.QuotationFormFeedback
import fr.ixvator.features.heavymachinerytransport.impl.model.QuotationFormState
import fr.ixvator.features.heavymachinerytransport.impl.model.QuotationScreenState

internal class QuotationFormScreenContent(
    private val formState: QuotationFormState,
    private val feedback: QuotationFormFeedback,
    private val onFormDisplayed: () -> Unit,
    private val onLengthChange: (String) -> Unit,
    private val onWidthChange: (String) -> Unit,
    private val onHeightChange: (String) -> Unit,
    private val onWeightChange: (String) -> Unit,
    private val onCommentChange: (String) -> Unit,
    private val onCommentClear: () -> Unit,
    private val onDepartureLocationChange: (String, Boolean) -> Unit,
    private val onDepartureEquipmentChange: (String) -> Unit,
    private val onArrivalLocationChange: (String, Boolean) -> Unit,
    private val onArrivalEquipmentChange: (String) -> Unit,
    private val onSuccessAction: () -> Unit,
    private val departureFieldsState: MutableState<Boolean>,
    private val arrivalFieldsState: MutableState<Boolean>,
) {
    /**
     * The invoke operator lets an instance be called as content(state); it reads only its argument
     * and the constructor values.
     */
    @Composable
    operator fun invoke(
        state: QuotationScreenState,
    ) {
        when (state) {
            QuotationScreenState.Form -> {
                // Without keys, remember keeps one lambda for as long as the Form branch stays
                // composed, so QuotationFormContent gets the same callback on each recomposition.
                // Each call only sets the flag to true, and nothing in this class sets it back to
                // false.
                val fn = remember { { departureFieldsState.value = true } }
                val fn2 = remember { { arrivalFieldsState.value = true } }
                QuotationFormContent(
                    formState = formState,
                    formFeedback = feedback,
                    onFormDisplayed = onFormDisplayed,
                    onLengthChange = onLengthChange,
                    onWidthChange = onWidthChange,
                    onHeightChange = onHeightChange,
                    onWeightChange = onWeightChange,
                    onCommentChange = onCommentChange,
                    onCommentClear = onCommentClear,
                    onDepartureDateClick = fn,
                    onDepartureLocationChange = onDepartureLocationChange,
                    onDepartureEquipmentChange = onDepartureEquipmentChange,
                    onArrivalDateClick = fn2,
                    onArrivalLocationChange = onArrivalLocationChange,
                    onArrivalEquipmentChange = onArrivalEquipmentChange,
                    modifier = Modifier.verticalScroll(rememberScrollState()),
                )
            }
            QuotationScreenState.Processing -> {
                // Processing replaces the whole form with a full-size loading indicator, which
                // removes the form and its effects from composition.
                LoadingIndicator(modifier = Modifier.fillMaxSize())
            }
            QuotationScreenState.Failure -> {
                QuotationFailureContent()
            }
            QuotationScreenState.Success -> {
                // Success content receives onSuccessAction, while failure content takes no
                // callback.
                QuotationSuccessContent(onSuccessAction)
            }
        }
    }
}
