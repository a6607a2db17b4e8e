/*
 * Translates an estimation request between its class and an encoded form with thirteen keys,
 * running from "user_id" to "attributes". The location is nested through
 * EstimationLocationSerializer. The serializers for "origin" and for the "attributes" map come
 * from the class's own `$childSerializers` array at indices 4 and 12 and are cast without a check,
 * which is what the UNCHECKED_CAST suppression covers. Deserialize gathers the values and a
 * presence mask and then calls the class constructor. Serialize hands the field writing to
 * `write$Self$GarnoTecRepository` between beginStructure and endStructure.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package fr.ixvator.repositories.garnotec.entity.estimationpros

import fr.ixvator.repositories.garnotec.entity.OriginEntity
import kotlinx.serialization.DeserializationStrategy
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
public object EstimationProsRequestSerializer : GeneratedSerializer<EstimationProsRequest> {
    /**
     * Only user_id, name, email, list_id and sales_forecast are marked optional; the other eight
     * elements are required, and their order fixes the indices used below.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "fr.ixvator.repositories.garnotec.entity.estimationpros.EstimationProsRequest",
        this,
        13
    ).apply {
        addElement("user_id", true)
        addElement("name", true)
        addElement("email", true)
        addElement("list_id", true)
        addElement("origin", false)
        addElement("device", false)
        addElement("lead_type", false)
        addElement("pro_type", false)
        addElement("type_id", false)
        addElement("sales_forecast", true)
        addElement("nb_result", false)
        addElement("location", false)
        addElement("attributes", false)
    }

    override fun deserialize(decoder: Decoder): EstimationProsRequest {
        val compositeInput = decoder.beginStructure(descriptor)
        // The array is read once per call, so branches 4 and 12 take their serializers from the
        // same array.
        val childSerializers = EstimationProsRequest.`$childSerializers`
        var `value$salesForecast`: String? = null
        var `value$location`: EstimationProsRequest.EstimationLocation? = null
        var `value$attributes`: Map<String, String>? = null
        var `value$userId`: String? = null
        var `value$name`: String? = null
        var `value$email`: String? = null
        var `value$listId`: String? = null
        var `value$origin`: OriginEntity? = null
        var `value$device`: String? = null
        var `value$leadType`: String? = null
        var `value$proType`: String? = null
        // One bit per element that was present in the input
        var seen1 = 0
        var decoding = true
        // typeId and nbResult are plain Ints that start at 0, so a missing key leaves 0 with bit
        // 256 or 1024 clear.
        var `value$typeId` = 0
        var `value$nbResult` = 0
        while (decoding) {
            when (val index = compositeInput.decodeElementIndex(descriptor)) {
                -1 -> decoding = false
                0 -> {
                    // The four optional identity strings are read as nullable, and each one stays
                    // null when its key is absent.
                    `value$userId` = compositeInput.decodeNullableSerializableElement(descriptor, 0, String.serializer(), `value$userId`)
                    seen1 = seen1 or 1
                }
                1 -> {
                    `value$name` = compositeInput.decodeNullableSerializableElement(descriptor, 1, String.serializer(), `value$name`)
                    seen1 = seen1 or 2
                }
                2 -> {
                    `value$email` = compositeInput.decodeNullableSerializableElement(descriptor, 2, String.serializer(), `value$email`)
                    seen1 = seen1 or 4
                }
                3 -> {
                    `value$listId` = compositeInput.decodeNullableSerializableElement(descriptor, 3, String.serializer(), `value$listId`)
                    seen1 = seen1 or 8
                }
                4 -> {
                    // Origin uses the non-nullable decodeSerializableElement with the serializer
                    // taken from entry 4 through `.value` and cast to OriginEntity.
                    `value$origin` = compositeInput.decodeSerializableElement(descriptor, 4, childSerializers[4].value as DeserializationStrategy<OriginEntity>, `value$origin`)
                    seen1 = seen1 or 16
                }
                5 -> {
                    // Device, lead_type and pro_type are required strings read directly with
                    // decodeStringElement.
                    `value$device` = compositeInput.decodeStringElement(descriptor, 5)
                    seen1 = seen1 or 32
                }
                6 -> {
                    `value$leadType` = compositeInput.decodeStringElement(descriptor, 6)
                    seen1 = seen1 or 64
                }
                7 -> {
                    `value$proType` = compositeInput.decodeStringElement(descriptor, 7)
                    seen1 = seen1 or 128
                }
                8 -> {
                    `value$typeId` = compositeInput.decodeIntElement(descriptor, 8)
                    seen1 = seen1 or 256
                }
                9 -> {
                    `value$salesForecast` = compositeInput.decodeNullableSerializableElement(descriptor, 9, String.serializer(), `value$salesForecast`)
                    seen1 = seen1 or 512
                }
                10 -> {
                    `value$nbResult` = compositeInput.decodeIntElement(descriptor, 10)
                    seen1 = seen1 or 1024
                }
                11 -> {
                    // The location object is read by EstimationLocationSerializer's deserialize,
                    // so its keys and mask are handled there; this level sets only bit 2048.
                    `value$location` = compositeInput.decodeSerializableElement(descriptor, 11, EstimationLocationSerializer, `value$location`)
                    seen1 = seen1 or 2048
                }
                12 -> {
                    // Attributes is read as a Map<String, String> with the serializer from entry
                    // 12, cast the same way as the one for origin.
                    `value$attributes` = compositeInput.decodeSerializableElement(descriptor, 12, childSerializers[12].value as DeserializationStrategy<Map<String, String>>, `value$attributes`)
                    seen1 = seen1 or 4096
                }
                else -> throw UnknownFieldException(index)
            }
        }
        compositeInput.endStructure(descriptor)
        // The required bits add up to 16+32+64+128+256+1024+2048+4096 = 7664, and a request
        // carrying all thirteen keys gives 8191.
        return EstimationProsRequest(seen1, `value$userId`, `value$name`, `value$email`, `value$listId`, `value$origin`, `value$device`, `value$leadType`, `value$proType`, `value$typeId`, `value$salesForecast`, `value$nbResult`, `value$location`, `value$attributes`, null)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = super.typeParametersSerializers()

    override fun childSerializers(): Array<KSerializer<*>> {
        val childSerializers = EstimationProsRequest.`$childSerializers`
        val stringSerializer = String.serializer()
        val intSerializer = Int.serializer()
        // Entry i matches descriptor index i. Entries 4 and 12 are the same serializers that
        // deserialize uses, so both directions agree on origin and attributes.
        return arrayOf<KSerializer<*>>(stringSerializer.nullable, stringSerializer.nullable, stringSerializer.nullable, stringSerializer.nullable, childSerializers[4].value, stringSerializer, stringSerializer, stringSerializer, intSerializer, stringSerializer.nullable, intSerializer, EstimationLocationSerializer, childSerializers[12].value)
    }

    override fun serialize(encoder: Encoder, value: EstimationProsRequest) {
        val compositeOutput = encoder.beginStructure(descriptor)
        // Field writing is left to the class's own writer, and endStructure must run after it to
        // close the request object.
        EstimationProsRequest.`write$Self$GarnoTecRepository`(value, compositeOutput, descriptor)
        compositeOutput.endStructure(descriptor)
    }
}
