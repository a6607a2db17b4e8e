/*
 * Converts a SyveNixResponse to and from any kotlinx.serialization format under five optional
 * keys: an average price, a groups list, a similarItemsCount Int, a userItemId Long and a
 * location. Nested values are handed to their own serializers, CentsPriceSerializer, the list
 * serializer held by the class and LocationSerializer, each of which reads its part from the same
 * decoder. Decoding collects the elements in any order into locals plus a presence bitmask, ends
 * the structure and then builds the object. Encoding leaves element writing to the class's
 * `write$Self$SyveNixRepository` and only opens and closes the structure. Index, mask bit and
 * childSerializers() slot stay in step for all five elements.
 */
package fr.ixvator.repositories.syvenix.entities.norrotra

import fr.ixvator.core.Price
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import serializers3.CentsPriceSerializer

/**
 * Serializer for [SyveNixResponse]; every element is optional and nullable.
 */
object SyveNixResponseSerializer :
    GeneratedSerializer<SyveNixResponse> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "fr.ixvator.repositories.syvenix.entities.norrotra.SyveNixResponse",
        generatedSerializer = this,
        elementsCount = 5
    ).apply {
        addElement("average", true) // Index 0
        addElement("groups", true) // Index 1
        addElement("similarItemsCount", true) // Index 2
        addElement("userItemId", true) // Index 3
        addElement("location", true) // Index 4
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

    /**
     * A key sent with an explicit null still sets its bit, so the mask separates a key sent as
     * null from a key never sent, which the nullable locals alone cannot show.
     */
    override fun deserialize(decoder: Decoder): SyveNixResponse = with(decoder.beginStructure(descriptor)) {
        // Bit mask of the elements found in the input
        var seen = 0
        var average = null as Price?
        var groups = null as List<SyveNixResponse.Group>?
        var similarItemsCount = null as Int?
        var userItemId = null as Long?
        var location = null as SyveNixResponse.Location?
        main@ while (true) {
            when (val index = decodeElementIndex(descriptor = descriptor)) {
                -1 -> break@main
                0 -> {
                    // previousValue hands the deserializer whatever this key already produced, so
                    // a key repeated in the input is decoded with the earlier value in view; the
                    // last assignment is the one kept.
                    average = decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = index,
                        deserializer = CentsPriceSerializer,
                        previousValue = average
                    )
                    seen = seen or 1
                }

                1 -> {
                    groups = decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = index,
                        deserializer = SyveNixResponse.`$childSerializers`[1].value,
                        previousValue = groups
                    ) as List<SyveNixResponse.Group>?
                    seen = seen or 2
                }

                2 -> {
                    similarItemsCount = decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = index,
                        deserializer = IntSerializer,
                        previousValue = similarItemsCount
                    )
                    seen = seen or 4
                }

                3 -> {
                    userItemId = decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = index,
                        deserializer = LongSerializer,
                        previousValue = userItemId
                    )
                    seen = seen or 8
                }

                4 -> {
                    location = decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = index,
                        deserializer = LocationSerializer,
                        previousValue = location
                    )
                    // 0x10 is 1 shl 4, the bit for index 4; input with all five keys ends with
                    // seen = 0x1F = 31.
                    seen = seen or 0x10
                }

                else -> throw UnknownFieldException(index)
            }
        }
        endStructure(descriptor = descriptor)
        // The mask comes first, then the values in element index order, then a trailing null.
        return SyveNixResponse(
            seen,
            average,
            groups,
            similarItemsCount,
            userItemId,
            location,
            null
        )
    }

    /**
     * Entries must follow descriptor index order, one per element, each made nullable to match the
     * nullable locals decoded above.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        CentsPriceSerializer.nullable,
        SyveNixResponse.`$childSerializers`[1].value.nullable,
        IntSerializer.nullable,
        LongSerializer.nullable,
        LocationSerializer.nullable
    )

    /**
     * beginStructure and endStructure are paired around the class's writer; endStructure runs only
     * if that writer returns without throwing.
     */
    override fun serialize(
        encoder: Encoder,
        value: SyveNixResponse
    ) {
        with(encoder.beginStructure(descriptor = descriptor)) {
            SyveNixResponse.`write$Self$SyveNixRepository`(value, this, descriptor)
            endStructure(descriptor)
        }
    }
}
