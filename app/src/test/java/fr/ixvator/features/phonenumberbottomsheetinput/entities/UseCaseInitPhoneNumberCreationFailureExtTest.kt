/*
 * Loops over all InitPhoneNumberCreationFailure entries, so a newly added case is covered without
 * editing the test. The asError map lists the expected inline errors; every failure outside it
 * must map to Error.None. Three specific events are then pinned, and isConsideredAsCorrect must be
 * false for exactly Conflict, Forbidden and RateLimiting.
 */
package fr.ixvator.features.phonenumberbottomsheetinput.entities

import fr.ixvator.features.phonenumberbottomsheetinput.PhoneNumberBottomSheetInputState.Error
import fr.ixvator.features.phonenumberbottomsheetinput.PhoneNumberBottomSheetInputState.Event
import fr.ixvator.usecases.accountphonenumber.entities.initphonenumbercreation.InitPhoneNumberCreationFailure
import org.junit.Assert.assertEquals
import org.junit.Test

class UseCaseInitPhoneNumberCreationFailureExtTest {

    @Test
    fun `each failure is either an inline error or an event, and only conflict, forbidden and rate limiting are not correct`() {
        val failures = InitPhoneNumberCreationFailure.entries
        val asError = mapOf(
            InitPhoneNumberCreationFailure.Conflict to Error.Conflict,
            InitPhoneNumberCreationFailure.Forbidden to Error.Forbidden,
            InitPhoneNumberCreationFailure.UnprocessableEntity to Error.UnprocessableEntity,
        )

        for (failure in failures) {
            // The failure name is the assertion message, so a failing iteration reports which
            // entry broke.
            assertEquals(failure.name, asError[failure] ?: Error.None, failure.toError())
            // Membership in asError must coincide with toEvent giving Event.None. So no failure is
            // both an inline error and an event, and none is neither.
            assertEquals(failure.name, failure in asError, failure.toEvent() == Event.None)
        }
        assertEquals(Event.NetworkError, InitPhoneNumberCreationFailure.Network.toEvent())
        assertEquals(Event.RateLimitingError, InitPhoneNumberCreationFailure.RateLimiting.toEvent())
        assertEquals(Event.TechnicalError, InitPhoneNumberCreationFailure.NotFound.toEvent())
        // filterNot keeps entry order, so this also pins the declaration order of these three;
        // UnprocessableEntity is an inline error yet still counts as correct.
        assertEquals(
            listOf(InitPhoneNumberCreationFailure.Conflict, InitPhoneNumberCreationFailure.Forbidden, InitPhoneNumberCreationFailure.RateLimiting),
            failures.filterNot { it.isConsideredAsCorrect() },
        )
    }
}
