package fr.ixvator.features.phonenumberbottomsheetinput.entities

import fr.ixvator.usecases.accountphonenumber.entities.initphonenumbercreation.InitPhoneNumberCreationFailure
import org.junit.Assert.assertEquals
import org.junit.Test

class UseCaseInitPhoneNumberCreationFailureExtTest {

    @Test
    fun onlyConflictForbiddenAndRateLimitingAreNotConsideredAsCorrect() {
        val notCorrect = InitPhoneNumberCreationFailure.entries.filterNot { it.isConsideredAsCorrect() }

        assertEquals(
            listOf(
                InitPhoneNumberCreationFailure.Conflict,
                InitPhoneNumberCreationFailure.Forbidden,
                InitPhoneNumberCreationFailure.RateLimiting,
            ),
            notCorrect,
        )
    }
}
