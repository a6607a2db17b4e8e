/*
 * Turns paths and File objects into Uris, and uses a FileProvider content Uri on newer Android
 * versions.
 */
package com.oblera.domain.messaging.utils

import android.content.Context
import android.net.Uri
import android.os.Build
import androidx.core.content.FileProvider
import java.io.File

class MessagingUriProvider : UriProvider {
    override fun fromFile(path: String?): Uri? {
        return path?.let { path -> fromFile(File(path)) }
    }

    override fun fromFile(file: File?): Uri? {
        return file?.let { file -> Uri.fromFile(file) }
    }

    override fun provideUriForFile(
        context: Context,
        authority: String,
        file: File
    ) = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
        FileProvider.getUriForFile(context, authority, file)
    } else Uri.fromFile(file)
}
