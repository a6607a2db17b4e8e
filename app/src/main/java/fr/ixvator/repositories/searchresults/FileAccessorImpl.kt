/*
 * Stores one text file per search id, named by the id's decimal digits, in a search_responses
 * folder under the app cache directory. The folder is prepared once on the injected IO coroutine
 * scope when the object is built: files already in it are deleted, or the folder is created if
 * absent. All four accessor methods resolve their file through file(), which waits for that
 * preparation first.
 */
package fr.ixvator.repositories.searchresults

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import fr.ixvator.libraries.dispatchers.Dispatcher
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking

class FileAccessorImpl @Inject constructor(
    @ApplicationContext context: Context,
    @Dispatcher(type = Dispatcher.Type.IO) coroutineScope: CoroutineScope,
) : FileAccessor {

    companion object {
        private const val folderName = "search_responses"
    }

    // Files left over in the folder are discarded when it is first prepared
    private val folder: Deferred<File> = coroutineScope.async {
        File(context.cacheDir, folderName).also {
            when {
                it.exists() -> it.listFiles()?.forEach {
                    it.delete()
                }

                else -> it.mkdir()
            }
        }
    }

    private fun file(searchId: Long): File {
        // runBlocking blocks the calling thread until the folder job completes; once it has
        // completed, await returns at once. For example, id 42 maps to search_responses/42.
        return File(runBlocking { folder.await() }, searchId.toString())
    }

    override fun exists(searchId: Long): Boolean {
        return file(searchId).exists()
    }

    override fun readText(searchId: Long): String {
        return file(searchId).readText()
    }

    override fun writeText(searchId: Long, text: String) {
        file(searchId).writeText(text)
    }

    override fun delete(searchId: Long): Boolean {
        return file(searchId).delete()
    }
}
