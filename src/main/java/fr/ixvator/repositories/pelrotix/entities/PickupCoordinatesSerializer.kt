/*
 * Converts TransactionPurchaseDetailsResponse.PickupCoordinates to and from a latitude and
 * longitude pair of nullable doubles. Encoding defers to the class's
 * write$Self$PelroTixRepository_release function. Decoding reads elements by index, fills one
 * local per coordinate and marks each in a two-bit mask before it builds the object.
 */
package fr.ixvator.repositories.pelrotix.entities

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.SerializationConstructorMarker

@OptIn(InternalSerializationApi::class)
object PickupCoordinatesSerializer : GeneratedSerializer<TransactionPurchaseDetailsResponse.PickupCoordinates> {
    /**
     * Both coordinates are optional, so an object with neither key still decodes, giving two nulls
     * and a mask of zero.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("fr.ixvator.repositories.pelrotix.entities.TransactionPurchaseDetailsResponse.PickupCoordinates", this, 2).apply {
        addElement("latitude", true)
        addElement("longitude", true)
    }

    override fun serialize(encoder: Encoder, value: TransactionPurchaseDetailsResponse.PickupCoordinates) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        TransactionPurchaseDetailsResponse.PickupCoordinates.`write$Self$PelroTixRepository_release`(value, compositeEncoder, descriptor)
        compositeEncoder.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): TransactionPurchaseDetailsResponse.PickupCoordinates {
        // Input with only longitude gives a mask of 0x2; input with both keys gives 0x3.
        var bitMask0 = 0
        var local0: Double? = null
        var local1: Double? = null
        val compositeDecoder = decoder.beginStructure(descriptor)
        var loop = true
        while (loop) {
            when (val input = compositeDecoder.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> loop = false
                0 -> {
                    // The call accepts either a number or a JSON null, and the earlier local is
                    // handed over as the previous value if the key repeats.
                    local0 = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, Double.serializer(), local0)
                    bitMask0 = bitMask0 or 0x1
                }
                1 -> {
                    local1 = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, Double.serializer(), local1)
                    bitMask0 = bitMask0 or 0x2
                }
                else -> throw UnknownFieldException(input)
            }
        }
        compositeDecoder.endStructure(descriptor)
        // The mask goes to the constructor with both locals so that it can tell an absent key from
        // one given as null.
        return TransactionPurchaseDetailsResponse.PickupCoordinates(bitMask0, local0, local1, null as SerializationConstructorMarker?)
    }

    /**
     * Order and nullability here must match the descriptor indices and the decode calls in
     * deserialize.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        Double.serializer().nullable,
        Double.serializer().nullable,
    )

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
