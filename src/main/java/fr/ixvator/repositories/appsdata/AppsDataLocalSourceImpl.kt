/*
 * Reads and writes a gzip-compressed text file whose name is built from the data string, running
 * each operation on the given dispatcher. Reading tries the app's private files first and falls
 * back to a bundled asset with the same name, while writing only goes to the private files.
 * Failures are sent to the crash reporter and not thrown: read then yields null and write yields a
 * failed Result.
 */
package fr.ixvator.repositories.appsdata

import Uf0.e_2
import android.content.Context
import app.appsdata.AppsDataLocation
import app.appsdata.AppsDataSource
import app.welletra.CrashReporter
import application.holders.AppContextHolder
import application.holders.ApplicationWrapper
import java.io.FileNotFoundException
import java.io.InputStream
import kotlinx.coroutines.withContext
import okio.buffer
import okio.gzip
import okio.sink
import okio.source

public class AppsDataLocalSourceImpl(
    private val data: String,
    private val dispatcher: e_2,
    private val assetManager: AppContextHolder,
    private val fileManager: ApplicationWrapper,
) : AppsDataSource {

    /**
     * For data = "x" the name is appsdata.x.json.gz, and the same name is used for both the
     * private file and the asset.
     */
    private val fileName: String = "appsdata.$data.json.gz"

    override suspend fun read(): String? = withContext(dispatcher) {
        val internal = runCatching {
            readContent(fileManager.application.openFileInput(fileName))
        }
        reportReadFailure(internal, AppsDataLocation.Internal)
        // A failed read and a blank internal file both give null here, so the asset is consulted
        // in either case; read returns null only when both sources fail or are blank.
        internal.getOrNull() ?: runCatching {
            readContent(assetManager.getAppContext().assets.open(fileName))
        }.also {
            reportReadFailure(it, AppsDataLocation.Assets)
        }.getOrNull()
    }

    override suspend fun write(content: String): Result<Unit> = withContext(dispatcher) {
        runCatching<Unit> {
            // The content is stored gzip-compressed in the app's private files.
            fileManager.application.openFileOutput(fileName, Context.MODE_PRIVATE).sink().gzip().buffer().use { sink ->
                sink.writeUtf8(content)
            }
        }.onFailure { error ->
            CrashReporter.getInstance().report(AppsDataLocalSourceWriteException(content.length, data, error))
        }
    }

    /** Reads the whole gzip-compressed stream as UTF-8, or null when it is blank. */
    private fun readContent(stream: InputStream): String? {
        val content = stream.source().gzip().buffer().use { source -> source.readUtf8() }
        // Treating blank content as absent makes read fall through to the asset copy instead of
        // returning an empty string.
        if (content.isBlank()) {
            return null
        }
        return content
    }

    /** A missing internal file is expected and is not reported. */
    private fun reportReadFailure(result: Result<*>, location: AppsDataLocation) {
        val error = result.exceptionOrNull()
        if (error != null && (location != AppsDataLocation.Internal || error !is FileNotFoundException)) {
            CrashReporter.getInstance().report(AppsDataLocalSourceReadException(data, location, error))
        }
    }
}
