/*
 * Checks AdProDepositKbisNetHandler.Impl uploading a Kbis file. MultipartBodyProvider.Impl wraps
 * the file at the given path in a multipart part, and the handler sends it with the user id. The
 * HTTP outcome is then mapped to success or a FileUploadFailure. Files are created in a temporary
 * folder that is reset for each test.
 */
package com.fenlelia.libraries.kbishandler.net

import fr.ixvator.libraries.resultof.ResultOf
import java.io.File
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.MultipartBody
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import retrofit2.Response

class AdProDepositKbisNetHandlerTest {

    @get:Rule
    val folder = TemporaryFolder()

    private fun upload(path: String, answer: (String, MultipartBody.Part) -> Response<Unit>) = runBlocking {
        val api = object : AdProDepositKbisApiService {
            override suspend fun uploadKbis(userId: String, filePart: MultipartBody.Part) = answer(userId, filePart)
            override suspend fun shouldCollectKbis() = error("not used")
        }
        // Dispatchers.Unconfined lets the provider build the part on the thread already running
        // runBlocking.
        AdProDepositKbisNetHandler.Impl(api, MultipartBodyProvider.Impl(Dispatchers.Unconfined)).uploadKbis("user-1", path)
    }

    private fun error(code: Int) = Response.error<Unit>(code, "".toResponseBody())

    @Test
    fun `the file is sent as a form part for the user, and a refused upload says why`() {
        val kbis = folder.newFile("kbis.pdf").apply { writeText("%PDF") }
        var sent: Pair<String, String?>? = null
        assertEquals(ResultOf.Success(Unit), upload(kbis.path) { user, part ->
            sent = user to part.headers?.get("Content-Disposition")
            Response.success(Unit)
        })
        // The part is a form field named file that carries the file's own name, kbis.pdf.
        assertEquals("user-1" to "form-data; name=\"file\"; filename=\"kbis.pdf\"", sent)

        // 413 maps to FileTooLarge, 500 to Technical, and an IOException to Network.
        assertEquals(ResultOf.Failure(FileUploadFailure.FileTooLarge), upload(kbis.path) { _, _ -> error(413) })
        assertEquals(ResultOf.Failure(FileUploadFailure.Technical), upload(kbis.path) { _, _ -> error(500) })
        assertEquals(ResultOf.Failure(FileUploadFailure.Network), upload(kbis.path) { _, _ -> throw IOException("offline") })
    }

    @Test
    fun `a missing file is not sent`() {
        val missing = File(folder.root, "none.pdf").path
        // A path with no file fails with NonExistentFile before the API is reached, since answer
        // would throw if it were called.
        assertEquals(ResultOf.Failure(FileUploadFailure.NonExistentFile), upload(missing) { _, _ -> error("not sent") })
    }
}
