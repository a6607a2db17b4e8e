/*
 * Builds an ExtendedAttributes from a Gson JSON object by reading three optional nested objects
 * plus a map of string-array fields. Each nested object is decoded through the caller's Gson
 * context. A failure is logged through logError and leaves that field null instead of failing the
 * whole parse. Every other entry except "shipping" whose value reads as a list of strings goes
 * into stringListFields. When nothing usable is found, deserialize returns null rather than an
 * empty object.
 */
package fr.ixvator.repositories.dalrotix.utils

import com.fenlelia.libraries.logger.Logger
import com.fenlelia.libraries.logger.asLog
import com.fenlelia.libraries.logger.tag
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import fr.ixvator.repositories.dalrotix.entities.OldPublishedClassifiedResponse.ExtendedAttributes
import fr.ixvator.repositories.dalrotix.entities.OldPublishedClassifiedResponse.GalnoRexCalculationFile
import fr.ixvator.repositories.dalrotix.entities.OldPublishedClassifiedResponse.Shipping
import fr.ixvator.repositories.dalrotix.entities.OldPublishedClassifiedResponse.VehicleHistoryReport
import java.lang.reflect.Type

/**
 * Manage deserialization of [OldPublishedClassifiedResponse.ExtendedAttributes]
 */
internal class ExtendedAttributesDeserializer : JsonDeserializer<ExtendedAttributes> {

    @Suppress("ComplexMethod")
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): ExtendedAttributes? {
        // Gson's getAsJsonObject throws IllegalStateException when the element is not an object,
        // and nothing here catches it, so a non-object value fails the whole parse.
        val jsonObj: JsonObject = json.asJsonObject

        val shipping: Shipping? =
            jsonObj.get("shipping")?.run {
                runCatching {
                    context.deserialize<Shipping>(this, Shipping::class.java)
                }.onFailure {
                    logError(DeserializeException("Shipping"))
                }.getOrNull()
            }

        val vehicleHistoryReport: VehicleHistoryReport? =
            jsonObj.get("vehicle_history_report")?.run {
                runCatching {
                    context.deserialize<VehicleHistoryReport>(this, VehicleHistoryReport::class.java)
                }.onFailure {
                    logError(DeserializeException("VehicleHistoryReport"))
                }.getOrNull()
            }

        val galnoRexCalculationFile: GalnoRexCalculationFile? =
            jsonObj.get("zallelia_index_calculation_file")?.run {
                runCatching {
                    context.deserialize<GalnoRexCalculationFile>(
                        this,
                        GalnoRexCalculationFile::class.java
                    )
                }.onFailure {
                    logError(DeserializeException("GalnoRexCalculationFile"))
                }.getOrNull()
            }

        // Only "shipping" is excluded, so "vehicle_history_report" or
        // "zallelia_index_calculation_file" also land here if their value is an array of
        // strings.
        val partsRequiredList = jsonObj.entrySet()
            .filter { it.key != "shipping" }
            .mapNotNull { entry ->
                val key: String = entry.key
                // Yields null when the value is not an array or when any element cannot be read by
                // asString, for example an object element. An empty array yields an empty list and
                // is kept. Example: {"colors":["red","blue"],"flag":true} gives colors=[red,
                // blue], and flag is dropped.
                val values: List<String>? = runCatching { entry.value.asJsonArray.toList().map { it.asString } }.getOrNull()

                if (values != null) {
                    key to values
                } else {
                    null
                }
            }
            .toMap()

        // With input such as {"flag":true} every check fails, so the method returns null and the
        // caller receives no ExtendedAttributes at all.
        if (shipping != null
            || partsRequiredList.isNotEmpty()
            || vehicleHistoryReport != null
            || galnoRexCalculationFile != null
        ) {
            return ExtendedAttributes(
                shipping = shipping,
                stringListFields = partsRequiredList,
                vehicleHistoryReport = vehicleHistoryReport,
                galnoRexCalculationFile = galnoRexCalculationFile
            )
        }

        return null
    }

    // Logs the exception at error priority when the logger accepts it
    private fun logError(exception: DeserializeException) {
        val priority = Logger.Priority.ERROR
        val logger = Logger.instance
        if (logger.isLoggable(priority)) {
            logger.log(priority, tag(), exception.asLog())
        }
    }

    /**
     * Thrown when failed to deserialize a class
     *
     * @param className [String]
     */
    class DeserializeException(className: String) : Exception(
        "Cannot deserialize $className class from PublishedClassifiedResponse.ExtendedAttributes"
    )
}
