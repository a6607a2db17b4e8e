package fr.ixvator.repositories.pagesavailabledata.p2pparcelreceptionconfirmation.exception

import fr.ixvator.libraries.network.entity.ApiCallFailure
import java.io.IOException
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Response
import fr.ixvator.domains.fenvetra.exception.PelbeRaConfirmationException as DomainException

class PelbeRaConfirmationExceptionKtTest {

    private fun http(code: Int) =
        ApiCallFailure.Http(HttpException(Response.error<Any>(code, "".toResponseBody())), code)

    @Test
    fun `each known status gives its own repository exception and the rest is generic`() {
        assertEquals(PelbeRaConfirmationException.InvalidAuthenticationTokenException, http(401).toPelbeRaConfirmationException())
        assertEquals(PelbeRaConfirmationException.PurchaseNotFoundException, http(404).toPelbeRaConfirmationException())
        assertEquals(PelbeRaConfirmationException.ServiceErrorException, http(500).toPelbeRaConfirmationException())
        assertEquals(PelbeRaConfirmationException.ServiceDependenciesBrokenException, http(503).toPelbeRaConfirmationException())
        assertEquals(PelbeRaConfirmationException.GenericException, http(409).toPelbeRaConfirmationException())
        assertEquals(PelbeRaConfirmationException.GenericException, ApiCallFailure.IO(IOException()).toPelbeRaConfirmationException())
    }

    @Test
    fun `the domain mapping follows the same table`() {
        assertEquals(DomainException.InvalidAuthenticationTokenException, http(401).toPelbeRaConfirmationExceptionFromDomain())
        assertEquals(DomainException.PurchaseNotFoundException, http(404).toPelbeRaConfirmationExceptionFromDomain())
        assertEquals(DomainException.ServiceErrorException, http(500).toPelbeRaConfirmationExceptionFromDomain())
        assertEquals(DomainException.ServiceDependenciesBrokenException, http(503).toPelbeRaConfirmationExceptionFromDomain())
        assertEquals(DomainException.GenericException, ApiCallFailure.IO(IOException()).toPelbeRaConfirmationExceptionFromDomain())
    }
}
