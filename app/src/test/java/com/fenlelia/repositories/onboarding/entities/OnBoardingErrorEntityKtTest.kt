/*
 * Checks toOnBoardingErrorEntity on four ApiCallFailure kinds. IO and Timeout map to Network,
 * while Http and Parsing map to Technical.
 */
package com.fenlelia.repositories.onboarding.entities

import fr.ixvator.libraries.network.entity.ApiCallFailure
import java.io.IOException
import java.util.concurrent.TimeoutException
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Response

class OnBoardingErrorEntityKtTest {

    @Test
    fun `io and timeout failures are network errors and the others technical`() {
        assertEquals(OnBoardingErrorEntity.Network, ApiCallFailure.IO(IOException()).toOnBoardingErrorEntity())
        assertEquals(OnBoardingErrorEntity.Network, ApiCallFailure.Timeout(TimeoutException()).toOnBoardingErrorEntity())
        // The status 500 is given both to the HttpException and as the failure's own code.
        val http = ApiCallFailure.Http(HttpException(Response.error<Any>(500, "".toResponseBody())), 500)
        assertEquals(OnBoardingErrorEntity.Technical, http.toOnBoardingErrorEntity())
        assertEquals(OnBoardingErrorEntity.Technical, ApiCallFailure.Parsing(IllegalStateException()).toOnBoardingErrorEntity())
    }
}
