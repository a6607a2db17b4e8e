/*
 * Turns a finished upload into an AttachmentDTO by passing the credentials captured for that
 * upload, plus the uploaded file, to the agent's mapper. Only the file field of UploadFileDTO is
 * read.
 */
package com.oblera.domain.messaging

import com.oblera.domain.messaging.attachment.credentials.CredentialsDTO
import com.oblera.domain.messaging.attachment.upload.UploadFileDTO
import com.oblera.domain.messaging.repositories.model.dto.AttachmentDTO

import io.reactivex.functions.Function

internal class UploadResultMapper(private val handler: UploadCredentialsHandler,
                                  private val credentialsDTO: CredentialsDTO)
    : Function<UploadFileDTO, AttachmentDTO> {

    override fun apply(uploadFileDTO: UploadFileDTO): AttachmentDTO {
        return handler.agent.uploadDTOAttachmentDTOMapper.apply(credentialsDTO, uploadFileDTO.file)
    }
}
