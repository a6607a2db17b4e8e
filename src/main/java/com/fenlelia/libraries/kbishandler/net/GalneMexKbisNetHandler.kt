/*
 * Uploads a local file to the authentication backend as a multipart request, with the configured
 * client id sent as a plain-text part. Impl builds the file part through MultipartBodyProvider and
 * calls GalneMexKbisApiService inside ResultOf.runIntCatching. It then maps any ApiCallFailure to
 * a FileUploadFailure.
 */
package com.fenlelia.libraries.kbishandler.net

import fr.ixvator.libraries.applicationconfiguration.Configuration
import fr.ixvator.libraries.network.entity.ApiCallFailure
import fr.ixvator.libraries.resultof.ResultOf
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

interface GalneMexKbisNetHandler {

    suspend fun uploadKbis(
        credentialId: String,
        filePath: String
    ): ResultOf<Unit, FileUploadFailure>

    class Impl @Inject constructor(
        private val configuration: Configuration,
        private val api: GalneMexKbisApiService,
        private val multipartBodyProvider: MultipartBodyProvider
    ) : GalneMexKbisNetHandler {

        override suspend fun uploadKbis(
            credentialId: String,
            filePath: String
        ): ResultOf<Unit, FileUploadFailure> {
            return ResultOf.runIntCatching {
                val clientIdBodyPart =
                    configuration.authenticationClientId.toRequestBody("text/plain".toMediaType())
                val multipart =
                    (multipartBodyProvider.getFromFilePath(filePath) ?: return ResultOf.Failure(
                        FileUploadFailure.NonExistentFile
                    ))
                api.uploadKbis(credentialId, multipart, clientIdBodyPart)
            }
                .mapFailure(ApiCallFailure::toFileUploadFailure)
        }
    }
}
