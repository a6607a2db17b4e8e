/*
 * Turns a file path into an OkHttp multipart form part under the field name "file", typed
 * multipart/form-data and named after the file. The implementation creates the File on an injected
 * IO dispatcher and yields null when that fails or the file doesn't exist.
 */
package com.fenlelia.libraries.kbishandler.net

import fr.ixvator.libraries.dispatchers.Dispatcher
import java.io.File
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

interface MultipartBodyProvider {

    suspend fun getFromFilePath(filePath: String): MultipartBody.Part?

    class Impl @Inject constructor(
        @Dispatcher(type = Dispatcher.Type.IO) private val ioDispatcher: CoroutineDispatcher,
    ) : MultipartBodyProvider {

        // Cancellation is rethrown so coroutine cancellation still propagates, while any other
        // throwable turns into null.
        override suspend fun getFromFilePath(filePath: String): MultipartBody.Part? =
            runCatching {
                withContext(ioDispatcher) {
                    File(filePath)
                }
            }.onFailure { throwable ->
                if (throwable is CancellationException) throw throwable
            }.getOrNull()?.takeIf { it.exists() }?.let { file ->
                MultipartBody.Part.createFormData(
                    "file",
                    file.name,
                    file.asRequestBody("multipart/form-data".toMediaType()),
                )
            }
    }
}
