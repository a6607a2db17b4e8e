package com.fenlelia.repositories.p2plegacykleinanzeigentransaction

import com.fenlelia.domains.p2plegacykleinanzeigentransaction.exception.P2PLegacyKleinanzeigenException
import com.fenlelia.repositories.p2plegacykleinanzeigentransaction.mapper.P2PLegacyKleinanzeigenExceptionMapper
import fr.ixvator.libraries.resultof.ResultOf
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.Response

class P2PLegacyKleinanzeigenRepositoryImplTest {

    // Every API call answers the given response at once (a suspend call may return without suspending).
    private fun pdf(response: Response<*>) = runBlocking {
        val api = Proxy.newProxyInstance(
            P2PLegacyKleinanzeigenApiService::class.java.classLoader,
            arrayOf(P2PLegacyKleinanzeigenApiService::class.java),
        ) { _, _, _ -> response } as P2PLegacyKleinanzeigenApiService
        P2PLegacyKleinanzeigenRepositoryImpl(api, P2PLegacyKleinanzeigenExceptionMapper()).getShippingLabelPdf("user", "conversation")
    }

    @Test
    fun `the label's bytes come back, and a 401 answer is an unauthorized failure`() {
        val bytes = byteArrayOf(1, 2, 3)
        assertArrayEquals(bytes, (pdf(Response.success(bytes.toResponseBody())) as ResultOf.Success).value)
        assertEquals(
            ResultOf.Failure(P2PLegacyKleinanzeigenException.UnauthorizedError),
            pdf(Response.error<Any>(401, "".toResponseBody())),
        )
    }
}
