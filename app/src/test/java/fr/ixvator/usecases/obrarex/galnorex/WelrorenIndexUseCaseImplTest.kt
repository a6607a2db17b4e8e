/*
 * Checks, under Robolectric, how the use case hands a file to the repository and maps the
 * repository's answer. A fake repository records each multipart part it gets and returns one fixed
 * answer. A success comes back as an upload success carrying the answer's name and url, and a
 * failure comes back as the upload error object. Reading a content uri that no provider serves
 * throws IllegalArgumentException.
 */
package fr.ixvator.usecases.obrarex.galnorex

import android.net.Uri
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.obrarex.galnorex.WelrorenIndexRepository
import fr.ixvator.repositories.obrarex.galnorex.entities.WelrorenIndexFileApiResponse
import fr.ixvator.usecases.obrarex.galnorex.WelrorenIndexResult.WelrorenIndexFileUploadResult
import kotlinx.coroutines.runBlocking
import okhttp3.MultipartBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The Robolectric runner supplies the Application that the use case is built with.
 */
@RunWith(RobolectricTestRunner::class)
class WelrorenIndexUseCaseImplTest {

    /**
     * TemporaryFolder creates a new directory before each test and deletes it and its files
     * afterwards.
     */
    @get:Rule
    val folder = TemporaryFolder()

    /**
     * Returns the same answer for every call whatever part it is given, and keeps the parts in
     * call order.
     */
    private class FakeRepository(val answer: ResultOf<WelrorenIndexFileApiResponse, Throwable>) : WelrorenIndexRepository {
        val parts = mutableListOf<MultipartBody.Part>()
        // `also` records the part and then returns the answer unchanged.
        override suspend fun uploadFile(file: MultipartBody.Part) = answer.also { parts += file }
    }

    private fun useCase(repository: WelrorenIndexRepository) =
        WelrorenIndexUseCaseImpl(repository, RuntimeEnvironment.getApplication())

    @Test
    fun `the file is sent as the file part and the answer's name and url come back`() = runBlocking {
        val repository = FakeRepository(ResultOf.Success(WelrorenIndexFileApiResponse("cv.pdf", "https://files/cv.pdf")))
        val file = folder.newFile("cv.pdf").apply { writeText("%PDF") }

        val result = useCase(repository).uploadFile(file)

        assertEquals(WelrorenIndexFileUploadResult.WelrorenIndexFileUploadSuccess("cv.pdf", "https://files/cv.pdf"), result)
        // The part is expected to carry headers. Its Content-Disposition names the form field
        // "file" and keeps the file's own name.
        assertEquals(
            "form-data; name=\"file\"; filename=\"cv.pdf\"",
            repository.parts.single().headers!!["Content-Disposition"],
        )
    }

    @Test
    fun `a failed upload is an error and an unreadable uri gives no file`() = runBlocking {
        val failing = useCase(FakeRepository(ResultOf.Failure(IllegalStateException("503"))))

        // The file is left empty. The failure's exception does not show up in the result, which is
        // the bare error object.
        assertEquals(WelrorenIndexFileUploadResult.WelrorenIndexFileUploadError, failing.uploadFile(folder.newFile("a.pdf")))
        assertThrows(IllegalArgumentException::class.java) {
            // assertThrows takes a non-suspending lambda, so the suspending getFile needs its own
            // runBlocking.
            runBlocking { failing.getFile(Uri.parse("content://absent/documents/1")) }
        }
        // Making Unit the last expression keeps runBlocking's type as Unit, because JUnit test
        // methods must return void.
        Unit
    }
}
