/*
 * Tests mapping network failures of account creation to CreateAccountError. A 422 body is parsed
 * with Gson into a form error listing its field errors. A body Gson cannot parse gives Technical.
 * Other codes and connection failures get their plain mapping, 409 being an existing account.
 */
package fr.ixvator.repositories.accountcreation.exception

import com.google.gson.Gson
import fr.ixvator.libraries.network.entity.ApiCallFailure
import java.io.IOException
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Response

class CreateAccountErrorKtTest {

    private val gson = Gson()

    /**
     * The body defaults to empty so only the 422 cases need to supply one.
     */
    private fun http(code: Int, body: String = "") =
        ApiCallFailure.Http(HttpException(Response.error<Any>(code, body.toResponseBody())), code)

    @Test
    fun `a 422 body becomes a form error with its field errors`() {
        val body = """{"errors":{"email":{"code":"ERR_EMAIL","wording":"Invalid email"}}}"""

        val error = http(422, body).toCreateAccountError(gson)

        // Only email is in the body, so the other two field slots of the wrapper are null.
        assertEquals(
            CreateAccountError.FormError(
                CreateAccountFormErrorWrapper(
                    CreateAccountErrorWrapper(CreateAccountFieldError("ERR_EMAIL", "Invalid email"), null, null),
                ),
            ),
            error,
        )
    }

    @Test
    fun `a malformed 422 body is technical and other failures keep the plain mapping`() {
        // A body that is not JSON gives Technical rather than an exception.
        assertEquals(CreateAccountError.Technical, http(422, "{not json").toCreateAccountError(gson))
        assertEquals(CreateAccountError.AccountAlreadyExist, http(409).toCreateAccountError(gson))
        // The mapping is also callable without a Gson argument; a 500 still gives Technical.
        assertEquals(CreateAccountError.Technical, http(500).toCreateAccountError())
        // An IO failure is Network whether or not a parser is given.
        assertEquals(CreateAccountError.Network, ApiCallFailure.IO(IOException()).toCreateAccountError(gson))
    }
}
