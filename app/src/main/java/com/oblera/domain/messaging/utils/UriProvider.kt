package com.oblera.domain.messaging.utils

import android.content.Context
import android.net.Uri
import java.io.File

/**
 * Gives the Uri of a file: a plain file Uri, or one shared through a file provider.
 */
interface UriProvider {
    fun fromFile(path: String?): Uri?

    fun fromFile(file: File?): Uri?

    fun provideUriForFile(context: Context, authority: String, file: File): Uri
}
