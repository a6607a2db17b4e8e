/*
 * Reads and writes a KeywordFilter of two optional elements, type and text. The loop decodes each
 * index the decoder reports. It uses the serializer from KeywordFilter's own child array for type
 * and a string serializer for text, and ORs a bit per element into i. The constructor then
 * receives i, the two values and null. Encoding goes through KeywordFilter's write method.
 */
package app.search.serial

import fr.ixvator.core.search.KeywordFilter
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object KeywordFilterSerializer :
    GeneratedSerializer<KeywordFilter> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("fr.ixvator.core.search.KeywordFilter", this, 2).also {
        it.addElement("type", true)
        it.addElement("text", true)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }

    override fun deserialize(decoder: Decoder): KeywordFilter {
        val beginStructure = decoder.beginStructure(descriptor)
        val kSerializerArr = KeywordFilter.`$childSerializers`
        // z keeps the loop running until index -1. i is the presence mask: 1 for type, 2 for text,
        // 3 for both.
        var z = true
        var i = 0
        var obj: SearchScope? = null
        var str: String? = null
        while (z) {
            val decodeElementIndex = beginStructure.decodeElementIndex(descriptor)
            if (decodeElementIndex == -1) {
                z = false
            } else if (decodeElementIndex == 0) {
                // The child serializer is untyped, so its result is cast to SearchScope?. A null
                // type in the input is accepted by the nullable decode call.
                obj = beginStructure.decodeNullableSerializableElement(descriptor, 0, kSerializerArr[0].value, obj) as SearchScope?
                i = i or 1
            } else if (decodeElementIndex == 1) {
                str = beginStructure.decodeNullableSerializableElement(descriptor, 1, StringSerializer, str)
                i = i or 2
            } else {
                throw UnknownFieldException(decodeElementIndex)
            }
        }
        beginStructure.endStructure(descriptor)
        // Input with only text gives i = 2 and a null obj.
        return KeywordFilter(i, obj, str, null)
    }

    override fun serialize(encoder: Encoder, value: KeywordFilter) {
        val beginStructure = encoder.beginStructure(descriptor)
        KeywordFilter.`write$Self$Core_release`(value, beginStructure, descriptor)
        beginStructure.endStructure(descriptor)
    }

    @Suppress("UNCHECKED_CAST")
    override fun childSerializers(): Array<KSerializer<*>> {
        val kSerializerArr = KeywordFilter.`$childSerializers`
        // The child at index 0 is cast to KSerializer<Any> only so that nullable can be applied to
        // it.
        return arrayOf((kSerializerArr[0].value as KSerializer<Any>).nullable, StringSerializer.nullable)
    }
}
