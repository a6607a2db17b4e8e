package app.ui.composables3

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalFocusManager
import fr.ixvator.features.heavymachinerytransport.impl.model.FieldState.DateFieldState
import fr.ixvator.features.heavymachinerytransport.impl.model.FieldState.EquipmentRadioState
import fr.ixvator.features.heavymachinerytransport.impl.model.FieldState.LocationFieldState
import fr.ixvator.features.heavymachinerytransport.impl.model.FieldState.MeasureFieldState
import fr.ixvator.features.heavymachinerytransport.impl.model.FieldState.TextFieldState
import fr.ixvator.features.heavymachinerytransport.impl.model.FieldStatus
import fr.ixvator.features.heavymachinerytransport.impl.model.QuotationFormFeedback
import fr.ixvator.features.heavymachinerytransport.impl.model.QuotationFormState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class QuotationFormFeedbackEffectTest {

    private val valid = MeasureFieldState("2", FieldStatus.Valid)

    private val allValid = QuotationFormState(
        adId = "1", categoryId = "2", categoryName = "c", phoneNumberState = QuotationFormState.PhoneNumberState.None,
        brandName = "b", modelName = "m", displayErrorsAsap = true,
        lengthInMeters = valid, widthInMeters = valid, heightInMeters = valid, weightInTonnes = valid,
        comment = TextFieldState("", 100),
        departureDate = DateFieldState(status = FieldStatus.Valid),
        departureLocation = LocationFieldState(status = FieldStatus.Valid),
        departureEquipment = EquipmentRadioState(),
        arrivalDate = DateFieldState(status = FieldStatus.Valid),
        arrivalLocation = LocationFieldState(status = FieldStatus.Valid),
        arrivalEquipment = EquipmentRadioState(),
    )

    private val focused = mutableListOf<String>()
    private val state = mutableStateOf(allValid)
    private val feedback = mutableStateOf<QuotationFormFeedback>(QuotationFormFeedback.InvalidForm(timestamp = 1))

    private fun render() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val names = listOf("length", "width", "height", "weight", "departure location", "arrival location")
        val requesters = names.map { FocusRequester() }
        activity.setContent {
            Column {
                names.zip(requesters).forEach { (name, requester) ->
                    Box(Modifier.focusRequester(requester).onFocusChanged { if (it.isFocused) focused += name }.focusable())
                }
            }
            QuotationFormFeedbackEffect(
                feedback = feedback.value,
                formState = state.value,
                runtimeViewModel = LocalFocusManager.current,
                wasInvalidOnLength = requesters[0],
                wasInvalidOnWidth = requesters[1],
                wasInvalidOnHeight = requesters[2],
                wasInvalidOnWeight = requesters[3],
                onCommentInvalidFocus = { focused += "departure date picker" },
                wasInvalidOnComment = requesters[4],
                onInvalidFocus = { focused += "arrival date picker" },
                runtimeValue = requesters[5],
            )
        }
        ShadowLooper.idleMainLooper()
    }

    @After
    fun idle() = ShadowLooper.idleMainLooper()

    @Test
    fun `an invalid form focuses its first invalid field in screen order`() {
        state.value = allValid.copy(widthInMeters = MeasureFieldState(), arrivalLocation = LocationFieldState())
        render()

        assertEquals(listOf("width"), focused)
    }

    @Test
    fun `a date opens its picker, each feedback is handled once, and nothing moves unless errors show at once`() {
        state.value = allValid.copy(departureDate = DateFieldState())
        render()
        state.value = allValid.copy(arrivalDate = DateFieldState())
        ShadowLooper.idleMainLooper()
        feedback.value = QuotationFormFeedback.InvalidForm(timestamp = 2)
        ShadowLooper.idleMainLooper()
        state.value = allValid.copy(displayErrorsAsap = false, heightInMeters = MeasureFieldState())
        feedback.value = QuotationFormFeedback.InvalidForm(timestamp = 3)
        ShadowLooper.idleMainLooper()

        assertEquals(listOf("departure date picker", "arrival date picker"), focused)
    }
}
