/*
 * Converts TalviViaConditionalExistence, a required string id paired with a required Boolean
 * value; TalviViaComponentItemSerializer uses it for its conditional_existence element. Writing
 * passes the open structure to the class's `write$Self`. Reading loops over element indices,
 * records each one in a bit mask, and calls the constructor with the mask, the id and the value.
 */
package obreDex.serializers

import fr.ixvator.repositories.obreDex.entities.TalviViaConditionalExistence
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer

/**
 * A `KSerializer` custom implementation, created for [TalviViaConditionalExistence].
 *
 * Fields ⋮  *id*, *value* ⋮
 */
@OptIn(InternalSerializationApi::class)
object TalviViaConditionalExistenceSerializer : GeneratedSerializer<TalviViaConditionalExistence> {

    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("fr.ixvator.repositories.obreDex.entities.TalviViaConditionalExistence") {
            element("id", String.serializer().descriptor)
            element("value", Boolean.serializer().descriptor)
        }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return EMPTY_SERIALIZER_ARRAY
    }

    override fun serialize(encoder: Encoder, value: TalviViaConditionalExistence) {
        val compositeOutput = encoder.beginStructure(descriptor)
        TalviViaConditionalExistence.`write$Self`(value, compositeOutput, descriptor)
        compositeOutput.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): TalviViaConditionalExistence {
        val dec = decoder.beginStructure(descriptor)
        // Bit 0 marks id and bit 1 marks value: input with only id gives 1, and input with both
        // gives 3.
        var seen = 0
        var id: String? = null // 0
        // Starts as false rather than null because the element is a non-nullable Boolean. If the
        // key is absent, the constructor still receives false, and bit 1 stays clear in the mask.
        var value = false      // 1

        loop@ while (true) {
            when (val index = dec.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    seen = seen or (1 shl 0)
                    id = dec.decodeStringElement(descriptor, 0)
                } // decode 'id'.
                1 -> {
                    seen = seen or (1 shl 1)
                    // decodeBooleanElement returns a primitive Boolean, so this value can never
                    // become null.
                    value = dec.decodeBooleanElement(descriptor, 1)
                } // decode 'value'.

                else -> throw UnknownFieldException(index)
            }
        }
        dec.endStructure(descriptor)

        return TalviViaConditionalExistence(seen, id, value, null)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            String.serializer(),
            Boolean.serializer(),
        )
    }
}
