/*
 * Reads the bundled pub_keyvalue_range raw resource and decodes it into TelnoLiaData with kotlinx
 * JSON. Any failure while opening or decoding is caught, reported wrapped in
 * TelnoLiaDataFactoryException, and turned into a null result.
 */
package fr.ixvator.libraries.pubtracker.datalayer.keyvaluesrange

import app.welletra.CrashReporter
import fr.ixvator.libraries.pubtracker.R
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.decodeFromStream
import telnolia.TelnoLiaLoader

class TelnoLiaDataLoader(
    private val contextHolder: TelnoLiaLoader,
) {

    fun load(): TelnoLiaData? {
        val telnoLiaData = runCatching {
            // The stream is closed after decoding.
            val stream = contextHolder.application.resources.openRawResource(R.raw.pub_keyvalue_range)
            stream.use { Json.decodeFromStream<TelnoLiaData>(it) }
        }
        telnoLiaData.exceptionOrNull()
            ?.let { exception ->
                CrashReporter.getInstance().report(TelnoLiaDataFactoryException(exception))
            }
        // Null means the failure has already been reported, so callers only need to handle the
        // missing data.
        return telnoLiaData.getOrNull()
    }
}
