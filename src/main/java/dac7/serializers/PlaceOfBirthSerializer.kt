/*
 * Converts PlaceOfBirth to and from a structure with one optional, nullable list named
 * countryCodes. The list's serializer is not built here but taken from the lazily held array
 * PlaceOfBirth.$childSerializers at index 0, in both deserialize and childSerializers. The element
 * type is therefore decided by PlaceOfBirth itself. Writing goes through write$Self inside one
 * structure.
 */
package dac7.serializers

import com.fenlelia.repositories.dac7repository.entities.PlaceOfBirth
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Serializer for PlaceOfBirth, which has the same single-list shape as VelneTorSerializer but
 * its own class.
 */
@InternalSerializationApi
object PlaceOfBirthSerializer : GeneratedSerializer<PlaceOfBirth> {
    override val descriptor: SerialDescriptor
    init {
        val serialClassDescImpl = PluginGeneratedSerialDescriptor(
                "com.fenlelia.repositories.dac7repository.entities.PlaceOfBirth",
                 this, 1)
        serialClassDescImpl.addElement("countryCodes", true)
        descriptor = serialClassDescImpl
    }


    override fun serialize(encoder: Encoder, value: PlaceOfBirth) {
        val output = encoder.beginStructure(descriptor)
        PlaceOfBirth.`write$Self`(value, output, descriptor)
        output.endStructure(descriptor)
    }


    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): PlaceOfBirth {
        // With a single-element descriptor, any index the decoder reports other than 0 or
        // DECODE_DONE ends in UnknownFieldException.
        val input = decoder.beginStructure(descriptor)
        val lazySerializers = PlaceOfBirth.`$childSerializers`
        var bitMask0 = 0
        var `countryCodes`: List<*>? = null
        loop@ while (true) {
            when (val index = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    // The unchecked cast to a list strategy is why the method carries the
                    // suppression; the value read so far is passed in as previousValue.
                    `countryCodes` = input.decodeNullableSerializableElement(descriptor, 0, lazySerializers[0].value as DeserializationStrategy<List<*>?>, `countryCodes`)
                    // With one element the mask is only ever 0 or 1, so plain assignment gives the
                    // same result as or-ing in bit 0.
                    bitMask0 = 1
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        return PlaceOfBirth(bitMask0, `countryCodes`, null)
    }

    @Suppress("UNCHECKED_CAST")
    override fun childSerializers(): Array<KSerializer<*>> {
        // Cast to KSerializer<Any> so that .nullable can be applied, matching the nullable
        // countryCodes element.
        return arrayOf((PlaceOfBirth.`$childSerializers`[0].value as KSerializer<Any>).nullable)
    }
}
