/*
 * Reads the exempt-mode exclusion list from a JSON resource on the classpath and turns it into
 * Piano property names. The resource must hold a flat JSON array of strings. Every call reopens
 * and parses the file, so nothing is cached between calls.
 */
package fr.ixvator.tracking.domain.pianoAnalytics

import androidx.annotation.WorkerThread
import io.piano.android.analytics.model.PropertyName
import javax.inject.Inject
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.decodeFromStream

@Suppress("BlockingMethodInNonBlockingContext")
internal class PianoAnalyticsPrivacyImpl @Inject constructor() : PianoAnalyticsPrivacy {

    @WorkerThread
    override suspend fun getExcludedKeysInExemptMode(): List<PropertyName> {
        // Looked up through this class's class loader; if the resource is absent, a generic
        // Exception is thrown rather than an empty list being returned.
        val privacyStream = PianoAnalyticsPrivacyImpl::class.java.classLoader
            ?.getResourceAsStream(PRIVACY_FILE_NAME)
            ?: throw Exception("No Privacy file found in dependencies")

        // use closes the stream even when decoding fails on malformed JSON.
        val privacy = privacyStream.use { Json.decodeFromStream<List<String>>(it) }

        return privacy.map(::PropertyName)
    }

    companion object {
        private const val PRIVACY_FILE_NAME = "privacy_v2.json"
    }
}
