/*
 * Uploads a document file for a user through an API service and reports the outcome as a typed
 * result. The implementation builds a multipart part from the file path and calls the API inside
 * resultOf. It rethrows coroutine cancellation and turns a non-2xx response into an HttpException.
 * Any remaining throwable is then mapped through toApiCallFailure and toFileUploadFailure.
 */
package com.fenlelia.libraries.kbishandler.net

import fr.ixvator.libraries.network.extensions.detectJsonDecodingExceptions
import fr.ixvator.libraries.network.extensions.toApiCallFailure
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.libraries.resultof.flatMap
import fr.ixvator.libraries.resultof.mapFailure
import fr.ixvator.libraries.resultof.onFailure
import fr.ixvator.libraries.resultof.resultOf
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import retrofit2.HttpException

interface AdProDepositKbisNetHandler {

    /**
     * Succeeds with Unit only when the call completes with a 2xx status; every other outcome
     * becomes a FileUploadFailure.
     */
    suspend fun uploadKbis(userId: String, filePath: String): ResultOf<Unit, FileUploadFailure>

    /**
     * Takes the API service and multipart provider by injection and keeps no state of its own.
     */
    class Impl @Inject constructor(
        private val api: AdProDepositKbisApiService,
        private val multipartBodyProvider: MultipartBodyProvider,
    ) : AdProDepositKbisNetHandler {

        override suspend fun uploadKbis(
            userId: String,
            filePath: String,
        ): ResultOf<Unit, FileUploadFailure> =
            resultOf {
                // If no multipart part can be built, this returns NonExistentFile from uploadKbis
                // directly, so the failure mappings below never run for that case.
                api.uploadKbis(
                    userId,
                    multipartBodyProvider.getFromFilePath(filePath)
                        ?: return ResultOf.Failure(FileUploadFailure.NonExistentFile),
                )
            }
                .onFailure { throwable -> if (throwable is CancellationException) throw throwable }
                .flatMap { response ->
                    // A non-2xx response is turned into a failure
                    resultOf {
                        // Throwing here sends a non-2xx response through the same failure mapping
                        // chain as transport errors.
                        if (!response.isSuccessful) throw HttpException(response)
                    }
                }
                .mapFailure { throwable -> throwable.toApiCallFailure() }
                .onFailure { failure -> failure.detectJsonDecodingExceptions(Unit::class) }
                .mapFailure { failure -> failure.toFileUploadFailure() }
    }
}
