/*
 * Checks that AvatarQuestionnaireDecorator looks up the rated user's profile picture through
 * ProfilePictureUseCase, sets it as the questionnaire's userAvatarURL, and hands the result to an
 * optional next decorator. The fake repository counts its requests. This lets the tests show that
 * one decorator instance looks the picture up only once, whether the lookup succeeds or fails. The
 * user repository and DataStore given to the use case either throw or stay empty, so these tests
 * rely on decorate reaching only getProfilePicture.
 */
package fr.ixvator.features.feedback.viewModel

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import fr.ixvator.core.User
import fr.ixvator.core.account.Account
import fr.ixvator.features.feedback.TransactionAdCategory
import fr.ixvator.features.feedback.TransactionInfo
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.profilepicture.ProfilePictureRepository
import fr.ixvator.repositories.profilepicture.ProfilePictureResponse
import fr.ixvator.repositories.profilepicture.network.ProfilePictureApiError
import fr.ixvator.repositories.user.UserRepository
import fr.ixvator.usecases.profilepicture.ProfilePictureUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import java.io.File

class AvatarQuestionnaireDecoratorTest {

    /**
     * Returns the same canned result on every call and records each requested userId in call
     * order; posting or deleting a picture throws, so any path through those calls fails the test.
     */
    private class FakeProfilePictureRepository(
        private val result: ResultOf<ProfilePictureResponse, ProfilePictureApiError>,
    ) : ProfilePictureRepository {
        val requestedUserIds = mutableListOf<String>()
        override suspend fun getProfilePicture(userId: String): ResultOf<ProfilePictureResponse, ProfilePictureApiError> {
            requestedUserIds += userId
            return result
        }
        override suspend fun postProfilePicture(userId: String, pictureFile: File) = throw UnsupportedOperationException()
        override suspend fun deleteProfilePicture(userId: String) = throw UnsupportedOperationException()
    }

    /**
     * getUser throws, so any use-case path that reads the current user would fail these tests.
     */
    private val unusedUsers = object : UserRepository {
        override fun getUser(): User = throw UnsupportedOperationException()
        override fun saveUser() = Unit
        override fun updateUserAccount(account: Account) = Unit
    }

    private val unusedDataStore = object : DataStore<Preferences> {
        override val data: Flow<Preferences> = emptyFlow()
        override suspend fun updateData(transform: suspend (t: Preferences) -> Preferences) = throw UnsupportedOperationException()
    }

    /**
     * The sixth TransactionInfo argument, "rated-42", is the id the decorator asks the repository
     * for, as requestedUserIds shows in the first test.
     */
    private val questionnaire = FeedbackInputState.Questionnaire(
        TransactionInfo(TransactionAdCategory(1, "cat", null), "n", "t", "u", true, "rated-42", "i", "e"),
        userAvatarURL = null,
    )

    /**
     * next defaults to null; the failure test then reads decorate's nullable result directly
     * instead of going through a next decorator.
     */
    private fun decorator(repository: ProfilePictureRepository, next: FeedbackInputStateQuestionnaireDecorator? = null) =
        AvatarQuestionnaireDecorator(ProfilePictureUseCase(repository, unusedUsers, unusedDataStore), next)

    @Test
    fun `the rated user's avatar is fetched once and handed with the questionnaire to the next decorator`() = runBlocking {
        val repository = FakeProfilePictureRepository(
            ResultOf.Success(ProfilePictureResponse(false, "rated-42", "small.jpg", "medium.jpg", null, null))
        )
        val received = mutableListOf<FeedbackInputState.Questionnaire>()
        // Records each questionnaire it receives and returns it unchanged, so received shows
        // exactly what the avatar decorator handed on.
        val next = object : FeedbackInputStateQuestionnaireDecorator {
            override suspend fun decorate(questionnaire: FeedbackInputState.Questionnaire) =
                questionnaire.also { received += it }
        }
        val decorator = decorator(repository, next)

        // Two calls on the same instance: the repository sees "rated-42" once, yet both calls hand
        // on "small.jpg", so the first result is kept and reused; of the response's "small.jpg"
        // and "medium.jpg", the small one becomes the avatar.
        decorator.decorate(questionnaire)
        val second = decorator.decorate(questionnaire)

        assertEquals(listOf("rated-42"), repository.requestedUserIds)
        assertEquals(questionnaire.copy(userAvatarURL = "small.jpg"), second)
        assertEquals(listOf("small.jpg", "small.jpg"), received.map { it.userAvatarURL })
    }

    @Test
    fun `a failed fetch leaves the questionnaire without avatar and is not retried`() = runBlocking {
        // After a Failure the avatar stays null on both calls and only one request is made, so a
        // failed lookup is kept just like a successful one.
        val repository = FakeProfilePictureRepository(ResultOf.Failure(ProfilePictureApiError.Technical))
        val decorator = decorator(repository)

        assertNull(decorator.decorate(questionnaire)!!.userAvatarURL)
        assertNull(decorator.decorate(questionnaire)!!.userAvatarURL)
        assertEquals(1, repository.requestedUserIds.size)
    }
}
