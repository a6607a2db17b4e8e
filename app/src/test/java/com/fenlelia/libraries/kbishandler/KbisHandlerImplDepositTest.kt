/*
 * Checks how KbisHandlerImpl decides whether a Kbis must be collected at ad deposit. The feature
 * flag gates the server call, and the server's answer or exception is mapped to a success or a
 * typed failure. Each handler swaps the global FeatureFlag.repository for one that reads the flags
 * map, and restore puts the original back after each test. The API object counts shouldCollectKbis
 * calls in calls and never uploads.
 */
package com.fenlelia.libraries.kbishandler

import com.fenlelia.libraries.kbishandler.net.AdProDepositKbisApiService
import com.fenlelia.libraries.kbishandler.net.ShouldCollectKbisResponse
import fr.ixvator.brandconfig.BrandConfiguration
import fr.ixvator.config.FeatureFlagRepository
import fr.ixvator.config.entity.AuthentFeatureFlags
import fr.ixvator.config.entity.FeatureFlag
import fr.ixvator.libraries.resultof.ResultOf
import java.io.IOException
import java.util.concurrent.TimeoutException
import okhttp3.ResponseBody.Companion.toResponseBody
import kotlinx.coroutines.runBlocking
import okhttp3.MultipartBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Response

class KbisHandlerImplDepositTest {

    private val defaultRepository = FeatureFlag.repository
    private val flags = mutableMapOf<FeatureFlag, Boolean>()
    private var calls = 0

    /**
     * Installs the flag repository before building the handler, so it reads the flags map and
     * falls back to a flag's default for any flag never set. answer runs on each server call, so
     * it may also throw.
     */
    private fun handler(answer: () -> ShouldCollectKbisResponse): KbisHandlerImpl {
        FeatureFlag.repository = object : FeatureFlagRepository {
            override fun get(featureFlag: FeatureFlag) = flags[featureFlag] ?: featureFlag.default
            override fun set(featureFlag: FeatureFlag, value: Boolean) { flags[featureFlag] = value }
        }
        return KbisHandlerImpl(
            object : AdProDepositKbisApiService {
                override suspend fun uploadKbis(userId: String, filePart: MultipartBody.Part): Response<Unit> = error("not called")
                override suspend fun shouldCollectKbis(): ShouldCollectKbisResponse = answer().also { calls++ }
            },
            BrandConfiguration,
        )
    }

    @After
    fun restore() {
        FeatureFlag.repository = defaultRepository
    }

    @Test
    fun `the deposit asks the server whether a Kbis is needed once the flag is on`() = runBlocking {
        val handler = handler { ShouldCollectKbisResponse(reason = null, eligible = true) }

        // With the flag off, the handler answers Success(false) without calling the server, since
        // calls stays 0. Turning the flag on afterwards is picked up by the same handler.
        assertEquals(ResultOf.Success(false), handler.shouldCollectKbis())
        assertEquals(0, calls)
        flags[AuthentFeatureFlags.CollectKbisOnAdDeposit] = true
        assertEquals(ResultOf.Success(true), handler.shouldCollectKbis())
    }

    @Test
    fun `an answer without eligibility is technical and an unreachable server is a network failure`() = runBlocking {
        flags[AuthentFeatureFlags.CollectKbisOnAdDeposit] = true

        // An answer with eligible null maps to Technical, and an IOException maps to Network.
        assertEquals(ResultOf.Failure(ShouldCollectKbisFailure.Technical), handler { ShouldCollectKbisResponse("x", null) }.shouldCollectKbis())
        assertEquals(ResultOf.Failure(ShouldCollectKbisFailure.Network), handler { throw IOException("offline") }.shouldCollectKbis())
    }

    @Test
    fun `a server error is technical and a timeout is a network failure`() = runBlocking {
        flags[AuthentFeatureFlags.CollectKbisOnAdDeposit] = true
        val serverError = HttpException(Response.error<Unit>(500, "boom".toResponseBody()))

        // An HTTP 500 maps to Technical, while a TimeoutException is counted as a network failure.
        assertEquals(ResultOf.Failure(ShouldCollectKbisFailure.Technical), handler { throw serverError }.shouldCollectKbis())
        assertEquals(ResultOf.Failure(ShouldCollectKbisFailure.Network), handler { throw TimeoutException("slow") }.shouldCollectKbis())
    }
}
