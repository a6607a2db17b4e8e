/*
 * Checks how AdReportV2UseCase.report fills the sender's name and mail from the user and turns
 * repository failures into AdReportError. The fake repository records each reportAbuseV2 call and
 * answers with a fixed result. Every other member of the fake throws, so calling one fails the
 * test. The user repository fake builds a user whose pseudo and email are fixed and whose first
 * name is chosen per test.
 */
package fr.ixvator.features.adreport

import fr.ixvator.core.User
import fr.ixvator.core.account.Account
import fr.ixvator.core.account.PersonalDataPrivate
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.ad.AdViewRepository
import fr.ixvator.repositories.ad.phonenumber.BriteRaException
import fr.ixvator.repositories.ad.phonenumber.BriteRaResponse
import fr.ixvator.repositories.ad.reportabuse.AdAbuseReasonV1Response
import fr.ixvator.repositories.ad.reportabuse.AdAbuseReasonV2Response
import fr.ixvator.repositories.ad.reportabuse.AdAbuseReportException
import fr.ixvator.repositories.user.UserRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class AdReportV2UseCaseReportTest {

    /** Records each V2 report and answers it with [result]. */
    private class FakeAdViewRepository(private val result: ResultOf<Unit, AdAbuseReportException>) : AdViewRepository {
        /**
         * Each entry holds, in order, the ad id, reason id, name, email and message.
         */
        val reports = mutableListOf<List<String>>()
        /**
         * error() throws IllegalStateException, so any call outside reportAbuseV2 fails the test.
         */
        override suspend fun phoneNumber(adId: String, referrerId: String?): ResultOf<BriteRaResponse, BriteRaException> =
            error("not called")
        override suspend fun getAbuseReasonsV1(): ResultOf<List<AdAbuseReasonV1Response>, AdAbuseReportException> = error("not called")
        override suspend fun getAbuseReasonsV2(): ResultOf<List<AdAbuseReasonV2Response>, AdAbuseReportException> = error("not called")
        override suspend fun reportAbuseV1(adId: String, motiveId: String, name: String, email: String, message: String):
            ResultOf<Unit, AdAbuseReportException> = error("not called")
        /**
         * Records the arguments through also before returning the result, so the call is logged
         * even when the result is a failure.
         */
        override suspend fun reportAbuseV2(adId: String, reasonId: String, name: String, email: String, message: String):
            ResultOf<Unit, AdAbuseReportException> = result.also { reports += listOf(adId, reasonId, name, email, message) }
    }

    private fun users(firstName: String?) = object : UserRepository {
        override fun getUser() = User(Account(personalData = PersonalDataPrivate(pseudo = "kim", email = "kim@mail.fr", firstName = firstName)))
        override fun saveUser() = Unit
        override fun updateUserAccount(account: Account) = Unit
    }

    @Test
    fun `a report is sent with the user's pseudo when there is no first name, and its mail`() = runBlocking {
        val repository = FakeAdViewRepository(ResultOf.Success(Unit))

        assertEquals(ResultOf.Success(Unit), AdReportV2UseCase(repository, users(firstName = null)).report("a1", "r2", "Scam"))
        // The name sent is kim because the first name is null. The message Scam goes through
        // unchanged.
        assertEquals(listOf(listOf("a1", "r2", "kim", "kim@mail.fr", "Scam")), repository.reports)
    }

    @Test
    fun `the first name is preferred, and a refused report keeps whether the network failed`() = runBlocking {
        val offline = FakeAdViewRepository(ResultOf.Failure(AdAbuseReportException.Network))
        // AdAbuseReportException.Network maps to AdReportError.Network. The name Lea at index 2
        // shows that the first name wins over the pseudo.
        assertEquals(ResultOf.Failure(AdReportError.Network), AdReportV2UseCase(offline, users("Lea")).report("a1", "r2", "Scam"))
        assertEquals("Lea", offline.reports.single()[2])

        val refused = FakeAdViewRepository(ResultOf.Failure(AdAbuseReportException.Default))
        // AdAbuseReportException.Default maps to AdReportError.Default.
        assertEquals(ResultOf.Failure(AdReportError.Default), AdReportV2UseCase(refused, users("Lea")).report("a1", "r2", "Scam"))
    }
}
