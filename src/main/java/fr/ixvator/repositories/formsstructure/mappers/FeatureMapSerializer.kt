/*
 * Turns a JSON object of any nesting depth into a ReadOnlyFeatureMap by reading the raw tree
 * rather than a fixed set of fields. deserialize pulls the whole element from the JsonDecoder, and
 * decodeFeatures walks it recursively.
 */
package fr.ixvator.repositories.formsstructure.mappers

import app.forms.features.FeatureValue
import app.forms.features.ReadOnlyFeatureMap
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

object FeatureMapSerializer : KSerializer<ReadOnlyFeatureMap> {
    /**
     * The descriptor is borrowed from JsonElement because the input is read as one raw
     * JsonElement, not element by element.
     */
    override val descriptor: SerialDescriptor =
        JsonElement.serializer().descriptor

    // Nested objects become nested maps, arrays become lists of features
    private fun decodeFeatures(json: Json, obj: JsonObject): ReadOnlyFeatureMap =
        obj.mapValues<String, JsonElement, FeatureValue> { (_, element) ->
            when (element) {
                is JsonObject -> decodeFeatures(json, element.jsonObject)
                is JsonArray ->
                    element.jsonArray.map { featureElement ->
                        json.decodeFromJsonElement(
                            deserializer = FFormsV3.Value.Forms.Feature.serializer(),
                            element = featureElement.jsonObject,
                        )
                    }.let(::FeatureList)
                else -> error("Unexpected JsonElement $element")
            }
        }.let(::ReadOnlyFeatureMap)

    override fun deserialize(decoder: Decoder): ReadOnlyFeatureMap {
        // The cast throws ClassCastException when this serializer is used with any format other
        // than Json.
        val jsonDecoder = decoder as JsonDecoder

        // The top-level element must be a JSON object. Every array item must also be an object,
        // and it is decoded as a Feature with the same Json instance, so that instance's
        // configuration applies. A primitive or null value anywhere stops decoding with an
        // IllegalStateException.
        return decodeFeatures(jsonDecoder.json, jsonDecoder.decodeJsonElement().jsonObject)
    }

    override fun serialize(encoder: Encoder, value: ReadOnlyFeatureMap) {
        TODO("Serialization not supported")
    }
}
