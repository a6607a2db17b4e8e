/*
 * Adds AT Internet type prefixes to datalayer keys, using a key-to-prefix JSON map. On first
 * access, parsedDatalayerPrefixTypes reads that map, either from a classpath resource or from an
 * asset, depending on a remote feature flag. It then adds the QA key tracking_is_valid with prefix
 * "b:". transformation wraps the result in an AtInternetPropertyTypeMapper, so reading it also
 * triggers the file read. The mapper renames each key by prepending its prefix; for example, with
 * {"page": "s:"}, "page" becomes "s:page".
 */
package fr.ixvator.tracking.domain.tagTransformation.transformations.mapping

import androidx.annotation.OpenForTesting
import androidx.annotation.VisibleForTesting
import androidx.annotation.WorkerThread
import com.fenlelia.libraries.logger.Logger
import com.fenlelia.libraries.logger.asLog
import com.fenlelia.libraries.logger.tag
import fr.ixvator.config.entity.DataQualityRemoteFeatureFlag
import fr.ixvator.coreinjection.AssetManager
import fr.ixvator.tracking.domain.atInternet.legacy.Datalayer
import fr.ixvator.tracking.domain.atInternet.legacy.MutableDatalayer
import fr.ixvator.tracking.domain.entities.DomainTrackingTag
import fr.ixvator.tracking.domain.tagTransformation.TrackingTagTransformation
import java.io.InputStream
import javax.inject.Inject
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.decodeFromStream

@OpenForTesting
@OptIn(ExperimentalSerializationApi::class)
class TypeTransformation @Inject constructor(
    assetManager: AssetManager,
) {

    /** Returns the [AtInternetPropertyTypeMapper] */
    @WorkerThread
    internal val transformation: AtInternetPropertyTypeMapper by lazy {
        // Lazily built from parsedDatalayerPrefixTypes, so the first access does the file I/O for
        // both properties.
        AtInternetPropertyTypeMapper(typePrefixes = parsedDatalayerPrefixTypes)
    }

    /**
     * Returns a map of datalayer keys to the prefix expected by AT Internet
     * example : { ...,"key" : "value" , ...} -> { ...,"i_key" : "value" , ...}
     */
    @WorkerThread
    internal val parsedDatalayerPrefixTypes: Map<String, String> by lazy {
        // With the remote flag enabled, the types file is read from the classpath instead of the assets
        val inputStream =
            if (DataQualityRemoteFeatureFlag.GetRemoteTrackingKeysTypes.isEnabled()) {
                val typesFromDependency =
                    getResourceAsStream(TRACKING_KEY_TYPE_FILE_NAME_FROM_DEPENDENCY)
                // This throw happens outside the try below, so it is not logged or swallowed; it
                // propagates from the lazy getter, which stays uninitialized and will retry on the
                // next access.
                typesFromDependency
                    ?: throw Exception("Could not retrieve tracking keys types json file")
            } else {
                assetManager.open(TRACKING_KEY_TYPE_FILE_NAME)
            }
        inputStream.use {
            // The QA entry is on the right of "+", so it replaces any "tracking_is_valid" prefix
            // that came from the file.
            try {
                // Add the key tracking_is_valid for qa needs
                Json.decodeFromStream<Map<String, String>>(it) +
                    (TRACKING_IS_VALID_KEY_QA to PREFIX_TRACKING_IS_VALID_KEY_QA)
            } catch (e: Exception) {
                val priority = Logger.Priority.ERROR
                val logger = Logger.instance
                if (logger.isLoggable(priority)) {
                    logger.log(priority, tag(this), e.asLog())
                }
                // On a parse failure even the QA key is absent, so every key passes through the
                // mapper unprefixed.
                mapOf()
            }
        }
    }

    @OpenForTesting
    @VisibleForTesting
    internal open fun getResourceAsStream(name: String): InputStream? {
        // Returns null when there is no class loader or no such resource, which leads to the
        // exception above.
        return this.javaClass.classLoader?.getResourceAsStream(name)
    }

    /**
     * mapKeys keeps only the last value when two keys end up with the same prefixed name, for
     * example an input already holding "b:tracking_is_valid" alongside "tracking_is_valid".
     */
    internal class AtInternetPropertyTypeMapper(typePrefixes: Map<String, String>) :
        TrackingTagTransformation(
            "all_tracking_scopes",
            function = { datalayer ->
                val result = datalayer.value.mapKeys { (key, _) ->
                    // Keys without a known type keep their name
                    typePrefixes.getOrElse(key) { "" } + key
                }

                MutableDatalayer(result.toMutableMap())
            }
        ) {
            // Wraps the tag's raw dataLayer, runs it through the "all_tracking_scopes"
            // transformation and returns the result as a string map.
            fun apply(tag: DomainTrackingTag): Map<String, String> =
                applyIfEventNameMatches(Datalayer(tag.dataLayer)).toStringMap()
        }

    @VisibleForTesting
    companion object {
        internal const val TRACKING_KEY_TYPE_FILE_NAME = "AtInternetTypes.json"
        internal const val TRACKING_KEY_TYPE_FILE_NAME_FROM_DEPENDENCY = "types.json"
        internal const val TRACKING_IS_VALID_KEY_QA = "tracking_is_valid"
        internal const val PREFIX_TRACKING_IS_VALID_KEY_QA = "b:"
    }
}
