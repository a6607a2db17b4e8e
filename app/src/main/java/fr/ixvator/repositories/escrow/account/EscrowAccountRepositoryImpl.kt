/*
 * Answers escrow-account questions by delegating to the injected API service. Whether an account
 * exists is worked out from the list the service returns, and creation sends the names in a
 * request body.
 */
package fr.ixvator.repositories.escrow.account

import fr.ixvator.repositories.endpoints.escrow.account.EscrowAccountApiService
import fr.ixvator.repositories.endpoints.escrow.account.entities.CreateEscrowAccountRequest
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

class EscrowAccountRepositoryImpl @Inject constructor(
        private val apiService: EscrowAccountApiService
) : EscrowAccountRepository {
    override fun hasEscrowAccount(userId: String): Single<Boolean> {
        // A non-empty list means an account exists, and an empty list maps to false.
        return apiService.hasAccount(userId).map { list ->
            !list.isEmpty()
        }
    }

    override fun createAccount(userId: String, firstName: String, lastName: String): Completable {
        return apiService.createAccount(userId, CreateEscrowAccountRequest(firstName, lastName))
    }
}
