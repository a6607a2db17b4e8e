/*
 * Runs the upload for one file once credentials arrive. It builds a repository for the
 * credentials' upload URL, runs the upload through the agent's transformer, and maps the result to
 * an AttachmentDTO.
 */
package com.oblera.domain.messaging

import com.oblera.domain.messaging.attachment.credentials.CredentialsDTO
import com.oblera.domain.messaging.repositories.model.dto.AttachmentDTO

import io.reactivex.Single
import io.reactivex.functions.Function

import java.io.File

internal class UploadCredentialsHandler(val agent: FileAgent,
                                        private val file: File)
    : Function<CredentialsDTO, Single<AttachmentDTO>> {

    override fun apply(credentialsDTO: CredentialsDTO): Single<AttachmentDTO> {
        // The credentials also go to UploadResultMapper for building the attachment.
        return agent.transformer.execute(
                agent.uploadFileFactory(credentialsDTO.uploadUrl)
                        .uploadFile(credentialsDTO, file)
        ).map(UploadResultMapper(this, credentialsDTO))

    }
}
