/*
 * Checks the final state that MultiplePartImageFileUploader.Impl reports, using a stub API service
 * that returns a fixed Retrofit response. finalStateOf passes over every Uploading state and
 * returns the first other one. A success that carries both a filename and a url gives Uploaded,
 * while an HTTP error or a success without a url gives Error.
 */
package fr.ixvator.repositories.obvenex

import fr.ixvator.domains.obvenex.models.photo.DepositPhoto.LocalPhoto.UploadState
import fr.ixvator.repositories.obvenex.api.photo.DepositPhotoApiService
import fr.ixvator.repositories.obvenex.api.photo.entities.DepositPhotoResponse
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.MultipartBody
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.Response

class MultiplePartImageFileUploaderTest {

    private fun finalStateOf(response: Response<DepositPhotoResponse>): UploadState = runBlocking {
        // A real temporary file is needed because the uploader is invoked with a File;
        // deleteOnExit removes it when the JVM stops.
        val file = File.createTempFile("photo", ".jpg").apply { deleteOnExit() }
        val api = object : DepositPhotoApiService {
            override suspend fun uploadLocalPhoto(file: MultipartBody.Part) = response
        }
        // Impl is invoked as a function on the file and returns a flow; first with this predicate
        // waits past the Uploading states, so the result is the first terminal state.
        MultiplePartImageFileUploader.Impl(api)(file).first { it !is UploadState.Uploading }
    }

    @Test
    fun `an uploaded photo gives its remote name and url`() {
        assertEquals(
            UploadState.Uploaded("p.jpg", "https://img/p.jpg"),
            finalStateOf(Response.success(DepositPhotoResponse(filename = "p.jpg", remoteUrl = "https://img/p.jpg"))),
        )
    }

    @Test
    fun `a refused upload or an answer without url is an error`() {
        assertEquals(UploadState.Error, finalStateOf(Response.error(500, "".toResponseBody())))
        // The response is a success but has no remoteUrl, and that still counts as an Error.
        assertEquals(UploadState.Error, finalStateOf(Response.success(DepositPhotoResponse(filename = "p.jpg"))))
    }
}
