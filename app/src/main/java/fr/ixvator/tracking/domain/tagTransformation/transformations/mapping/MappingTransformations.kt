/*
 * Builds the key-renaming rules for each tracking scope from a JSON asset that maps a scope name
 * to origin keys and their destination keys. The asset is read and parsed once, on first access to
 * parsedScopedMappings, which is why both getters are marked for worker threads. transformations
 * turns each scope into one AtInternetPropertyKeyMapper, so a scope "click" with {"a": ["x", "y"]}
 * yields a mapper for event "click" that copies "a" into "x" and "y".
 */
package fr.ixvator.tracking.domain.tagTransformation.transformations.mapping

import androidx.annotation.VisibleForTesting
import androidx.annotation.WorkerThread
import com.fenlelia.libraries.logger.Logger
import com.fenlelia.libraries.logger.asLog
import com.fenlelia.libraries.logger.tag
import fr.ixvator.coreinjection.AssetManager
import javax.inject.Inject
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.decodeFromStream

@OptIn(ExperimentalSerializationApi::class)
class MappingTransformations @Inject constructor(
    assetManager: AssetManager
) {

    @get:WorkerThread
    val parsedScopedMappings: Map<String, Map<String, List<String>>> by lazy {
        // Only decoding errors inside the try are caught and turned into an empty map, so no
        // scoped mappers are built; a failure from open itself escapes the lazy getter.
        assetManager.open(TRACKING_KEY_MAPPING_FILE_NAME).use { inputStream ->
            try {
                Json.decodeFromStream<Map<String, Map<String, List<String>>>>(inputStream)
            } catch (e: Exception) {
                val priority = Logger.Priority.ERROR
                val logger = Logger.instance
                if (logger.isLoggable(priority)) {
                    logger.log(priority, tag(this), e.asLog())
                }
                emptyMap()
            }
        }
    }

    @get:WorkerThread
    internal val transformations: List<AtInternetPropertyKeyMapper> by lazy {
        // Reading this property triggers the asset parse; sortedBy on a Boolean puts false before
        // true, and the sort is stable, so the "default" scope ends up last while the other scopes
        // keep their relative order.
        parsedScopedMappings.map { (scope, mapping) ->
            AtInternetPropertyKeyMapper(
                applicableEventName = scope,
                keyMappings = mapping
            )
        }.sortedBy { it.applicableEventName == MAPPING_KEY_DEFAULT }
        // Transformations with the default scope are placed last.
    }

    companion object {
        @VisibleForTesting
        internal val TRACKING_KEY_MAPPING_FILE_NAME = "AtInternetMapping.json"
        internal val MAPPING_KEY_DEFAULT = "default"
    }
}
