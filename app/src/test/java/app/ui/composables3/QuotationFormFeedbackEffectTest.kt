package app.ui.composables3

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.unit.dp
import fr.ixvator.features.heavymachinerytransport.impl.model.FieldState.DateFieldState
import fr.ixvator.features.heavymachinerytransport.impl.model.FieldState.EquipmentRadioState
import fr.ixvator.features.heavymachinerytransport.impl.model.FieldState.LocationFieldState
import fr.ixvator.features.heavymachinerytransport.impl.model.FieldState.MeasureFieldState
import fr.ixvator.features.heavymachinerytransport.impl.model.FieldState.TextFieldState
import fr.ixvator.features.heavymachinerytransport.impl.model.FieldStatus
import fr.ixvator.features.heavymachinerytransport.impl.model.QuotationFormFeedback
import fr.ixvator.features.heavymachinerytransport.impl.model.QuotationFormState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class QuotationFormFeedbackEffectTest {

    private val valid = MeasureFieldState("2", FieldStatus.Valid)

    private fun form(displayErrorsAsap: Boolean = true, width: MeasureFieldState = valid, departureDate: DateFieldState = DateFieldState()) =
        QuotationFormState(
            adId = "1", categoryId = "2", categoryName = "Machines", phoneNumberState = QuotationFormState.PhoneNumberState.None,
            brandName = "B", modelName = "M", displayErrorsAsap = displayErrorsAsap,
            lengthInMeters = valid, widthInMeters = width, heightInMeters = valid, weightInTonnes = valid,
            comment = TextFieldState("", 100), departureDate = departureDate, departureLocation = LocationFieldState(),
            departureEquipment = EquipmentRadioState(), arrivalDate = DateFieldState(), arrivalLocation = LocationFieldState(),
            arrivalEquipment = EquipmentRadioState(),
        )

    /** Shows the effect beside one focusable box per requester and returns what it moved to, in order. */
    private fun show(
        state: QuotationFormState,
        feedback: QuotationFormFeedback = QuotationFormFeedback.InvalidForm(1),
        handled: MutableState<QuotationFormFeedback?> = mutableStateOf(null),
    ): List<String> {
        val moves = mutableListOf<String>()
        val names = listOf("length", "width", "height", "weight", "departureLocation", "arrivalLocation")
        val requesters = names.map { FocusRequester() }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            Column {
                names.zip(requesters).forEach { (name, requester) ->
                    Box(
                        Modifier.size(10.dp).focusRequester(requester)
                            .onFocusChanged { if (it.isFocused) moves += name }.focusable()
                    )
                }
            }
            QuotationFormFeedbackEffect(
                feedback, state, LocalFocusManager.current,
                requesters[0], requesters[1], requesters[2], requesters[3],
                onCommentInvalidFocus = { moves += "departureDatePicker" }, requesters[4],
                onInvalidFocus = { moves += "arrivalDatePicker" }, requesters[5], handled,
            )
        }
        ShadowLooper.idleMainLooper()
        return moves
    }

    @Test
    fun `an invalid form moves the focus to its first invalid field, a date field opening its picker`() {
        assertEquals(listOf("width"), show(form(width = MeasureFieldState("x", FieldStatus.Invalid.NotANumber))))
        assertEquals(listOf("departureDatePicker"), show(form()))
    }

    @Test
    fun `no focus moves while errors are not shown yet, for no feedback, or for a feedback already handled`() {
        assertEquals(emptyList<String>(), show(form(displayErrorsAsap = false)))
        assertEquals(emptyList<String>(), show(form(), QuotationFormFeedback.None))
        assertEquals(emptyList<String>(), show(form(), handled = mutableStateOf(QuotationFormFeedback.InvalidForm(1))))
    }
}
