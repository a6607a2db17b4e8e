/*
 * Checks getStatus, which takes the user id from the user repository and asks the profile
 * repository for that user's profile. A call that returns, even with null, gives
 * PROFILE_AVAILABLE. A ProfileNotFound thrown by the repository gives NO_PROFILE_CREATED. Any
 * other exception, such as NetworkError, propagates out of getStatus.
 */
package fr.ixvator.usecases.quadera

import fr.ixvator.core.User
import fr.ixvator.core.account.Account
import fr.ixvator.core.job.Candidate
import fr.ixvator.core.job.ContactInformation
import fr.ixvator.core.job.Experience
import fr.ixvator.core.job.Qualification
import fr.ixvator.core.job.SearchParameters
import fr.ixvator.repositories.quadera.QuadeRaRepository
import fr.ixvator.repositories.user.UserRepository
import fr.ixvator.usecases.quadera.QuadeRaStatusUseCase.ProfileStatus
import fr.ixvator.usecases.quadera.models.ProfileCreationOrUpdateOrigin
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class QuadeRaStatusUseCaseTest {

    /**
     * Records the id and then throws the given failure. With no failure it returns a null
     * candidate.
     */
    private class Profiles(val failure: Exception?) : QuadeRaRepository {
        val asked = mutableListOf<String>()
        override suspend fun getProfile(userId: String): Candidate? {
            asked += userId
            failure?.let { throw it }
            return null
        }
        /**
         * Every other member throws through error(), so the test fails if getStatus uses one.
         */
        override fun getProfileRx(userId: String) = error("unused")
        override suspend fun createProfile(candidate: Candidate, origin: ProfileCreationOrUpdateOrigin?) = error("unused")
        override suspend fun deleteProfile(userId: String) = error("unused")
        override fun updateExperiencesRx(userId: String, experiences: List<Experience>, origin: ProfileCreationOrUpdateOrigin?) = error("unused")
        override fun updateQualificationsRx(userId: String, qualifications: List<Qualification>, origin: ProfileCreationOrUpdateOrigin?) = error("unused")
        override suspend fun updateVisibility(userId: String, isVisible: Boolean, origin: ProfileCreationOrUpdateOrigin?) = error("unused")
        override suspend fun updateContactInformation(userId: String, contactInformation: ContactInformation?, email: String, origin: ProfileCreationOrUpdateOrigin?) = error("unused")
        override suspend fun updateSearchParameters(userId: String, searchParametersEntity: SearchParameters, origin: ProfileCreationOrUpdateOrigin?) = error("unused")
        override suspend fun getFormData() = error("unused")
        override suspend fun getProfileCompletion(userId: String) = error("unused")
    }

    /**
     * Always gives a user with the id "u1". Its other members throw if called.
     */
    private val user = object : UserRepository {
        override fun getUser() = User(Account(userId = "u1"))
        override fun saveUser() = error("unused")
        override fun updateUserAccount(account: Account) = error("unused")
    }

    @Test
    fun `only a missing profile means none was created, other failures propagate`() = runBlocking {
        val found = Profiles(failure = null)
        // The fake returns null here, yet the status is PROFILE_AVAILABLE. The status depends on
        // whether the call threw, not on the profile it returned.
        assertEquals(ProfileStatus.PROFILE_AVAILABLE, QuadeRaStatusUseCase(found, user).getStatus())
        assertEquals(listOf("u1"), found.asked)
        assertEquals(ProfileStatus.NO_PROFILE_CREATED, QuadeRaStatusUseCase(Profiles(QuadeRaRepository.ProfileNotFound), user).getStatus())
        // runCatching captures the exception that escapes getStatus so it can be compared to
        // NetworkError.
        val failure = runCatching { QuadeRaStatusUseCase(Profiles(QuadeRaRepository.NetworkError), user).getStatus() }
        assertEquals(QuadeRaRepository.NetworkError, failure.exceptionOrNull())
    }
}
