/*
 * Checks that the transfer use case passes the purchase id to the repository once and turns a
 * successful Response into Success(true). It must also map the repository's Network and Default
 * exceptions to the matching ModifyAddressError values.
 */
package fr.ixvator.features.drasanix.usecases

import fr.ixvator.features.drasanix.entities.GetReturnAddressResponse
import fr.ixvator.features.drasanix.models.ModifyAddressException
import fr.ixvator.features.drasanix.repository.DrasaNixRepository
import fr.ixvator.libraries.resultof.ResultOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.Response

class TransferAddressModificationToSellerUseCaseTest {

    /**
     * Builds the use case over an anonymous repository that returns the given result for transfers
     * and throws for the other two calls; the optional list collects every purchase id passed in.
     */
    private fun useCase(transfer: ResultOf<Response<Unit>, ModifyAddressException>, purchases: MutableList<String> = mutableListOf()) =
        TransferAddressModificationToSellerUseCase(object : DrasaNixRepository {
            // also records the id and still returns the prepared result unchanged.
            override suspend fun transferModifiedAddressToSeller(purchaseId: String) = transfer.also { purchases += purchaseId }
            override suspend fun getReturnAddress(): ResultOf<Response<GetReturnAddressResponse>, ModifyAddressException> =
                throw UnsupportedOperationException()
            override suspend fun validateAddressModification(query: String): ResultOf<Unit, ModifyAddressException> =
                throw UnsupportedOperationException()
        })

    @Test
    fun `the purchase address is handed to the seller and failures keep their kind`() = runBlocking {
        val purchases = mutableListOf<String>()
        // The Response wrapper is dropped: a successful transfer is reported as a plain true.
        assertEquals(ResultOf.Success(true), useCase(ResultOf.Success(Response.success(Unit)), purchases).transferModifiedAddressToSeller("p1"))
        assertEquals(listOf("p1"), purchases)

        assertEquals(ResultOf.Failure(ModifyAddressError.Network), useCase(ResultOf.Failure(ModifyAddressException.Network)).transferModifiedAddressToSeller("p2"))
        // Each failure keeps its kind through the translation: Network stays Network and Default
        // stays Default.
        assertEquals(ResultOf.Failure(ModifyAddressError.Default), useCase(ResultOf.Failure(ModifyAddressException.Default)).transferModifiedAddressToSeller("p3"))
    }
}
