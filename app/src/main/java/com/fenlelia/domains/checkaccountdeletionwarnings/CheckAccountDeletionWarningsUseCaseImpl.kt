package com.fenlelia.domains.checkaccountdeletionwarnings

import com.fenlelia.domains.checkaccountdeletionwarnings.model.AccountDeletionWarning
import com.fenlelia.domains.checkaccountdeletionwarnings.model.AccountDeletionWarningError
import fr.ixvator.domains.dac7.model.Dac7Error
import fr.ixvator.domains.dac7.model.Dac7ReminderStatus
import fr.ixvator.domains.dac7.repository.Dac7Repository
import fr.ixvator.libraries.resultof.ResultOf
import javax.inject.Inject

class CheckAccountDeletionWarningsUseCaseImpl @Inject constructor(
    private val repository: Dac7Repository
) : CheckAccountDeletionWarningsUseCase {

    /**
     * Use given DAC7 repository to check if user account is ready for deletion, should have conformed to dac7 as well
     *
     * @return [AccountDeletionWarning] if it needs additional information by the end user.
     */
    override suspend fun invoke() = when (val result: ResultOf<Dac7ReminderStatus, Dac7Error> = repository.checkDac7Status()) {
        is ResultOf.Success -> {
            // A null hasFiscalData counts as not missing, so only an explicit false together with
            // a reminder gives the warning.
            val hasShownDac7Warning: Boolean = result.value.hasFiscalData == false && result.value.reminderType != null
            ResultOf.Success(if (hasShownDac7Warning) AccountDeletionWarning.TinWarning else AccountDeletionWarning.None)
        }

        is ResultOf.Failure -> {
            // Every Dac7Error collapses into the single AccountDeletionWarningError, so its cause
            // is lost.
            ResultOf.Failure(AccountDeletionWarningError)
        }
    }
}
