/*
 * Checks that GetReturnAddressUseCaseImpl returns the repository's address string on success. It
 * turns each ModifyAddressException into the ModifyAddressError of the same name: Network into
 * Network and Default into Default.
 */
package com.fenlelia.drasanix.usecases

import com.fenlelia.drasanix.exceptions.ModifyAddressException
import com.fenlelia.drasanix.models.ModifyAddressError
import com.fenlelia.drasanix.repositories.DrasaNixRepository
import fr.ixvator.libraries.resultof.ResultOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class GetReturnAddressUseCaseImplTest {

    /**
     * The two address-change methods throw, so getting the return address must not reach them.
     */
    private class FakeRepository(val answer: ResultOf<String, ModifyAddressException>) : DrasaNixRepository {
        override suspend fun transferModifiedAddressToSeller(purchaseId: String) = error("not used")
        override suspend fun getReturnAddress() = answer
        override suspend fun validateAddressModification(query: String) = error("not used")
    }

    /**
     * Builds a fresh use case and fake for each answer and runs the suspend call on the test
     * thread.
     */
    private fun get(answer: ResultOf<String, ModifyAddressException>) =
        runBlocking { GetReturnAddressUseCaseImpl(FakeRepository(answer)).invoke() }

    @Test
    fun `the stored return address comes back and a failure becomes the matching error`() {
        assertEquals(ResultOf.Success("2 rue Basse, Paris"), get(ResultOf.Success("2 rue Basse, Paris")))
        assertEquals(ResultOf.Failure(ModifyAddressError.Network), get(ResultOf.Failure(ModifyAddressException.Network)))
        assertEquals(ResultOf.Failure(ModifyAddressError.Default), get(ResultOf.Failure(ModifyAddressException.Default)))
    }
}
