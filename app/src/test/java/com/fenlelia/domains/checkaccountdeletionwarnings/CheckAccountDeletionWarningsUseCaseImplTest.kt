/*
 * Checks that CheckAccountDeletionWarningsUseCaseImpl turns the reminder status from
 * Dac7Repository into a warning. It gives TinWarning when hasFiscalData is false and the reminder
 * is FIRST_REMINDER, and None in the other success cases shown. A repository failure becomes
 * Failure with AccountDeletionWarningError. check builds the use case on a repository that answers
 * only checkDac7Status, so the use case is shown to need nothing else.
 */
package com.fenlelia.domains.checkaccountdeletionwarnings

import com.fenlelia.domains.checkaccountdeletionwarnings.model.AccountDeletionWarning
import com.fenlelia.domains.checkaccountdeletionwarnings.model.AccountDeletionWarningError
import fr.ixvator.domains.dac7.model.Dac7Error
import fr.ixvator.domains.dac7.model.Dac7ReminderStatus
import fr.ixvator.domains.dac7.model.ReminderType
import fr.ixvator.domains.dac7.repository.Dac7Repository
import fr.ixvator.libraries.resultof.ResultOf
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class CheckAccountDeletionWarningsUseCaseImplTest {

    /**
     * runBlocking lets a plain test call the suspending invoke.
     */
    private fun check(status: ResultOf<Dac7ReminderStatus, Dac7Error>) = runBlocking {
        CheckAccountDeletionWarningsUseCaseImpl(object : Dac7Repository {
            override suspend fun checkDac7Status() = status
            // Throws if called, so a call to saveTin or getReminder would fail the test.
            override suspend fun saveTin(tin: String): ResultOf<Unit, Dac7Error> = throw UnsupportedOperationException()
            override suspend fun getReminder(): Flow<ResultOf<Dac7ReminderStatus, Dac7Error>> = throw UnsupportedOperationException()
        }).invoke()
    }

    @Test
    fun `only missing fiscal data with a pending reminder warns, any repository error fails`() {
        assertEquals(
            ResultOf.Success(AccountDeletionWarning.TinWarning),
            check(ResultOf.Success(Dac7ReminderStatus(hasFiscalData = false, reminderType = ReminderType.FIRST_REMINDER)))
        )
        // When hasFiscalData is unknown and the reminder is PAYMENT_BLOCKED, there is no warning.
        assertEquals(
            ResultOf.Success(AccountDeletionWarning.None),
            check(ResultOf.Success(Dac7ReminderStatus(hasFiscalData = null, reminderType = ReminderType.PAYMENT_BLOCKED)))
        )
        // Fiscal data is missing but there is no reminder, so the result is still None: both
        // conditions are needed for a warning.
        assertEquals(
            ResultOf.Success(AccountDeletionWarning.None),
            check(ResultOf.Success(Dac7ReminderStatus(hasFiscalData = false, reminderType = null)))
        )
        // The Http error is not passed through. It becomes AccountDeletionWarningError.
        assertEquals(ResultOf.Failure(AccountDeletionWarningError), check(ResultOf.Failure(Dac7Error.Http)))
    }
}
