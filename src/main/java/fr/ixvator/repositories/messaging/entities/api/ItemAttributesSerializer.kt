/*
 * Reads and writes ItemApiResult.ItemAttributes as a two-element structure: key at index 0 and
 * value at index 1, both optional, nullable strings. deserialize loops until the decoder signals
 * the end, records a presence bit for each element read, and passes the mask with both values to
 * the ItemAttributes constructor. serialize wraps the type's own write method in beginStructure
 * and endStructure.
 */
package fr.ixvator.repositories.messaging.entities.api

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object ItemAttributesSerializer : GeneratedSerializer<ItemApiResult.ItemAttributes> {
    override val descriptor: SerialDescriptor

    init {
        // The count of 2 must match the two addElement calls that follow.
        val serialDesc = PluginGeneratedSerialDescriptor(
            "fr.ixvator.repositories.messaging.entities.api.ItemApiResult.ItemAttributes",
            this,
            2
        )
        serialDesc.addElement("key", true)
        serialDesc.addElement("value", true)
        descriptor = serialDesc
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

    /**
     * Both positions are nullable string serializers, in descriptor order: key first, then value.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf<KSerializer<*>>(StringSerializer.nullable, StringSerializer.nullable)

    override fun deserialize(decoder: Decoder): ItemApiResult.ItemAttributes {
        // This local shadows the descriptor property, so the rest of the method reads it only
        // once.
        val descriptor = descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        var key: String? = null
        var value: String? = null
        var flag = true
        // one bit per decoded element
        var seen = 0
        while (flag) {
            val decodeElementIndex = compositeDecoder.decodeElementIndex(descriptor)
            // -1 is CompositeDecoder.DECODE_DONE, the end-of-structure signal that ends the loop.
            if (decodeElementIndex == -1) {
                flag = false
            } else if (decodeElementIndex == 0) {
                // The previous key is passed back as previousValue; the result is cast to String?
                // because the call does not state a type argument.
                key = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, StringSerializer, key) as String?
                seen =  seen or 1
            } else if (decodeElementIndex == 1) {
                value = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, StringSerializer, value) as String?
                seen =  seen or 2
            } else {
                // Any index other than 0 or 1 is rejected.
                throw UnknownFieldException(decodeElementIndex)
            }
        }
        compositeDecoder.endStructure(descriptor)
        // Example: input with only key gives seen = 1 and value stays null; both present gives
        // seen = 3.
        return ItemApiResult.ItemAttributes(seen, key, value, null)
    }

    /**
     * Element writing is left to ItemAttributes' own write method between begin and end of the
     * structure.
     */
    override fun serialize(encoder: Encoder, value: ItemApiResult.ItemAttributes) {
        val serialDesc = descriptor
        val output = encoder.beginStructure(serialDesc)
        ItemApiResult.ItemAttributes.`write$Self$MessagingRepository_release`(value, output, serialDesc)
        output.endStructure(serialDesc)
    }
}
