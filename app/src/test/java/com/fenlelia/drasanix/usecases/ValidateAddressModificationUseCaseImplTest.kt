/*
 * Checks that ValidateAddressModificationUseCaseImpl sends the address text to the repository as
 * the query and turns Success(Unit) into Success(true). It maps Network and Default exceptions to
 * the errors of the same name.
 */
package com.fenlelia.drasanix.usecases

import com.fenlelia.drasanix.exceptions.ModifyAddressException
import com.fenlelia.drasanix.models.ModifyAddressError
import com.fenlelia.drasanix.repositories.DrasaNixRepository
import fr.ixvator.libraries.resultof.ResultOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class ValidateAddressModificationUseCaseImplTest {

    private class FakeRepository(val answer: ResultOf<Unit, ModifyAddressException>) : DrasaNixRepository {
        /**
         * Null until the use case calls validateAddressModification, so a non-null value shows the
         * repository was asked.
         */
        var query: String? = null
        override suspend fun transferModifiedAddressToSeller(purchaseId: String) = error("not used")
        override suspend fun getReturnAddress() = error("not used")
        override suspend fun validateAddressModification(query: String) = answer.also { this.query = query }
    }

    /**
     * Always validates the same address text, so the stored query can be compared against it.
     */
    private fun validate(repository: FakeRepository) =
        runBlocking { ValidateAddressModificationUseCaseImpl(repository).invoke("2 rue Basse, Paris") }

    @Test
    fun `the address is checked by the repository and a valid one gives true`() {
        val repository = FakeRepository(ResultOf.Success(Unit))
        assertEquals(ResultOf.Success(true), validate(repository))
        // The text reaches the repository unchanged.
        assertEquals("2 rue Basse, Paris", repository.query)
    }

    @Test
    fun `a repository failure becomes the matching error`() {
        assertEquals(ResultOf.Failure(ModifyAddressError.Network), validate(FakeRepository(ResultOf.Failure(ModifyAddressException.Network))))
        assertEquals(ResultOf.Failure(ModifyAddressError.Default), validate(FakeRepository(ResultOf.Failure(ModifyAddressException.Default))))
    }
}
