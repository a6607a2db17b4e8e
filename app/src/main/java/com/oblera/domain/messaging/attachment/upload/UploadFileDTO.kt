package com.oblera.domain.messaging.attachment.upload

import java.io.File

/**
 * DTO to return after the upload process
 */
class UploadFileDTO(val isUploaded:Boolean, val file:File) {}
