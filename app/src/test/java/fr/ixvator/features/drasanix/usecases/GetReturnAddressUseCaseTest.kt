/*
 * Checks how the address use cases unwrap the repository's Retrofit responses and translate its
 * exceptions. The fake repository returns a fixed result for getReturnAddress and always fails
 * validation with Default. A successful response yields the body's address, and an error response
 * with no body yields an empty string, not a failure. Repository failures become
 * ModifyAddressError values of the same kind.
 */
package fr.ixvator.features.drasanix.usecases

import fr.ixvator.features.drasanix.entities.GetReturnAddressResponse
import fr.ixvator.features.drasanix.models.ModifyAddressException
import fr.ixvator.features.drasanix.repository.DrasaNixRepository
import fr.ixvator.libraries.resultof.ResultOf
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.Response

class GetReturnAddressUseCaseTest {

    private class FakeRepository(
        private val returnAddress: ResultOf<Response<GetReturnAddressResponse>, ModifyAddressException>,
    ) : DrasaNixRepository {
        override suspend fun transferModifiedAddressToSeller(purchaseId: String) =
            throw UnsupportedOperationException()

        override suspend fun getReturnAddress() = returnAddress

        /**
         * Validation fails with Default for any query, so the validation case below only tests how
         * Default is translated.
         */
        override suspend fun validateAddressModification(query: String): ResultOf<Unit, ModifyAddressException> =
            ResultOf.Failure(ModifyAddressException.Default)
    }

    @Test
    fun `the return address comes from the body, a missing body gives an empty address`() = runBlocking {
        val found = GetReturnAddressUseCase(
            FakeRepository(ResultOf.Success(Response.success(GetReturnAddressResponse(address = "1 rue Haute, Lyon")))),
        ).getReturnAddress()
        val noBody = GetReturnAddressUseCase(
            FakeRepository(ResultOf.Success(Response.error(404, "".toResponseBody()))),
        ).getReturnAddress()

        assertEquals(ResultOf.Success("1 rue Haute, Lyon"), found)
        // The 404 response still gives Success: a missing body means an empty address, not an
        // error.
        assertEquals(ResultOf.Success(""), noBody)
    }

    @Test
    fun `repository failures become the matching use case errors`() = runBlocking {
        val network = GetReturnAddressUseCase(FakeRepository(ResultOf.Failure(ModifyAddressException.Network))).getReturnAddress()
        // The Network failure given to this constructor only feeds getReturnAddress; validation
        // still gets the fixed Default failure.
        val validation = ValidateAddressModificationUseCase(FakeRepository(ResultOf.Failure(ModifyAddressException.Network)))
            .validateAddressModification("query")

        assertEquals(ResultOf.Failure(ModifyAddressError.Network), network)
        // The network case keeps its kind, while validation reports Default.
        assertEquals(ResultOf.Failure(ModifyAddressError.Default), validation)
    }
}
