/*
 * Suspending single-method callback yielding a ResultOf over Account and ReadAccountException,
 * bound to AccountUseCase.readAccount.
 */
package fr.ixvator.libraries.logineventmanager.handlers

import fr.ixvator.core.account.Account
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.feature.account.exceptions.ReadAccountException

fun interface ReadAccountHandler {
    suspend operator fun invoke(): ResultOf<Account, ReadAccountException>
}
