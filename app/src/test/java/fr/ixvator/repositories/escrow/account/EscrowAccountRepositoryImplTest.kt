/*
 * Checks EscrowAccountRepositoryImpl against a fake service. hasEscrowAccount is true when the
 * user's account list is not empty. createAccount passes the user id and a
 * CreateEscrowAccountRequest built from the two names.
 */
package fr.ixvator.repositories.escrow.account

import fr.ixvator.repositories.endpoints.escrow.account.EscrowAccountApiService
import fr.ixvator.repositories.endpoints.escrow.account.entities.CreateEscrowAccountRequest
import io.reactivex.Completable
import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Test

class EscrowAccountRepositoryImplTest {

    private class FakeApiService(private val accounts: Map<String, List<Any>>) : EscrowAccountApiService {
        /**
         * Each createAccount call is recorded, with its user id and body, only once its
         * Completable runs.
         */
        val created = mutableListOf<Pair<String, CreateEscrowAccountRequest>>()
        override fun createAccount(userId: String, body: CreateEscrowAccountRequest): Completable =
            Completable.fromAction { created += userId to body }

        /**
         * getValue throws for a user id missing from the map.
         */
        override fun hasAccount(userId: String): Single<List<Any>> = Single.just(accounts.getValue(userId))
    }

    @Test
    fun `a user has an escrow account when the list holds one, and a new one is created with the names`() {
        // One account for "with", none for "without".
        val api = FakeApiService(mapOf("with" to listOf(Any()), "without" to emptyList()))
        val repository = EscrowAccountRepositoryImpl(api)

        assertEquals(true, repository.hasEscrowAccount("with").blockingGet())
        assertEquals(false, repository.hasEscrowAccount("without").blockingGet())

        // blockingAwait subscribes, which is when the fake records the call.
        repository.createAccount("without", "Jeanne", "Martin").blockingAwait()
        assertEquals(listOf("without" to CreateEscrowAccountRequest("Jeanne", "Martin")), api.created)
    }
}
