package fr.ixvator.tracking.domain.tagTransformation.transformations.mapping

import fr.ixvator.tracking.domain.atInternet.legacy.MutableDatalayer
import fr.ixvator.tracking.domain.tagTransformation.TrackingTagTransformation

/**
 * Transforms a DTL sent by the app into the DTL to be sent to AT Internet
 *
 * [AtInternetPropertyKeyMapper] returns [MutableMap] representing a
 * DTL with mapped keys
 *
 * If a DTL has following values { "key1": "value0", "key2": "value1" }
 * [AtInternetPropertyKeyMapper] at runtime returns { "key_ATInt": "value0"
 * "key_ATInt1": "value1" }
 *
 * This map represents where to map each key
 */
internal class AtInternetPropertyKeyMapper(
    val applicableEventName: String,
    keyMappings: Map<String, List<String>>
) : TrackingTagTransformation(
    applicableEventName,
    transformation = { datalayer ->
        val originalContent = datalayer.dataLayer
        val destinationContent = mutableMapOf<String, Any?>(
            // Map the eventName to itself
            "eventname" to originalContent["eventname"]
        )

        // For each mapping, copy the value to the destination content
        keyMappings.forEach { (origin: String, destinationKeys: List<String>) ->
            val valueToMap: Any = originalContent[origin] ?: return@forEach
            // A key mapped to several destinations gets the same value under each; keys absent
            // from the mappings are dropped, and when two origins share a destination the later
            // mapping in iteration order wins. Origins that are missing or null are skipped.
            destinationKeys.forEach { destination: String ->
                destinationContent[destination] = valueToMap
            }
        }

        MutableDatalayer(destinationContent)
    }
)
