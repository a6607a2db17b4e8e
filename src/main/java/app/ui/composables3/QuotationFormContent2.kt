/*
 * Wraps the quotation form in a cross-fade keyed on the screen state and places it inside the
 * scaffold's inner padding plus a horizontal margin. Every form value and callback passes
 * unchanged to QuotationFormScreenContent. The two date-picker flags owned by the caller are
 * handed down as MutableState, so the content and the caller's dialogs share the same flag.
 */
package app.ui.composables3

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import app.ui.support.AwarenessTextCrossFade
import app.carousel.Dimens
import fr.ixvator.features.heavymachinerytransport.impl.model.QuotationFormFeedback
import fr.ixvator.features.heavymachinerytransport.impl.model.QuotationFormState
import fr.ixvator.features.heavymachinerytransport.impl.model.QuotationScreenState

/**
 * No date callbacks are taken here, because the caller's dialogs report chosen dates. Only the two
 * Boolean flags reach the content. The location and equipment callbacks keep their values but are
 * renamed to the "Changed" parameter names of QuotationFormScreenContent.
 */
@Composable
internal fun QuotationFormContent2(
    innerPadding: PaddingValues,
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
    onDepartureLocationChange: (Float, Float) -> Unit,
    onDepartureEquipmentChange: (String) -> Unit,
    onArrivalLocationChange: (Float, Float) -> Unit,
    onArrivalEquipmentChange: (String) -> Unit,
    onSuccessDisplayed: () -> Unit,
    departureDateState: MutableState<Boolean>,
    arrivalDateState: MutableState<Boolean>,
) {
    // padding(innerPadding) is followed by consumeWindowInsets(innerPadding), which marks those
    // insets as already used so inset-aware children do not pad for the same bars twice. The
    // horizontal padding is applied last, inside that area. The content is built from the lambda's
    // targetState rather than the outer screenState, so each render uses the state value the
    // wrapper supplies.
    AwarenessTextCrossFade(
        state = screenState,
        modifier = Modifier
            .padding(innerPadding)
            .consumeWindowInsets(innerPadding)
            .padding(horizontal = Dimens.horizontalPadding),
        tag = "QuotationScreenCrossFade",
    ) { targetState ->
        QuotationFormScreenContent(
            screenState = targetState,
            formState = formState,
            formFeedback = formFeedback,
            onFormDisplayed = onFormDisplayed,
            onLengthChange = onLengthChange,
            onWidthChange = onWidthChange,
            onHeightChange = onHeightChange,
            onWeightChange = onWeightChange,
            onCommentChange = onCommentChange,
            onCommentClear = onCommentClear,
            onDepartureLocationChanged = onDepartureLocationChange,
            onDepartureEquipmentChanged = onDepartureEquipmentChange,
            onArrivalLocationChanged = onArrivalLocationChange,
            onArrivalEquipmentChanged = onArrivalEquipmentChange,
            onSuccessDisplayed = onSuccessDisplayed,
            departureDateState = departureDateState,
            arrivalDateState = arrivalDateState,
        )
    }
}
