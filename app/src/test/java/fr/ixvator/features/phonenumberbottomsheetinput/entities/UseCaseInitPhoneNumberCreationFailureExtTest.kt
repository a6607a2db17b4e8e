package fr.ixvator.features.phonenumberbottomsheetinput.entities

import fr.ixvator.features.phonenumberbottomsheetinput.PhoneNumberBottomSheetInputState
import fr.ixvator.usecases.accountphonenumber.entities.initphonenumbercreation.InitPhoneNumberCreationFailure
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test

class UseCaseInitPhoneNumberCreationFailureExtTest {

    @Test
    fun `every creation failure shows either as an event or as a field error, never both`() {
        InitPhoneNumberCreationFailure.entries.forEach { failure ->
            val hasEvent = failure.toEvent() != PhoneNumberBottomSheetInputState.Event.None
            val hasError = failure.toError() != PhoneNumberBottomSheetInputState.Error.None
            assertNotEquals(failure.name, hasEvent, hasError)
        }
        assertEquals(PhoneNumberBottomSheetInputState.Error.Conflict, InitPhoneNumberCreationFailure.Conflict.toError())
        assertEquals(PhoneNumberBottomSheetInputState.Event.RateLimitingError, InitPhoneNumberCreationFailure.RateLimiting.toEvent())
        assertEquals(PhoneNumberBottomSheetInputState.Event.NetworkError, InitPhoneNumberCreationFailure.Network.toEvent())
        assertEquals(PhoneNumberBottomSheetInputState.Event.TechnicalError, InitPhoneNumberCreationFailure.NotFound.toEvent())
    }

    @Test
    fun `only a conflict, a forbidden number or rate limiting count as an incorrect number`() {
        assertEquals(
            setOf(
                InitPhoneNumberCreationFailure.Conflict,
                InitPhoneNumberCreationFailure.Forbidden,
                InitPhoneNumberCreationFailure.RateLimiting,
            ),
            InitPhoneNumberCreationFailure.entries.filterNot { it.isConsideredAsCorrect() }.toSet(),
        )
    }
}
