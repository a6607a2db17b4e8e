/*
 * Holds attachment columns for embedding in a Room entity, and is Parcelable. It also caches a
 * File object that is not persisted, built from localPath on demand.
 */
package com.oblera.domain.messaging.database.model

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Ignore
import com.oblera.domain.messaging.model.AttachmentTypeWrapper
import java.io.File
import java.util.Date
import kotlinx.android.parcel.Parcelize

@Parcelize
data class AttachmentEmbeddedModel @Ignore constructor(
        override var contentType: String? = null,
        override var remotePath: String? = null,
        override var localPath: String? = null,
        @ColumnInfo(name = "attachment_status")
        override var status: Int = 5,
        override var updateAt: Date = Date()
) : AttachmentTypeWrapper, Parcelable {

    constructor(): this(null, null, null)

    @Ignore
    constructor(file: File,
                contentType: String? = null,
                remotePath: String? = null): this(contentType, remotePath, file.path, 7) {
        this.file = file
    }

    @Ignore
    private var file: File? = null

    @Ignore
    override var orGenerateFile: File? = null
        get() {
            // The cached File is created from localPath on first access. It stays null while
            // localPath is null.
            if(file == null) {
                file = localPath?.let { File(it) }
            }
            return file
        }
        set(value) {
            // Assigning keeps the backing field and the cached file in step.
            field = value
            file = value
        }

    override fun configureFile(file: File?) {
        this.file = file
        localPath = file?.absolutePath
        // Passing null clears the path but leaves status unchanged.
        if(file != null) {
            status = 2
        }
    }

    override fun hasFile(): Boolean {
        // False when neither a file nor a path is set, or when the file is missing on disk.
        return (file ?: localPath?.let { File(it) })?.exists() ?: false
    }
}
