/*
 * Decodes a JSON object into a tree of feature containers by working on raw JSON elements, so it
 * only runs under a JSON decoder. deserialize reads the whole root element, then the extension
 * functions below call one another to walk it. Each array entry is finally turned into a Feature
 * using the decoder's own Json configuration.
 */
package fr.ixvator.repositories.formsstructure.mappers

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject

internal object MultiMapFeaturesSerializer : KSerializer<MapFeaturesContainer> {

    /**
     * The JsonElement descriptor is reused because the input is read as free-form JSON rather than
     * as fixed fields.
     */
    override val descriptor: SerialDescriptor = JsonElement.serializer().descriptor

    override fun serialize(encoder: Encoder, value: MapFeaturesContainer) = TODO("Serialization not supported")

    override fun deserialize(decoder: Decoder): MapFeaturesContainer {
        // The cast throws for non-JSON formats, and the root must be an object, so a top-level
        // array or primitive throws.
        return (decoder as JsonDecoder).decodeJsonElement().jsonObject.toFeatures(decoder.json)
    }

    // Objects become nested map containers, arrays become lists of features.
    fun JsonElement.toFeatures(
        json: Json,
    ) = when (this) {
        is JsonObject -> jsonObject.toFeatures(json)
        is JsonArray -> jsonArray.toFeatures(json)
        else -> error("Unexpected JsonElement $this")
    }

    fun JsonObject.toFeatures(
        json: Json,
    ): MapFeaturesContainer = MapFeaturesContainer(
        mapValues { entry ->
            entry.value.toFeatures(json)
        }
    )

    /**
     * Every array item must itself be an object: for [{...}, 3], decoding throws on the 3.
     */
    fun JsonArray.toFeatures(
        json: Json,
    ): ListFeaturesContainer = ListFeaturesContainer(
        map { jsonElement ->
            jsonElement.jsonObject.toFeature(json)
        }
    )

    /**
     * Passing the decoder's Json instance carries its settings into each Feature's decoding.
     */
    fun JsonObject.toFeature(
        json: Json,
    ) = json.decodeFromJsonElement(FFormsV3.Value.Forms.Feature.serializer(), this)
}
