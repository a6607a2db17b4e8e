/*
 * Tests PhotoUseCase against an in-memory answers repository and a fake upload repository. Photos
 * are written into the images answer and read back as AdImage values. The remove-background answer
 * is then built from those photos, and uploads are turned into a flow of upload states.
 */
package fr.ixvator.domains.obvenex.usecases.pages

import fr.ixvator.domains.obvenex.models.definition.QuestionIdentifier
import fr.ixvator.domains.obvenex.models.definition.QuestionIdentifierValues
import fr.ixvator.domains.obvenex.models.form.AdImage
import fr.ixvator.domains.obvenex.models.form.FormAnswer
import fr.ixvator.domains.obvenex.models.form.FormError
import fr.ixvator.domains.obvenex.models.photo.DepositPhoto
import fr.ixvator.domains.obvenex.models.photo.DepositPhoto.LocalPhoto.UploadState
import fr.ixvator.domains.obvenex.repositories.DepositAnswersRepository
import fr.ixvator.domains.obvenex.repositories.DepositPhotoRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class PhotoUseCaseTest {

    /**
     * setAnswer drops any answer with the same identifier and then appends, so a written answer
     * ends up last. setAnswers and setBusinessErrors do nothing, and clearAnswers returns a new
     * Job without clearing.
     */
    private class InMemoryAnswers(initial: List<FormAnswer>) : DepositAnswersRepository {
        val answers = initial.toMutableList()
        override val answersFlow: Flow<List<FormAnswer>> = emptyFlow()
        override val businessErrorsFlow: Flow<List<FormError.BusinessError>> = emptyFlow()
        override fun getAnswerFlow(questionIdentifier: QuestionIdentifier): Flow<FormAnswer> = emptyFlow()
        override suspend fun getAnswers(): List<FormAnswer> = answers.toList()
        override suspend fun findByIdentifier(questionIdentifier: QuestionIdentifier) = answers.firstOrNull { it.questionIdentifier == questionIdentifier }
        override suspend fun setAnswer(formAnswer: FormAnswer) {
            answers.removeAll { it.questionIdentifier == formAnswer.questionIdentifier }
            answers += formAnswer
        }
        override suspend fun setAnswers(updatedList: List<FormAnswer>) = Unit
        override fun clearAnswers(): Job = Job()
        override fun setBusinessErrors(errors: List<FormError.BusinessError>) = Unit
    }

    /**
     * Emits two states per path, Uploading(50) and then Uploaded. The remote name is "r-" plus the
     * path and the url is always "u".
     */
    private val uploads = object : DepositPhotoRepository {
        override fun uploadLocalPhoto(path: String, rotation: Int): Flow<DepositPhoto.LocalPhoto> =
            flowOf(DepositPhoto.LocalPhoto(path, UploadState.Uploading(50)), DepositPhoto.LocalPhoto(path, UploadState.Uploaded("r-$path", "u")))
    }

    private val removeBackground = QuestionIdentifierValues.REMOVE_BACKGROUND.questionIdentifier

    @Test
    fun `only uploaded and online photos become the image answer, then name the backgroundless photos`() = runBlocking {
        // The remove-background answer starts present but empty, so the validation has an existing
        // answer to overwrite.
        val answers = InMemoryAnswers(listOf(FormAnswer.SingleAnswer("", removeBackground)))
        val useCase = PhotoUseCase(answers, uploads)

        // Of the four photos, only the Uploaded local one and the online one are expected back.
        // The Uploading and Error photos are dropped.
        useCase.addDepositPhotoToAnswers(
            listOf(
                DepositPhoto.LocalPhoto("p1", UploadState.Uploaded("a", "https://x/a")),
                DepositPhoto.LocalPhoto("p2", UploadState.Uploading(40)),
                DepositPhoto.LocalPhoto("p3", UploadState.Error),
                DepositPhoto.OnlinePhoto("https://x/b", "b"),
            )
        )
        assertEquals(listOf(AdImage("a", "https://x/a"), AdImage("b", "https://x/b")), useCase.getPhotosFromAnswers())

        useCase.validateBackgroundlessPhoto()
        // The remote names are joined with commas in photo order, giving "a,b".
        assertEquals(FormAnswer.SingleAnswer("a,b", removeBackground), answers.findByIdentifier(removeBackground))
    }

    @Test
    fun `a missing image answer is created empty and a missing category fails`() = runBlocking {
        val answers = InMemoryAnswers(emptyList())
        val useCase = PhotoUseCase(answers, uploads)

        // Reading photos with no images answer returns an empty list. It also stores an empty
        // ImageAnswer, as the next assertion shows.
        assertEquals(emptyList<AdImage>(), useCase.getPhotosFromAnswers())
        assertEquals(
            listOf(FormAnswer.ImageAnswer(emptyList(), QuestionIdentifierValues.IMAGES.questionIdentifier)),
            answers.getAnswers()
        )
        useCase.validateBackgroundlessPhoto()
        // Without an existing remove-background answer, validation creates none.
        assertEquals(null, answers.findByIdentifier(removeBackground))
        // The exact exception class is compared, so a subclass of IllegalArgumentException would
        // not match.
        assertEquals(IllegalArgumentException::class.java, runCatching { useCase.getSubcategoryId() }.exceptionOrNull()?.javaClass)
    }

    @Test
    fun `every upload state of every path is emitted`() = runBlocking {
        // Two paths times two states each gives four emitted states.
        val states = PhotoUseCase(InMemoryAnswers(emptyList()), uploads).onPhotosAdded(listOf("p1", "p2")).toList()
        assertEquals(4, states.size)
        // Both paths reach Uploaded. Collecting into a set ignores the order in which the two
        // paths interleave.
        assertEquals(setOf("r-p1", "r-p2"), states.mapNotNull { (it.uploadState as? UploadState.Uploaded)?.remoteName }.toSet())
    }
}
