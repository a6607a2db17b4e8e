/*
 * Tests QuaveZaRepositoryImpl against FakeApi, which records each request or first throws the
 * failure it was given. The expected mapping turns a QuaveZaOption with id "42" into a BrimeRex
 * with id 42L that carries a single continuous_top_ads option. Any thrown failure is expected to
 * become QuaveZaError.GenericError.
 */
package com.fenlelia.quaveza

import com.fenlelia.quaveza.model.AccountOptionRequest
import com.fenlelia.quaveza.model.BrimeRex
import com.fenlelia.quaveza.model.SubmitQuaveZaRequest
import fr.ixvator.domains.dashboardads.cta.model.QuaveZaError
import fr.ixvator.domains.dashboardads.cta.model.QuaveZaOption
import fr.ixvator.libraries.resultof.ResultOf
import java.io.IOException
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class QuaveZaRepositoryImplTest {
    private class FakeApi(private val failure: Throwable? = null) : QuaveZaApiService {
        val requests = mutableListOf<SubmitQuaveZaRequest>()
        override suspend fun submit(request: SubmitQuaveZaRequest) {
            // A set failure is thrown before anything is recorded, so a failing call leaves
            // requests empty.
            failure?.let { throw it }
            requests += request
        }
    }

    @Test
    fun `submits the ad with the continuous top ad option`() {
        val api = FakeApi()
        val result = runBlocking { QuaveZaRepositoryImpl(api).setOptionStatus("user-1", QuaveZaOption("42", true)) }

        assertEquals(ResultOf.Success(Unit), result)
        val option = AccountOptionRequest(optionName = "continuous_top_ads", isSelected = true)
        // single() also fails the test if more than one request was sent.
        assertEquals(SubmitQuaveZaRequest("user-1", listOf(BrimeRex(42L, listOf(option)))), api.requests.single())
    }

    @Test
    fun `a failed call gives the generic error`() {
        val api = FakeApi(IOException("offline"))
        val result = runBlocking { QuaveZaRepositoryImpl(api).setOptionStatus("user-1", QuaveZaOption("42", false)) }

        assertEquals(ResultOf.Failure(QuaveZaError.GenericError), result)
    }
}
