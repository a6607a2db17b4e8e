/*
 * Checks how the deposit photo repository uploads the compressed copy of a photo and reports the
 * outcome as resources. The fake API records each part it receives and returns a fixed response.
 * It can also write the body during the call, which makes upload progress flow. Robolectric
 * supplies the application the repository is built with.
 */
package fr.ixvator.repositories.newdeposit.repository

import fr.ixvator.repositories.common.models.Resource
import fr.ixvator.repositories.newdeposit.api.DepositPhotoApiService
import fr.ixvator.repositories.newdeposit.entities.DepositPhoto
import fr.ixvator.repositories.newdeposit.entities.DepositPhotoResponse
import io.reactivex.Observable
import io.reactivex.Single
import java.io.File
import java.util.concurrent.TimeUnit
import okhttp3.MultipartBody
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Response

@RunWith(RobolectricTestRunner::class)
class DepositPhotoRepositoryImplTest {

    private class FakeApi(
        private val response: Response<DepositPhotoResponse>,
        private val writesBody: Boolean = false,
    ) : DepositPhotoApiService {
        /**
         * Holds one Content-Disposition value per upload, or null if the part has no headers. The
         * tests use it to check the form field name and the file name sent.
         */
        val uploaded = mutableListOf<String?>()
        override fun uploadDepositPhoto(file: MultipartBody.Part): Single<Response<DepositPhotoResponse>> {
            uploaded += file.headers?.get("Content-Disposition")
            // A synchronous call adapter writes the body while the call is subscribed.
            if (writesBody) return Single.fromCallable { file.body.writeTo(Buffer()); response }
            return Single.just(response)
        }
    }

    /**
     * Its 16 bytes match the size declared on the photo in uploads, and deleteOnExit removes the
     * file when the JVM exits.
     */
    private val compressed = File.createTempFile("COMPRESSED_", ".jpg").apply {
        writeBytes(ByteArray(16))
        deleteOnExit()
    }

    /**
     * Returns the whole stream of resources, so the progress test can collect all of it. upload
     * below keeps only the first item.
     */
    private fun uploads(api: DepositPhotoApiService, compressedPath: String = compressed.absolutePath): Observable<Resource<DepositPhoto>> {
        val photo = DepositPhoto(name = "cat.jpg", size = 16, uri = "content://photos/1", compressedPathName = compressedPath)
        return DepositPhotoRepositoryImpl(RuntimeEnvironment.getApplication(), api)
            .uploadDepositPhoto(photo, maxSideSizeInPx = 1024, maxFileSizeInKb = 500)
    }

    /**
     * The first three tests expect a final result from the first item, so a fake that leaves the
     * body unwritten must emit no progress before it.
     */
    private fun upload(api: DepositPhotoApiService, compressedPath: String = compressed.absolutePath): Resource<DepositPhoto> =
        uploads(api, compressedPath).blockingFirst()

    @Test
    fun `the compressed photo is uploaded and takes the remote file name`() {
        val api = FakeApi(Response.success(DepositPhotoResponse("remote-cat.jpg")))

        val result = upload(api)

        assertEquals(Resource.Success::class, result::class)
        assertEquals(DepositPhoto.UploadState.UPLOADED to "remote-cat.jpg", result.data?.uploadState to result.data?.remoteName)
        // The part goes under the form field "file" with the compressed file's own name, not the
        // photo's display name cat.jpg.
        assertEquals(listOf("""form-data; name="file"; filename="${compressed.name}""""), api.uploaded)
    }

    @Test
    fun `a refused upload or a missing compressed file leaves the photo in error`() {
        // A 502 answer gives Error.Server, while a path with no file behind it gives
        // Error.Generic. Both leave the photo's upload state at ERROR.
        val server = upload(FakeApi(Response.error(502, "".toResponseBody())))
        val missing = upload(FakeApi(Response.success(DepositPhotoResponse("x"))), compressedPath = "/no/such/file")

        assertEquals(Resource.Error.Server::class to DepositPhoto.UploadState.ERROR, server::class to server.data?.uploadState)
        assertEquals(Resource.Error.Generic::class to DepositPhoto.UploadState.ERROR, missing::class to missing.data?.uploadState)
    }

    @Test
    fun `an accepted upload without a body naming the remote file leaves the photo in error`() {
        // A success with a null body has no remote name to take, so it ends as a generic error
        // instead of an uploaded photo.
        val result = upload(FakeApi(Response.success<DepositPhotoResponse>(null)))

        assertEquals(Resource.Error.Generic::class to DepositPhoto.UploadState.ERROR, result::class to result.data?.uploadState)
        assertEquals(null, result.data?.remoteName)
    }

    @Test
    fun `progress written with the body during the call comes before the uploaded photo`() {
        val api = FakeApi(Response.success(DepositPhotoResponse("remote-cat.jpg")), writesBody = true)
        // toList waits for completion, so the timeout turns a stream that never completes into a
        // failed test instead of a hang.
        val results = uploads(api).timeout(10, TimeUnit.SECONDS).toList().blockingGet()

        assertEquals(Resource.Loading::class, results.first()::class)
        assertEquals(Resource.Success::class to "remote-cat.jpg", results.last()::class to results.last().data?.remoteName)
    }
}
