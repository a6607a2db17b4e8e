/*
 * Tests the professional-account repository, whose init call sends a SIRET number. A fake API
 * service records each request body and answers through a lambda, and a proxy Configuration
 * supplies the client id. A success maps the response fields into InitSuccess in the same order. A
 * thrown HttpException maps by status, an IOException maps to Network and a SerializationException
 * maps to BadFormat.
 */
package fr.ixvator.repositories.credentialsprorepository.ixvator

import fr.ixvator.libraries.applicationconfiguration.Configuration
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.credentialsprorepository.ixvator.entities.init.InitFailure
import fr.ixvator.repositories.credentialsprorepository.ixvator.entities.init.InitRequest
import fr.ixvator.repositories.credentialsprorepository.ixvator.entities.init.InitResponse
import fr.ixvator.repositories.credentialsprorepository.ixvator.entities.init.InitSuccess
import java.io.IOException
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.SerializationException
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Response

class IxvatorCredentialsProRepositoryImplTest {

    /**
     * Proxy for the Configuration interface: getAuthenticationClientId returns "android-client"
     * and any other method throws, so reading another setting fails the test.
     */
    private val configuration = Proxy.newProxyInstance(
        Configuration::class.java.classLoader,
        arrayOf(Configuration::class.java),
    ) { _, method, _ ->
        if (method.name == "getAuthenticationClientId") "android-client" else error("unused ${method.name}")
    } as Configuration

    private class FakeApi(private val answer: () -> InitResponse) : IxvatorApiService {
        val bodies = mutableListOf<InitRequest>()
        /**
         * Records every body passed to init before producing the answer, so a request is recorded
         * even when the answer throws.
         */
        override suspend fun init(body: InitRequest): InitResponse {
            bodies += body
            return answer()
        }
    }

    /**
     * Builds a repository whose API throws the given throwable, runs init with a throwaway SIRET
     * and returns the result synchronously.
     */
    private fun initFailingWith(throwable: Throwable) = runBlocking {
        IxvatorCredentialsProRepositoryImpl(FakeApi { throw throwable }, configuration).init("123")
    }

    @Test
    fun `the siret is sent with the client id and the company is read back`() = runBlocking {
        val api = FakeApi { InitResponse("Acme", "Paris", "12345678900011", "1 rue", "cred", "75001") }

        val result = IxvatorCredentialsProRepositoryImpl(api, configuration).init("12345678900011")

        // The SIRET passed to init is sent unchanged, paired with the configured client id.
        assertEquals(listOf(InitRequest("12345678900011", "android-client")), api.bodies)
        assertEquals(ResultOf.Success(InitSuccess("Acme", "Paris", "12345678900011", "1 rue", "cred", "75001")), result)
    }

    @Test
    fun `failures map by status, io to network and unreadable bodies to bad format`() {
        fun http(code: Int) = HttpException(Response.error<Any>(code, "".toResponseBody()))

        assertEquals(ResultOf.Failure(InitFailure.Conflict), initFailingWith(http(409)))
        assertEquals(ResultOf.Failure(InitFailure.ServiceUnavailable), initFailingWith(http(503)))
        // 500 has no dedicated failure here, so it falls to Technical.
        assertEquals(ResultOf.Failure(InitFailure.Technical), initFailingWith(http(500)))
        assertEquals(ResultOf.Failure(InitFailure.Network), initFailingWith(IOException()))
        // A body that cannot be decoded surfaces as a SerializationException and is told apart
        // from HTTP and IO failures.
        assertEquals(ResultOf.Failure(InitFailure.BadFormat), initFailingWith(SerializationException("bad")))
    }
}
