/*
 * Builds an AttachmentDTO by pairing upload credentials with a file, as an RxJava BiFunction for
 * operators that combine two sources.
 */
package com.oblera.domain.messaging.attachment.upload

import com.oblera.domain.messaging.attachment.credentials.CredentialsDTO
import com.oblera.domain.messaging.repositories.model.dto.AttachmentDTO
import io.reactivex.functions.BiFunction
import java.io.File

class UploadDTOAttachmentDTOMapper: BiFunction<CredentialsDTO,File,AttachmentDTO> {
    /**
     * Takes the remote path and content type from the credentials; the file is passed through as
     * given.
     */
    override fun apply(credentialsDTO:CredentialsDTO, file: File): AttachmentDTO =
            AttachmentDTO(credentialsDTO.remoteObjectPath,credentialsDTO.contentType,file)
}
