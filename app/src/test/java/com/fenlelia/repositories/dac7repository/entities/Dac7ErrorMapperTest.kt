/*
 * Checks toDac7Error on each ApiCallFailure kind. IO and Timeout map to Network, Http maps to
 * Http, and Parsing maps to Unknown carrying the same exception instance.
 */
package com.fenlelia.repositories.dac7repository.entities

import fr.ixvator.domains.dac7.model.Dac7Error
import fr.ixvator.libraries.network.entity.ApiCallFailure
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Response
import java.io.IOException
import java.util.concurrent.TimeoutException

class Dac7ErrorMapperTest {

    @Test
    fun `an unreachable server is a network error, a refused call an http error, and the rest keep their cause`() {
        // An HTTP 500 with an empty body, needed only to build the Http failure; the status is
        // passed to it again as 500.
        val http = HttpException(Response.error<Unit>(500, "".toResponseBody()))
        val parsing = IllegalStateException("bad json")

        assertEquals(Dac7Error.Network, ApiCallFailure.IO(IOException("offline")).toDac7Error())
        assertEquals(Dac7Error.Network, ApiCallFailure.Timeout(TimeoutException()).toDac7Error())
        assertEquals(Dac7Error.Http, ApiCallFailure.Http(http, 500).toDac7Error())
        assertEquals(Dac7Error.Unknown(parsing), ApiCallFailure.Parsing(parsing).toDac7Error())
    }
}
