/*
 * Checks that TransferAddressModificationToSellerUseCaseImpl passes the purchase id to the
 * repository and turns Success(Unit) into Success(true). It maps a Network exception to the
 * Network error.
 */
package com.fenlelia.drasanix.usecases

import com.fenlelia.drasanix.exceptions.ModifyAddressException
import com.fenlelia.drasanix.models.ModifyAddressError
import com.fenlelia.drasanix.repositories.DrasaNixRepository
import fr.ixvator.libraries.resultof.ResultOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class TransferAddressModificationToSellerUseCaseImplTest {

    private class FakeRepository(val answer: ResultOf<Unit, ModifyAddressException>) : DrasaNixRepository {
        var purchaseId: String? = null
        /**
         * also returns the preset answer unchanged after recording which purchase id was sent.
         */
        override suspend fun transferModifiedAddressToSeller(purchaseId: String) = answer.also { this.purchaseId = purchaseId }
        override suspend fun getReturnAddress() = error("not used")
        override suspend fun validateAddressModification(query: String) = error("not used")
    }

    @Test
    fun `the purchase's new address is sent to the seller and a failure becomes the matching error`() {
        val repository = FakeRepository(ResultOf.Success(Unit))
        assertEquals(ResultOf.Success(true), runBlocking { TransferAddressModificationToSellerUseCaseImpl(repository).invoke("purchase-1") })
        // The id reaches the repository exactly as the caller gave it.
        assertEquals("purchase-1", repository.purchaseId)

        val offline = FakeRepository(ResultOf.Failure(ModifyAddressException.Network))
        // The Network exception becomes ModifyAddressError.Network, not a generic error.
        assertEquals(ResultOf.Failure(ModifyAddressError.Network), runBlocking { TransferAddressModificationToSellerUseCaseImpl(offline).invoke("purchase-1") })
    }
}
