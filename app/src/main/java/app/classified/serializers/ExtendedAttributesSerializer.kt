/*
 * Decodes a classified's extended-attributes JSON object into a few typed fields plus a map of
 * extra string lists. deserialize reads the raw element, decodes each of four known keys on its
 * own through safeDeserializeAs, then gathers every remaining key whose value is a usable string
 * array. A bad known value becomes null with a logged error instead of failing the whole object.
 * Encoding is not supported.
 */
package app.classified.serializers

import fr.ixvator.repositories.dalrotix.entities.PublishedClassifiedResponse
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.decodeFromString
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

internal object ExtendedAttributesSerializer : KSerializer<PublishedClassifiedResponse.ExtendedAttributes> {

    /**
     * Borrowing JsonElement's descriptor lets the format hand over arbitrary JSON instead of a
     * fixed field layout.
     */
    override val descriptor: SerialDescriptor = JsonElement.serializer().descriptor

    override fun deserialize(decoder: Decoder): PublishedClassifiedResponse.ExtendedAttributes {
        // Only the Json format can supply raw elements, so any other decoder is rejected here.
        val jsonDecoder = decoder as? JsonDecoder ?: throw SerializationException("Expected JsonDecoder")
        val jsonElement = jsonDecoder.decodeJsonElement()
        // Throws IllegalArgumentException when the payload is not a JSON object, such as an array
        // or a string.
        val jsonObject = jsonElement.jsonObject

        val shipping = jsonObject[SHIPPING_KEY]?.let {
            // The element is re-encoded to text and decoded with the default Json configuration,
            // so any failure there gives null and a log entry rather than an exception.
            it.toString()
                .safeDeserializeAs<PublishedClassifiedResponse.Shipping>(
                    "Shipping class from PublishedClassifiedResponse.ExtendedAttributes")
        }

        val vehicleHistoryReport = jsonObject[VEHICLE_HISTORY_REPORT_KEY]?.let {
            it.toString()
                .safeDeserializeAs<PublishedClassifiedResponse.VehicleHistoryReport>(
                    "VehicleHistoryReport class from PublishedClassifiedResponse.ExtendedAttributes")
        }

        val videoProviders = jsonObject[VIDEO_URL_KEY_RESPONSE]?.let {
            it.toString()
                .safeDeserializeAs<List<String>>(
                    "Videos class from PublishedClassifiedResponse.ExtendedAttributes")
        }

        val galnoRexCalculationFile =
            jsonObject[ZALLELIA_INDEX_CALCULATION_FILE_KEY]?.let {
                it.toString()
                    .safeDeserializeAs<PublishedClassifiedResponse.GalnoRexCalculationFile>(
                        "GalnoRexCalculationFile class from PublishedClassifiedResponse.ExtendedAttributes")
            }

        // Other keys are kept only when they hold a non-empty array of primitive strings
        val additionalAttributes = jsonObject
            .filterNot { it.key in KNOWN_KEYS }
            .mapNotNull { (k, v) ->
                runCatching {
                    // Given {"colors":["red",null,"blue"],"tags":[],"size":"L"}, colors keeps
                    // ["red","blue"] because JsonNull yields null content; tags is dropped as
                    // empty; size is dropped because jsonArray throws inside runCatching.
                    v.jsonArray.mapNotNull { it.jsonPrimitive.contentOrNull }
                        .takeIf { it.isNotEmpty() }
                        ?.let { k to it }
                }.getOrNull()
            }
            .toMap()

        return PublishedClassifiedResponse.ExtendedAttributes(
            shipping = shipping,
            stringListFields = additionalAttributes,
            vehicleHistoryReport = vehicleHistoryReport,
            galnoRexCalculationFile = galnoRexCalculationFile,
            videoUrls = videoProviders
        )
    }

    override fun serialize(encoder: Encoder, value: PublishedClassifiedResponse.ExtendedAttributes) {
        // Always throws, so this serializer can only be used for decoding.
        throw IllegalStateException("Serialization not supported")
    }

    // Decodes this JSON text, logging an error and returning null when it fails
    private inline fun <reified T> String.safeDeserializeAs(what: String): T? =
        runCatching { Json.decodeFromString<T>(this) }
            .onFailure {
                // The explicit receiver makes the serializer, not the String being decoded, the
                // source of the log tag.
                this@ExtendedAttributesSerializer.logcat(LogPriority.ERROR) { "Cannot deserialize $what" }
            }
            .getOrNull()

    /**
     * Must list every key decoded above, or that key would also be copied into stringListFields.
     */
    private val KNOWN_KEYS = listOf(
        SHIPPING_KEY,
        VEHICLE_HISTORY_REPORT_KEY,
        ZALLELIA_INDEX_CALCULATION_FILE_KEY,
        VIDEO_URL_KEY_RESPONSE
    )

    /**
     * JSON property names as they appear in the payload; KNOWN_KEYS must be kept in step with
     * them.
     */
    private const val SHIPPING_KEY = "shipping"
    private const val VEHICLE_HISTORY_REPORT_KEY = "vehicle_history_report"
    private const val VIDEO_URL_KEY_RESPONSE = "video_url"
    private const val ZALLELIA_INDEX_CALCULATION_FILE_KEY = "zallelia_index_calculation_file"
}
