/*
 * Implements the upload contract: uploadFile wraps a File in a multipart part, sends it through
 * the repository and maps the ResultOf to a success or error outcome. getFile resolves a Uri to a
 * File using the application context, ready to pass to uploadFile.
 */
package fr.ixvator.usecases.obrarex.galnorex

import android.content.Context
import android.net.Uri

import dagger.hilt.android.qualifiers.ApplicationContext

import fr.ixvator.common.extensions.copyToTempFile as copyToCacheDir
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.obrarex.galnorex.WelrorenIndexRepository
import fr.ixvator.usecases.obrarex.galnorex.WelrorenIndexResult.WelrorenIndexFileUploadResult

import java.io.File

import javax.inject.Inject

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class WelrorenIndexUseCaseImpl @Inject constructor(
    private val repository: WelrorenIndexRepository,
    @ApplicationContext private val context: Context
) : WelrorenIndexUseCase {
    override suspend fun getFile(uri: Uri): File {
        // requireNotNull turns a null copy into an IllegalArgumentException instead of returning
        // null.
        return requireNotNull(uri.copyToCacheDir(context))
    }

    override suspend fun uploadFile(file: File): WelrorenIndexFileUploadResult {
        val part = MultipartBody.Part.createFormData("file", file.name, file.asRequestBody("*/*".toMediaType()))
        // Success copies the file name and URL; any failure becomes the single error object, and
        // its details are dropped.
        return when (val result = repository.uploadFile(part)) {
            is ResultOf.Success -> WelrorenIndexFileUploadResult.WelrorenIndexFileUploadSuccess(
                result.value.fileName, result.value.url
            )

            is ResultOf.Failure -> WelrorenIndexFileUploadResult.WelrorenIndexFileUploadError
        }
    }
}
