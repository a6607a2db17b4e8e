/*
 * Contract for an attachment's file and its numeric status code, which the default predicates test
 * against fixed values. Callers supply the file through configureFile and report presence through
 * hasFile.
 */
package com.oblera.domain.messaging.model

import java.io.File
import java.util.Date

interface AttachmentTypeWrapper {

    val updateAt: Date
    val localPath: String?
    val remotePath: String?
    val contentType: String?
    var status: Int
    var orGenerateFile: File?

    fun configureFile(file: File?)

    fun hasFile(): Boolean

    fun isDownloading(): Boolean {
        return status == 1
    }

    fun isStatusErrorPermission(): Boolean {
        return status == 6
    }

    fun isStatusCreated(): Boolean {
        return status == 7
    }

    fun isStatusCached(): Boolean {
        return status == 2
    }

    fun isStatusCacheOrCreated(): Boolean {
        return isStatusCached() || isStatusCreated()
    }

    /**
     * Invalid only when a file object exists but is missing on disk while the status is 2; with no
     * file, the status counts as valid.
     */
    fun hasInvalidStatus(): Boolean {
        return orGenerateFile?.let { file ->
            !file.exists() && isStatusCached()
        } ?: false
    }

    fun hasValidStatus(): Boolean = !hasInvalidStatus()
}
