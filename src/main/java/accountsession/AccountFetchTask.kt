/*
 * Fetches account data from the remote source in one of two modes, chosen by the constructor's
 * type value. With type 0 it loads the account and then its member record, maps each failure to an
 * account error type, and combines the two into the V2 account. Any other type returns only the
 * member id from the member call, or null when that call yields no value.
 */
package accountsession

import account.session.AccountRemoteSource
import accountemail.mapping.toAccountErrorType
import accountemail.mapping.toAccountV2
import accounterror.AccountErrorType
import app.outcome.Outcome
import app.outcome.getOrNull
import app.outcome.runCatchingE

public class AccountFetchTask(
    private val repository: AccountRemoteSource,
    private val type: Int,
) {
    public suspend fun fetchAccount(): Any? {
        return when (type) {
            0 -> {
                // An account failure returns from fetchAccount at once, so the member is never
                // requested in that case.
                val accountModel = repository.getAccount().mapFailure {
                    it.toAccountErrorType()
                }.getOrElse { error ->
                    return Outcome.failure(error)
                }
                val accountMember = repository.getAccountMember().mapFailure {
                    it.toAccountErrorType()
                }

                accountMember.map { member ->
                    runCatchingE {
                        accountModel.toAccountV2(member)
                    }.onFailure {
                        // A mapping failure is reported as a fetch error
                        return Outcome.failure(
                            AccountErrorType.AccountFetchError,
                        )
                    }.getOrThrow()
                }
            }

            else -> {
                repository.getAccountMember().getOrNull()?.memberId
            }
        }
    }
}
