package fr.ixvator.common.android.extensions

import android.content.Context
import android.net.Uri
import fr.ixvator.common.extensions.copyTo
import fr.ixvator.common.extensions.getFileName
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Copies the content of this uri into the cache directory, under its display name, off the main
 * thread. Returns null when the uri has no display name or the copy fails.
 */
suspend fun Uri.copyToCacheDir(context: Context): File? = withContext(Dispatchers.IO) {
    val contentResolver = context.contentResolver
    getFileName(contentResolver)?.let { fileName ->
        copyTo(contentResolver, File(context.cacheDir, fileName))
    }
}
