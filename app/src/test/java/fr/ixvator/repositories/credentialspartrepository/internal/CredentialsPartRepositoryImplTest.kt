/*
 * Tests the individual-account credentials repository over a fake API service that records every
 * request it gets. The init step sends the email, the partner-contact choice and the client id
 * from the configuration, and maps the response to InitSuccess. Thrown HTTP or IO errors become
 * InitFailure values. The nickname step sends the nickname with the client id and the credential
 * id, and its outcome is read from the response status or from a thrown IOException.
 */
package fr.ixvator.repositories.credentialspartrepository.internal

import fr.ixvator.libraries.applicationconfiguration.Configuration
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.credentialspartrepository.InitFailure
import fr.ixvator.repositories.credentialspartrepository.InitNicknameFailure
import fr.ixvator.repositories.credentialspartrepository.InitNicknameSuccess
import fr.ixvator.repositories.credentialspartrepository.InitSuccess
import java.io.IOException
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Response

class CredentialsPartRepositoryImplTest {

    /**
     * A dynamic proxy stands in for the Configuration interface: it answers "client" to
     * getAuthenticationClientId and fails on any other method, so a test breaks if the repository
     * reads another setting.
     */
    private val configuration = Proxy.newProxyInstance(
        Configuration::class.java.classLoader,
        arrayOf(Configuration::class.java),
    ) { _, method, _ ->
        require(method.name == "getAuthenticationClientId") { "unexpected ${method.name}" }
        "client"
    } as Configuration

    /**
     * Shared log of what the fake service received: an InitRequest for init, and a request paired
     * with the credential id for initNickname.
     */
    private val requests = mutableListOf<Any>()

    /**
     * init defaults to throwing, for tests that only call initNickname. nicknameCode defaults to
     * 204, a 2xx status, so the nickname call succeeds unless a test passes another code.
     */
    private fun repository(init: () -> InitResponse = { error("no init") }, nicknameCode: Int = 204) =
        CredentialsPartRepositoryImpl(
            object : ApiService {
                override suspend fun init(request: InitRequest): InitResponse {
                    requests += request
                    return init()
                }

                override suspend fun initNickname(request: InitNicknameRequest, credentialId: String): Response<Unit> {
                    requests += request to credentialId
                    // A 2xx code gives a successful Response and any other code gives an error
                    // Response with an empty body, so the repository sees the status without an
                    // exception.
                    return if (nicknameCode in 200..299) {
                        Response.success(nicknameCode, Unit)
                    } else {
                        Response.error(nicknameCode, "".toResponseBody())
                    }
                }
            },
            configuration,
        )

    @Test
    fun `init sends the email and partner opt-in with the client id and returns the new flow`() = runBlocking {
        val result = repository(init = { InitResponse("request", "cred", "https://redirect") })
            .init(email = "a@b.fr", isPartnerContactAllowed = true, sponsorshipCode = null)

        // The response fields arrive as request, credential, redirect and leave as credential,
        // redirect, request, so the mapping reorders them.
        assertEquals(ResultOf.Success(InitSuccess("cred", "https://redirect", "request")), result)
        // The recorded request equals one built from the email, the configured client id and
        // isPartnerChecked set to true.
        assertEquals(listOf(InitRequest("a@b.fr", "client", isPartnerChecked = true)), requests)
    }

    @Test
    fun `failed calls map to the step's failures`() = runBlocking {
        // Response.error gives an HttpException carrying status 409, which the repository reports
        // as an existing email; passing the sponsorship code "CODE" does not change that outcome.
        val conflict = HttpException(Response.error<Any>(409, "".toResponseBody()))
        assertEquals(
            ResultOf.Failure(InitFailure.EmailAlreadyExists),
            repository(init = { throw conflict }).init("a@b.fr", false, "CODE"),
        )
        assertEquals(
            ResultOf.Failure(InitFailure.Network),
            repository(init = { throw IOException() }).init("a@b.fr", false, null),
        )

        // The nickname call answers with a status instead of throwing; a non-2xx one is a failure.
        assertEquals(ResultOf.Success(InitNicknameSuccess), repository().initNickname("nick", "cred"))
        // repository() built a new instance, but the requests list belongs to the test instance;
        // its last entry is the nickname call, paired with the credential id "cred".
        assertEquals(InitNicknameRequest("nick", "client") to "cred", requests.last())
        assertEquals(
            ResultOf.Failure(InitNicknameFailure.UnprocessableEntity),
            repository(nicknameCode = 422).initNickname("nick", "cred"),
        )
    }

    @Test
    fun `a nickname call that cannot reach the server is a network failure and a server error technical`() = runBlocking {
        // Built by hand because the helper's fake never throws from initNickname; here the call
        // throws an IOException, as an unreachable server would.
        val offline = CredentialsPartRepositoryImpl(
            object : ApiService {
                override suspend fun init(request: InitRequest): InitResponse = error("no init")
                override suspend fun initNickname(request: InitNicknameRequest, credentialId: String): Response<Unit> =
                    throw IOException()
            },
            configuration,
        )
        assertEquals(ResultOf.Failure(InitNicknameFailure.Network), offline.initNickname("nick", "cred"))
        // A 500 status that is returned as a Response, not thrown, maps to Technical.
        assertEquals(ResultOf.Failure(InitNicknameFailure.Technical), repository(nicknameCode = 500).initNickname("nick", "cred"))
    }
}
