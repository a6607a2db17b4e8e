/*
 * Uploads a file with the given credentials by running the shared repository pattern over upload
 * data sources, and returns the result as a Single. The secondary constructor builds its only
 * source itself. It makes a REST builder for the path URL, creates the UploadFileApiRest service
 * from it and wraps that service in ApiClientUploadFileDataSource.
 */
package com.oblera.domain.messaging.attachment

import com.oblera.domain.messaging.attachment.credentials.CredentialsDTO
import com.oblera.domain.messaging.attachment.upload.ApiClientUploadFileDataSource
import com.oblera.domain.messaging.attachment.upload.UploadFileApiRest
import com.oblera.domain.messaging.attachment.upload.UploadFileDTO
import com.oblera.domain.messaging.attachment.upload.UploadFileDataSource
import com.oblera.domain.messaging.base.MessagingRepositoryPattern
import com.oblera.domain.messaging.base.api.RestBuilder
import io.reactivex.Single
import java.io.File
import okhttp3.OkHttpClient

class UploadFileRepository(private val dataSources: List<UploadFileDataSource>,
                           private val repositoryPattern: MessagingRepositoryPattern) {

    constructor(pathUrl: String,
                repositoryPattern: MessagingRepositoryPattern) : this(listOf(ApiClientUploadFileDataSource(
            object : RestBuilder(pathUrl) {
                // uploads use a plain client without the messaging interceptors
                override fun provideOkHttpClient(): OkHttpClient = OkHttpClient.Builder().build()
            }
                    .build(UploadFileApiRest::class.java))),
            repositoryPattern)

    /**
     * The credentials and the raw file go unchanged to each source. The result is the upload DTO
     * rather than a message model, unlike FileRepository.uploadFile.
     */
    fun uploadFile(credentialsDTO: CredentialsDTO, file: File): Single<UploadFileDTO> {
        return repositoryPattern.executeSingleQuery(dataSources) { source -> source.uploadFile(credentialsDTO, file) }
    }
}
