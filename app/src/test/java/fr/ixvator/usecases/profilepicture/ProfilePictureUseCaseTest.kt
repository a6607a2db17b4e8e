/*
 * Checks that the use case takes the user id from the user repository and passes it to the picture
 * repository for posting, reading and deleting. Repository results are mapped to ProfilePicture
 * and ProfilePictureError. When the user has no id, posting and deleting fail with InvalidUserId
 * and the repository is never called. The awareness requirement is kept in a preferences
 * DataStore, starts as true, and reads back whatever was last set.
 */
package fr.ixvator.usecases.profilepicture

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import fr.ixvator.core.User
import fr.ixvator.core.account.Account
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.profilepicture.ProfilePictureRepository
import fr.ixvator.repositories.profilepicture.ProfilePictureResponse
import fr.ixvator.repositories.profilepicture.network.ProfilePictureApiError
import fr.ixvator.repositories.user.UserRepository
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProfilePictureUseCaseTest {

    /**
     * A null userId lets a test build a user with no id. saveUser and updateUserAccount do
     * nothing.
     */
    private class FakeUserRepository(private val userId: String?) : UserRepository {
        override fun getUser() = User(Account(userId = userId))
        override fun saveUser() = Unit
        override fun updateUserAccount(account: Account) = Unit
    }

    /**
     * Records each call as a string in call order. Post succeeds and echoes the user id, get fails
     * with ValidationError, and delete succeeds.
     */
    private class FakeProfilePictureRepository : ProfilePictureRepository {
        val calls = mutableListOf<String>()
        override suspend fun postProfilePicture(userId: String, pictureFile: File): ResultOf<ProfilePictureResponse, ProfilePictureApiError> {
            calls += "post $userId ${pictureFile.name}"
            return ResultOf.Success(ProfilePictureResponse(false, userId, "s", "m", "l", "xl"))
        }
        override suspend fun getProfilePicture(userId: String): ResultOf<ProfilePictureResponse, ProfilePictureApiError> {
            calls += "get $userId"
            return ResultOf.Failure(ProfilePictureApiError.ValidationError)
        }
        override suspend fun deleteProfilePicture(userId: String): ResultOf<Unit, ProfilePictureApiError> {
            calls += "delete $userId"
            return ResultOf.Success(Unit)
        }
    }

    /**
     * Each use case gets a new preferences file that is deleted right after it is created, so its
     * DataStore starts empty.
     */
    private fun useCase(userId: String?, repository: ProfilePictureRepository): ProfilePictureUseCase {
        val file = File.createTempFile("identity", ".preferences_pb").apply { delete() }
        val dataStore = PreferenceDataStoreFactory.create(scope = CoroutineScope(Dispatchers.IO + SupervisorJob()), produceFile = { file })
        return ProfilePictureUseCase(repository, FakeUserRepository(userId), dataStore)
    }

    @Test
    fun `the current user's picture is posted, read and deleted through the repository`() = runBlocking {
        val repository = FakeProfilePictureRepository()
        val useCase = useCase("u1", repository)

        // File("me.jpg") does not have to exist, because the fake reads only its name. The six
        // response fields come back in the same order in ProfilePicture.
        assertEquals(ResultOf.Success(ProfilePicture(false, "u1", "s", "m", "l", "xl")), useCase.postProfilePicture(File("me.jpg")))
        // The repository's ValidationError is mapped to InvalidPicture.
        assertEquals(ResultOf.Failure(ProfilePictureError.InvalidPicture), useCase.getCurrentUserProfilePicture())
        assertEquals(ResultOf.Success(Unit), useCase.deleteProfilePicture())
        // The user id from FakeUserRepository reaches every call, and the calls keep the order
        // they were made in.
        assertEquals(listOf("post u1 me.jpg", "get u1", "delete u1"), repository.calls)
    }

    @Test
    fun `a user without id is refused before the repository and the awareness flag is kept`() = runBlocking {
        val repository = FakeProfilePictureRepository()
        val useCase = useCase(null, repository)

        assertEquals(ResultOf.Failure(ProfilePictureError.InvalidUserId), useCase.postProfilePicture(File("me.jpg")))
        assertEquals(ResultOf.Failure(ProfilePictureError.InvalidUserId), useCase.deleteProfilePicture())
        // An empty list shows the missing id is caught before the repository is reached.
        assertEquals(emptyList<String>(), repository.calls)

        // Nothing has been written yet, so true is the value read from an empty store.
        assertEquals(true, useCase.getAwarenessRequirement())
        useCase.setAwarenessRequirement(false)
        assertEquals(false, useCase.getAwarenessRequirement())
    }
}
