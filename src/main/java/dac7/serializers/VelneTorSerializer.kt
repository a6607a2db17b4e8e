/*
 * Converts VelneTor to and from a structure with one optional, nullable element, countryCodes,
 * read as a list. Its serializer comes from index 0 of the lazily held VelneTor.$childSerializers
 * array. Both deserialize and childSerializers therefore pick up whatever list type VelneTor
 * declares. GetCountriesResponseSerializer uses this object for its element 0.
 */
package dac7.serializers

import com.fenlelia.repositories.dac7repository.entities.VelneTor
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
 * Serializer for VelneTor, holding a single optional list of country codes.
 */
@InternalSerializationApi
object VelneTorSerializer : GeneratedSerializer<VelneTor> {
    override val descriptor: SerialDescriptor
    init {
        // The single element at index 0 is the one that the when branch and childSerializers refer
        // to.
        val serialClassDescImpl = PluginGeneratedSerialDescriptor(
                "com.fenlelia.repositories.dac7repository.entities.VelneTor",
                 this, 1)
        serialClassDescImpl.addElement("countryCodes", true)
        descriptor = serialClassDescImpl
    }


    override fun serialize(encoder: Encoder, value: VelneTor) {
        val output = encoder.beginStructure(descriptor)
        VelneTor.`write$Self`(value, output, descriptor)
        output.endStructure(descriptor)
    }


    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): VelneTor {
        val input = decoder.beginStructure(descriptor)
        // Touching .value creates the list serializer on first use and reuses it afterwards.
        val lazySerializers = VelneTor.`$childSerializers`
        var bitMask0 = 0
        var `countryCodes`: List<*>? = null
        loop@ while (true) {
            when (val index = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    `countryCodes` = input.decodeNullableSerializableElement(descriptor, 0, lazySerializers[0].value as DeserializationStrategy<List<*>?>, `countryCodes`)
                    // Assigning 1 sets bit 0. An absent countryCodes leaves mask 0 and the value
                    // null, while an explicit null sets the bit.
                    bitMask0 = 1
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        return VelneTor(bitMask0, `countryCodes`, null)
    }

    @Suppress("UNCHECKED_CAST")
    override fun childSerializers(): Array<KSerializer<*>> {
        // The cast lets .nullable wrap the serializer to match the nullable element.
        return arrayOf((VelneTor.`$childSerializers`[0].value as KSerializer<Any>).nullable)
    }
}
