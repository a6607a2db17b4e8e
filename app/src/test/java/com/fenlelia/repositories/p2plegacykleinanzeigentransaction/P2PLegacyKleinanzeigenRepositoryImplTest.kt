/*
 * Tests the two repository calls that download shipping label bytes: getShippingLabelPdf and
 * getShippingLabelQrCodeImage. Each helper builds a reflective proxy of the API that answers with
 * the given Retrofit Response, so the repository must read the status and body itself. The bytes
 * of a successful body come back unchanged, and a 401 error becomes UnauthorizedError. For the QR
 * code, a success without a body becomes ContentNotFoundError.
 */
package com.fenlelia.repositories.p2plegacykleinanzeigentransaction

import com.fenlelia.domains.p2plegacykleinanzeigentransaction.exception.P2PLegacyKleinanzeigenException
import com.fenlelia.repositories.p2plegacykleinanzeigentransaction.mapper.P2PLegacyKleinanzeigenExceptionMapper
import fr.ixvator.libraries.resultof.ResultOf
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.Response

class P2PLegacyKleinanzeigenRepositoryImplTest {

    // Every API call answers the given response at once (a suspend call may return without suspending).
    private fun pdf(response: Response<*>) = runBlocking {
        // This proxy does not check which method is called, so the test proves how the PDF
        // response is handled, not which endpoint is used.
        val api = Proxy.newProxyInstance(
            P2PLegacyKleinanzeigenApiService::class.java.classLoader,
            arrayOf(P2PLegacyKleinanzeigenApiService::class.java),
        ) { _, _, _ -> response } as P2PLegacyKleinanzeigenApiService
        P2PLegacyKleinanzeigenRepositoryImpl(api, P2PLegacyKleinanzeigenExceptionMapper()).getShippingLabelPdf("user", "conversation")
    }

    @Test
    fun `the label's bytes come back, and a 401 answer is an unauthorized failure`() {
        val bytes = byteArrayOf(1, 2, 3)
        // The cast throws ClassCastException if the repository returned a failure, which fails the
        // test before the bytes are compared.
        assertArrayEquals(bytes, (pdf(Response.success(bytes.toResponseBody())) as ResultOf.Success).value)
        assertEquals(
            ResultOf.Failure(P2PLegacyKleinanzeigenException.UnauthorizedError),
            pdf(Response.error<Any>(401, "".toResponseBody())),
        )
    }

    private fun qrCode(response: Response<*>) = runBlocking {
        // check throws IllegalStateException with the method's name if the repository calls any
        // method other than getShippingLabelQrPicture.
        val api = Proxy.newProxyInstance(
            P2PLegacyKleinanzeigenApiService::class.java.classLoader,
            arrayOf(P2PLegacyKleinanzeigenApiService::class.java),
        ) { _, method, _ -> check(method.name == "getShippingLabelQrPicture") { method.name }; response } as P2PLegacyKleinanzeigenApiService
        P2PLegacyKleinanzeigenRepositoryImpl(api, P2PLegacyKleinanzeigenExceptionMapper()).getShippingLabelQrCodeImage("user", "conversation")
    }

    @Test
    fun `the QR code's bytes come back, a refused answer is unauthorized and an answer without body is not found`() {
        val bytes = byteArrayOf(4, 5)
        assertArrayEquals(bytes, (qrCode(Response.success(bytes.toResponseBody())) as ResultOf.Success).value)
        assertEquals(ResultOf.Failure(P2PLegacyKleinanzeigenException.UnauthorizedError), qrCode(Response.error<Any>(401, "".toResponseBody())))
        // A 204 success whose body is null is expected to give ContentNotFoundError, so a success
        // status alone is not enough and the body must be present.
        assertEquals(ResultOf.Failure(P2PLegacyKleinanzeigenException.ContentNotFoundError), qrCode(Response.success(204, null as ResponseBody?)))
    }
}
