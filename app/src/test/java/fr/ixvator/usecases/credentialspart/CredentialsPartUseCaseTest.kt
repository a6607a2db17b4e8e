/*
 * Tests CredentialsPartUseCase with a fake repository that returns preset results and records the
 * arguments of each call. The use case gets an InitV1Handler wrapping that same fake as well as
 * the fake itself, so the email step and the nickname step both reach one recorder. The first test
 * checks the success path and the arguments that are forwarded. The second test checks that a
 * redirect URI without client_id gives Technical and that repository refusals keep their kind.
 */
package fr.ixvator.usecases.credentialspart

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.credentialspartrepository.CredentialsPartRepository
import fr.ixvator.usecases.credentialspart.entities.init.InitFailure
import fr.ixvator.usecases.credentialspart.entities.init.InitSuccess
import fr.ixvator.usecases.credentialspart.entities.initnickname.InitNicknameFailure
import fr.ixvator.usecases.credentialspart.entities.initnickname.InitNicknameSuccess
import fr.ixvator.usecases.credentialspart.internal.init.v1.InitV1Handler
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import fr.ixvator.repositories.credentialspartrepository.InitFailure as RepoInitFailure
import fr.ixvator.repositories.credentialspartrepository.InitNicknameFailure as RepoInitNicknameFailure
import fr.ixvator.repositories.credentialspartrepository.InitNicknameSuccess as RepoInitNicknameSuccess
import fr.ixvator.repositories.credentialspartrepository.InitSuccess as RepoInitSuccess

class CredentialsPartUseCaseTest {

    private class FakeRepository(
        private val init: ResultOf<RepoInitSuccess, RepoInitFailure>,
        private val nickname: ResultOf<RepoInitNicknameSuccess, RepoInitNicknameFailure> = ResultOf.Success(RepoInitNicknameSuccess),
    ) : CredentialsPartRepository {
        /**
         * Each entry is one call's argument list, in call order, so one assertion can check both
         * the order and the values.
         */
        val calls = mutableListOf<List<Any?>>()
        /**
         * The result is fixed by the constructor, and .also records the arguments whatever that
         * result is.
         */
        override suspend fun init(email: String, isPartnerContactAllowed: Boolean, sponsorshipCode: String?) =
            init.also { calls += listOf(email, isPartnerContactAllowed, sponsorshipCode) }
        override suspend fun initNickname(nickname: String, credentialId: String) =
            this.nickname.also { calls += listOf(nickname, credentialId) }
    }

    /**
     * A new use case is built for each call, but all of them share the repository passed in, so
     * recorded calls add up across calls.
     */
    private fun useCase(repository: FakeRepository) = CredentialsPartUseCase(InitV1Handler(repository), repository)

    @Test
    fun `the account creation starts with the email, partner choice and sponsor code, then takes the nickname`() = runBlocking {
        val repository = FakeRepository(ResultOf.Success(RepoInitSuccess("cred-1", "https://auth/authorize?client_id=app", "req-1")))

        // client_id=app in the redirect URI gives clientId "app", and the credential id and
        // request id pass through unchanged.
        assertEquals(
            ResultOf.Success(InitSuccess(credentialId = "cred-1", clientId = "app", requestId = "req-1")),
            useCase(repository).initPartAccountCreation("ada@example.org", isPartnerContactAllowed = true, sponsorshipCode = "SPONSOR"),
        )
        assertEquals(ResultOf.Success(InitNicknameSuccess), useCase(repository).initNickname("ada", "cred-1"))
        // The email step's three arguments are recorded first, followed by the nickname and its
        // credential id.
        assertEquals(listOf(listOf("ada@example.org", true, "SPONSOR"), listOf("ada", "cred-1")), repository.calls)
    }

    @Test
    fun `an answer without client id is technical and refusals keep their kind`() = runBlocking {
        // The mapper test for this package expects toInitSuccess to throw on such a URI, but the
        // use case is expected to return InitFailure.Technical rather than throw.
        val noClientId = FakeRepository(ResultOf.Success(RepoInitSuccess("cred-1", "https://auth/authorize", "req-1")))
        // sponsorshipCode is left out here, so the call also relies on the use case providing a
        // default for it.
        assertEquals(ResultOf.Failure(InitFailure.Technical), useCase(noClientId).initPartAccountCreation("ada@example.org", false))

        // This fake refuses both steps, so each use case method can be checked for keeping the
        // kind of its own failure.
        val refused = FakeRepository(ResultOf.Failure(RepoInitFailure.EmailAlreadyExists), ResultOf.Failure(RepoInitNicknameFailure.UnprocessableEntity))
        assertEquals(ResultOf.Failure(InitFailure.EmailAlreadyExists), useCase(refused).initPartAccountCreation("ada@example.org", false))
        assertEquals(ResultOf.Failure(InitNicknameFailure.UnprocessableEntity), useCase(refused).initNickname("ada", "cred-1"))
    }
}
