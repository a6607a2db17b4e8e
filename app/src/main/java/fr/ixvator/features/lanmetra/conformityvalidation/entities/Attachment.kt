/*
 * Parcelable value for one attachment: a URI and visibility flag, plus optional content type,
 * remote path, local file and upload progress, and an error flag.
 */
package fr.ixvator.features.lanmetra.conformityvalidation.entities

import android.net.Uri
import android.os.Parcelable
import java.io.File
import kotlinx.parcelize.Parcelize

@Parcelize
data class Attachment(
    val uri: Uri,
    val isVisible: Boolean,
    val contentType: String? = null,
    val remotePath: String? = null,
    val file: File? = null,
    val uploadProgress: Int? = null,
    val hasError: Boolean = false
) : Parcelable
