/*
 * Reads and writes ErrorObject as a structure of two required strings, "code" and "wording".
 * Decoding loops over element indexes until DECODE_DONE, records which fields appeared in a bit
 * mask, and hands that mask with the values to ErrorObject's constructor. Encoding defers to
 * ErrorObject's own write method. The descriptor built in init fixes the index order that
 * childSerializers and the decode branches rely on.
 */
package account.serializers2

import fr.ixvator.repositories.account.errors.ErrorObject
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

internal object ErrorObjectSerializer : GeneratedSerializer<ErrorObject> {

    override val descriptor: SerialDescriptor

    /**
     * The order must match the descriptor: index 0 is code and index 1 is wording.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(StringSerializer, StringSerializer)
    }

    override fun deserialize(decoder: Decoder): ErrorObject {
        var code: String? = null
        var wording: String? = null
        // bit mask of the elements found in the input
        var seen = 0
        var shouldDecode = true

        val compositeDecoder = decoder.beginStructure(descriptor)
        while (shouldDecode) {
            when (val index = compositeDecoder.decodeElementIndex(
                descriptor
            )) {
                CompositeDecoder.DECODE_DONE -> shouldDecode = false
                0 -> {
                    code = compositeDecoder.decodeStringElement(descriptor, 0)
                    seen = seen or 1
                }
                1 -> {
                    wording = compositeDecoder.decodeStringElement(descriptor, 1)
                    seen = seen or 2
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // Closing the structure lets the format finish reading the object, so it must follow the
        // loop.
        compositeDecoder.endStructure(descriptor)
        // If both fields arrived, seen is 1 or 2 = 3; a field that never appeared stays null here
        // and its bit stays clear.
        return ErrorObject(seen, code, wording, null)
    }

    override fun serialize(encoder: Encoder, value: ErrorObject) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        ErrorObject.`write$Self$AccountRepository`(value, compositeEncoder, descriptor)
        compositeEncoder.endStructure(descriptor)
    }

    init {
        // Passes this object so the descriptor can take element descriptors from childSerializers;
        // the count 2 must equal the number of elements added below.
        val pluginGeneratedSerialDescriptor =
            PluginGeneratedSerialDescriptor("fr.ixvator.repositories.account.errors.ErrorObject", ErrorObjectSerializer, 2)
        pluginGeneratedSerialDescriptor.addElement("code", false)
        pluginGeneratedSerialDescriptor.addElement("wording", false)
        descriptor = pluginGeneratedSerialDescriptor
    }
}
