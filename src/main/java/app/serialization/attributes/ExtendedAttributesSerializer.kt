/*
 * Turns a JSON object into ExtendedAttributes: four known keys become typed fields, and every
 * other key goes into a map of string lists. Each typed field is turned back into text and parsed
 * on its own with the default Json instance, so one bad field is logged and left null without
 * failing the rest. Decoding needs a JsonDecoder, and encoding always throws.
 */
package app.serialization.attributes

import fr.ixvator.repositories.obvenex.api.draft.entities.SingleOnlineDraftResponse.ExtendedAttributes
import fr.ixvator.repositories.obvenex.api.draft.entities.SingleOnlineDraftResponse.GalnoRexCalculationFile
import fr.ixvator.repositories.obvenex.api.draft.entities.SingleOnlineDraftResponse.Shipping
import fr.ixvator.repositories.obvenex.api.draft.entities.SingleOnlineDraftResponse.VehicleHistoryReport
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import logcat.LogPriority
import logcat.logcat

internal object ExtendedAttributesSerializer : KSerializer<ExtendedAttributes> {
    /**
     * Describing itself as a plain JsonElement lets the format hand over the raw element, which
     * deserialize then reads as an object.
     */
    override val descriptor: SerialDescriptor
        get() = JsonElement.serializer().descriptor

    /**
     * Deserializes [ExtendedAttributes] from a JSON object.
     * - shipping, vehicle_history_report, video_url and zallelia_index_calculation_file are
     * decoded separately; a value that fails to decode is logged and becomes null.
     * - Every other key is kept when its value is an array holding at least one primitive with
     * content; those contents are kept as strings attached to their key.
     */
    @Suppress("UseRequire")
    override fun deserialize(decoder: Decoder): ExtendedAttributes {
        // A decoder from any other format is rejected with SerializationException, because the
        // tree access below needs decodeJsonElement.
        val jsonDecoder = decoder as? JsonDecoder
            ?: throw SerializationException("Expected JsonDecoder")
        // A top-level value that is not an object, such as an array, makes jsonObject throw, and
        // the whole decode fails.
        val jsonObject = jsonDecoder.decodeJsonElement().jsonObject
        // A missing key gives null without a log. A present value, JSON null included, goes to the
        // default Json, which rejects unknown keys, and any failure is logged and becomes null.
        val shipping = runCatching {
            jsonObject["shipping"]?.let {
                Json.decodeFromString(
                    Shipping.serializer(),
                    it.toString(),
                )
            }
        }.onFailure {
            logcat(LogPriority.ERROR) {
                "Cannot deserialize Shipping class from PublishedClassifiedResponse.ExtendedAttributes"
            }
        }.getOrNull()
        val vhr = runCatching {
            jsonObject["vehicle_history_report"]?.let {
                Json.decodeFromString(
                    VehicleHistoryReport.serializer(),
                    it.toString(),
                )
            }
        }.onFailure {
            logcat(LogPriority.ERROR) {
                "Cannot deserialize VehicleHistoryReport class from " +
                    "PublishedClassifiedResponse.ExtendedAttributes"
            }
        }.getOrNull()
        val videoUrl = runCatching {
            jsonObject["video_url"]?.let {
                Json.decodeFromString(
                    ListSerializer(String.serializer()),
                    it.toString(),
                )
            }
        }.onFailure {
            logcat(LogPriority.ERROR) {
                "Cannot deserialize Videos class from PublishedClassifiedResponse.ExtendedAttributes"
            }
        }.getOrNull()
        val rici = runCatching {
            jsonObject["zallelia_index_calculation_file"]?.let {
                Json.decodeFromString(
                    GalnoRexCalculationFile.serializer(),
                    it.toString(),
                )
            }
        }.onFailure {
            logcat(LogPriority.ERROR) {
                "Cannot deserialize GalnoRexCalculationFile class from PublishedClassifiedResponse.ExtendedAttributes"
            }
        }.getOrNull()
        // The four typed keys are skipped here, and every other value must be an array of
        // primitives. For {"color":["red",null,3],"size":"L","x":["a",{}],"tags":[null]} only
        // color survives, as ["red","3"]. size is not an array. The object in x makes
        // jsonPrimitive throw, which drops the whole entry. tags ends up empty.
        val map = jsonObject.entries.filter { entry ->
            entry.key !in listOf(
                "shipping",
                "vehicle_history_report",
                "zallelia_index_calculation_file",
                "video_url"
            )
        }.mapNotNull { (key, value) ->
            runCatching {
                value.jsonArray.map { it.jsonPrimitive.contentOrNull }
                    .filterNotNull()
                    .takeIf { it.isNotEmpty() }
                    ?.let { key to it }
            }.getOrNull()
        }.toMap()
        // The arguments are positional, so this order must match the ExtendedAttributes
        // constructor.
        return ExtendedAttributes(
            shipping,
            map,
            vhr,
            rici,
            videoUrl
        )
    }

    override fun serialize(encoder: Encoder, value: ExtendedAttributes) {
        // Encoding always throws IllegalStateException, so this serializer can only be used for
        // reading.
        error("Serialization not supported")
    }
}
