package app.phonenumber.bottomsheet

import androidx.compose.runtime.mutableStateOf
import fr.ixvator.features.phonenumberbottomsheetinput.PhoneNumberBottomSheetInputState
import fr.ixvator.features.phonenumberbottomsheetinput.PhoneNumberBottomSheetInputState.AreaCode
import org.junit.Assert.assertEquals
import org.junit.Test

class PhoneNumberAreaCodeSyncTest {

    private val france = AreaCode("FR", 33, "fr", "France")
    private val belgium = AreaCode("BE", 32, "be", "Belgique")

    private fun state(areaCode: AreaCode) = PhoneNumberBottomSheetInputState(
        isLoading = false,
        areaCode = areaCode,
        isCorrect = true,
        event = PhoneNumberBottomSheetInputState.Event.None,
        error = PhoneNumberBottomSheetInputState.Error.None,
        editionState = PhoneNumberBottomSheetInputState.EditionState.Add,
    )

    @Test
    fun `the typed number is cleared only when the country code changes`() {
        val areaCode = mutableStateOf(france)
        val number = mutableStateOf("612345678")

        PhoneNumberAreaCodeSync(state(france), areaCode, number)
        assertEquals("612345678", number.value)

        PhoneNumberAreaCodeSync(state(belgium), areaCode, number)
        assertEquals("", number.value)
        assertEquals(belgium, areaCode.value)
    }
}
