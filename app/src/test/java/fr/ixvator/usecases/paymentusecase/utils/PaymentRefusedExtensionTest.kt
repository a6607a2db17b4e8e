package fr.ixvator.usecases.paymentusecase.utils

import fr.ixvator.libraries.paymentcore.model.PaymentErrorType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Response

class PaymentRefusedExtensionTest {

    private fun httpError(code: Int, body: String) = HttpException(Response.error<Unit>(code, body.toResponseBody()))

    @Test
    fun `only a 424 naming the Oney internal error is a payment provider error`() {
        assertEquals(PaymentErrorType.PSP_ERROR, httpError(424, """{"code":"ONEY_INTERNAL_ERROR"}""").toErrorPaymentType())
        assertEquals(PaymentErrorType.GENERIC_ERROR, httpError(424, """{"code":"REFUSED"}""").toErrorPaymentType())
        assertEquals(PaymentErrorType.GENERIC_ERROR, httpError(500, "ONEY_INTERNAL_ERROR").toErrorPaymentType())
        assertEquals(PaymentErrorType.GENERIC_ERROR, null.toErrorPaymentType())
    }
}
