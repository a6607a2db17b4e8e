/*
 * Contract for a suspending check that returns either an account deletion warning or an error,
 * wrapped in ResultOf.
 */
package com.fenlelia.domains.checkaccountdeletionwarnings

import com.fenlelia.domains.checkaccountdeletionwarnings.model.AccountDeletionWarning
import com.fenlelia.domains.checkaccountdeletionwarnings.model.AccountDeletionWarningError
import fr.ixvator.libraries.resultof.ResultOf

interface CheckAccountDeletionWarningsUseCase {
    suspend operator fun invoke(): ResultOf<AccountDeletionWarning, AccountDeletionWarningError>
}
