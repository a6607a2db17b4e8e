/*
 * Runs RecognitionUseCase.sendPicture on a real PNG, backed by proxy file and reference
 * repositories and a stub recognition repository. The suggested category ids show two things: how
 * many predictions are kept, which depends on the top probability, and that predictions lacking a
 * category, a probability or a known reference are dropped.
 */
package fr.ixvator.feature.deposit.usecases

import android.graphics.Bitmap
import android.net.Uri
import fr.ixvator.core.references.OldCategory
import fr.ixvator.repositories.file.FileRepository
import fr.ixvator.repositories.recognition.RecognitionRepository
import fr.ixvator.repositories.recognition.entities.Prediction
import fr.ixvator.repositories.recognition.entities.RecognitionResponse
import fr.ixvator.repositories.references.ReferenceRepository
import io.reactivex.Single
import java.io.File
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RecognitionUseCaseTest {

    private val context = RuntimeEnvironment.getApplication()
    /**
     * A real 40 by 30 PNG is written to the cache directory, so the Uri passed to the use case
     * points at a readable image.
     */
    private val picture = File(context.cacheDir, "picture.png").apply {
        outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
    private val uploaded = File(context.cacheDir, "upload.jpg")

    /**
     * createTemporaryFile yields the upload file and saveBitmapToFile returns its second argument,
     * so the file sent for recognition is the upload file, which the stub asserts. Any other call
     * fails.
     */
    private val fileRepository = Proxy.newProxyInstance(FileRepository::class.java.classLoader, arrayOf(FileRepository::class.java)) { _, method, args ->
        when (method.name) {
            "createTemporaryFile" -> Single.just(uploaded)
            "saveBitmapToFile" -> Single.just(args[1] as File)
            else -> error("unexpected ${method.name}")
        }
    } as FileRepository

    /**
     * Any id except "404" becomes a category named after it, while "404" returns null, as for an
     * id unknown to the references.
     */
    private val referenceRepository = Proxy.newProxyInstance(ReferenceRepository::class.java.classLoader, arrayOf(ReferenceRepository::class.java)) { _, method, args ->
        require(method.name == "getCategoryById") { "unexpected ${method.name}" }
        (args[0] as String).takeIf { it != "404" }?.let { OldCategory(it, "category $it", 1, "") }
    } as ReferenceRepository

    private fun suggestions(vararg predictions: Prediction): List<String> {
        val recognitionRepository = object : RecognitionRepository {
            override fun getSuggestedCategoriesForPicture(file: File): Single<RecognitionResponse> {
                assertEquals(uploaded, file)
                return Single.just(RecognitionResponse(0.1f, 0.2f, "t-1", predictions.toList()))
            }
        }
        return RecognitionUseCase(context, fileRepository, referenceRepository, recognitionRepository)
            .sendPicture(Uri.fromFile(picture))
            .blockingGet()
            .map { it.id }
    }

    private fun prediction(categoryId: Int?, probability: Float?) = Prediction("c", "1", "p", probability, categoryId)

    @Test
    fun `the less sure the top prediction, the more categories are suggested`() {
        val others = arrayOf(prediction(2, 0.2f), prediction(3, 0.1f))
        // With the other predictions at 0.2 and 0.1, a top of 0.75 keeps one id, 0.55 keeps two
        // and 0.3 keeps all three.
        assertEquals(listOf("1"), suggestions(prediction(1, 0.75f), *others))
        assertEquals(listOf("1", "2"), suggestions(prediction(1, 0.55f), *others))
        assertEquals(listOf("1", "2", "3"), suggestions(prediction(1, 0.3f), *others))
    }

    @Test
    fun `predictions without a category, or unknown to the references, are left out`() {
        assertEquals(listOf("3"), suggestions(prediction(null, 0.3f), prediction(404, 0.2f), prediction(3, 0.1f)))
        // A first prediction with no probability gives an empty list, even though a usable second
        // prediction follows.
        assertEquals(emptyList<String>(), suggestions(prediction(1, null), prediction(2, 0.2f)))
        assertEquals(emptyList<String>(), suggestions())
    }
}
