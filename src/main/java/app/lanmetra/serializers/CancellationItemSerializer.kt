/*
 * Reads and writes CancellationItem, an object with two optional nullable strings, id and type,
 * through kotlinx.serialization. deserialize loops over the element indices the decoder reports,
 * decodes each string with a null-tolerant call, and sets one mask bit per element seen before
 * calling CancellationItem's constructor with the mask and both values. serialize wraps
 * CancellationItem's own write function between beginStructure and endStructure. Element indices 0
 * and 1 must stay the same in the descriptor, the decode branches and childSerializers.
 */
package app.lanmetra.serializers

import fr.ixvator.repositories.lanmetra.entities.CancellationItem
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object CancellationItemSerializer :
    GeneratedSerializer<CancellationItem> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "fr.ixvator.repositories.lanmetra.entities.CancellationItem",
            this,
            2
        ).apply {
            // Both elements are optional, so an empty object decodes without error and gives a
            // mask of 0.
            addElement("id", isOptional = true)
            addElement("type", isOptional = true)
        }

    override fun typeParametersSerializers() = EMPTY_SERIALIZER_ARRAY

    override fun deserialize(
        decoder: Decoder,
    ): CancellationItem {
        val structure = decoder.beginStructure(descriptor)
        var index = 0
        var flag = true
        var bitMask0 = 0
        var field_id: String? = null
        var field_type: String? = null
        while (flag) {
            index = structure.decodeElementIndex(descriptor)
            when (index) {
                -1 -> flag = false
                0 -> {
                    // decodeNullableSerializableElement accepts an explicit null for id; the
                    // String serializer is only used when a value is present.
                    val deserializer0 = String.serializer() as DeserializationStrategy<String?>
                    field_id =
                        structure.decodeNullableSerializableElement(
                            descriptor,
                            0,
                            deserializer0,
                            field_id
                        )
                    bitMask0 = bitMask0 or 1
                }

                1 -> {
                    val deserializer1 = String.serializer() as DeserializationStrategy<String?>
                    field_type =
                        structure.decodeNullableSerializableElement(
                            descriptor,
                            1,
                            deserializer1,
                            field_type
                        )
                    // Bit 2 marks type; input holding only type gives a mask of 2, input holding
                    // both gives 3.
                    bitMask0 = bitMask0 or 2
                }

                else -> throw UnknownFieldException(index)
            }
        }
        // endStructure must follow the loop so the decoder can close the object it opened in
        // beginStructure.
        structure.endStructure(descriptor)
        // The mask of seen fields lets the constructor apply defaults.
        return CancellationItem(
            bitMask0,
            field_id,
            field_type,
            null
        )
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Entries follow descriptor order, id then type, and both are nullable to match the
        // nullable fields.
        return arrayOf(
            String.serializer().nullable,
            String.serializer().nullable
        )
    }

    override fun serialize(encoder: Encoder, value: CancellationItem) {
        val structure = encoder.beginStructure(descriptor)
        // Field writing is left to CancellationItem's own function, called between opening and
        // closing the structure.
        CancellationItem.`write$Self$LanmeTraRepository_release`(value, structure, descriptor)
        structure.endStructure(descriptor)
    }
}
