/*
 * Checks that RecognitionRepositoryImpl wraps a picture file into a multipart part named image,
 * with the file's name as filename and its bytes as the body. It then hands the service's Single
 * result back unchanged. The stub captures the part so that its headers and body can be read
 * afterwards.
 */
package fr.ixvator.repositories.recognition

import fr.ixvator.repositories.recognition.entities.RecognitionResponse
import io.reactivex.Single
import java.io.File
import okhttp3.MultipartBody
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class RecognitionRepositoryImplTest {

    @Test
    fun `the picture is sent as the image form part with its file name and bytes`() {
        val picture = File.createTempFile("photo", ".jpg").apply { writeText("jpeg-bytes") }
        val response = RecognitionResponse(null, null, "t-1", emptyList())
        var sent: MultipartBody.Part? = null
        val api = object : RecognitionApiService {
            override fun getSuggestedCategoriesForPicture(file: MultipartBody.Part): Single<RecognitionResponse> {
                sent = file
                return Single.just(response)
            }
        }

        val result = RecognitionRepositoryImpl(api).getSuggestedCategoriesForPicture(picture).blockingGet()

        val part = checkNotNull(sent)
        // Writes the part body into an okio Buffer to read the uploaded bytes back as text.
        val content = Buffer().also { part.body.writeTo(it) }.readUtf8()
        picture.delete()
        assertSame(response, result)
        assertEquals("form-data; name=\"image\"; filename=\"${picture.name}\"", part.headers?.get("Content-Disposition"))
        assertEquals("jpeg-bytes", content)
    }
}
