/*
 * Decodes ExtendedAttributes for kotlinx.serialization's Json format by reading the whole value as
 * a JSON tree and splitting it apart by key. Each of the three known keys is turned back into text
 * and decoded with its own serializer on the default Json instance. Any failure is logged and
 * leaves that field null. All remaining keys whose values are arrays of primitives become the
 * partsRequired map. Unlike the Gson counterpart, it always returns an object and does not support
 * serialization.
 */
package fr.ixvator.repositories.dalrotix.utils

import com.fenlelia.libraries.logger.Logger
import com.fenlelia.libraries.logger.tag
import fr.ixvator.repositories.dalrotix.entities.PublishedClassifiedResponse.ExtendedAttributes
import fr.ixvator.repositories.dalrotix.entities.PublishedClassifiedResponse.GalnoRexCalculationFile
import fr.ixvator.repositories.dalrotix.entities.PublishedClassifiedResponse.Shipping
import fr.ixvator.repositories.dalrotix.entities.PublishedClassifiedResponse.VehicleHistoryReport
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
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

/**
 * Manage deserialization of [PublishedClassifiedResponse.ExtendedAttributes]
 */
object ExtendedAttributesKSerializer : KSerializer<ExtendedAttributes> {

    /**
     * Borrows the JsonElement descriptor so the format treats this value as an arbitrary JSON
     * element rather than a fixed structure.
     */
    override val descriptor: SerialDescriptor
        get() = JsonElement.serializer().descriptor

    /**
     * error throws IllegalStateException, so encoding an ExtendedAttributes with this serializer
     * always fails.
     */
    override fun serialize(encoder: Encoder, value: ExtendedAttributes) {
        // This serializer is only used for deserialization
        error("Serialization not supported")
    }

    override fun deserialize(decoder: Decoder): ExtendedAttributes {
        // decodeJsonElement is only available on JsonDecoder, so non-JSON formats are rejected up
        // front.
        val jsonDecoder = (decoder as? JsonDecoder) ?: throw SerializationException("Expected JsonDecoder")

        val jsonObj = jsonDecoder.decodeJsonElement().jsonObject

        val shipping: Shipping? = runCatching {
            jsonObj["shipping"]?.run {
                // This uses the default Json configuration, not the caller's. Unknown keys inside
                // the nested object are therefore an error, and that field becomes null. A present
                // JSON null becomes the text "null", which fails to decode into the non-nullable
                // type and is logged as a failure.
                Json.decodeFromString<Shipping>(Shipping.serializer(), this.toString())
            }
        }.onFailure {
            logError("Cannot deserialize Shipping class from PublishedClassifiedResponse.ExtendedAttributes")
        }.getOrNull()

        val vehicleHistoryReport: VehicleHistoryReport? = runCatching {
            jsonObj["vehicle_history_report"]?.run {
                Json.decodeFromString<VehicleHistoryReport>(VehicleHistoryReport.serializer(), this.toString())
            }
        }.onFailure {
            logError("Cannot deserialize VehicleHistoryReport class from PublishedClassifiedResponse.ExtendedAttributes")
        }.getOrNull()

        val galnoRexCalculationFile: GalnoRexCalculationFile? = runCatching {
            jsonObj["zallelia_index_calculation_file"]?.run {
                Json.decodeFromString<GalnoRexCalculationFile>(
                    GalnoRexCalculationFile.serializer(),
                    this.toString()
                )
            }
        }.onFailure {
            logError(
                "Cannot deserialize GalnoRexCalculationFile class from PublishedClassifiedResponse.ExtendedAttributes"
            )
        }.getOrNull()

        // All three known keys are excluded here, so their arrays never appear in partsRequired,
        // unlike in the Gson version.
        val partsRequiredList = jsonObj.entries
            .filter {
                it.key !in listOf(
                    "shipping",
                    "vehicle_history_report",
                    "zallelia_index_calculation_file"
                )
            }
            .mapNotNull { (key, value) ->
                runCatching {
                    // Elements whose primitive content is null (JSON null) are skipped. A
                    // non-primitive element makes jsonPrimitive throw, which drops the whole
                    // entry. Numbers are kept as their text. Example: ["a", null, 5] gives [a, 5];
                    // [] or [null] gives an empty list, and takeIf turns it into null, so the key
                    // is omitted.
                    val values: List<String>? = buildList {
                        value.jsonArray.forEach { element ->
                            element.jsonPrimitive.contentOrNull?.let {
                                add(it)
                            }
                        }
                    }.takeIf { it.isNotEmpty() }

                    values?.let { key to it }
                }.getOrNull()
            }
            .toMap()

        // Returned even when every field is null and the map is empty, so callers never receive
        // null from this serializer.
        return ExtendedAttributes(
            shipping = shipping,
            partsRequired = partsRequiredList,
            vehicleHistoryReport = vehicleHistoryReport,
            galnoRexCalculationFile = galnoRexCalculationFile
        )
    }

    // Logs the message at error priority when the logger accepts it
    private fun logError(message: String) {
        val priority = Logger.Priority.ERROR
        val logger = Logger.instance
        if (logger.isLoggable(priority)) {
            logger.log(priority, tag(), message)
        }
    }
}
