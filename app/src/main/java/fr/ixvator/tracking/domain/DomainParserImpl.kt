/*
 * Converts between a flat string-to-string map and its JSON text with kotlinx.serialization, using
 * the same map serializer in both directions. Decoding never throws: blank or unparsable input
 * yields an empty map.
 */
package fr.ixvator.tracking.domain

import com.fenlelia.libraries.logger.Logger
import com.fenlelia.libraries.logger.asLog
import com.fenlelia.libraries.logger.tag
import fr.ixvator.libraries.standardlibraryextensions.filterNotNullValues
import javax.inject.Inject
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

/**
 * Default implementation of [DomainParser]
 */
internal class DomainParserImpl @Inject constructor() : DomainParser {

    override fun toString(domainMap: Map<String, String>?): String {
        // A null map is encoded as an empty JSON object, {}.
        return Json.encodeToString(
            MapSerializer(String.serializer(), String.serializer()),
            domainMap?.filterNotNullValues() ?: emptyMap()
        )
    }

    override fun toMap(rawDomainMap: String?): Map<String, String> {
        return if (rawDomainMap.isNullOrBlank()) {
            emptyMap()
        } else {
            try {
                // Throws on malformed JSON or when a value is a nested object or array, e.g.
                // {"a":{}}; such cases fall into the catch below.
                Json.decodeFromString(MapSerializer(String.serializer(), String.serializer()), rawDomainMap)
            } catch (exception: Exception) {
                val logger = Logger.instance
                // Either way the caller gets an empty map, so a parse failure looks the same as
                // absent input.
                if (logger.isLoggable(Logger.Priority.ERROR)) {
                    logger.log(Logger.Priority.ERROR, tag(), exception.asLog())
                }
                emptyMap()
            }
        }
    }
}
