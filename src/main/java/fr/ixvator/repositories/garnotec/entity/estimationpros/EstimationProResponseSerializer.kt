/*
 * Decodes and encodes one entry of the "pros" list in an estimation response. Each entry has nine
 * elements, such as "user_id", "online_store_id", "distance" and "logo", and every one is optional
 * and nullable. Deserialize reads keys in whatever order the input gives and keeps each value in a
 * nullable local. It marks presence with bit 1 shl index and then builds the entry through the
 * class constructor, passing the mask first. Serialize brackets the class's
 * `write$Self$GarnoTecRepository` between beginStructure and endStructure.
 * EstimationProsResponseSerializer reaches this type through the list serializer it takes from
 * `$childSerializers`.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package fr.ixvator.repositories.garnotec.entity.estimationpros

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
public object EstimationProResponseSerializer : GeneratedSerializer<EstimationProsResponse.EstimationProResponse> {
    /**
     * All nine elements are marked optional. "online_store_id" and "zipcode" carry Int values,
     * "distance" a Float and the rest strings; the snake-case keys map onto camel-case values such
     * as userId and storeUrl.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "fr.ixvator.repositories.garnotec.entity.estimationpros.EstimationProsResponse.EstimationProResponse",
        this,
        9
    ).apply {
        addElement("user_id", true)
        addElement("online_store_id", true)
        addElement("store_url", true)
        addElement("distance", true)
        addElement("address", true)
        addElement("city", true)
        addElement("zipcode", true)
        addElement("name", true)
        addElement("logo", true)
    }

    override fun deserialize(decoder: Decoder): EstimationProsResponse.EstimationProResponse {
        val compositeInput = decoder.beginStructure(descriptor)
        // Every local starts null, so an entry that omits a key ends with null in that field and a
        // clear bit.
        var `value$userId`: String? = null
        var `value$onlineStoreId`: Int? = null
        var `value$storeUrl`: String? = null
        var `value$distance`: Float? = null
        var `value$address`: String? = null
        var `value$city`: String? = null
        var `value$zipcode`: Int? = null
        var `value$name`: String? = null
        var `value$logo`: String? = null
        // One bit per element that was present in the input
        var seen1 = 0
        var decoding = true
        while (decoding) {
            // An index of -1 means the entry has no more keys; any index above 8 throws
            // UnknownFieldException instead of being skipped.
            when (val index = compositeInput.decodeElementIndex(descriptor)) {
                -1 -> decoding = false
                0 -> {
                    `value$userId` = compositeInput.decodeNullableSerializableElement(descriptor, 0, String.serializer(), `value$userId`)
                    seen1 = seen1 or 1
                }
                1 -> {
                    // The store id is read as a nullable Int, so an explicit null and a missing
                    // key both leave null; only bit 2 tells them apart.
                    `value$onlineStoreId` = compositeInput.decodeNullableSerializableElement(descriptor, 1, Int.serializer(), `value$onlineStoreId`)
                    seen1 = seen1 or 2
                }
                2 -> {
                    `value$storeUrl` = compositeInput.decodeNullableSerializableElement(descriptor, 2, String.serializer(), `value$storeUrl`)
                    seen1 = seen1 or 4
                }
                3 -> {
                    // Distance is read as a nullable Float, not a Double like the location
                    // coordinates.
                    `value$distance` = compositeInput.decodeNullableSerializableElement(descriptor, 3, Float.serializer(), `value$distance`)
                    seen1 = seen1 or 8
                }
                4 -> {
                    `value$address` = compositeInput.decodeNullableSerializableElement(descriptor, 4, String.serializer(), `value$address`)
                    seen1 = seen1 or 16
                }
                5 -> {
                    `value$city` = compositeInput.decodeNullableSerializableElement(descriptor, 5, String.serializer(), `value$city`)
                    seen1 = seen1 or 32
                }
                6 -> {
                    // Unlike the request location, where zipcode is a String, here it is decoded
                    // as a nullable Int at index 6.
                    `value$zipcode` = compositeInput.decodeNullableSerializableElement(descriptor, 6, Int.serializer(), `value$zipcode`)
                    seen1 = seen1 or 64
                }
                7 -> {
                    `value$name` = compositeInput.decodeNullableSerializableElement(descriptor, 7, String.serializer(), `value$name`)
                    seen1 = seen1 or 128
                }
                8 -> {
                    `value$logo` = compositeInput.decodeNullableSerializableElement(descriptor, 8, String.serializer(), `value$logo`)
                    seen1 = seen1 or 256
                }
                else -> throw UnknownFieldException(index)
            }
        }
        compositeInput.endStructure(descriptor)
        // An entry carrying only "name" and "logo" gives seen1 = 128 + 256 = 384, and one carrying
        // all nine keys gives 511.
        return EstimationProsResponse.EstimationProResponse(seen1, `value$userId`, `value$onlineStoreId`, `value$storeUrl`, `value$distance`, `value$address`, `value$city`, `value$zipcode`, `value$name`, `value$logo`, null)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = super.typeParametersSerializers()

    override fun childSerializers(): Array<KSerializer<*>> {
        val stringSerializer = String.serializer()
        val intSerializer = Int.serializer()
        // Entry i matches descriptor index i; the Float serializer is created inline because only
        // index 3 uses it.
        return arrayOf<KSerializer<*>>(stringSerializer.nullable, intSerializer.nullable, stringSerializer.nullable, Float.serializer().nullable, stringSerializer.nullable, stringSerializer.nullable, intSerializer.nullable, stringSerializer.nullable, stringSerializer.nullable)
    }

    override fun serialize(encoder: Encoder, value: EstimationProsResponse.EstimationProResponse) {
        val compositeOutput = encoder.beginStructure(descriptor)
        // The class's own writer emits the fields, and endStructure must follow it to close the
        // entry.
        EstimationProsResponse.EstimationProResponse.`write$Self$GarnoTecRepository`(value, compositeOutput, descriptor)
        compositeOutput.endStructure(descriptor)
    }
}
