/*
 * Tests mapToDomain on ApiCallFailure. HTTP 400 becomes BadRequest and 404 becomes NotFound. Every
 * other failure tried here, an HTTP 500 and an IO error, becomes Network.
 */
package com.fenlelia.repository.legacyadid.mapper

import com.fenlelia.domain.shareurl.model.LegacyAdIdError
import fr.ixvator.libraries.network.entity.ApiCallFailure
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Response
import java.io.IOException

class MapToDomainTest {

    /**
     * The code is passed both inside the HttpException and as the failure's own field.
     */
    private fun http(code: Int) = ApiCallFailure.Http(HttpException(Response.error<Any>(code, "".toResponseBody())), code)

    @Test
    fun `bad request and not found keep their meaning, every other failure is network`() {
        assertEquals(LegacyAdIdError.BadRequest, http(400).mapToDomain())
        assertEquals(LegacyAdIdError.NotFound, http(404).mapToDomain())
        assertEquals(LegacyAdIdError.Network, http(500).mapToDomain())
        assertEquals(LegacyAdIdError.Network, ApiCallFailure.IO(IOException("offline")).mapToDomain())
    }
}
