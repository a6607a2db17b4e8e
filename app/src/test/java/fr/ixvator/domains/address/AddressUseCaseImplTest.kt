/*
 * Tests that AddressUseCaseImpl reads the user id from an injected Provider and, when the id is
 * null, fails with InvalidUserId without calling the repository. When an id is present, the
 * repository's Success or Failure is returned unchanged. A shared call log records every
 * repository call with its user id, in order.
 */
package fr.ixvator.domains.address

import fr.ixvator.domains.address.model.AddressError
import fr.ixvator.domains.address.model.AddressType
import fr.ixvator.domains.address.model.AddressV2
import fr.ixvator.domains.address.model.UpdatedAddress
import fr.ixvator.domains.address.repository.AddressRepositoryV2
import fr.ixvator.libraries.resultof.ResultOf
import javax.inject.Provider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class AddressUseCaseImplTest {

    /**
     * Positional values. The test only needs this object to come back unchanged from getDefault.
     */
    private val stored = AddressV2(
        "a1", "u1", "Home", "", "1", "rue de la Paix", "", "75002", "Paris", "France", "FR", true,
        "Ada", "Lovelace", "billing", "2024-01-01",
    )
    /**
     * Records "get <user>" or "update <user> <name>" for each repository call, in call order.
     */
    private val calls = mutableListOf<String>()

    private val repository = object : AddressRepositoryV2 {
        override suspend fun getUserAddresses(userId: String): ResultOf<AddressV2, AddressError> {
            calls += "get $userId"
            return ResultOf.Success(stored)
        }

        override suspend fun updateUserAddress(userId: String, address: UpdatedAddress): ResultOf<AddressV2, AddressError> {
            calls += "update $userId ${address.name}"
            // Update always fails, so the test can show that a failure from the repository is
            // passed through unchanged.
            return ResultOf.Failure(AddressError.Network)
        }
    }

    /**
     * The name "Home" is the part of this update that shows up in the call log.
     */
    private val update = UpdatedAddress("Home", "", "1 rue de la Paix", true, "Ada", "Lovelace", AddressType.BULLING)

    @Test
    fun `without a user id the repository is never called, with one its result is passed through`() = runBlocking {
        // A Provider yielding null stands for a signed-out user.
        val signedOut = AddressUseCaseImpl(Provider<String> { null }, repository)
        assertEquals(ResultOf.Failure(AddressError.InvalidUserId), signedOut.getDefault())
        assertEquals(ResultOf.Failure(AddressError.InvalidUserId), signedOut.update(update))
        // Neither call reached the repository.
        assertEquals(emptyList<String>(), calls)

        val signedIn = AddressUseCaseImpl(Provider { "u1" }, repository)
        assertEquals(ResultOf.Success(stored), signedIn.getDefault())
        assertEquals(ResultOf.Failure(AddressError.Network), signedIn.update(update))
        // Both signed-in calls reached the repository, in order, with the id from the provider.
        assertEquals(listOf("get u1", "update u1 Home"), calls)
    }
}
